package com.calnerix.bills.ui.start

import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    @Test
    fun firstRunOpensOnboarding() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestApp.settle(500)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun returningUserWithoutUidGoesToLogin() {
        Prefs.isFirstToApp = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestApp.settle(200)
        assertEquals(LoginPhoneSendActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}

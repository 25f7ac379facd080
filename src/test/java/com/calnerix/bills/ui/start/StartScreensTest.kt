/*
 * Robolectric tests of the start flow: SplashActivity sends a first-time user to WelcomeActivity
 * and a returning user with no uid to LoginPhoneSendActivity, and WelcomeActivity's next, prev and
 * skip buttons page through the onboarding and end at login. Each check reads the activity a
 * screen started from its shadow's nextStartedActivity, after a TestApp.settle call.
 */
package com.calnerix.bills.ui.start

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.calnerix.bills.R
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
    /**
     * Reset runs both before and after each test, so no test depends on what an earlier one left
     * behind.
     */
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

    @Test
    fun onboardingNextPrevAndSkipReachLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestApp.settle(500)
        // Built from the intent that splash itself started, so the welcome screen gets whatever
        // extras splash sent.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val pager = welcome.findViewById<ViewPager2>(R.id.viewpager2)
        val next = welcome.findViewById<View>(R.id.btn_next)
        val skip = welcome.findViewById<View>(R.id.btn_skip)
        next.performClick()
        next.performClick()
        // Two nexts reach page 2 and prev goes back one, so the pager must be on page 1.
        welcome.findViewById<View>(R.id.btn_prev).performClick()
        assertEquals(1, pager.currentItem)
        skip.performClick()
        assertEquals(LoginPhoneSendActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)

        // From page 1, four nexts reach page 5, the last page. Skip is hidden there, and next
        // itself leads to login.
        repeat(4) { next.performClick() }
        TestApp.settle(200)
        assertEquals(5, pager.currentItem)
        assertEquals(View.GONE, skip.visibility)
        next.performClick()
        assertEquals(LoginPhoneSendActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
    }

    @Test
    fun turningThePhoneOnTheLastPageKeepsItsOwnSkip() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        repeat(5) { welcome.get().findViewById<View>(R.id.btn_next).performClick() }
        TestApp.settle(200)
        welcome.recreate()
        TestApp.settle(200)
        // After recreate, the last page's fragment is found by the tag FragmentStateAdapter gives
        // it, "f" plus its item id, so the click goes to that page's own skip button.
        val last = welcome.get().supportFragmentManager.findFragmentByTag("f5")!!.requireView()
        last.findViewById<View>(R.id.btn_skip).performClick()
        assertEquals(LoginPhoneSendActivity::class.java.name, shadowOf(welcome.get()).nextStartedActivity.component?.className)
    }
}

/*
 * Exercises the one-device session through UserRepository. A session saved for "device-A" makes
 * the check report "device-B" as another device and "device-A" as not. After logoutSession and
 * Utils.signout, the check is false for "device-B" and Prefs.uid is empty.
 */
package com.calnerix.bills.data

import androidx.test.core.app.ApplicationProvider
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The one-device session: written at login, checked from another device, removed at sign-out. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * Waiting for the online probe before each test lets the Firestore reads and writes complete.
     */
    @Before fun setUp() { TestApp.reset(); Seed.appStart() }
    @After fun tearDown() = TestApp.reset()

    @Test
    fun sessionBelongsToOneDeviceUntilSignOut() {
        val uid = Seed.signIn().uid
        val users = UserRepository.getInstance()
        users.saveUserSession(uid, "device-A")
        assertTrue(runBlocking { users.checkIfUserIsLoggedInOnOtherDevice(uid, "device-B") })
        assertFalse(runBlocking { users.checkIfUserIsLoggedInOnOtherDevice(uid, "device-A") })

        // Set to false before signing out, so the last assertion can show that signout leaves this
        // flag as it was.
        Prefs.isFirstToApp = false
        users.logoutSession(uid)
        Utils.signout(ApplicationProvider.getApplicationContext())
        assertFalse(runBlocking { users.checkIfUserIsLoggedInOnOtherDevice(uid, "device-B") })
        assertEquals("", Prefs.uid)
        // Signed out, the app is still not new: the next start goes to login, not onboarding.
        assertFalse(Prefs.isFirstToApp)
    }
}

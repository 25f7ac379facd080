/*
 * Robolectric tests of phone login, driven screen by screen through LoginSteps against BillsServer
 * and the FirebaseFirestore instance. Each test starts from a reset app with the device id
 * "device-a" and resets again afterwards, so Prefs and the queue of started screens do not carry
 * over between tests. The checks read back what each path leaves behind: the user and
 * activeSession documents, Prefs values, error views, sheets and dialogs, and the screen that path
 * opens next.
 */
package com.calnerix.bills.ui.auth

import android.view.View
import android.widget.TextView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.start.SplashActivity
import com.google.android.material.R as MaterialR
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.BillsServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before fun setUp() {
        LoginSteps.appStart()
        // Set before any screen opens so the session written at login can be compared with
        // "device-a".
        LoginSteps.setDevice("device-a")
    }
    @After fun tearDown() = TestApp.reset()

    private val db get() = FirebaseFirestore.getInstance()

    @Test
    fun newPhoneLogsInThroughOtpAndReachesMain() {
        val main = LoginSteps.login()
        val uid = Prefs.uid
        // The user document is keyed by the uid that the login stored in Prefs; the default GB
        // number 7400123456 is stored as +447400123456.
        val user = db.collection("users").document(uid).get().result
        assertEquals("+447400123456", user.getString("phoneNumber"))
        assertEquals("GB", user.getString("countryNameCode"))
        assertEquals("GBP", Prefs.currencyCode)
        // This device now holds the account's one session.
        assertEquals("device-a", db.collection("activeSession").document(uid).get().result.getString("device_id"))
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        TestApp.settle(300)
    }

    @Test
    fun wrongCodeStaysOnVerifyWithTheServersError() {
        val verify = LoginSteps.openVerify()
        // "12" is not the code the server sent for this number.
        LoginSteps.submitCode(verify, "12")
        val error = verify.findViewById<TextView>(R.id.invalid_code)
        TestApp.waitFor { error.visibility == View.VISIBLE }
        assertEquals("Invalid OTP", error.text.toString())
        // Settling after the error shows that no later step closes the screen or stores a uid.
        TestApp.settle(300)
        assertFalse(verify.isFinishing)
        assertEquals("", Prefs.uid)
    }

    @Test
    fun storedUidLogsInAutomaticallyAndAnUnknownOneGoesToLogin() {
        val user = UserModel().apply { uid = "u-auto"; phoneNumber = "+447400123457"; countryNameCode = "GB"; currencyCode = "GBP" }
        // Writes the user straight through the repository, so the OTP screens are skipped; only a
        // stored uid and the returning-user flag are left for the splash to act on.
        runBlocking { UserRepository.getInstance().login(user, "", MxListener { }) }
        Prefs.uid = "u-auto"
        Prefs.isFirstToApp = false
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        LoginSteps.opened(MainActivity::class.java)
        assertEquals("+447400123457", Prefs.phoneNumber)

        // A uid with no user document sends the splash to the phone entry screen instead of the
        // main one.
        Prefs.uid = "nobody"
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        LoginSteps.opened(LoginPhoneSendActivity::class.java)
    }

    @Test
    fun theSendScreenRefusesAnInvalidNumberAndNeedsTheNetwork() {
        Prefs.isFirstToApp = false
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val send = Robolectric.buildActivity(LoginPhoneSendActivity::class.java, LoginSteps.opened(LoginPhoneSendActivity::class.java)).setup().get()
        // The test waits for the online flag before clicking send, since the offline case below
        // takes a different path.
        TestApp.waitFor { CommonRepository.getInstance().isOnlineLive.value == true }
        send.binding.ccp.setCountryForNameCode("GB")
        send.binding.phoneNumber.setText("12")
        send.binding.btnSend.performClick()
        TestApp.settle(100)
        assertEquals(send.getString(R.string.please_input_a_valid_phone_number),
            send.findViewById<TextView>(MaterialR.id.snackbar_text).text.toString())

        // Turning Firestore's network off is what flips the online flag here; a valid number then
        // opens the NoInternetSheet and no phone number is stored.
        db.disableNetwork()
        TestApp.waitFor { CommonRepository.getInstance().isOnlineLive.value == false }
        send.binding.phoneNumber.setText("7400123456")
        send.binding.btnSend.performClick()
        TestApp.settle(100)
        assertNotNull(send.supportFragmentManager.findFragmentByTag("NoInternetSheet"))
        assertEquals("", Prefs.phoneNumber)
    }

    @Test
    fun fourResendsAreAllowedThenTheLimitAlertShows() {
        val verify = LoginSteps.openVerify()
        val resend = verify.findViewById<View>(R.id.btnResend)
        // Lets the verify screen's posted work run before the first resend.
        TestApp.settle(200)
        // The first code came from the send screen; each of these four resends must produce a new
        // code before the next click.
        repeat(4) {
            val before = BillsServer.lastCode(Prefs.phoneNumber)
            resend.performClick()
            TestApp.waitFor { BillsServer.lastCode(Prefs.phoneNumber) != before }
        }
        TestApp.settle(200)
        val fourth = BillsServer.lastCode(Prefs.phoneNumber)
        // The fifth resend shows the limit alert, and the server still holds the fourth resend's
        // code.
        resend.performClick()
        TestApp.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(verify.getString(R.string.sms_limit_reached_for_this_device_phone),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(fourth, BillsServer.lastCode(Prefs.phoneNumber))
    }
}

package com.calnerix.bills.ui.multidevice

import android.view.View
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity
import com.calnerix.bills.ui.auth.LoginSteps
import com.calnerix.bills.ui.multidevice.bottomsheet.RequestReceiveBottomSheet
import com.calnerix.bills.ui.multidevice.bottomsheet.SwitchRequestBottomSheet
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.calnerix.bills.ui.home.business.BusinessSeed

/**
 * Two devices in one process: device A holds the session on its main screen, device B logs in with
 * the same number. ANDROID_ID is B's only while B's screens read it.
 */
@RunWith(RobolectricTestRunner::class)
class MultiDeviceTest {
    @Before fun setUp() = LoginSteps.appStart()
    @After fun tearDown() = TestApp.reset()

    private fun session(uid: String = Prefs.uid) = FirebaseFirestore.getInstance().collection("activeSession").document(uid).get().result

    private fun deviceA(): MainActivity {
        LoginSteps.setDevice("device-a")
        return Robolectric.buildActivity(MainActivity::class.java, LoginSteps.login()).setup().get()
    }

    /** Device B logs in and is sent to the limit screen. */
    private fun deviceBAtLimit(): DeviceLimitActivity {
        LoginSteps.setDevice("device-b")
        Prefs.uid = "" // B is a fresh install
        val verify = LoginSteps.openVerify()
        LoginSteps.setDevice("device-a")
        LoginSteps.submitCode(verify)
        return Robolectric.buildActivity(DeviceLimitActivity::class.java, LoginSteps.opened(DeviceLimitActivity::class.java)).setup().get()
    }

    /** B asks to switch from its limit screen and waits. */
    private fun request(limit: DeviceLimitActivity): WaitForApprovalActivity {
        LoginSteps.setDevice("device-b")
        limit.findViewById<View>(R.id.btn_send_request).performClick()
        TestApp.settle(100)
        val sheet = limit.supportFragmentManager.fragments.filterIsInstance<SwitchRequestBottomSheet>().single()
        sheet.requireView().findViewById<View>(R.id.btn_send_requet).performClick()
        TestApp.waitFor { (session().get("pending_login_request") as? Map<*, *>)?.get("from_device_id") == "device-b" }
        val wait = Robolectric.buildActivity(WaitForApprovalActivity::class.java, LoginSteps.opened(WaitForApprovalActivity::class.java)).setup().get()
        LoginSteps.setDevice("device-a")
        return wait
    }

    @Test
    fun secondDeviceIsLimitedUntilTheFirstApproves() {
        val a = deviceA()
        val uid = Prefs.uid
        request(deviceBAtLimit())

        BusinessSeed.sheet<RequestReceiveBottomSheet>(a.supportFragmentManager).requireView().findViewById<View>(R.id.btn_approve).performClick()
        LoginSteps.opened(MainActivity::class.java) // B is let in
        LoginSteps.opened(LoginPhoneSendActivity::class.java) // A is signed out
        assertEquals("", Prefs.uid)
        assertEquals("device-b", session(uid).getString("device_id"))
    }

    @Test
    fun waitShowsTheCountdownAndADeclineSendsBackToTheLimitScreen() {
        val a = deviceA()
        var wait = request(deviceBAtLimit())
        BusinessSeed.sheet<RequestReceiveBottomSheet>(a.supportFragmentManager).requireView().findViewById<View>(R.id.btn_wait).performClick()
        TestApp.waitFor { a.binding.timerContainer.visibility == View.VISIBLE }

        // B cancels: B is back on the limit screen, and asks again.
        wait.findViewById<View>(R.id.btn_cancel).performClick()
        val limit = Robolectric.buildActivity(DeviceLimitActivity::class.java, LoginSteps.opened(DeviceLimitActivity::class.java)).setup().get()
        wait = request(limit)

        // The second request shows a sheet again; A declines it.
        BusinessSeed.sheet<RequestReceiveBottomSheet>(a.supportFragmentManager).requireView().findViewById<View>(R.id.btn_decline_request).performClick()
        val last = Robolectric.buildActivity(DeviceLimitActivity::class.java, LoginSteps.opened(DeviceLimitActivity::class.java)).setup().get()
        assertEquals(a.getString(R.string.declined_str), ShadowToast.getTextOfLatestToast())
        assertEquals("device-a", session().getString("device_id"))

        // B gives up: signed out, back at login.
        last.findViewById<View>(R.id.btn_sign_out).performClick()
        LoginSteps.opened(LoginPhoneSendActivity::class.java)
        assertEquals("", Prefs.uid)
    }
}

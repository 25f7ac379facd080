package com.calnerix.bills.ui.auth

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.start.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.BillsServer

/** The login path a user takes, step by step, for the tests of login and of what follows it. */
object LoginSteps {
    /** A fresh install started. */
    fun appStart() {
        started.clear()
        TestApp.reset()
    }

    /** The device the app runs on from here (Utils.getDeviceId reads ANDROID_ID). */
    fun setDevice(id: String) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, id)
    }

    /** The screens opened so far and not yet taken by [opened]. */
    private val started = mutableListOf<Intent>()

    /**
     * Waits until a screen of class [screen] has been opened (by any activity: Robolectric keeps
     * one list) and takes its intent.
     */
    fun opened(screen: Class<*>): Intent {
        var found: Intent? = null
        TestApp.waitFor {
            started += generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            found = started.firstOrNull { it.component?.className == screen.name }
            found != null
        }
        started.remove(found)
        return found!!
    }

    /** Splash (returning user) → login screen → a UK number sent: the verify screen, its code sent. */
    fun openVerify(national: String = "7400123456"): LoginPhoneVerifyActivity {
        Prefs.isFirstToApp = false
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val send = Robolectric.buildActivity(LoginPhoneSendActivity::class.java, opened(LoginPhoneSendActivity::class.java)).setup().get()
        TestApp.waitFor { CommonRepository.getInstance().isOnlineLive.value == true }
        send.binding.ccp.setCountryForNameCode("GB")
        send.binding.phoneNumber.setText(national)
        val before = BillsServer.lastCode(send.binding.ccp.fullNumberWithPlus)
        send.binding.btnSend.performClick()
        val verify = Robolectric.buildActivity(LoginPhoneVerifyActivity::class.java, opened(LoginPhoneVerifyActivity::class.java)).setup().get()
        TestApp.waitFor { BillsServer.lastCode(Prefs.phoneNumber).let { it != null && it != before } }
        return verify
    }

    /** Types [code], by default the one the server sent, and submits it. */
    fun submitCode(verify: LoginPhoneVerifyActivity, code: String = BillsServer.lastCode(Prefs.phoneNumber)!!) {
        verify.findViewById<EditText>(R.id.txtCode).setText(code)
        verify.findViewById<View>(R.id.btnSubmit).performClick()
    }

    /** A phone number logged in through OTP on this device: the main screen's intent. */
    fun login(national: String = "7400123456"): Intent {
        submitCode(openVerify(national))
        return opened(MainActivity::class.java)
    }
}

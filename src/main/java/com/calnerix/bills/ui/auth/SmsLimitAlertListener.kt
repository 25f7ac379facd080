package com.calnerix.bills.ui.auth

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import com.calnerix.bills.R

/** Shows an alert on the main thread when the SMS limit message arrives. */
private class SmsLimitAlertListener(
    private val activity: LoginPhoneVerifyActivity
) : (String?) -> Unit {

    override fun invoke(msg: String?) {
        // A null message shows nothing; the text itself is never displayed.
        if (msg != null) {
            // Posting to the main looper lets this be invoked from any thread, since dialogs must
            // be shown there.
            Handler(Looper.getMainLooper()).post {
                AlertDialog.Builder(activity)
                    .setTitle("Paylio")
                    .setMessage(activity.getString(R.string.sms_limit_reached_for_this_device_phone))
                    .setCancelable(true)
                    .setPositiveButton(activity.getString(R.string.str_ok)) { d, _ -> d.dismiss() }
                    .create()
                    .show()
            }
        }
    }

}

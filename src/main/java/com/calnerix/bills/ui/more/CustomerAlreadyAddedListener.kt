package com.calnerix.bills.ui.more

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN

// A failed restore means the customer already exists; the notice is shown on the main thread.
internal class CustomerAlreadyAddedListener(
    private val view: View
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        // Both null and false count as failure, so either shows the notice.
        if (result != true) {
            // Snackbar touches views, which must happen on the main thread whatever thread
            // delivers this.
            Handler(Looper.getMainLooper()).post {
                Snackbar.make(view, R.string.msg_customer_already_added, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}

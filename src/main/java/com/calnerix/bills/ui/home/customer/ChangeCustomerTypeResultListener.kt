package com.calnerix.bills.ui.home.customer

import android.os.Handler
import android.os.Looper
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN

class ChangeCustomerTypeResultListener(private val activity: CustomerHomeCustomerActivity) : MxListenerN<Boolean> {
    override fun onResult(result: Boolean?) {
        // Only true opens the supplier screen; false and null both show the already-added message.
        if (result == true) {
            // Runs on the main looper after 300 ms, then finishes this screen.
            Handler(Looper.getMainLooper()).postDelayed({
                CustomerHomeSupplierActivity.startActivity(activity, null)
                activity.finish()
            }, 300L)
        } else {
            Snackbar.make(
                activity.binding.root,
                if (activity.customer.isCustomer()) R.string.msg_customer_already_added else R.string.msg_supplier_already_added,
                Snackbar.LENGTH_LONG
            ).show()
        }

    }

}

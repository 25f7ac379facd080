package com.calnerix.bills.ui.home.customer

import android.os.Handler
import android.os.Looper

import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN

/**
 * 操作结果返回
 */
class ChangeCustomerTypeResultListener(
    private val activity: CustomerHomeSupplierActivity
) : MxListenerN<Boolean> {
    /**
     * Null counts as failure, since only true passes the check below.
     */
    override fun onResult(result: Boolean?) {
        // Posted to the main looper after 300 ms, so views and the Snackbar are touched on the UI
        // thread whatever thread calls onResult.
        Handler(Looper.getMainLooper()).postDelayed({
            if (result == true) {
                // On success, open the customer screen and close this one.
                CustomerHomeCustomerActivity.startActivity(activity, null)
                activity.finish()
            } else {
                // 弹出消息提醒
                Snackbar.make(
                    activity.binding.root,
                    if (activity.customer.isCustomer)
                        R.string.msg_customer_already_added
                    else
                        R.string.msg_supplier_already_added,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }, 300)
    }
}

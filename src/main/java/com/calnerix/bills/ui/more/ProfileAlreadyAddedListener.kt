package com.calnerix.bills.ui.more

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.CustomerModel

// A failed restore means the customer or supplier already exists; the notice is shown on the main thread.
internal class ProfileAlreadyAddedListener(
    private val view: View,
    private val model: BaseInfo
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        // Both null and false count as failure and show the notice.
        if (result != true) {
            Handler(Looper.getMainLooper()).post {
                // The cast runs inside the posted block, so a model that is not a CustomerModel
                // throws later on the main thread. isCustomer() picks the message.
                Snackbar.make(
                    view,
                    if ((model as CustomerModel).isCustomer()) R.string.msg_customer_already_added
                    else R.string.msg_supplier_already_added,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }
}

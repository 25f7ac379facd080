package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.listener.MxListenerN
import java.util.Calendar
import java.util.Date

class CollectionDateListener(private val activity: CustomerHomeCustomerActivity) : MxListenerN<Calendar> {
    override fun onResult(result: Calendar?) {
        // A null Calendar clears the date; both branches then save the customer and refresh the
        // view.
        if (result != null) {
            activity.customer.collectionDate = Date(result.timeInMillis)
            activity.viewModel.updateCustomer(activity.customer)
            activity.updateView()
        } else {
            activity.customer.collectionDate = null
            activity.viewModel.updateCustomer(activity.customer)
            activity.updateView()
        }
    }

}

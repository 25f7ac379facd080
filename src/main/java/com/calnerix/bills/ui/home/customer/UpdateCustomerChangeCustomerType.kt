package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository

/**
 * Delegates the change of the customer's type to [CustomerRepository], which reports the outcome on [listener].
 */
fun updateCustomerChangeCustomerTypeTask(model: CustomerModel, listener: MxListenerN<Boolean>) {
    // The listener gets a nullable Boolean; ChangeCustomerTypeResultListener treats null the same
    // as false.
    CustomerRepository.getInstance().updateCustomerChangeCustomerType(model, listener)
}

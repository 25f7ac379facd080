package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository

/**
 * Delegates the customer update to [CustomerRepository].
 */
fun updateCustomerTask(model: CustomerModel) {
    // Takes no listener and returns nothing, so callers cannot see the outcome here.
    CustomerRepository.getInstance().updateCustomer(model)
}

package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository

/**
 * The customer is delivered through mmsl, not returned.
 */
fun getCustomer(cid: String, mmsl: MxListenerN<CustomerModel>) {
    CustomerRepository.getInstance().getCustomer(cid, mmsl)
}

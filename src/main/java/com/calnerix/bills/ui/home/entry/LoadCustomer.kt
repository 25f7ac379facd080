package com.calnerix.bills.ui.home.entry

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository

/**
 * Thin delegate. The customer, possibly null, arrives through the listener.
 */
suspend fun loadCustomer(cid: String, listener: MxListenerN<CustomerModel>) {
    CustomerRepository.getInstance().getCustomer(cid, listener)
}

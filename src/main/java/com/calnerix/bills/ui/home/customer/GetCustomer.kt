package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository

/**
 * 获取客户
 */
fun getCustomerTask(
    cid: String,
    mmsl: MxListenerN<CustomerModel>
) =
    // Uses listenToCustomer rather than a plain get; mmsl receives the CustomerModel. The caller
    // removes the returned registration.
    CustomerRepository.getInstance().listenToCustomer(cid, mmsl)

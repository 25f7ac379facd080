package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository

class LocalViewModelGetCustomer(
    private val cid: String,
    private val mmsl: MxListenerN<CustomerModel>,
) {

    /**
     * The result goes to mmsl rather than being returned.
     */
    operator fun invoke() {
        CustomerRepository.getInstance().getCustomer(cid, mmsl)
    }
}

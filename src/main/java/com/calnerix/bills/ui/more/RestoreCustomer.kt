package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository

/**
 * Unlike the entry and business restores, this listener is typed with a Boolean.
 */
suspend fun restoreCustomer(model: CustomerModel, listener: MxListenerN<Boolean>){
    CustomerRepository.getInstance().restoreCustomer(model, listener)
}

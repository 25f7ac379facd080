package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.repository.InvCustomersRepository

/**
 * Takes a Boolean-typed listener like restoreCustomer, through the InvCustomersRepository
 * singleton.
 */
suspend fun restoreInvCustomer(model: InvCustomerModel, listener: MxListenerN<Boolean>){
    InvCustomersRepository.getInstance().restoreInvCustomer(model, listener)
}

package com.calnerix.bills.ui.more

import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.repository.InvCustomersRepository

/**
 * Goes through the shared repository instance; without a listener, completion is only this call
 * returning or throwing.
 */
suspend fun deleteInvCustomer(model: InvCustomerModel){
    InvCustomersRepository.getInstance().deleteCustomer(model)
}

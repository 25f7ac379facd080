/*
 * Fetches an invoice customer by icid and posts the customer to invCustomerLive, or the failure to
 * errorLive, on the activity's LocalViewModel.
 */
package com.calnerix.bills.ui.home.entry

import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.repository.InvCustomersRepository

suspend fun loadInvCustomer(icid: String, viewModel: EntryEditActivity.LocalViewModel) {
    InvCustomersRepository.getInstance().getCustomer(icid, object : MxListenerCompleteN<InvCustomerModel> {
        override fun onResult(invCustomer: InvCustomerModel?) {
            // A null result posts nothing, so invCustomerLive keeps its previous value.
            if (invCustomer != null) viewModel.invCustomerLive.postValue(invCustomer)
        }

        override fun onFailure(e: Throwable) {
            viewModel.errorLive.postValue(e)
        }
    })
}

/*
 * Fetches an invoice by iid and posts it to invoiceLive, or the failure to errorLive, on the
 * activity's LocalViewModel.
 */
package com.calnerix.bills.ui.home.entry

import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.InvoiceRepository

suspend fun loadInvoice(iid: String, viewModel: EntryEditActivity.LocalViewModel) {
    InvoiceRepository.getInstance().getInvoice(iid, object : MxListenerCompleteN<InvoiceModel> {
        override fun onResult(invoice: InvoiceModel?) {
            // A null invoice posts nothing, so invoiceLive keeps whatever it last held.
            if (invoice != null) viewModel.invoiceLive.postValue(invoice)
        }

        override fun onFailure(e: Throwable) {
            viewModel.errorLive.postValue(e)
        }
    })
}

package com.calnerix.bills.ui.home.entry

import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.EntryInvoiceRepository

/**
 * Reads the amount summary for the current Prefs cid and passes it with a callback that saves the
 * updated entry through the activity's view model. The invoice, or a failure, reaches only the
 * listener.
 */
suspend fun createInvoice(business: BusinessModel, customer: CustomerModel, entry: EntryModel, activity: EntryEditActivity, listener: MxListenerCompleteN<InvoiceModel>) {
    EntryInvoiceRepository.getInstance()
        .createInvoiceFromEntry(business, customer, entry, activity.entryDao.getAmountSumary(Prefs.getCid()), { updatedEntry -> activity.entryViewModel.saveEntry(updatedEntry) }, listener)
}

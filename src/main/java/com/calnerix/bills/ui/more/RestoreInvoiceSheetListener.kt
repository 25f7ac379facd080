package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.InvoiceModel

internal class RestoreInvoiceSheetListener(
    private val itemRva: RecycleBinActivity.ItemRVA,
    private val model: BaseInfo
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        // Restores only on an explicit true. model must be an InvoiceModel or the cast throws.
        if (result == true) {
            itemRva.viewModel.restoreInvoice(model as InvoiceModel, RestoreInvoiceDoneListener())
        }
    }
}

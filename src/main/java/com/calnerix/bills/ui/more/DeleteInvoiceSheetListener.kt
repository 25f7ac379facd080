package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.InvoiceModel

internal class DeleteInvoiceSheetListener(
    private val itemRva: RecycleBinActivity.ItemRVA,
    private val model: BaseInfo
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        // Deletes only on an explicit true. The cast throws unless model is an InvoiceModel.
        if (result == true) {
            itemRva.viewModel.deleteInvoice(model as InvoiceModel)
        }
    }
}

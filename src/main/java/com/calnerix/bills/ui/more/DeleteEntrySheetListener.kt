package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.EntryModel

internal class DeleteEntrySheetListener(
    private val itemRva: RecycleBinActivity.ItemRVA,
    private val model: BaseInfo
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        // Deletes only on an explicit true. The cast throws unless model is an EntryModel.
        if (result == true) {
            itemRva.viewModel.deleteEntry(model as EntryModel)
        }
    }
}

package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.EntryModel

internal class RestoreEntrySheetListener(
    private val itemRva: RecycleBinActivity.ItemRVA,
    private val model: BaseInfo
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        if (result == true) {
            // Entries restore through entryViewModel and take an entity, not the model. model must
            // be an EntryModel.
            itemRva.entryViewModel.restoreEntry((model as EntryModel).toEntryEntity(), RestoreEntryDoneListener())
        }
    }
}

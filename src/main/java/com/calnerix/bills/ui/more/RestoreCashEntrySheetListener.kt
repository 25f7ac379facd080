package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.CashEntryModel

internal class RestoreCashEntrySheetListener(
    private val itemRva: RecycleBinActivity.ItemRVA,
    private val model: BaseInfo
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        // Restores only on an explicit true. model must be a CashEntryModel, otherwise the cast
        // throws.
        if (result == true) {
            itemRva.viewModel.restoreCashEntry(model as CashEntryModel, RestoreCashEntryDoneListener())
        }
    }
}

package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.BusinessModel

internal class RestoreBusinessSheetListener(
    private val itemRva: RecycleBinActivity.ItemRVA,
    private val model: BaseInfo
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        // Restores only when result is exactly true; null and false are ignored. No completion
        // listener is given.
        if (true == result) {
            itemRva.viewModel.restoreBusiness(model as BusinessModel, null)
        }
    }
}

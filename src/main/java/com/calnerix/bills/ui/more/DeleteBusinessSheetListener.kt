package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.BusinessModel

internal class DeleteBusinessSheetListener(
    private val itemRva: RecycleBinActivity.ItemRVA,
    private val model: BaseInfo
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        // Deletes only on an explicit true. model must be a BusinessModel or the cast throws.
        if (result == true) {
            itemRva.viewModel.deleteBusiness(model as BusinessModel)
        }
    }
}

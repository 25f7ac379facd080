package com.calnerix.bills.ui.more

import android.view.View
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.CustomerModel

internal class RestoreCustomerSheetListener(
    private val itemRva: RecycleBinActivity.ItemRVA,
    private val model: BaseInfo,
    private val view: View
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        // model is handed on so the notice can name customer or supplier. It must be a
        // CustomerModel.
        if (true == result) {
            itemRva.viewModel.restoreCustomer(model as CustomerModel, ProfileAlreadyAddedListener(view, model))
        }
    }
}

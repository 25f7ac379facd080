package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.InvCustomerModel

internal class DeleteInvCustomerSheetListener(
    private val itemRva: RecycleBinActivity.ItemRVA,
    private val model: BaseInfo
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        // Deletes only on an explicit true. model must be an InvCustomerModel or the cast throws.
        if (result == true) {
            itemRva.viewModel.deleteInvCustomer(model as InvCustomerModel)
        }
    }
}

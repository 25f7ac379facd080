package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.CustomerModel

internal class DeleteCustomerSheetListener(
    private val itemRva: RecycleBinActivity.ItemRVA,
    private val model: BaseInfo
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        // Deletes only on an explicit true. model must be a CustomerModel or the cast throws.
        if (result == true) {
            itemRva.viewModel.deleteCustomer(model as CustomerModel)
        }
    }
}

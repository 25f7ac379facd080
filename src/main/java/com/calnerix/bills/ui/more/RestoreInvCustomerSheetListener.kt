package com.calnerix.bills.ui.more

import android.view.View
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.InvCustomerModel

internal class RestoreInvCustomerSheetListener(
    private val itemRva: RecycleBinActivity.ItemRVA,
    private val model: BaseInfo,
    private val view: View
) : MxListenerN<Boolean?> {

    override fun onResult(result: Boolean?) {
        // Runs only on an explicit true. model must be an InvCustomerModel. A failed restore shows
        // the customer notice.
        if (result == true) {
            itemRva.viewModel.restoreInvCustomer(model as InvCustomerModel, CustomerAlreadyAddedListener(view))
        }
    }
}

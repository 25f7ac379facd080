package com.calnerix.bills.ui.home.entry

import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.room.model.EntryEntity

import kotlinx.coroutines.flow.FlowCollector

class EntryEditInitFlowCollector(private val activity: EntryEditActivity) :
    FlowCollector<EntryEntity?> {
    override suspend fun emit(value: EntryEntity?) {
        // On null the activity keeps its current entry, yet the view refresh and both lookups
        // still run.
        if (value != null) activity.entry = EntryModel().fromEntryEntity(value)
        activity.updateViewAttach()
        activity.viewModel.getInvCustomer(activity.entry.icid)
        activity.viewModel.getInvoice(activity.entry.iid)
    }
}

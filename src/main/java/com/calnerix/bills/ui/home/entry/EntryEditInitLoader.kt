package com.calnerix.bills.ui.home.entry

import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.room.model.EntryEntity

class EntryEditInitLoader(private val activity: EntryEditActivity) {

    suspend operator fun invoke(entryEntity: EntryEntity?) {
        // A null entity leaves the activity's entry and both lookups untouched.
        if (entryEntity == null) return
        activity.entry = EntryModel().fromEntryEntity(entryEntity)
        activity.viewModel.getInvCustomer(activity.entry.icid)
        activity.viewModel.getInvoice(activity.entry.iid)
    }
}

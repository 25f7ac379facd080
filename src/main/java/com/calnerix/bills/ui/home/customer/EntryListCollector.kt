package com.calnerix.bills.ui.home.customer

import android.util.Log
import com.calnerix.bills.data.room.model.EntryEntity
import kotlinx.coroutines.flow.FlowCollector

class EntryListCollector(private val activity: CustomerHomeSupplierActivity) :
    FlowCollector<List<EntryEntity>> {
    /**
     * Every emission replaces the list and redraws the view, including an empty list.
     */
    override suspend fun emit(value: List<EntryEntity>) {
        Log.i("supplier","supplier size ${value.size}")
        activity.entryList = value
        activity.updateView()
    }
}

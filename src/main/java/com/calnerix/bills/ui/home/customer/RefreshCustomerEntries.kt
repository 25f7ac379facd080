package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.room.model.EntryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main dispatcher, so callers on any dispatcher can use it.
 */
suspend fun CustomerHomeCustomerActivity.refreshCustomerEntries(
    list: List<EntryEntity>
): Unit = withContext(Dispatchers.Main) {
    showCustomerEntries(list, this@refreshCustomerEntries)
}

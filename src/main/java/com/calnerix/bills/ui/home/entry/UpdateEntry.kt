/*
 * Passes the entry to EntryRepository.updateEntryModel and returns no result or listener.
 */
package com.calnerix.bills.ui.home.entry

import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.EntryRepository

suspend fun updateEntryTask(entry: EntryModel) {
    EntryRepository.getInstance().updateEntryModel(entry)
}

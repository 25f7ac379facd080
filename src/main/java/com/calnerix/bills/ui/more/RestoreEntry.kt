package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.EntryRepository

/**
 * The listener goes straight to the EntryRepository singleton; this function adds no handling of
 * its own.
 */
suspend fun restoreEntry(model: EntryModel, listener: MMListenerVoid){
    EntryRepository.getInstance().restoreEntry(model, listener)
}

package com.calnerix.bills.ui.home.entry

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.EntryRepository

/**
 * Fetches an entry by eid via EntryRepository; the nullable entry arrives only through the
 * listener.
 */
suspend fun loadEntity(eid: String, listener: MxListenerN<EntryModel?>) {
    EntryRepository.getInstance().getEntry(eid, listener)
}

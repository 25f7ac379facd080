package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.repository.EntryRepository

/**
 * Requests the entries belonging to the given customer from the server.
 */
fun entryListFromServerTask(cid: String) {
    // No listener is passed, so callers get no result from this call.
    EntryRepository.getInstance().entryListFromServer(cid)
}

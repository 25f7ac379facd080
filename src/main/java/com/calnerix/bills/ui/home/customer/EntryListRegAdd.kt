/*
 * Passes the customer ID straight to the shared EntryRepository instance's entryListRegAdd method.
 */
package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.repository.EntryRepository

fun entryListRegAddTask(cid: String) {
    EntryRepository.getInstance().entryListRegAdd(cid)
}

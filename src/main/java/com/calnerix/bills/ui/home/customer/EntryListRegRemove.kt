/*
 * Calls entryListRegRemove on the shared EntryRepository instance, taking no customer ID.
 */
package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.repository.EntryRepository

fun entryListRegRemoveTask() {
    EntryRepository.getInstance().entryListRegRemove()
}

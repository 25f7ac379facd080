package com.calnerix.bills.ui.more

import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.EntryRepository

/**
 * Suspends, so call it from a coroutine; there is no listener, so completion is only the return.
 */
suspend fun deleteEntry(model: EntryModel){
    EntryRepository.getInstance().deleteEntry(model)
}

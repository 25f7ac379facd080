package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.data.model.CashEntryModel
import com.calnerix.bills.data.repository.CashEntryRepository

/**
 * Returns Unit, so the caller hears back only through the listener, which is passed on unchanged.
 */
suspend fun restoreCashEntry(model: CashEntryModel, listener: MMListenerVoid){
    CashEntryRepository.getInstance().restoreEntry(model, listener)
}

package com.calnerix.bills.ui.more

import com.calnerix.bills.data.model.CashEntryModel
import com.calnerix.bills.data.repository.CashEntryRepository
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by LocalViewModel.deleteCashEntry.
internal fun deleteCashEntryBlock(model: CashEntryModel): suspend CoroutineScope.() -> Unit = {
    CashEntryRepository.getInstance().deleteCashEntry(model)
}

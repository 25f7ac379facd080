/*
 * Receives a cash entry result, null or not, and does nothing with it.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CashEntryModel

class CalcSumCashEntriesEmptyListener : MxListenerN<CashEntryModel> {
    override fun onResult(result: CashEntryModel?) {
    }
}

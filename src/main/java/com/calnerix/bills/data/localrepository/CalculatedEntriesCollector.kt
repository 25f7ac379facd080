/*
 * Rewrites each upstream entry list into copies that carry running sums of amountDiff, amountGave
 * and amountGot, built up in list order. It then emits that list downstream in reverse order.
 */
package com.calnerix.bills.data.localrepository

import com.calnerix.bills.data.room.model.EntryEntity
import kotlinx.coroutines.flow.FlowCollector

class CalculatedEntriesCollector<T>(private val collector: FlowCollector<List<EntryEntity>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val entries = @Suppress("UNCHECKED_CAST") value as List<EntryEntity>
        var netBalanceCorrect = 0.0
        var amountSumGave = 0.0
        var amountSumGot = 0.0
        val updatedEntries = ArrayList<EntryEntity>(entries.size)
        for (entry in entries) {
            netBalanceCorrect += entry.amountDiff
            amountSumGave += entry.amountGave
            amountSumGot += entry.amountGot
            updatedEntries.add(
                entry.copy(
                    balanceCorrect = netBalanceCorrect,
                    amountSumGave = amountSumGave,
                    amountSumGot = amountSumGot
                )
            )
        }
        // Reversing puts first the entry whose sums cover the whole list. An empty input emits an
        // empty list.
        collector.emit(updatedEntries.reversed())
    }
}

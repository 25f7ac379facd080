/*
 * Maps an entry-list flow through CalculatedEntriesCollector when collected, emitting one list
 * with running totals for each upstream list.
 */
package com.calnerix.bills.data.localrepository

import com.calnerix.bills.data.room.model.EntryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalculatedEntriesFlow(
    private val upstream: Flow<List<EntryEntity>>
) : Flow<List<EntryEntity>> {
    override suspend fun collect(collector: FlowCollector<List<EntryEntity>>) {
        upstream.collect(CalculatedEntriesCollector(collector))
    }
}

/*
 * Wraps an entry-list flow so that each list it collects becomes a business report through
 * BusinessReportCollector. Nothing runs until the flow is collected, and it emits once per
 * upstream emission.
 */
package com.calnerix.bills.data.localrepository

import com.calnerix.bills.data.localrepository.model.EntryReportResultBusiness
import com.calnerix.bills.data.room.model.EntryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BusinessReportFlow(private val upstream: Flow<List<EntryEntity>>) :
    Flow<EntryReportResultBusiness> {
    override suspend fun collect(collector: FlowCollector<EntryReportResultBusiness>) {
        upstream.collect(BusinessReportCollector(collector))
    }
}

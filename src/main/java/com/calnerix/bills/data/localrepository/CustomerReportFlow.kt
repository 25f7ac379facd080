package com.calnerix.bills.data.localrepository

import com.calnerix.bills.data.ReportResultCustomer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomerReportFlow(
    private val upstream: Flow<Any>,
    private val logTag: String,
) : Flow<ReportResultCustomer> {

    /**
     * Each collect call starts a new upstream collection, with values passed through
     * CustomerReportCollector using logTag.
     */
    override suspend fun collect(collector: FlowCollector<ReportResultCustomer>) {
        upstream.collect(CustomerReportCollector(collector, logTag))
    }
}

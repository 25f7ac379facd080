package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultBusiness
import com.calnerix.bills.data.repository.EntryRepository

/**
 * Unlike getBusinessReportResult, this requests the result with aggregates from the server; mmsl
 * receives it.
 */
fun getBusinessReportResultFromServer(filter: ReportFilter, type: String, mmsl: MxListenerN<ReportResultBusiness?>) {
    EntryRepository.getInstance().getBusinessReportResultWithAggregateFromServer(filter, type, 0, mmsl)
}

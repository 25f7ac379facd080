package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultBusiness
import com.calnerix.bills.data.repository.EntryRepository

/**
 * The result, possibly null, arrives through mmsl rather than as a return value.
 */
fun getBusinessReportResult(filter: ReportFilter, type: String, mmsl: MxListenerN<ReportResultBusiness?>) {
    EntryRepository.getInstance().getBusinessReportResult(filter, type, 0, mmsl)
}

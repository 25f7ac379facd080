package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.repository.EntryRepository

/**
 * Returns nothing to the caller; the third argument is always 0.
 */
fun getBusinessContinueReportResultFromServer(filter: ReportFilter, type: String) {
    EntryRepository.getInstance().getBusinessContinueReportResultFromServer(filter, type, 0)
}

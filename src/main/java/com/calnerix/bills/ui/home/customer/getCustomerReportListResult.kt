package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.repository.EntryRepository

/**
 * Returns nothing; the repository handles the fetched report.
 */
fun getCustomerReportListResult(filter: ReportFilter) {
    EntryRepository.getInstance().getCustomerReportResulFromServer(filter)
}

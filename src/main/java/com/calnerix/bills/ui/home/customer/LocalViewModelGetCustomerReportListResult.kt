package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.repository.EntryRepository

class LocalViewModelGetCustomerReportListResult(
    private val filter: ReportFilter,
) {

    /**
     * Reads through the repository cache and returns nothing to the caller.
     */
    operator fun invoke() {
        EntryRepository.getInstance().getCustomerReportResulFromCache(filter)
    }
}

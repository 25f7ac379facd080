package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.repository.EntryRepository

/**
 * Returns nothing; the repository handles the fetched report page. Customers (type 0) read the
 * cache, suppliers (type 1) the server.
 */
fun getCustomerReportListResultTask(filter: ReportFilter, customerType: Int) {
    if (customerType == 0) EntryRepository.getInstance().getCustomerReportResulFromCache(filter)
    else EntryRepository.getInstance().getCustomerReportResulFromServer(filter)
}

package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.repository.EntryRepository

internal fun BusinessReportSupplierActivity.LocalViewModel.getBusinessContinueReportResultFromServer(
    filter: ReportFilter,
    fk: String
){
    // The third argument is fixed at 1, and nothing is returned here.
    EntryRepository.getInstance().getBusinessContinueReportResultFromServer(
       filter,
        fk,
        1
    )
}

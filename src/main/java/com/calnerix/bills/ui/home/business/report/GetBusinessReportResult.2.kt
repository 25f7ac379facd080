package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultBusiness
import com.calnerix.bills.data.repository.EntryRepository

internal fun BusinessReportSupplierActivity.LocalViewModel.getBusinessReportResult(
    filter: ReportFilter,
    mmsl: MxListenerN<ReportResultBusiness>
){
    // An empty string is always passed as the second argument and 1 as the third.
    EntryRepository.getInstance().getBusinessReportResult(filter, "", 1, mmsl)
}

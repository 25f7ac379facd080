package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultBusiness
import com.calnerix.bills.data.repository.EntryRepository

internal fun BusinessReportSupplierActivity.LocalViewModel.getBusinessReportResultFromServer(
    filter: ReportFilter,
    type : String,
    mmsl: MxListenerN<ReportResultBusiness>
){
    // Unlike getBusinessReportResult, type is passed through as the second argument, and the
    // result comes back through mmsl.
    EntryRepository.getInstance().getBusinessReportResultWithAggregateFromServer(filter, type,1, mmsl)
}

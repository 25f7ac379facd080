package com.calnerix.bills.ui.home.business.report

import android.util.Log
import com.calnerix.bills.data.localrepository.model.EntryReportResultBusiness
import kotlinx.coroutines.flow.FlowCollector

internal class LoadDataCollector(
    private val activity: BusinessReportSupplierActivity
) : FlowCollector<EntryReportResultBusiness> {
    override suspend fun emit(reportResult: EntryReportResultBusiness) {
        Log.i("BusinessReportSupplierActivity", reportResult.list.size.toString())
        // reportResult is stored before updateView so the view reads the new result; loading is
        // hidden only after the PDF call returns.
        activity.reportResult = reportResult
        activity.updateView()
        activity.viewModel.getAsyncPdfEntryList(
            activity.filter,
            "",
            activity.reportResult
        )
        activity.hideLoading();
    }
}

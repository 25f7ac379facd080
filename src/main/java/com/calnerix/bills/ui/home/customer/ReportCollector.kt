package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportResultCustomer
import kotlinx.coroutines.flow.FlowCollector

class ReportCollector(private val activity: CustomerReportCustomerActivity): FlowCollector<ReportResultCustomer> {
    override suspend fun emit(value: ReportResultCustomer) {
        // Both fields are set before updateView so the view draws this emission's data.
        activity.reportEntryList = value.list
        activity.reportResult = value
        Utils.mmPrint(
            "CustomerReportCustomerActivity.ReportEntryListCount",
            activity.reportEntryList.size.toString()
        )
        activity.updateView()
        activity.viewModel.getAsyncPdfEntryList(
            activity.filter,
            activity.reportResult
        )
        activity.viewModel.getCustomerPdfResultFromServer(activity.filter)
        // Loading is hidden only after both PDF requests have been started.
        activity.hideLoading()
    }
}

package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.data.localrepository.model.EntryReportResultBusiness
import kotlinx.coroutines.flow.FlowCollector

class EntryReportCollector(private val activity: BusinessReportCustomerActivity) : FlowCollector<EntryReportResultBusiness> {
	override suspend fun emit(value: EntryReportResultBusiness) {
		// Stored before updateView and the PDF request, which read it from the activity. Loading
		// hides only after both.
		activity.entryBusinessReportResult = value
		activity.updateView()

		activity.viewModel.getAsyncPdfEntryList(
			activity.filter, activity.paymentType, activity.entryBusinessReportResult
		)

		activity.hideLoading()
	}
}

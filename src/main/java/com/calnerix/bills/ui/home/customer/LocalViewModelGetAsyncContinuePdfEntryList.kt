package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.repository.EntryRepository
import java.util.Date

class LocalViewModelGetAsyncContinuePdfEntryList(
    private val filter: ReportFilter,
    private val lastEntryDate: Date?,
    private val model: CustomerReportCustomerActivity.LocalViewModel,
) {
    suspend operator fun invoke() {
        val entries = EntryRepository.getInstance().getAsyncPdfResultContinueFromCache(
            filter, lastEntryDate
        )
        // Appends rather than replaces, so the posted list holds every page fetched so far.
        model.pdfTmpEntryList += entries
        model.pdfEntryList.postValue(model.pdfTmpEntryList)
        // An empty page keeps the previous cursor and reports that no further pages follow.
        if (entries.isNotEmpty()) {
            model.pdfLastDate = entries[entries.size - 1].entryDate
            model.isPdfEntryContinue.postValue(true)
        } else {
            model.isPdfEntryContinue.postValue(false)
        }
    }

}

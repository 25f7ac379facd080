package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.repository.EntryRepository
import java.util.Date

/**
 * Appends this page to entries already loaded, so the posted list keeps growing.
 */
suspend fun getAsyncContinuePdfEntryList(filter: ReportFilter, type: String, lastEntryDate: Date?, model: BusinessReportCustomerActivity.LocalViewModel) {
    val list = EntryRepository.getInstance().getAsyncBusinessPdfResultContinueFromServer(filter, type, 0, lastEntryDate)
    model.pdfTmpEntryList = model.pdfTmpEntryList + list
    model.pdfEntryList.postValue(model.pdfTmpEntryList)

    if (list.isNotEmpty()) {
        // The last entry's date is the cursor for the next page.
        model.pdfLastDate = list[list.size - 1].entryDate
        model.isPdfEntryContinue.postValue(true)
    } else {
        model.isPdfEntryContinue.postValue(false)
    }
}

package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.EntryRepository
import java.util.Date

/**
 * Replaces nothing: appends the next page to the list already built, then advances the date
 * cursor. Customers (type 0) read the cache when offline, suppliers (type 1) the server.
 */
suspend fun getAsyncContinuePdfEntryListTask(
    filter: ReportFilter,
    lastEntryDate: Date?,
    model: StatementPdfModel,
    customerType: Int
) {
    val result :List<EntryModel> =
        if (customerType == 0) EntryRepository.getInstance().getAsyncPdfResultContinueFromCache(filter, lastEntryDate)
        else EntryRepository.getInstance().getAsyncPdfResultContinueFromServer(filter, lastEntryDate)
    model.pdfTmpEntryList = model.pdfTmpEntryList + result
    model.pdfEntryList.postValue(model.pdfTmpEntryList)
    // An empty page means no more entries, so continuation is switched off.
    if (result.isNotEmpty()) {
        model.pdfLastDate = result[result.size - 1].entryDate
        model.isPdfEntryContinue.postValue(true)
    } else {
        model.isPdfEntryContinue.postValue(false)
    }
}

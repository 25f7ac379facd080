package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.repository.EntryRepository
import kotlinx.coroutines.delay

class LocalViewModelGetAsyncPdfEntryList(
    private val filter: ReportFilter,
    private val model: CustomerReportCustomerActivity.LocalViewModel,
    private val totalCnt: Int,
) {
    suspend operator fun invoke() {
        val entries = EntryRepository.getInstance().getAsyncPdfResultFromCache(
            filter
        )
        // Replaces any earlier pages, so a new report starts its PDF list afresh.
        model.pdfTmpEntryList = entries
        model.pdfEntryList.postValue(model.pdfTmpEntryList)
        Utils.mmPrint("Entries Fetched", "Count: ${entries.size}")
        Utils.mmPrint("Entries", entries.joinToString("\n"))
        // Paging only starts when the total exceeds the first page.
        if (entries.isNotEmpty() && totalCnt > entries.size) {
            model.pdfLastDate = entries.last().entryDate
            // Fetch one further page per 200 entries, waiting 10 seconds before each
            val iterator = totalCnt / 200
            for (i in 1..iterator) {
                delay(10000)
                // An unchanged cursor means the last request did not advance, so paging stops.
                if (model.oldPdfLastDate == model.pdfLastDate) {
                    model.isPdfEntryContinue.postValue(false)
                    break
                } else {
                    // Store the cursor used for this request so the next pass can see whether it
                    // moved.
                    model.oldPdfLastDate = model.pdfLastDate
                    model.isPdfEntryContinue.postValue(true)
                    model.getAsyncContinuePdfEntryList(filter, model.pdfLastDate)
                }
            }
        } else {
            model.isPdfEntryContinue.postValue(false)
        }

    }

}

package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.EntryRepository
import kotlinx.coroutines.delay

suspend fun getAsyncPdfEntryList(filter: ReportFilter, model: CustomerReportSupplierActivity.LocalViewModel, totalCnt: Int) {
    val result :List<EntryModel> = EntryRepository.getInstance().getAsyncPdfResultFromServer(filter)
    model.pdfTmpEntryList = result
    model.getPdfEntryList().postValue(model.pdfTmpEntryList)
    // Paging starts only when the first page holds fewer entries than totalCnt.
    if (result.isNotEmpty() && totalCnt > result.size) {
        model.pdfLastDate = result[result.size - 1].entryDate
        // Caps the polling rounds at one per 100 entries, e.g. totalCnt 250 gives 2 rounds.
        val n = totalCnt / 100

        // Poll for further pages until the last entry date stops changing
        for (i in 1..n) {
            delay(10000)
            // An unchanged last date means no new page arrived since the previous round, so
            // polling stops.
            if (model.oldPdfLastDate != model.pdfLastDate) {
                model.oldPdfLastDate = model.pdfLastDate
                model.isPdfEntryContinue().postValue(true)
                model.getAsyncContinuePdfEntryList(filter, model.pdfLastDate)
            } else {
                model.isPdfEntryContinue().postValue(false)
                break
            }
        }
    }  else {
        model.isPdfEntryContinue().postValue(false)
    }
}

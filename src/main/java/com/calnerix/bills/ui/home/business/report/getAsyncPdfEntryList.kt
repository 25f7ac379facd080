package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.localrepository.model.EntryReportResultBusiness
import kotlinx.coroutines.delay

suspend fun getAsyncPdfEntryList(reportResult: EntryReportResultBusiness, model: BusinessReportCustomerActivity.LocalViewModel, totalCnt: Int) {
    val list = reportResult.filteredList

    model.pdfTmpEntryList = list
    Utils.mmPrint("asyncPdfEntrySize", model.pdfTmpEntryList.size)

    model.pdfEntryList.postValue(model.pdfTmpEntryList)

    // Paging starts only when the server total exceeds the entries in this first list.
    if (list.isNotEmpty() && totalCnt > list.size) {
        model.pdfLastDate = list[list.size - 1].entryDate

        // One continue signal per 200 entries; e.g. 450 total gives 2 signals, 10 seconds apart.
        val haveToLoadCnt = totalCnt / 200
        if (1 <= haveToLoadCnt) {
            delay(10000)
            // Every 10 seconds signal that more entries should be loaded, until the last date stops advancing
            for (i in 1..haveToLoadCnt) {
                if (model.oldPdfLastDate == model.pdfLastDate) {
                    model.isPdfEntryContinue.postValue(false)
                    break
                }
                model.oldPdfLastDate = model.pdfLastDate
                model.isPdfEntryContinue.postValue(true)

                // Returns right after the final signal instead of waiting another 10 seconds.
                if (i == haveToLoadCnt) {
                    break
                }
                delay(10000)
            }
        }
    } else {
        model.isPdfEntryContinue.postValue(false)
    }
}

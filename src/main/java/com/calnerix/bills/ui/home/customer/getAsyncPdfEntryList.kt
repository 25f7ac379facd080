package com.calnerix.bills.ui.home.customer

import androidx.lifecycle.MutableLiveData
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.EntryRepository
import java.util.Date
import kotlinx.coroutines.delay

/**
 * The PDF entry paging state the customer and supplier statement view models keep.
 */
interface StatementPdfModel {
    var pdfTmpEntryList: List<EntryModel>
    var pdfLastDate: Date
    var oldPdfLastDate: Date
    val pdfEntryList: MutableLiveData<List<EntryModel>>
    val isPdfEntryContinue: MutableLiveData<Boolean>
    fun getAsyncContinuePdfEntryList(filter: ReportFilter, lastEntryDate: Date?)
}

/**
 * First page of a statement's PDF entries. Customers (type 0) read the cache when offline and
 * fetch one further page per 200 entries; suppliers (type 1) read the server and poll once per
 * 100 entries.
 */
suspend fun getAsyncPdfEntryListTask(filter: ReportFilter, model: StatementPdfModel, totalCnt: Int, customerType: Int) {
    val result: List<EntryModel> =
        if (customerType == 0) EntryRepository.getInstance().getAsyncPdfResultFromCache(filter)
        else EntryRepository.getInstance().getAsyncPdfResultFromServer(filter)
    // Replaces any earlier pages, so a new report starts its PDF list afresh.
    model.pdfTmpEntryList = result
    model.pdfEntryList.postValue(model.pdfTmpEntryList)
    Utils.mmPrint("Entries Fetched", "Count: ${result.size}")
    // Paging starts only when the first page holds fewer entries than totalCnt.
    if (result.isNotEmpty() && totalCnt > result.size) {
        model.pdfLastDate = result[result.size - 1].entryDate
        // Caps the polling rounds, e.g. totalCnt 250 gives 2 rounds per 100 or 1 per 200, plus
        // one round that finds no new page and so posts false.
        val n = totalCnt / (if (customerType == 0) 200 else 100)

        // Poll for further pages until the last entry date stops changing
        for (i in 1..n + 1) {
            delay(10000)
            // An unchanged last date means no new page arrived since the previous round, so
            // polling stops.
            if (model.oldPdfLastDate != model.pdfLastDate) {
                // Store the cursor used for this request so the next pass can see whether it
                // moved.
                model.oldPdfLastDate = model.pdfLastDate
                model.isPdfEntryContinue.postValue(true)
                model.getAsyncContinuePdfEntryList(filter, model.pdfLastDate)
            } else {
                model.isPdfEntryContinue.postValue(false)
                break
            }
        }
    }  else {
        model.isPdfEntryContinue.postValue(false)
    }
}

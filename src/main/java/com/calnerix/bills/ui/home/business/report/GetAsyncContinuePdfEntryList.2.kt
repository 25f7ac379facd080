package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.repository.EntryRepository
import java.util.Date

internal suspend fun BusinessReportSupplierActivity.LocalViewModel.getAsyncContinuePdfEntryList(filter: ReportFilter, fk: String, lastEntryDate: Date?){
    //这里开始 持续不断地从服务器中加载数据
    val responseList = EntryRepository.getInstance().getAsyncBusinessPdfResultContinueFromServer(filter, fk, 1, lastEntryDate)
    pdfTmpEntryList += responseList
    pdfEntryList.postValue(pdfTmpEntryList)
    if(responseList.isNotEmpty()){
        // The last entry's date becomes the cursor for the next page; an empty page posts false so
        // the caller stops.
        pdfLastDate = responseList[responseList.size - 1].entryDate
        isPdfEntryContinue.postValue(true)
    }else{
        isPdfEntryContinue.postValue(false)
    }
}

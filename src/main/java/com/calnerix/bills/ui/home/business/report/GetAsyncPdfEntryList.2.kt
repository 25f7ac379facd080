package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.localrepository.model.EntryReportResultBusiness
import kotlinx.coroutines.delay

internal suspend fun BusinessReportSupplierActivity.LocalViewModel.getAsyncPdfEntryList(
    reportResult: EntryReportResultBusiness,
    aggregateTotal: Int,
    filter: ReportFilter,
    fk: String,
){
    //这里先把result中的结果复制给这里详情传递结果临时变量
    pdfTmpEntryList = reportResult.filteredList
    pdfEntryList.postValue(pdfTmpEntryList)
    // Stop when nothing came back, or when the first result already holds every entry the
    // aggregate counts.
    if(pdfTmpEntryList.isEmpty() || aggregateTotal <= pdfTmpEntryList.size){
        isPdfEntryContinue.postValue(false)
        return;
    }
    pdfLastDate = pdfTmpEntryList[pdfTmpEntryList.size - 1].entryDate
    //这里开始异步加载剩余的 每一页的列表 用于生成详单
    //这里用总数整除200 得到需要加载的总轮次
    val totalDocument = aggregateTotal / 200
    if(1 > totalDocument){
        return;
    }
    //每一轮加载前先延迟10秒
    for(currentPage in 1..totalDocument){
        delay(10 * 1000)
        // If the cursor has not moved since the last round, no new page arrived, so loading stops.
        if(oldPdfLastDate == pdfLastDate){
            isPdfEntryContinue.postValue(false)
            return
        }
        oldPdfLastDate = pdfLastDate
        isPdfEntryContinue.postValue(true)
        // 这个是服务器分页每一页加载的数据
        getAsyncContinuePdfEntryList(filter, fk, pdfLastDate)
    }
}

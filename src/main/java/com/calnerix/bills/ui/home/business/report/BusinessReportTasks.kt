package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultBusiness
import com.calnerix.bills.data.localrepository.model.EntryReportResultBusiness
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.EntryRepository
import java.util.Date
import kotlinx.coroutines.delay

// Bodies of the report LocalViewModels' calls, run on their IO coroutines. customerType is 0 for
// the customer report and 1 for the supplier report.

/**
 * Delivers the business for bid through mmcl, possibly as null.
 */
fun getBusinessTask(bid: String, mmcl: MxListenerN<BusinessModel?>) {
    BusinessRepository.getInstance().getBusiness(bid, mmcl)
}

/**
 * The result, possibly null, arrives through mmsl rather than as a return value.
 */
fun getBusinessReportResultTask(filter: ReportFilter, type: String, customerType: Int, mmsl: MxListenerN<ReportResultBusiness?>) {
    EntryRepository.getInstance().getBusinessReportResult(filter, type, customerType, mmsl)
}

/**
 * Unlike getBusinessReportResultTask, this requests the result with aggregates from the server;
 * mmsl receives it.
 */
fun getBusinessReportResultFromServerTask(filter: ReportFilter, type: String, customerType: Int, mmsl: MxListenerN<ReportResultBusiness?>) {
    EntryRepository.getInstance().getBusinessReportResultWithAggregateFromServer(filter, type, customerType, mmsl)
}

/**
 * Returns nothing to the caller; the next page reaches the repository's report list.
 */
fun getBusinessContinueReportResultFromServerTask(filter: ReportFilter, type: String, customerType: Int) {
    EntryRepository.getInstance().getBusinessContinueReportResultFromServer(filter, type, customerType)
}

/**
 * Supplier report (customerType 1): starts from the loaded result, then fetches the remaining
 * pages from the server, one round every 10 seconds.
 */
suspend fun getAsyncPdfEntryListTask(
    reportResult: EntryReportResultBusiness,
    model: BusinessReportSupplierActivity.LocalViewModel,
    aggregateTotal: Int,
    filter: ReportFilter,
    type: String,
) {
    //这里先把result中的结果复制给这里详情传递结果临时变量
    model.pdfTmpEntryList = reportResult.filteredList
    model.pdfEntryList.postValue(model.pdfTmpEntryList)
    // Stop when nothing came back, or when the first result already holds every entry the
    // aggregate counts.
    if (model.pdfTmpEntryList.isEmpty() || aggregateTotal <= model.pdfTmpEntryList.size) {
        model.isPdfEntryContinue.postValue(false)
        return
    }
    model.pdfLastDate = model.pdfTmpEntryList[model.pdfTmpEntryList.size - 1].entryDate
    //这里开始异步加载剩余的 每一页的列表 用于生成详单
    //这里用总数整除200 得到需要加载的总轮次
    val totalDocument = aggregateTotal / 200
    if (1 > totalDocument) {
        return
    }
    //每一轮加载前先延迟10秒
    for (currentPage in 1..totalDocument) {
        delay(10 * 1000)
        // If the cursor has not moved since the last round, no new page arrived, so loading stops.
        if (model.oldPdfLastDate == model.pdfLastDate) {
            model.isPdfEntryContinue.postValue(false)
            return
        }
        model.oldPdfLastDate = model.pdfLastDate
        model.isPdfEntryContinue.postValue(true)
        // 这个是服务器分页每一页加载的数据
        model.getAsyncContinuePdfEntryList(filter, type, model.pdfLastDate)
    }
    delay(10 * 1000)
    model.isPdfEntryContinue.postValue(false)
}

/**
 * Supplier report (customerType 1): appends the next server page to the entries already loaded,
 * so the posted list keeps growing.
 */
suspend fun getAsyncContinuePdfEntryListTask(
    filter: ReportFilter,
    type: String,
    lastEntryDate: Date?,
    model: BusinessReportSupplierActivity.LocalViewModel
) {
    //这里开始 持续不断地从服务器中加载数据
    val responseList = EntryRepository.getInstance().getAsyncBusinessPdfResultContinueFromServer(filter, type, 1, lastEntryDate)
    model.pdfTmpEntryList += responseList
    model.pdfEntryList.postValue(model.pdfTmpEntryList)
    if (responseList.isNotEmpty()) {
        // The last entry's date becomes the cursor for the next page; an empty page posts false so
        // the caller stops.
        model.pdfLastDate = responseList[responseList.size - 1].entryDate
        model.isPdfEntryContinue.postValue(true)
    } else {
        model.isPdfEntryContinue.postValue(false)
    }
}

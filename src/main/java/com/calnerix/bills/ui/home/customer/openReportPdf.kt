package com.calnerix.bills.ui.home.customer

import android.view.View
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.R
import com.calnerix.bills.text.PDFGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * DownloadPdfTask: the supplier statement as a PDF, opened in a viewer.
 */
suspend fun DownloadPdfTask(activity: CustomerReportSupplierActivity) = activity.openReportPdf(false)

/**
 * SharePdfTask: the same PDF, offered to the share sheet.
 */
suspend fun SharePdfTask(activity: CustomerReportSupplierActivity) = activity.openReportPdf(true)

suspend fun CustomerReportSupplierActivity.openReportPdf(share: Boolean) {
    val pdfGenerator = PDFGenerator(this)
    val entries = reportResult.filteredList
    val businessName = business.name
    // Reads like "01 Jan 2024 - 31 Jan 2024", using the first and last entry dates.
    val dateRange = (
        Utils.formatDate(
            reportResult.firstEntryDate,
            "dd MMM yyyy"
        ) + " - " + Utils.formatDate(reportResult.lastEntryDate, "dd MMM yyyy")
        )
    val amountSumGave: String = Extensions.getDoubleStr(reportResult.amount.amountSumGave)
    val amountSumGot: String = Extensions.getDoubleStr(reportResult.amount.amountSumGot)
    // The sign is dropped, so -250 and 250 both show as the currency code with 250.
    val amountSumDiff: String =
        getString(
            R.string.str_1s_2s,
            Prefs.currencyCode,
            Extensions.getDoubleStr(abs(reportResult.amount.amountSumDiff))
        )
    val filePath = pdfGenerator.generateReport(
        entries,
        businessName,
        dateRange,
        amountSumGave,
        amountSumGot,
        amountSumDiff,
        "report.pdf"
    )
    if (share) pdfGenerator.sharePdf(filePath) else pdfGenerator.openPDF(this, filePath)
    // View changes must run on the main thread, and the loader hides only after the PDF is opened
    // or shared.
    withContext(Dispatchers.Main) {
        binding.lyReportLoad.visibility = View.GONE
        binding.lyBtn.visibility = View.VISIBLE
    }
}

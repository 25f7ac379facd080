package com.calnerix.bills.ui.home.business.report

import android.util.Log
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.text.PDFGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * May run off the main thread, so view updates switch to Dispatchers.Main. Any failure, including
 * while opening the file, ends in showPdfRenderError.
 */
suspend fun BusinessReportCustomerActivity.renderAndOpenPdf() {
	try {
		val startTime = System.currentTimeMillis()
		val pdfGenerator = PDFGenerator(this)
		val entries = entryBusinessReportResult.filteredList
		val businessName = business.name
		val dateRange =
			Utils.formatDate(reportResult.firstEntryDate, "dd MMM yyyy") + " - " + Utils.formatDate(
				reportResult.lastEntryDate, "dd MMM yyyy"
			)
		val sumGave = Extensions.getDoubleStr(
			entryBusinessReportResult.amount.amountSumGave
		)
		val sumGot = Extensions.getDoubleStr(
			entryBusinessReportResult.amount.amountSumGot
		)
		// abs drops the sign, so a difference of -250 and one of 250 show the same balance.
		val balance = getString(
			R.string.str_1s_2s,
			Prefs.getCurrencyCode(),
			Extensions.getDoubleStr(abs(entryBusinessReportResult.amount.amountSumDiff))
		)
		val pdf = pdfGenerator.generateReport(
			entries, businessName, dateRange, sumGave, sumGot, balance, "report.pdf"
		)
		pdfGenerator.openPDF(this, pdf)
		val endTime = System.currentTimeMillis()
		// The measured time covers both generating and opening the PDF.
		val renderTime = endTime - startTime

		Log.d("PDF_Download", "PDF render time: $renderTime ms")

		withContext(Dispatchers.Main) {
			showPdfRenderTime(renderTime)
		}
	} catch (e: Exception) {
		Log.e("PDF_Download", "Error during PDF rendering: ${e.message}")

		withContext(Dispatchers.Main) {
			showPdfRenderError()
		}
	}
}

package com.calnerix.bills.ui.home.business

import com.calnerix.bills.ui.component.helper.PdfHelper
import kotlinx.coroutines.delay

/**
 * Suspends 300 ms before reading the PDF views; cancelling during that wait skips the PDF.
 */
internal suspend fun BusinessHomeCustomerFragment.actionDownloadPdfAfterDelay() {
    delay(300)
    PdfHelper.actionViewPdfFromViews(
        binding.pdfView.pdfTop,
        binding.pdfView.pdfTitle,
        binding.pdfView.pdfHeader,
        binding.pdfView.pdfRv,
        binding.pdfView.pdfFooter,
        binding.pdfView.pdfBottom,
    )
}

/*
 * Builds a PDF from a list of entries by drawing Android views into bitmaps, stacking them into
 * one bitmap per page, and opening the finished file in an outside viewer. generatePdf draws the
 * five shared views once and splits the entries into groups of 40. It then draws each page bitmap
 * at the same time on the Default dispatcher and adds the bitmaps to a PdfDocument in order. Last,
 * it calls savePdf, which writes the file and closes the document. Each page is as tall as its
 * content, so pages can differ in height. openPdfFile shares a finished file through a
 * FileProvider and shows a chooser to open it.
 */
package com.calnerix.bills.ui.component.helper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.calnerix.bills.common.AppValues
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

object LedgerPdfGenerator {

    /**
     * Pixel width used to measure every view and for every PDF page; bitmaps are drawn at 1:1, so
     * one view pixel is one page unit.
     */
    private const val PAGE_WIDTH = 595
    private const val PAGE_HEIGHT = 842
    /**
     * For example, 95 entries give pages of 40, 40 and 15 entries.
     */
    private const val ENTRIES_PER_PAGE = 40

    fun openPdfFile(context: Context, file: File) {
        try {
            // getUriForFile throws when the file lies outside the paths the provider exposes; the
            // catch below then shows the toast.
            val uri: Uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                // The read grant lets the chosen viewer read the content URI, and NO_HISTORY keeps
                // the viewer off the back stack once the user leaves it.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_ACTIVITY_NO_HISTORY)
            }

            context.startActivity(Intent.createChooser(intent, "Open PDF with..."))
        } catch (e: Exception) {
            Toast.makeText(context, "No app found to open PDF", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }


    suspend fun <T> generatePdf(
        context: Context,
        entries: List<T>,
        layoutResId: Int,
        topView: View,
        titleView: View,
        headerView: View,
        footerView: View,
        bottomView: View,
        showDetail: Boolean = false,
        fileName: String = "Ledger-${System.currentTimeMillis()}.pdf",
        binder: (view: View, entry: T, showDetail: Boolean) -> Unit
    ): File = withContext(Dispatchers.IO) {
        // With an empty list there are no groups, so no page bitmaps are drawn and the document
        // gets no pages.
        val pages = entries.chunked(ENTRIES_PER_PAGE)

        // Render shared views once
        val topBmp = renderViewToBitmap(topView, PAGE_WIDTH)
        // The title is drawn only on the first page and the footer only on the last; with one
        // page, both appear on it.
        val titleBmp = renderViewToBitmap(titleView, PAGE_WIDTH)
        val headerBmp = renderViewToBitmap(headerView, PAGE_WIDTH)
        val footerBmp = renderViewToBitmap(footerView, PAGE_WIDTH)
        val bottomBmp = renderViewToBitmap(bottomView, PAGE_WIDTH)

        // Parallel rendering of each page bitmap
        val pageBitmaps = pages.mapIndexed { index, pageEntries ->
            async(Dispatchers.Default) {
                // Each task inflates its own entry views, and it only reads the shared bitmaps.
                renderPageBitmap(
                    context = context,
                    entries = pageEntries,
                    layoutResId = layoutResId,
                    binder = binder,
                    showDetail = showDetail,
                    top = topBmp,
                    title = titleBmp,
                    header = headerBmp,
                    footer = if (index == pages.lastIndex) footerBmp else null,
                    bottom = bottomBmp,
                    isFirstPage = index == 0,
                )
            }
        }.awaitAll()

        // Write all bitmaps to PDF sequentially
        val pdfDocument = PdfDocument()
        pageBitmaps.forEachIndexed { index, bitmap ->
            val pageInfo = PdfDocument.PageInfo.Builder(PAGE_WIDTH, bitmap.height, index + 1).create()
            val page = pdfDocument.startPage(pageInfo)
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            pdfDocument.finishPage(page)
        }

        savePdf(pdfDocument, fileName)
    }

    /** Writes the document into AppValues.cacheDir, where the FileProvider hands it out, and closes it. */
    fun savePdf(pdfDocument: PdfDocument, fileName: String): File {
        // mkdirs also creates any missing parent folders.
        val file = File(AppValues.cacheDir).also { if (!it.exists()) it.mkdirs() }.let {
            File(it, fileName)
        }
        try {
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
        } finally {
            // The document is closed even when writeTo or opening the stream throws, so it can't
            // be reused after this call.
            pdfDocument.close()
        }
        return file
    }

    // ── Renders one page bitmap on a background thread ──────────────────────
    private fun <T> renderPageBitmap(
        context: Context,
        entries: List<T>,
        layoutResId: Int,
        binder: (View, T, Boolean) -> Unit,
        showDetail: Boolean,
        top: Bitmap,
        title: Bitmap,
        header: Bitmap,
        footer: Bitmap?,
        bottom: Bitmap,
        isFirstPage: Boolean,
    ): Bitmap {
        // Inflates, binds and renders each entry view
        val entryBitmaps = entries.map { entry ->
            val view = LayoutInflater.from(context).inflate(layoutResId, null)
            // The binder fills the new view with the entry's data before it is measured, so the
            // text it sets decides the row height.
            binder(view, entry, showDetail)
            renderViewToBitmap(view, PAGE_WIDTH)
        }

        // For example, top 50, title 30, header 20, 40 rows of 15, footer 25 and bottom 40 give
        // 50+30+20+600+25+40 = 765 pixels on a single-page PDF.
        val totalHeight = top.height +
                (if (isFirstPage) title.height else 0) +
                header.height +
                entryBitmaps.sumOf { it.height } +
                (footer?.height ?: 0) +
                bottom.height

        val result = Bitmap.createBitmap(PAGE_WIDTH, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()

        var y = 0f
        canvas.drawBitmap(top, 0f, y, paint); y += top.height
        if (isFirstPage) { canvas.drawBitmap(title, 0f, y, paint); y += title.height }
        canvas.drawBitmap(header, 0f, y, paint); y += header.height
        entryBitmaps.forEach { bmp -> canvas.drawBitmap(bmp, 0f, y, paint); y += bmp.height }
        footer?.let { canvas.drawBitmap(it, 0f, y, paint); y += it.height }
        // Because totalHeight is the sum of all the parts, this is the same y the running offset
        // has reached, so the bottom bitmap sits at the very end.
        canvas.drawBitmap(bottom, 0f, totalHeight - bottom.height.toFloat(), paint)

        return result
    }

    // ── Core render: draws any View to a Bitmap ───────────────────────────────
    fun renderViewToBitmap(view: View, width: Int): Bitmap {
        // EXACTLY forces the view to the page width, whatever width its layout asks for.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED lets the view take its natural height at the given width.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        // draw needs a layout pass first, and after it view.width and view.height equal the
        // measured size.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // Bitmap.createBitmap throws when width or height is zero, so an empty view gets 1 pixel.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}

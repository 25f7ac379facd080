/*
 * Lets PDF-making code run under Robolectric and lets tests read back what it drew. startPage
 * opens a page on a TextCanvas, finishPage moves that canvas's text into pageTexts, and writeTo
 * turns the collected texts into the output and into written. The calls must come in that order: a
 * page's text counts only once finishPage has run. pageTexts belongs to one document, while
 * written is shared by all documents and tests until the next write.
 */
package com.calnerix.bills

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric has no native PDF writer (PdfDocument starts out closed). Tests that make PDFs run
 * with this shadow (@Config(shadows = [ShadowPdfDocument::class])): each page is drawn on a
 * bitmap canvas that also keeps the text drawn on it, and the written file holds that text, one
 * line per page.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * The document this shadow backs; finishPage adds each page's info to its private mPages list.
     */
    @RealObject
    private lateinit var real: PdfDocument
    /**
     * The canvas of the page now open, or null between pages; a second startPage before finishPage
     * replaces it and loses the first page's text.
     */
    private var canvas: TextCanvas? = null
    /**
     * One entry per finished page, in finishing order.
     */
    private val pageTexts = mutableListOf<String>()

    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun nativeClose(document: Long) {}

    /**
     * The bitmap has the page's size, for example 595 by 842 for a 595x842 PageInfo. Page's
     * constructor is not public, so it is reached by reflection.
     */
    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val page = TextCanvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888))
        canvas = page
        return PdfDocument.Page::class.java
            .getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }
            .newInstance(page, info)
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        pageTexts += canvas?.text.toString()
        canvas = null
        ReflectionHelpers.getField<MutableList<PdfDocument.PageInfo>>(real, "mPages").add(page.info)
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        written = pageTexts.toList()
        // Newlines become spaces so each page stays on one line. Pages "Total 5 " and "Paid " give
        // "%PDF-1.4\n%page Total 5 \n%page Paid ", written as UTF-8.
        out.write(("%PDF-1.4\n" + pageTexts.joinToString("\n") { "%page " + it.replace('\n', ' ') }).toByteArray())
    }

    /** A bitmap canvas that also keeps the text drawn on it. */
    class TextCanvas(bitmap: Bitmap) : Canvas(bitmap) {
        val text = StringBuilder()

        private fun keep(s: CharSequence) {
            // A space follows every piece, so drawing "Total" then "5" leaves "Total 5 ".
            text.append(s).append(' ')
        }

        /**
         * Each overload keeps only the drawn range of characters, then draws as usual.
         */
        override fun drawText(s: String, x: Float, y: Float, paint: Paint) {
            keep(s); super.drawText(s, x, y, paint)
        }

        override fun drawText(s: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
            keep(s.substring(start, end)); super.drawText(s, start, end, x, y, paint)
        }

        override fun drawText(s: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
            keep(s.subSequence(start, end)); super.drawText(s, start, end, x, y, paint)
        }

        override fun drawText(s: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) {
            keep(String(s, index, count)); super.drawText(s, index, count, x, y, paint)
        }

        /**
         * The context range only guides shaping; just index..index+count is kept.
         */
        override fun drawTextRun(
            s: CharArray, index: Int, count: Int, contextIndex: Int, contextCount: Int,
            x: Float, y: Float, isRtl: Boolean, paint: Paint
        ) {
            keep(String(s, index, count))
            super.drawTextRun(s, index, count, contextIndex, contextCount, x, y, isRtl, paint)
        }

        override fun drawTextRun(
            s: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int,
            x: Float, y: Float, isRtl: Boolean, paint: Paint
        ) {
            keep(s.subSequence(start, end))
            super.drawTextRun(s, start, end, contextStart, contextEnd, x, y, isRtl, paint)
        }
    }

    /**
     * TestApp.reset empties this after each test.
     */
    companion object {
        /** The text of each page of the last PDF written. */
        @JvmStatic
        var written: List<String> = emptyList()
    }
}

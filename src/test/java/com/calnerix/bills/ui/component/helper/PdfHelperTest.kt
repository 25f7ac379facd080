/*
 * Tests PdfHelper's PDF builders and share intents in a plain Activity, with ShadowPdfDocument
 * recording the text of each written page. pdfViews lays out views shaped like a report screen so
 * their sizes are known, the helper turns them into pages, and the tests check how the rows spread
 * over the pages and which intent is started afterwards.
 */
package com.calnerix.bills.ui.component.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.ShadowPdfDocument
import com.calnerix.bills.TestApp
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class PdfHelperTest {
    private lateinit var activity: Activity

    @Before fun setUp() {
        TestApp.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After fun tearDown() = TestApp.reset()

    /**
     * Fixed heights keep the page layout predictable: labels default to 100 pixels, while the
     * header, footer and bottom use 50.
     */
    private fun label(text: String, height: Int = 100) = TextView(activity).apply { this.text = text; this.height = height }

    /** The PDF views as the report screens lay them out: top, title, header, the rows' list, footer, bottom. */
    private fun pdfViews(rows: Int): List<View> {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = rows
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(label("").apply { layoutParams = RecyclerView.LayoutParams(-1, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = "row$position"
                }
            }
        }
        val views = listOf(label("TOP"), label("TITLE"), label("HEADER", 50), list, label("FOOTER", 50), label("BOTTOM", 50))
        activity.setContentView(LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; views.forEach { addView(it) } })
        // Running the main looper lets the layout pass measure and place the views before
        // PdfHelper reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return views
    }

    @Test
    fun pdfFromViewsPutsTheRowsOnPagesWithTitleFirstAndFooterLast() {
        // Twelve 100-pixel rows are expected to need more than one page.
        val v = pdfViews(rows = 12)
        PdfHelper.actionViewPdfFromViews(v[0], v[1], v[2], v[3] as RecyclerView, v[4], v[5])

        val pages = ShadowPdfDocument.written
        assertTrue(pages.size > 1)
        // TOP, HEADER and BOTTOM repeat on every page, while TITLE appears only on the first page
        // and FOOTER only on the last.
        pages.forEach { assertTrue(it, it.startsWith("TOP ") && it.contains("HEADER") && it.endsWith("BOTTOM ")) }
        assertEquals(listOf(0), pages.indices.filter { pages[it].contains("TITLE") })
        assertEquals(listOf(pages.lastIndex), pages.indices.filter { pages[it].contains("FOOTER") })
        // Collected across all pages in order, each row appears exactly once, so none is skipped
        // or repeated at a page break.
        val rows = pages.joinToString(" ").split(" ").filter { it.startsWith("row") }
        assertEquals((0 until 12).map { "row$it" }, rows)

        // The viewer intent arrives wrapped as EXTRA_INTENT of the started one and points at a
        // content URI under the app's provider authority.
        val view = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertEquals("com.calnerix.bills.provider", view.data!!.authority)
    }

    @Test
    fun shareSmsAndTextBuildTheIntentsTheirNamesSay() {
        val v = pdfViews(rows = 1)
        PdfHelper.actionSharePdfFromViews(v[0], v[1], v[2], v[3] as RecyclerView, v[4], v[5])
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.calnerix.bills.provider", uri.authority)
        // The URI path maps onto the cache directory once its "/cache/" prefix is cut, so the
        // shared file can be read back and checked as a PDF holding the one row.
        val file = File(activity.cacheDir, uri.path!!.removePrefix("/cache/")).readText()
        assertTrue(file, file.startsWith("%PDF") && file.contains("row0"))

        // The text share is read back through EXTRA_INTENT the same way as the PDF viewer.
        PdfHelper.actionShareText(activity, "Hello")
        val text = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", text.type)
        assertEquals("Hello", text.getStringExtra(Intent.EXTRA_TEXT))
    }
}

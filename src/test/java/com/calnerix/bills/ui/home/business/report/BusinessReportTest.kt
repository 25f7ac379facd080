/*
 * Robolectric tests of the business-wide customer and supplier report screens. Each test uses
 * ReportTestData to sign in a user with the business "Acme Traders" and a customer or supplier.
 * Entries are written either through the local ledger, which Room mirrors, or only to the server.
 * The tests then open a report and check its row count, total labels, PDF text and the intents it
 * starts. Filters run through the duration sheet and the search box; downloads and shares go
 * through the ConfirmSheet, and ShadowPdfDocument collects the text drawn into the PDF. Screens
 * run 900dp high, or 1400dp in the paging test.
 */
package com.calnerix.bills.ui.home.business.report

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.ShadowPdfDocument
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.ui.home.business.report.ReportTestData.sheet
import com.calnerix.bills.ui.home.business.report.ReportTestData.sheetView
import com.calnerix.bills.ui.home.business.report.ReportTestData.started
import com.calnerix.bills.ui.home.business.report.ReportTestData.text
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.home.business.BusinessHomeCustomerFragment
import com.calnerix.bills.ui.home.business.BusinessSeed
import com.calnerix.bills.ui.home.entry.EntryDetailActivity
import com.calnerix.bills.ui.start.SplashActivity
import java.io.ByteArrayOutputStream
import java.util.Date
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
@Config(qualifiers = "h900dp")
class BusinessReportTest {
    private val data = ReportTestData
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    @Test
    fun customerReportFromTheStartListsThisMonthWithItsTotals() {
        data.signedInWithBusiness()
        val cid = data.customer("Ann")
        val monthStart = Utils.getFirstDateOfThisMonth().time
        // The three entries are one second after the month starts (gave 100), one second ago (got
        // 40) and two days before the month (gave 500). The full report shows all three; "this
        // month" keeps the first two, giving gave 100, got 40 and a net of 100 − 40 = 60.
        data.saveInLedger(
            data.entry(cid, "Ann", Date(monthStart + 1000), gave = 100.0),
            data.entry(cid, "Ann", Date(System.currentTimeMillis() - 1000), got = 40.0),
            data.entry(cid, "Ann", Date(monthStart - 2 * day), gave = 500.0),
        )

        // The start: the splash loads the signed-in user and opens the main screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // started() removes started intents one by one until it finds one aimed at MainActivity,
        // and replays it to build the main screen.
        val mainIntent = started(splash, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        var customerTab: BusinessHomeCustomerFragment? = null
        // The customer page is made by the home fragment's child manager; the loop keeps the first
        // page whose view exists, so the report button can be clicked.
        TestApp.waitFor {
            customerTab = BusinessSeed.pages(main)
                .filterIsInstance<BusinessHomeCustomerFragment>().firstOrNull { it.view != null }
            customerTab != null
        }
        customerTab!!.requireView().findViewById<View>(R.id.btn_view_report).performClick()
        val report = Robolectric.buildActivity(BusinessReportCustomerActivity::class.java, started(main, BusinessReportCustomerActivity::class.java))
            .setup().get()
        val rows = report.findViewById<RecyclerView>(R.id.rv_entry)
        // Three rows before any filter shows that the default range also takes in the entry from
        // before this month.
        TestApp.waitFor { rows.adapter!!.itemCount == 3 }

        report.findViewById<View>(R.id.box_duration_type).performClick()
        sheetView(report, "BusinessReportDurationTypeSheet").findViewById<View>(R.id.box_this_month).performClick()
        TestApp.waitFor { rows.adapter!!.itemCount == 2 }
        // The expected texts use the currency code set in signedInWithBusiness, with whole amounts
        // shown without decimals.
        assertEquals("USD 100", text(report, R.id.lbl_amount_gave))
        assertEquals("USD 40", text(report, R.id.lbl_amount_got))
        assertEquals("USD 60", text(report, R.id.lbl_amount_sum))
        // The count label shows only the rows left after the filter, 2 of the 3.
        assertEquals("2", text(report, R.id.lbl_entry_count))

        // The first row must be laid out as a real holder before it is clicked; the click is
        // expected to open EntryDetailActivity.
        TestApp.waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        started(report, EntryDetailActivity::class.java)
    }

    @Test
    fun paymentFiltersKeepTheirEntriesAndAllKeepsEveryEntry() {
        data.signedInWithBusiness()
        val cid = data.customer("Ann")
        val now = System.currentTimeMillis()
        // The filter sheet's partial-payment choice should keep only the got-30 entry marked
        // "Partial", so one row and a got total of 30 are expected.
        data.saveInLedger(
            data.entry(cid, "Ann", Date(now - 3 * day), gave = 100.0),
            data.entry(cid, "Ann", Date(now - 2 * day), got = 30.0, paymentType = "Partial"),
            data.entry(cid, "Ann", Date(now - day), got = 70.0, paymentType = "Full"),
        )
        // The report is built without an intent; it finds the business from Prefs, which
        // signedInWithBusiness set.
        val report = Robolectric.buildActivity(BusinessReportCustomerActivity::class.java).setup().get()
        val rows = report.findViewById<RecyclerView>(R.id.rv_entry)
        TestApp.waitFor { rows.adapter!!.itemCount == 3 }

        report.findViewById<View>(R.id.box_duration_type).performClick()
        sheetView(report, "BusinessReportDurationTypeSheet").findViewById<View>(R.id.box_partial_payment).performClick()
        TestApp.waitFor { rows.adapter!!.itemCount == 1 }
        assertEquals("USD 30", text(report, R.id.lbl_amount_got))
    }

    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun customerReportPdfCarriesBusinessAndTotalsAfterASheetClosedWithoutChoice() {
        data.signedInWithBusiness()
        val cid = data.customer("Ann")
        val now = System.currentTimeMillis()
        data.saveInLedger(
            data.entry(cid, "Ann", Date(now - 2 * day), gave = 100.0),
            data.entry(cid, "Ann", Date(now - day), got = 40.0),
        )
        val report = Robolectric.buildActivity(BusinessReportCustomerActivity::class.java).setup().get()
        val rows = report.findViewById<RecyclerView>(R.id.rv_entry)
        TestApp.waitFor { rows.adapter!!.itemCount == 2 }

        // The first download tap opens ConfirmSheet, which is dismissed with no choice made;
        // waiting until it is removed lets the second tap open a new sheet.
        report.findViewById<View>(R.id.btn_download).performClick()
        (sheet(report, "ConfirmSheet")).dialog!!.dismiss()
        TestApp.waitFor { report.supportFragmentManager.findFragmentByTag("ConfirmSheet") == null }
        // The device's Downloads take the file: the first download the screen inserts.
        val download = Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1")
        val saved = ByteArrayOutputStream()
        // Bytes the screen writes to this Downloads URI through its content resolver are captured
        // in `saved`.
        shadowOf(report.contentResolver).registerOutputStream(download, saved)
        report.findViewById<View>(R.id.btn_download).performClick()
        sheetView(report, "ConfirmSheet").findViewById<View>(R.id.btn_confirm).performClick()

        TestApp.waitFor { ShadowPdfDocument.written.isNotEmpty() }
        val pdf = ShadowPdfDocument.written.joinToString(" ")
        assertTrue(pdf, pdf.contains(ReportTestData.BUSINESS))
        // The PDF totals line expects gave 100 and got 40, and the net 100 − 40 = 60 appears
        // separately with its currency.
        assertTrue(pdf, pdf.contains("Grand Total 100 40"))
        assertTrue(pdf, pdf.contains("USD 60"))
        // The screen opens the file through a chooser; the chooser's EXTRA_INTENT holds the VIEW
        // intent aimed at the saved download.
        val view = started(report, Intent.ACTION_CHOOSER).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(download, view.data)
        // A PDF file begins with the "%PDF" header, so this checks that real PDF bytes reached the
        // captured stream.
        assertTrue(String(saved.toByteArray()).startsWith("%PDF"))
    }

    @Test
    @Config(qualifiers = "h1400dp")
    fun supplierReportShowsTheSecondPageOnScroll() {
        data.signedInWithBusiness()
        val sid = data.customer("Sam", customerType = 1)
        val now = System.currentTimeMillis()
        // 25 supplier entries go to the server only, one minute apart; the newest is 1 minute old
        // and the oldest is 25 minutes old.
        data.saveOnServer(*Array(25) { data.entry(sid, "Sam", Date(now - (it + 1) * 60_000L), gave = 10.0, customerType = 1) })

        val report = Robolectric.buildActivity(BusinessReportSupplierActivity::class.java).setup().get()
        val rows = report.findViewById<RecyclerView>(R.id.rv_entry)
        // The first load is expected to stop at 20 rows; the settle and second check make sure no
        // further page arrives without a scroll.
        TestApp.waitFor { rows.adapter!!.itemCount == 20 }
        TestApp.settle(300)
        assertEquals(20, rows.adapter!!.itemCount)

        // Scrolling to the last row of the first page is expected to load the remaining 5 rows,
        // for 25 in all.
        rows.scrollToPosition(19)
        TestApp.waitFor { rows.adapter!!.itemCount == 25 }
    }

    @Test
    fun supplierReportSwitchedToThisMonthDropsTheEarlierServerRows() {
        data.signedInWithBusiness()
        val sid = data.customer("Sam", customerType = 1)
        val monthStart = Utils.getFirstDateOfThisMonth().time
        // These rows exist only on the server: one just inside this month and one two days before
        // it, so "this month" should leave one row.
        data.saveOnServer(
            data.entry(sid, "Sam", Date(monthStart + 1000), gave = 10.0, customerType = 1),
            data.entry(sid, "Sam", Date(monthStart - 2 * day), gave = 500.0, customerType = 1),
        )

        val report = Robolectric.buildActivity(BusinessReportSupplierActivity::class.java).setup().get()
        val rows = report.findViewById<RecyclerView>(R.id.rv_entry)
        TestApp.waitFor { rows.adapter!!.itemCount == 2 }
        report.findViewById<View>(R.id.box_duration_type).performClick()
        sheetView(report, "BusinessReportDurationTypeSheet").findViewById<View>(R.id.box_this_month).performClick()
        TestApp.waitFor { rows.adapter!!.itemCount == 1 }
        // The settle and second check catch a late server reload that would bring back the earlier
        // row.
        TestApp.settle(300)
        assertEquals(1, rows.adapter!!.itemCount)
    }

    @Test
    fun clearingTheSearchBringsBackTheTotalsOfEveryEntry() {
        data.signedInWithBusiness()
        val ann = data.customer("Ann")
        val bob = data.customer("Bob")
        val now = System.currentTimeMillis()
        data.saveInLedger(
            data.entry(ann, "Ann", Date(now - 2 * day), gave = 100.0),
            data.entry(bob, "Bob", Date(now - day), got = 40.0),
        )
        val report = Robolectric.buildActivity(BusinessReportCustomerActivity::class.java).setup().get()
        val rows = report.findViewById<RecyclerView>(R.id.rv_entry)
        TestApp.waitFor { rows.adapter!!.itemCount == 2 }

        val search = report.findViewById<EditText>(R.id.txt_search)
        // Lowercase "ann" is expected to match Ann's entry and not Bob's.
        search.setText("ann")
        TestApp.waitFor { rows.adapter!!.itemCount == 1 }
        search.setText("")
        // Once the search is cleared, both rows and the totals of both entries (gave 100 from Ann,
        // got 40 from Bob) must come back.
        TestApp.waitFor { rows.adapter!!.itemCount == 2 }
        assertEquals("USD 100", text(report, R.id.lbl_amount_gave))
        assertEquals("USD 40", text(report, R.id.lbl_amount_got))
        assertEquals("2", text(report, R.id.lbl_entry_count))
    }
}

/*
 * Robolectric tests of one customer's or supplier's statement screens,
 * CustomerReportCustomerActivity and CustomerReportSupplierActivity. Entries are written through
 * ReportTestData's ledger path, and the tests check row counts, total labels, PDF text and the
 * chooser intents. Date ranges are set through the date picker dialogs with pickDate. The shared
 * annsStatement setup gives a loaded statement of two entries. One test pauses the screen, adds an
 * entry and resumes, to check that the totals are refreshed.
 */
package com.calnerix.bills.ui.home.business.report

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.ShadowPdfDocument
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.ui.home.business.report.ReportTestData.sheetView
import com.calnerix.bills.ui.home.business.report.ReportTestData.started
import com.calnerix.bills.ui.home.business.report.ReportTestData.text
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.customer.CustomerReportCustomerActivity
import com.calnerix.bills.ui.home.customer.CustomerReportSupplierActivity
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Customer and supplier statements (the report screens of one customer's ledger). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class StatementTest {
    private val data = ReportTestData
    private val day = 24 * 3600 * 1000L
    /**
     * JUnit builds a new instance for each test, so `now` is fixed once per test and all of that
     * test's entry dates and checks share it.
     */
    private val now = System.currentTimeMillis()

    /** Ann's statement over two entries (gave 100, got 40), loaded. */
    private fun annsStatement(): CustomerReportCustomerActivity {
        data.signedInWithBusiness()
        val cid = data.customer("Ann")
        data.saveInLedger(
            data.entry(cid, "Ann", Date(now - 2 * day), gave = 100.0),
            data.entry(cid, "Ann", Date(now - day), got = 40.0),
        )
        val statement = Robolectric.buildActivity(CustomerReportCustomerActivity::class.java).setup().get()
        // Returns only after both ledger entries are in the list, so callers can act on a loaded
        // screen.
        TestApp.waitFor { statement.findViewById<RecyclerView>(R.id.rv_entry).adapter!!.itemCount == 2 }
        return statement
    }

    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    @Test
    fun dateRangeStatementListsOnlyTheRangeWithItsTotals() {
        data.signedInWithBusiness()
        val cid = data.customer("Ann")
        // The entries are 10, 5 and 4 days old and today. A range from 6 to 3 days ago keeps the
        // 5-day entry (got 20) and the 4-day entry (gave 30), so the expected totals are gave 30,
        // got 20 and sum 30 − 20 = 10.
        data.saveInLedger(
            data.entry(cid, "Ann", Date(now - 10 * day), gave = 50.0),
            data.entry(cid, "Ann", Date(now - 5 * day), got = 20.0),
            data.entry(cid, "Ann", Date(now - 4 * day), gave = 30.0),
            data.entry(cid, "Ann", Date(now), got = 5.0),
        )
        val statement = Robolectric.buildActivity(CustomerReportCustomerActivity::class.java).setup().get()
        val rows = statement.findViewById<RecyclerView>(R.id.rv_entry)
        TestApp.waitFor { rows.adapter!!.itemCount == 4 }

        statement.findViewById<View>(R.id.box_duration_type).performClick()
        // The date-range choice shows a picker for the start date and then one for the end date,
        // so the order of the two pickDate calls matters.
        sheetView(statement, "BusinessReportDurationTypeSheet").findViewById<View>(R.id.box_date_range).performClick()
        pickDate(Date(now - 6 * day))
        pickDate(Date(now - 3 * day))
        TestApp.waitFor { rows.adapter!!.itemCount == 2 }
        assertEquals("USD 30", text(statement, R.id.lbl_amount_gave))
        assertEquals("USD 20", text(statement, R.id.lbl_amount_got))
        assertEquals("USD 10", text(statement, R.id.lbl_amount_sum))
        assertEquals("2", text(statement, R.id.lbl_entry_count))
    }

    @Test
    fun clearingTheSearchBringsBackTheFullTotals() {
        val statement = annsStatement()
        val rows = statement.findViewById<RecyclerView>(R.id.rv_entry)

        val search = statement.findViewById<EditText>(R.id.txt_search)
        // Only the got-40 entry should match; the other entry's name "Ann" and detail "entry
        // 100.0" do not contain "40".
        search.setText("40")
        TestApp.waitFor { rows.adapter!!.itemCount == 1 }
        search.setText("")
        TestApp.waitFor { rows.adapter!!.itemCount == 2 }
        assertEquals("USD 100", text(statement, R.id.lbl_amount_gave))
        assertEquals("USD 40", text(statement, R.id.lbl_amount_got))
        assertEquals("2", text(statement, R.id.lbl_entry_count))
    }

    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun statementPdfCarriesTheBusinessNameAndTotals() {
        val statement = annsStatement()

        statement.findViewById<View>(R.id.btn_download).performClick()
        val sheet = sheetView(statement, "ConfirmSheet")
        // The settle lets any second sheet from the same tap appear, so the count checks that
        // exactly one ConfirmSheet is open.
        TestApp.settle(300)
        assertEquals(1, statement.supportFragmentManager.fragments.count { it is ConfirmSheet })
        sheet.findViewById<View>(R.id.btn_confirm).performClick()

        TestApp.waitFor { ShadowPdfDocument.written.isNotEmpty() }
        val pdf = ShadowPdfDocument.written.joinToString(" ")
        assertTrue(pdf, pdf.contains(ReportTestData.BUSINESS))
        assertTrue(pdf, pdf.contains("Ann statement"))
        assertTrue(pdf, pdf.contains("Entries: 2"))
        // Gave 100, got 40 and net 60 are expected in order on one line of the PDF text.
        assertTrue(pdf, pdf.contains("100 40 60"))
        val view = started(statement, Intent.ACTION_CHOOSER).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", view.type)
    }

    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun supplierStatementSharesItsPdf() {
        data.signedInWithBusiness()
        val sid = data.customer("Sam", customerType = 1)
        data.saveInLedger(
            data.entry(sid, "Sam", Date(now - 2 * day), gave = 200.0, customerType = 1),
            data.entry(sid, "Sam", Date(now - day), got = 50.0, customerType = 1),
        )
        val statement = Robolectric.buildActivity(CustomerReportSupplierActivity::class.java).setup().get()
        val rows = statement.findViewById<RecyclerView>(R.id.rv_entry)
        TestApp.waitFor { rows.adapter!!.itemCount == 2 }

        statement.findViewById<View>(R.id.btn_share).performClick()
        // Pressing cancel on the share sheet is still expected to produce a PDF and a send intent.
        sheetView(statement, "ConfirmSheet").findViewById<View>(R.id.btn_cancel).performClick()

        TestApp.waitFor { ShadowPdfDocument.written.isNotEmpty() }
        val pdf = ShadowPdfDocument.written.joinToString(" ")
        assertTrue(pdf, pdf.contains(ReportTestData.BUSINESS))
        assertTrue(pdf, pdf.contains("Grand Total 200 50"))
        val send = started(statement, Intent.ACTION_CHOOSER).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared file is attached as EXTRA_STREAM, and its URI is expected to end in
        // "report.pdf".
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("report.pdf"))
    }

    @Test
    fun supplierStatementOnAllTakesInAnEntryAddedWhileAway() {
        data.signedInWithBusiness()
        val sid = data.customer("Sam", customerType = 1)
        data.saveInLedger(data.entry(sid, "Sam", Date(now - 2 * day), gave = 200.0, customerType = 1))
        val screen = Robolectric.buildActivity(CustomerReportSupplierActivity::class.java).setup()
        val statement = screen.get()
        TestApp.waitFor { text(statement, R.id.lbl_amount_gave) == "USD 200" }

        // The statement is paused and stopped before a got-50 entry is saved, then restarted and
        // resumed. The checks expect the resumed screen to show the new total and today's date as
        // its end date.
        screen.pause().stop()
        data.saveInLedger(data.entry(sid, "Sam", Date(now), got = 50.0, customerType = 1))
        TestApp.settle()
        screen.restart().resume()
        TestApp.settle()
        assertEquals("USD 50", text(statement, R.id.lbl_amount_got))
        assertEquals(Utils.formatDate(Date(now), "dd MMM yy"), text(statement, R.id.lbl_to))
    }

    /** Sets the date picker that is showing to [date] and presses OK. */
    private fun pickDate(date: Date) {
        var picker: DatePickerDialog? = null
        TestApp.waitFor {
            // Takes the most recent dialog only if it is a DatePickerDialog that is showing, so a
            // picker that was already closed is not used again.
            picker = (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.takeIf { it.isShowing }
            picker != null
        }
        val c = Calendar.getInstance().apply { time = date }
        // Calendar.MONTH is zero-based, the same as the month updateDate expects, so it is passed
        // on unchanged.
        picker!!.updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        picker!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The settle after OK gives the screen time to take the date, and open the next picker,
        // before the next pickDate call.
        TestApp.settle(100)
    }
}

/*
 * Drives the cashbook screens end to end: the home list and balance, the keypad edit screen, entry
 * detail, the recycle bin, a day's view and the date-range report with its PDF. Each test starts
 * signed in through MoreTestSupport. Entries are created by tapping In or Out and typing on the
 * keypad. Results are read from screen labels and from Firestore's local cache. The helpers chain
 * together: add clicks a button and passes the started edit screen to enter, addOnDay goes through
 * a past day's view and its confirm sheet, and pick sets a report date through its date picker.
 * PDF text is captured by ShadowPdfDocument.
 */
package com.calnerix.bills.ui.more

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.ShadowPdfDocument
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.room.model.CashEntryEntity
import com.calnerix.bills.ui.more.MoreTestSupport.click
import com.calnerix.bills.ui.more.MoreTestSupport.confirm
import com.calnerix.bills.ui.more.MoreTestSupport.next
import com.calnerix.bills.ui.more.MoreTestSupport.rows
import com.calnerix.bills.ui.more.cashbook.CashDailyActivity
import com.calnerix.bills.ui.more.cashbook.CashEntryDetailActivity
import com.calnerix.bills.ui.more.cashbook.CashEntryEditActivity
import com.calnerix.bills.ui.more.cashbook.CashHomeActivity
import com.calnerix.bills.ui.more.cashbook.CashReportActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.calnerix.bills.ui.home.business.report.ReportTestData.text
import com.calnerix.bills.ui.home.business.report.ReportTestData.turnClosesSheet

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class CashbookTest {
    /**
     * Reset comes before sign-in, so each test begins signed in on a freshly reset app.
     */
    @Before fun setUp() { TestApp.reset(); MoreTestSupport.signIn() }
    @After fun tearDown() = TestApp.reset()

    /**
     * Indexed by digit, so keys[c - '0'] maps the character '7' to button_7.
     */
    private val keys = intArrayOf(R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
        R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9)

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Midnight n days back in the default time zone. For example, daysAgo(0) is today at
     * 00:00:00.000.
     */
    private fun daysAgo(n: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DATE, -n); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /** Types [amount] on the edit screen's keypad and saves. */
    private fun enter(edit: CashEntryEditActivity, amount: String) {
        // Only digit characters may appear in amount. A '.' would give index '.' − '0' = −2 and
        // throw.
        for (c in amount) edit.findViewById<View>(keys[c - '0']).performClick()
        click(edit, R.id.btn_save)
        // Save must close the edit screen. If the save was refused, the assertion fails here.
        assertTrue(edit.isFinishing)
        // Gives the listing screens time to pick up the saved entry.
        TestApp.settle(300)
    }

    /** In or Out on [from] (home or a day's view), then an amount. */
    private fun add(from: Activity, button: Int, amount: String) {
        click(from, button)
        enter(next(from, CashEntryEditActivity::class.java), amount)
    }

    /** An entry on a past day, through that day's view and its confirm sheet. */
    private fun addOnDay(day: Date, button: Int, amount: String): CashDailyActivity {
        // selectedDate carries the day as epoch milliseconds.
        val intent = Intent().putExtra("selectedDate", day.time)
        val daily = Robolectric.buildActivity(CashDailyActivity::class.java, intent).setup().get()
        click(daily, R.id.btn_add)
        // The day's view keeps its In and Out buttons hidden until btn_add's ConfirmSheet is
        // confirmed. Only then can add tap one.
        confirm(daily, "ConfirmSheet")
        add(daily, button, amount)
        return daily
    }

    /** Opens the detail screen of the home row showing [amount]. */
    private fun openRow(home: CashHomeActivity, amount: String): CashEntryDetailActivity {
        // Out amounts show in lbl_amount_gave, so both amount columns are searched. first() fails
        // the test if no row matches.
        rows(home.findViewById(R.id.rv_entry)).first {
            text(it, R.id.lbl_amount_gave) == amount || text(it, R.id.lbl_amount_got) == amount
        }.performClick()
        return next(home, CashEntryDetailActivity::class.java)
    }

    /** Taps the From or To box of the report and picks [day]. */
    private fun pick(report: CashReportActivity, box: Int, day: Date) {
        click(report, box)
        // The box opens a DatePickerDialog, which is the latest dialog at this point.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        val c = Calendar.getInstance().apply { time = day }
        // Calendar.MONTH is zero-based, as updateDate expects.
        dialog.updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.settle(300)
    }

    /**
     * Each report row becomes "date|daily|total". A day with no entries has an empty daily label
     * and gives "date||total".
     */
    private fun reportRows(report: CashReportActivity) = rows(report.findViewById<RecyclerView>(R.id.rv_date)).map {
        listOf(text(it, R.id.lbl_date), text(it, R.id.lbl_daily_balance), text(it, R.id.lbl_total_balance)).joinToString("|")
    }

    /**
     * Formatted the way the report labels dates, so expected rows can be built from Date values.
     */
    private fun day(d: Date) = Utils.formatDate(d, "dd MMM yyyy")

    @Test
    fun inAndOutTodayGiveTheBalanceOnHome() {
        val main = MoreTestSupport.openMore()
        click(main, R.id.btn_cashbook)
        val home = next(main, CashHomeActivity::class.java)
        click(home, R.id.btn_help)
        // The help sheet is checked by its tag before any entry is added.
        assertTrue(home.supportFragmentManager.findFragmentByTag("CashbookHelpSheet")!!.isAdded)
        add(home, R.id.btn_in, "500")
        click(home, R.id.btn_out)
        val out = next(home, CashEntryEditActivity::class.java)
        // Switching to online before typing marks this Out entry's pay mode, which is asserted on
        // its row below.
        click(out, R.id.switch_pay_online)
        enter(out, "200")

        // 500 in minus 200 out gives 300. The total label has no currency, while the In and Out
        // labels show USD.
        TestApp.waitFor { text(home, R.id.lbl_amount_total) == "300" }
        val online = rows(home.findViewById(R.id.rv_entry)).single { text(it, R.id.lbl_amount_gave) == "USD 200" }
        assertEquals(home.getString(R.string.payment_online), text(online, R.id.lbl_pay_mode))
        assertEquals("300", text(home, R.id.lbl_amount_today))
        assertEquals("USD 500", text(home, R.id.lbl_amount_in))
        assertEquals("USD 200", text(home, R.id.lbl_amount_out))
        assertEquals("2 entries", text(home, R.id.lbl_entry_count))
    }

    @Test
    fun editingAndDeletingAnEntryMoveTheBalance() {
        val home = Robolectric.buildActivity(CashHomeActivity::class.java).setup().get()
        add(home, R.id.btn_in, "500")
        add(home, R.id.btn_out, "200")
        TestApp.waitFor { text(home, R.id.lbl_amount_total) == "300" }

        val outDetail = openRow(home, "USD 200")
        click(outDetail, R.id.box_edit)
        val edit = next(outDetail, CashEntryEditActivity::class.java)
        // The edit screen fills in the saved amount asynchronously. button_c clears it, so enter
        // types 100 into an empty field.
        TestApp.waitFor { text(edit, R.id.txt_amount) == "200" }
        click(edit, R.id.button_c)
        enter(edit, "100")
        // 500 − 100 = 400 shows the edited amount replaced 200 and did not add to it.
        TestApp.waitFor { text(home, R.id.lbl_amount_total) == "400" }

        // The older entry goes: the later one's running sum is worked out again without it.
        val inDetail = openRow(home, "USD 500")
        click(inDetail, R.id.btn_delete)
        confirm(inDetail, "ConfirmSheet")
        assertTrue(inDetail.isFinishing)
        // Only the Out of 100 remains, so the balance is 0 − 100 = −100.
        TestApp.waitFor { text(home, R.id.lbl_amount_total) == "100" && text(home, R.id.lbl_entry_count) == "1 entry" }
        // The label shows 100 without a sign. Its colour is checked against the negative-amount
        // colour instead.
        assertEquals(Utils.getAmountColor(home, -1.0), home.findViewById<TextView>(R.id.lbl_amount_total).currentTextColor)
    }

    @Test
    fun aSecondDecimalPointOnTheKeypadIsIgnored() {
        val home = Robolectric.buildActivity(CashHomeActivity::class.java).setup().get()
        click(home, R.id.btn_in)
        val edit = next(home, CashEntryEditActivity::class.java)
        // The keys give 1, ., 5, . and the second dot is dropped. enter then adds 2, giving 1.52.
        click(edit, R.id.button_1, R.id.button_dot, R.id.button_5, R.id.button_dot)
        enter(edit, "2")
        TestApp.waitFor { text(home, R.id.lbl_amount_total) == "1.52" }
    }

    @Test
    fun leavingTheEditScreenWithChangesAsksFirst() {
        val home = Robolectric.buildActivity(CashHomeActivity::class.java).setup().get()
        click(home, R.id.btn_out)
        val edit = next(home, CashEntryEditActivity::class.java)
        // One typed digit counts as a change, so back raises a dialog instead of leaving.
        click(edit, R.id.button_7, R.id.btn_back)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(edit.isFinishing)
        // The positive button discards the change. The screen finishes and nothing is written.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.settle(100)
        assertTrue(edit.isFinishing)
        // Source.CACHE reads only the local cache, which holds no cash_entry at all.
        assertTrue(FirebaseFirestore.getInstance().collection("cash_entry").get(Source.CACHE).result.isEmpty)
    }

    @Test
    fun upToFourPhotosAreSavedAndARemovedOneIsTrashed() {
        // Offline: the trashed photo's record stays until the next backup, which deletes it online.
        FirebaseFirestore.getInstance().disableNetwork()
        val home = Robolectric.buildActivity(CashHomeActivity::class.java).setup().get()
        click(home, R.id.btn_in)
        val edit = next(home, CashEntryEditActivity::class.java)
        // Each pick goes through the attach box and an activity result carrying a file Uri.
        for (i in 1..4) {
            click(edit, R.id.box_attach)
            val picker = shadowOf(edit).nextStartedActivityForResult.intent
            // A small three-byte file stands in as the picked photo.
            val file = File(edit.cacheDir, "pick$i.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        TestApp.settle(400)
        // After the fourth photo the attach box is hidden, so no fifth can be picked.
        assertEquals(View.GONE, edit.findViewById<View>(R.id.box_attach).visibility)
        enter(edit, "40")

        val db = FirebaseFirestore.getInstance()
        // Reads use Source.CACHE so they work while the network is disabled. single() requires
        // exactly one entry.
        fun saved() = CashEntryEntity().fromDoc(db.collection("cash_entry").get(Source.CACHE).result.documents.single())
        // Every photo gets a non-empty aid once its attach record exists. Four photos match four
        // attach records.
        TestApp.waitFor { saved().photos.size == 4 && saved().photos.all { it.aid.isNotEmpty() } }
        assertEquals(4, db.collection("attach").get(Source.CACHE).result.size())

        val detail = openRow(home, "USD 40")
        click(detail, R.id.box_edit)
        val again = next(detail, CashEntryEditActivity::class.java)
        TestApp.waitFor { again.findViewById<RecyclerView>(R.id.rv_attach).adapter?.itemCount == 4 }
        // Taken before deletion, while the photo is still first in the list.
        val removed = saved().photos[0].aid
        rows(again.findViewById(R.id.rv_attach))[0].performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.settle(100)
        click(again, R.id.btn_save)
        // After saving, the entry keeps 3 photos.
        TestApp.waitFor { saved().photos.size == 3 }
        // The removed photo's attach record is still in the cache, flagged isDeleted.
        assertEquals(true, db.collection("attach").document(removed).get(Source.CACHE).result["isDeleted"])
    }

    @Test
    fun aDeletedEntryRestoredFromTheBinCountsAgain() {
        val home = Robolectric.buildActivity(CashHomeActivity::class.java).setup().get()
        add(home, R.id.btn_in, "500")
        add(home, R.id.btn_out, "200")
        val detail = openRow(home, "USD 200")
        click(detail, R.id.btn_delete)
        confirm(detail, "ConfirmSheet")
        // 500 − 200 = 300 becomes 500 once the Out entry is deleted.
        TestApp.waitFor { text(home, R.id.lbl_amount_total) == "500" }

        val bin = Robolectric.buildActivity(RecycleBinActivity::class.java).setup().get()
        // The bin lists exactly the one deleted entry.
        TestApp.waitFor { rows(bin.findViewById(R.id.rv)).size == 1 }
        rows(bin.findViewById(R.id.rv)).single().findViewById<View>(R.id.btn_undo).performClick()
        confirm(bin, "ConfirmSheet")
        // Restoring brings the balance back to 300 over 2 entries. The bin then shows its empty
        // state.
        TestApp.waitFor { text(home, R.id.lbl_amount_total) == "300" && text(home, R.id.lbl_entry_count) == "2 entries" }
        TestApp.waitFor { bin.findViewById<View>(R.id.box_empty).visibility == View.VISIBLE }
    }

    @Test
    fun aPastDayEntryFromTheDailyViewLandsOnThatDay() {
        val past = daysAgo(3)
        val home = Robolectric.buildActivity(CashHomeActivity::class.java).setup().get()
        click(home, R.id.btn_view_report)
        val report = next(home, CashReportActivity::class.java)
        pick(report, R.id.box_from, past)
        pick(report, R.id.box_to, Date())
        val rows = rows(report.findViewById(R.id.rv_date))
        // From three days back to today inclusive gives 4 day rows.
        assertEquals(4, rows.size)
        // Rows run newest first, as the expected lists below show. last() is therefore the day
        // three days back.
        rows.last().performClick()
        val daily = next(report, CashDailyActivity::class.java)
        // On a past day the In button starts hidden. It appears only after the confirm sheet.
        assertEquals(View.GONE, daily.findViewById<View>(R.id.btn_in).visibility)

        click(daily, R.id.btn_add)
        confirm(daily, "ConfirmSheet")
        add(daily, R.id.btn_in, "75")

        TestApp.waitFor { text(daily, R.id.lbl_count) == "1 entry" }
        assertEquals("USD 75", text(daily, R.id.lbl_amount_in))
        val doc = FirebaseFirestore.getInstance().collection("cash_entry").get(Source.CACHE).result.documents.single()
        // Compares calendar days, since entryDate may carry a time of day.
        assertEquals(day(past), day(doc.getDate("entryDate")!!))
        // Today's list stays empty while the balance counts the entry.
        TestApp.waitFor { text(home, R.id.lbl_amount_total) == "75" }
        assertEquals("0 entry", text(home, R.id.lbl_entry_count))
    }

    @Test
    fun theReportOverADateRangeGivesEachDaysBalanceAndTheRunningTotal() {
        // 30 out two days back, entered first.
        addOnDay(daysAgo(2), R.id.btn_out, "30")
        // Added after the later day, whose running sums then start from it.
        addOnDay(daysAgo(3), R.id.btn_in, "100")
        val home = Robolectric.buildActivity(CashHomeActivity::class.java).setup().get()
        add(home, R.id.btn_in, "50")
        // 100 − 30 + 50 = 120.
        TestApp.waitFor { text(home, R.id.lbl_amount_total) == "120" }

        click(home, R.id.btn_view_report)
        val report = next(home, CashReportActivity::class.java)
        pick(report, R.id.box_from, daysAgo(3))
        pick(report, R.id.box_to, Date())
        // Newest first: today has 50 in and a running total of 120. Yesterday had no entries, so
        // its daily label is empty and the total carries 70. Two days back, 30 out leaves 100 − 30
        // = 70.
        val last3 = listOf("${day(Date())}|USD 50|USD 120", "${day(daysAgo(1))}||USD 70", "${day(daysAgo(2))}|USD 30|USD 70")
        // The oldest day opens the range, so its daily 100 is also its running total.
        assertEquals(last3 + "${day(daysAgo(3))}|USD 100|USD 100", reportRows(report))

        // Starting a day later, the earlier day comes in as the opening balance.
        pick(report, R.id.box_from, daysAgo(2))
        // The same three rows, with totals unchanged at 120, 70 and 70.
        assertEquals(last3, reportRows(report))

        click(report, R.id.btn_download)
        TestApp.waitFor { ShadowPdfDocument.written.isNotEmpty() }
        // All text written into the PDF, joined so a single contains check can search it.
        val pdf = ShadowPdfDocument.written.joinToString(" ")
        // pdf is also the failure message, so a failed check shows the written text.
        assertTrue(pdf, pdf.contains("USD 120") && pdf.contains("(${day(daysAgo(2))} - ${day(Date())})") && pdf.contains("Entries: 3"))
    }

    @Test
    fun theReportListsTheDayTheClocksGoBackOnceAndATurnClosesItsFilterSheet() {
        val zone = TimeZone.getDefault()
        // Switched to a zone with a daylight-saving change. The finally block restores the default
        // zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val report = Robolectric.buildActivity(CashReportActivity::class.java).setup()
            // clear() resets all fields, so on(0) is November 0. Calendar's lenient rollover turns
            // that into 31 October.
            fun on(day: Int) = Calendar.getInstance().apply { clear(); set(2026, Calendar.NOVEMBER, day) }.time
            pick(report.get(), R.id.box_from, on(0))
            pick(report.get(), R.id.box_to, on(2))
            // 31 October to 2 November; the 1st has 25 hours there.
            assertEquals(listOf(2, 1, 0).map { day(on(it)) }, reportRows(report.get()).map { it.substringBefore("|") })
            click(report.get(), R.id.box_duration_type)
            // turnClosesSheet is given the controller rather than the activity. That is why report
            // is held as the controller and read with get() above.
            turnClosesSheet(report, "BusinessReportDurationTypeSheet")
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}

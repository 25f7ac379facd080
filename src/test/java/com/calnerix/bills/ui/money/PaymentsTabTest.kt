/*
 * Checks the Payments tab of the main screen against payment records written straight into
 * Firestore's payment_entry collection. The test signs in through SubsKit and seeds two succeeded
 * payments for the signed-in business. It follows the splash screen to MainActivity and opens the
 * tab from the bottom navigation. After that it works only through the tab's views: the duration
 * sheet picks the time window, the search box filters the list, and the assertions read row texts
 * and the total labels. TestApp.reset runs both before and after the test.
 */
package com.calnerix.bills.ui.money

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.home.business.report.ReportTestData.sheetView
import com.calnerix.bills.ui.more.MoreTestSupport.rows
import com.calnerix.bills.ui.start.SplashActivity
import com.google.firebase.Timestamp
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentsTabTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    @Test
    fun paymentsTabListsTheBusinessPaymentsWithSearchAndDuration() {
        // Must run first, because paid reads Prefs.bid and SubsKit.UID to fill in each record's
        // owner.
        SubsKit.signedInUser()
        // Two card payments to the business, as the payment server writes them: today and two months ago.
        fun paid(id: String, name: String, amount: Double, date: Date) = SubsKit.db.collection("payment_entry").document(id).set(mapOf(
            "uid" to SubsKit.UID, "bid" to Prefs.bid, "customerName" to name, "customerType" to 0, "paymentDate" to Timestamp(date),
            "currency" to "gbp", "amountReceived" to amount, "changedByServer" to true, "status" to "succeeded"))
        // Ann's payment is dated now, so it falls inside both the All window and the This month
        // window.
        paid("pi_1", "Ann", 120.0, Date())
        // 60 × 86,400,000 ms (one day) places Bob's payment about two months back. That is inside
        // All but outside This month, which is why the This month step expects Ann alone.
        paid("pi_2", "Bob", 30.5, Date(System.currentTimeMillis() - 60 * 86_400_000L))
        // follow waits for the splash screen to start MainActivity, then builds that screen from
        // the intent it started.
        val main = SubsKit.follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), MainActivity::class.java)
        main.findViewById<View>(R.id.navigation_payments).performClick()
        // The fragment is found by its "Payments" tag. The !! fails the test at once if the click
        // did not add it.
        val tab = main.supportFragmentManager.findFragmentByTag("Payments")!!.requireView()
        fun text(id: Int) = tab.findViewById<TextView>(id).text.toString()
        // Each row is rendered as "name amount", e.g. "Ann £120.00". The list checks therefore
        // compare names and formatted amounts together.
        fun shown() = rows(tab.findViewById<RecyclerView>(R.id.rvClient)).map {
            it.findViewById<TextView>(R.id.lbl_client_name).text.toString() + " " + it.findViewById<TextView>(R.id.lbl_total_amount).text
        }
        // Opens the filter sheet from the tab and taps one box in it. sheetView finds the sheet by
        // its tag.
        fun duration(box: Int) {
            tab.findViewById<View>(R.id.btn_filter).performClick()
            sheetView(main, "BusinessReportDurationTypeSheet").findViewById<View>(box).performClick()
        }
        // "Shop" is the business name SubsKit creates. Waiting for it means the filters act on a
        // tab that has loaded its business.
        TestApp.waitFor { text(R.id.lbl_business_name) == "Shop" }

        duration(R.id.box_all)
        // Loading is asynchronous, so the test waits for both rows before reading them.
        TestApp.waitFor { shown().size == 2 }
        assertEquals(listOf("Ann £120.00", "Bob £30.50"), shown())
        // The total is 120.00 + 30.50 = 150.50. The gbp currency on the records is shown with a £
        // sign.
        assertEquals("£150.50", text(R.id.lbl_total_amount))
        assertEquals(main.getString(R.string.collected_from_x_payments, 2), text(R.id.lbl_collected_payment))

        // "bo" keeps Bob even though his name starts with a capital B, so the match ignores case.
        // The check reads the list straight after setText, without waiting.
        tab.findViewById<EditText>(R.id.txt_search).setText("bo")
        assertEquals(listOf("Bob £30.50"), shown())
        // Clears the search so that the next check reflects only the duration filter.
        tab.findViewById<EditText>(R.id.txt_search).setText("")

        // This month drops Bob's payment from two months ago. The list and the total fall to Ann's
        // 120.00.
        duration(R.id.box_this_month)
        TestApp.waitFor { shown().size == 1 }
        assertEquals(listOf("Ann £120.00"), shown())
        assertEquals("£120.00", text(R.id.lbl_total_amount))
    }
}

/*
 * Drives the reminder screens through Robolectric against data seeded by BusinessSeed. Debtors get
 * collection dates relative to now, then ReminderHistoryActivity is checked for which names land
 * under its pending, today and upcoming tabs, while ReminderCustomersActivity sorts, filters and
 * selects debtors and sets or removes their dates. Each test starts and ends with TestApp.reset,
 * so seeded users, businesses and customers never carry over to the next test. Loading is
 * asynchronous, so the tests wait on TestApp.waitFor or TestApp.settle before reading views, and
 * the tab helper also checks the empty-state box against the list.
 */
package com.calnerix.bills.ui.home.reminder

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.ui.home.business.BusinessSeed
import com.calnerix.bills.ui.home.business.BusinessSeed.row
import com.calnerix.bills.ui.home.customer.CustomerHomeCustomerActivity
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    /**
     * One day in milliseconds, 86,400,000. It is a Long, so inDays * day is computed in Long
     * arithmetic; for example -2 * day gives -172,800,000 ms.
     */
    private val day = 24 * 3600 * 1000L

    /** A customer who owes [owes], with a collection date [inDays] from now (none if null). */
    private fun debtor(name: String, owes: Double, inDays: Int?): CustomerModel {
        // The phone is built from the name's length and the character code of its first letter, so
        // each debtor gets its own number: "Pam" gives "+1555000380" and "Tia" gives
        // "+1555000384". Two names with the same length and initial would share a phone.
        val c = BusinessSeed.customer(name, "+1555000${name.length}${name[0].code}", gave = owes)
        // With a null inDays the customer is saved without a collection date, so it should appear
        // on none of the history tabs.
        if (inDays != null) {
            c.collectionDate = Date(System.currentTimeMillis() + inDays * day)
            // The date is set after BusinessSeed.customer has returned, so it must be written back
            // through the repository before the screens can see it.
            CustomerRepository.getInstance().updateCustomer(c)
        }
        return c
    }

    /** The names under tab [i] (0 pending, 1 today, 2 upcoming), shown as the user picks the tab. */
    private fun tab(history: ReminderHistoryActivity, i: Int): List<String> {
        history.findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)!!.select()
        // A page is looked up by the tag "f" plus its position, which is the tag ViewPager2's
        // FragmentStateAdapter gives a page when item ids equal positions. The wait covers the
        // page being created after its tab is selected.
        TestApp.waitFor { history.supportFragmentManager.findFragmentByTag("f$i")?.view != null }
        val page = history.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
        val rv = page.findViewById<RecyclerView>(R.id.rv_customer)
        val names = BusinessSeed.names(rv, R.id.lbl_name)
        // Checks the empty state both ways: the no-data box must be visible exactly when the list
        // has no names.
        assertEquals(names.isEmpty(), page.findViewById<View>(R.id.box_no_data).visibility == View.VISIBLE)
        return names
    }

    /**
     * The 300 ms settle gives the history screen time to load its tabs before a test reads them.
     */
    private fun history() = Robolectric.buildActivity(ReminderHistoryActivity::class.java).setup().get()
        .also { TestApp.settle(300) }

    @Test
    fun collectionDatesFallIntoPendingTodayAndUpcoming() {
        BusinessSeed.user()
        BusinessSeed.business("Shop")
        // Two days back falls under pending, today under today, and three days ahead under
        // upcoming; Nia, who has no date, falls under none.
        debtor("Pam", 100.0, -2)
        debtor("Tia", 50.0, 0)
        debtor("Uma", 70.0, 3)
        debtor("Nia", 30.0, null)
        // From the customer tab, as a user opens it.
        val main = BusinessSeed.openMain()
        BusinessSeed.customerTab(main).requireView().findViewById<View>(R.id.btn_reminder).performClick()
        val history = Robolectric.buildActivity(ReminderHistoryActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        // The wait ends once the detail label shows 30, which is Nia's amount, and Nia is the only
        // debtor with no date. The other tests see this label follow the undated debtors in the
        // same way.
        TestApp.waitFor { history.findViewById<TextView>(R.id.lbl_detail).text.contains("30") }

        assertEquals(listOf("Pam"), tab(history, 0))
        assertEquals(listOf("Tia"), tab(history, 1))
        assertEquals(listOf("Uma"), tab(history, 2))

        val upcoming = history.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        // Clicking a row on the upcoming tab opens that customer's own home screen.
        upcoming.findViewById<RecyclerView>(R.id.rv_customer).row(0).performClick()
        assertEquals(CustomerHomeCustomerActivity::class.java.name, shadowOf(history).nextStartedActivity.component?.className)
        history.findViewById<View>(R.id.btn_help).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        history.findViewById<View>(R.id.btn_set_date).performClick()
        assertEquals(ReminderCustomersActivity::class.java.name, shadowOf(history).nextStartedActivity.component?.className)
    }

    @Test
    fun turningThePhoneKeepsTheCustomersOnTheirTab() {
        BusinessSeed.user()
        BusinessSeed.business("Shop")
        debtor("Uma", 70.0, 3)
        val controller = Robolectric.buildActivity(ReminderHistoryActivity::class.java).setup()
        // The first wait lets the tab load. After recreate the fragments are rebuilt, so the same
        // wait is needed again on the new instance from controller.get().
        TestApp.waitFor { tab(controller.get(), 2) == listOf("Uma") }
        controller.recreate()
        TestApp.waitFor { tab(controller.get(), 2) == listOf("Uma") }
    }

    @Test
    fun nextWeekForTwoSelectedCustomersMovesThemToUpcoming() {
        BusinessSeed.user()
        BusinessSeed.business("Shop")
        debtor("Pam", 100.0, null)
        debtor("Raj", 300.0, null)
        debtor("Sam", 50.0, null)
        // Val has only received money, so he owes nothing and is left out of the reminder list,
        // which is why three rows are expected.
        BusinessSeed.customer("Val", "+15550099", got = 20.0) // owes nothing
        val set = Robolectric.buildActivity(ReminderCustomersActivity::class.java).setup().get()
        val rv = set.findViewById<RecyclerView>(R.id.rv_customer)
        TestApp.waitFor { BusinessSeed.names(rv, R.id.lbl_name).size == 3 }
        // The default order is by amount owed, highest first: 300, 100, 50.
        assertEquals(listOf("Raj", "Pam", "Sam"), BusinessSeed.names(rv, R.id.lbl_name))
        set.findViewById<View>(R.id.btn_oldest_due).performClick()
        // Oldest due puts the debtors back in the order they were seeded.
        assertEquals(listOf("Pam", "Raj", "Sam"), BusinessSeed.names(rv, R.id.lbl_name))
        set.findViewById<EditText>(R.id.txt_search).setText("ra")
        // The lowercase query still finds "Raj", so the match ignores case.
        assertEquals(listOf("Raj"), BusinessSeed.names(rv, R.id.lbl_name))
        set.findViewById<EditText>(R.id.txt_search).setText("")

        set.findViewById<View>(R.id.btn_select_all).performClick()
        // Clearing the search keeps the oldest-due order, so position 2 is Sam, and this click
        // takes him back out of the selection.
        rv.row(2).performClick() // Sam off
        set.findViewById<View>(R.id.btn_pick_date).performClick()
        BusinessSeed.sheet<ReminderCustomerSetDateSheet>(set.supportFragmentManager).requireView()
            .findViewById<View>(R.id.btn_next_week).performClick()
        TestApp.settle(300)

        val history = history()
        TestApp.waitFor { tab(history, 2).size == 2 }
        assertEquals(setOf("Pam", "Raj"), tab(history, 2).toSet())
        // Pending stays empty because next week lies ahead, so both chosen customers count as
        // upcoming.
        assertEquals(emptyList<String>(), tab(history, 0))
        // Sam was left without a date, so his 50 is what the detail label shows.
        assertTrue(history.findViewById<TextView>(R.id.lbl_detail).text.contains("50"))
    }

    @Test
    fun removingTheDateTakesTheCustomerOffTheTabs() {
        BusinessSeed.user()
        BusinessSeed.business("Shop")
        debtor("Pam", 100.0, null)
        val set = Robolectric.buildActivity(ReminderCustomersActivity::class.java).setup().get()
        val rv = set.findViewById<RecyclerView>(R.id.rv_customer)
        TestApp.waitFor { BusinessSeed.names(rv, R.id.lbl_name) == listOf("Pam") }
        // A single click on a row, without select all, opens the date sheet for that one customer.
        rv.row(0).performClick()
        BusinessSeed.sheet<ReminderCustomerSetDateSheet>(set.supportFragmentManager).requireView()
            .findViewById<View>(R.id.btn_next_month).performClick()
        TestApp.settle(300)
        // The history screen stays open while the set screen changes dates, so the checks below
        // show the tabs following later changes without reopening.
        val history = history()
        TestApp.waitFor { tab(history, 2) == listOf("Pam") }

        rv.row(0).performClick()
        BusinessSeed.sheet<ReminderCustomerSetDateSheet>(set.supportFragmentManager).requireView()
            .findViewById<View>(R.id.btn_remove).performClick()
        TestApp.waitFor { tab(history, 2).isEmpty() }
        // After the removal Pam is on no tab, and her 100 appears in the detail label with the
        // other undated debtors.
        assertEquals(emptyList<String>(), tab(history, 0) + tab(history, 1))
        assertTrue(history.findViewById<TextView>(R.id.lbl_detail).text.contains("100"))
    }
}

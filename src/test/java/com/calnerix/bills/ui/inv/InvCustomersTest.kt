/*
 * Exercises the invoice customers. The tests add a customer from the invoices tab or from the
 * ledger customers, open a customer's tabs and its invoices, check the Premium Plus gate on new
 * invoices, edit and delete from the menu, the edit screen and the info tab, and use the home
 * list's sort, search, PDF export and subscribe button. Data is seeded through InvSeed, which
 * writes via the app's repositories, and results are read back with customers(), which queries
 * InvCustomersRepository for the business in Prefs.bid. A click records the next started intent on
 * the activity's shadow, and the test then builds that activity itself from the intent.
 * TestApp.reset around each test keeps one test's state out of the next.
 */
package com.calnerix.bills.ui.inv

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.ShadowPdfDocument
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.inv.customer.InvCustomerAddActivity
import com.calnerix.bills.ui.inv.customer.InvCustomerEditActivity
import com.calnerix.bills.ui.inv.customer.InvCustomerNewActivity
import com.calnerix.bills.ui.inv.customer.InvCustomerTabsActivity
import com.calnerix.bills.ui.inv.invoice.edit.InvoiceEditActivity
import com.calnerix.bills.ui.inv.invoice.process.InvoiceProcessActivity
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowPopupMenu
import com.calnerix.bills.ui.home.business.report.ReportTestData.sheetView
import com.calnerix.bills.ui.home.business.report.ReportTestData.started
import com.calnerix.bills.ui.home.business.report.ReportTestData.turnClosesSheet

@RunWith(RobolectricTestRunner::class)
class InvCustomersTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    /**
     * runBlocking turns the suspending repository query into a plain list that the assertions can
     * use.
     */
    private fun customers() = runBlocking { InvCustomersRepository.getInstance().getInvCustomersForBusiness(Prefs.bid) }

    /**
     * The tabs screen needs the customer id in the "icid" extra; the settle lets it load before
     * the test reads its views.
     */
    private fun tabs(icid: String) = Robolectric.buildActivity(
        InvCustomerTabsActivity::class.java,
        Intent().putExtra("icid", icid)
    ).setup().get().also { TestApp.settle() }

    @Test
    fun addCustomerFromTheInvoicesTab() {
        InvSeed.user()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Switching the bottom navigation shows the invoices home fragment under the tag
        // "Invoices", which the next lines look up.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_invoices
        TestApp.settle()
        val home = main.supportFragmentManager.findFragmentByTag("Invoices") as InvHomeFragment
        assertTrue(home.isVisible)

        home.requireView().findViewById<View>(R.id.btn_add_customer).performClick()
        val addIntent = shadowOf(main).nextStartedActivity
        assertEquals(InvCustomerAddActivity::class.java.name, addIntent.component?.className)
        // Main is paused and stopped, as it would be behind the add screens, so the later restart
        // and resume make it reload its list with the new customer.
        controller.pause().stop()
        val add = Robolectric.buildActivity(InvCustomerAddActivity::class.java, addIntent).setup().get()
        add.findViewById<View>(R.id.box_new_customer).performClick()
        val new = Robolectric.buildActivity(InvCustomerNewActivity::class.java, shadowOf(add).nextStartedActivity).setup().get()
        // Choosing a new customer replaces the add screen rather than stacking on top of it.
        assertTrue(add.isFinishing)

        new.findViewById<EditText>(R.id.txt_name).setText("Ann Lee")
        new.findViewById<View>(R.id.btn_save).performClick()
        // Saving is asynchronous, so the screen finishes only once the customer has been written.
        TestApp.waitFor { new.isFinishing }
        assertEquals(listOf("Ann Lee"), customers().map { it.name })

        controller.restart().start().resume()
        val list = home.requireView().findViewById<RecyclerView>(R.id.rv_customer)
        // The list reaches one row only after main has resumed and reloaded.
        TestApp.waitFor { list.adapter!!.itemCount == 1 }
        InvSeed.row(list, 0).performClick()
        val tabsIntent = shadowOf(main).nextStartedActivity
        assertEquals(InvCustomerTabsActivity::class.java.name, tabsIntent.component?.className)
        // The tabs screen must open for the stored customer's id.
        assertEquals(customers()[0].icid, tabsIntent.getStringExtra("icid"))
    }

    @Test
    fun addCustomerFromTheLedgerCustomers() {
        InvSeed.user()
        var done = false
        // The ledger customer is created through CustomerRepository, a separate store from the
        // invoice customers, and its callback sets done.
        CustomerRepository.getInstance().createCustomer(InvSeed.UID, Prefs.bid, "Carl Dee", "+15552223333", 0) { done = true }
        TestApp.waitFor { done }
        val add = Robolectric.buildActivity(InvCustomerAddActivity::class.java).setup().get()
        val list = add.findViewById<RecyclerView>(R.id.rv_customer)
        TestApp.waitFor { list.adapter!!.itemCount == 2 } // the customer and the trailing blank row
        // Picking the ledger customer copies it into the invoice customers and closes the add
        // screen.
        InvSeed.row(list, 0).performClick()
        TestApp.waitFor { add.isFinishing }
        assertEquals(listOf("Carl Dee"), customers().map { it.name })
    }

    @Test
    fun invoicesTabListsTheCustomersInvoices() {
        InvSeed.user()
        val customer = InvSeed.customer()
        val invoice = InvSeed.invoice(customer, InvSeed.item("Paint", 40.0, 2.0))
        val tabs = tabs(customer.icid)
        assertEquals("Ann Lee", tabs.findViewById<TextView>(R.id.lbl_title).text.toString())

        val list = tabs.findViewById<RecyclerView>(R.id.rv_invoices)
        TestApp.waitFor { list.adapter!!.itemCount == 1 }
        val row = InvSeed.row(list, 0)
        // One item at 40 with a quantity of 2 gives 80, shown with the user's currency code.
        assertEquals("USD 80", row.findViewById<TextView>(R.id.lbl_total).text.toString())
        row.performClick()
        val process = shadowOf(tabs).nextStartedActivity
        assertEquals(InvoiceProcessActivity::class.java.name, process.component?.className)
        // The row opens the process screen for that same invoice, passed in the "iid" extra.
        assertEquals(invoice.iid, process.getStringExtra("iid"))
    }

    @Test
    fun newInvoiceNeedsPremiumPlus() {
        InvSeed.user()
        val tabs = tabs(InvSeed.customer().icid)
        tabs.findViewById<View>(R.id.btn_add_invoice).performClick()
        TestApp.settle()
        // The subscription sheet may sit in the activity's fragment manager or in the child
        // manager of a top-level fragment, so both levels are searched; deeper nesting is not.
        assertTrue(tabs.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .any { it is BottomSheetSubscriptionFragment })
        // Without Premium Plus the editor must not be started at all.
        assertEquals(null, shadowOf(tabs).nextStartedActivity)
    }

    @Test
    fun newInvoiceOpensTheEditorForPremiumPlus() {
        // InvSeed.user waits until the merged subscription reaches the user, so the gate sees the
        // plan from the first click.
        InvSeed.user(premiumPlus = true)
        val customer = InvSeed.customer()
        val tabs = tabs(customer.icid)
        tabs.findViewById<View>(R.id.btn_add_invoice).performClick()
        val editor = shadowOf(tabs).nextStartedActivity
        assertEquals(InvoiceEditActivity::class.java.name, editor.component?.className)
        assertEquals(customer.icid, editor.getStringExtra("icid"))
    }

    @Test
    fun menuEditOpensThatCustomer() {
        InvSeed.user()
        // A second customer exists so that the edit screen has to load the tabs' own customer, Ann
        // Lee, and not just any customer.
        InvSeed.customer("Bob Ray", "+15550001111")
        val customer = InvSeed.customer()
        val tabs = tabs(customer.icid)
        tabs.findViewById<View>(R.id.btn_more).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the edit item, as a tap on that menu entry
        // would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menu_edit))
        val intent = shadowOf(tabs).nextStartedActivity
        assertEquals(InvCustomerEditActivity::class.java.name, intent.component?.className)
        val edit = Robolectric.buildActivity(InvCustomerEditActivity::class.java, intent).setup().get()
        TestApp.waitFor { edit.findViewById<TextView>(R.id.lbl_name).text.toString() == "Ann Lee" }
    }

    @Test
    fun editScreenClosesItsSheetOnATurnAndDeletingLeavesTheCustomersScreensToo() {
        InvSeed.user()
        val edit = Robolectric.buildActivity(InvCustomerEditActivity::class.java, Intent().putExtra("icid", InvSeed.customer().icid)).setup()
        TestApp.waitFor { edit.get().findViewById<TextView>(R.id.lbl_name).text.toString() == "Ann Lee" }
        edit.get().findViewById<View>(R.id.btn_address).performClick()
        // The screen is turned with the address sheet open through the shared turnClosesSheet
        // helper; the name must then load again on the rebuilt screen.
        turnClosesSheet(edit, "CustomerProfileAddressSheet")
        TestApp.waitFor { edit.get().findViewById<TextView>(R.id.lbl_name).text.toString() == "Ann Lee" }
        edit.get().findViewById<View>(R.id.btn_delete).performClick()
        sheetView(edit.get(), "ConfirmSheet").findViewById<View>(R.id.btn_confirm).performClick()
        // Back past the customer's tabs, to the screen that listed the customer.
        val back = started(edit.get(), MainActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP drops the tabs and edit screens above main, so the user does not
        // return to the deleted customer's tabs.
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertEquals(emptyList<String>(), customers().map { it.name })
    }

    @Test
    fun menuDeleteTrashesTheCustomer() {
        InvSeed.user()
        val customer = InvSeed.customer()
        val tabs = tabs(customer.icid)
        tabs.findViewById<View>(R.id.btn_more).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menu_delete))
        TestApp.settle()
        // From the menu, the confirm sheet lives in the activity's fragment manager.
        val sheet = tabs.supportFragmentManager.findFragmentByTag("ConfirmSheet")!!
        sheet.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        // The tabs screen finishes once the delete has gone through, since the customer it shows
        // no longer exists.
        TestApp.waitFor { tabs.isFinishing }
        assertEquals(emptyList<String>(), customers().map { it.name })
    }

    @Test
    fun infoTabDeletesTheCustomer() {
        InvSeed.user()
        val tabs = tabs(InvSeed.customer().icid)
        val pager = tabs.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager2)
        // Page 1 of the pager is the info tab; passing false moves there at once, without a smooth
        // scroll.
        pager.setCurrentItem(1, false)
        TestApp.settle()
        val info = tabs.supportFragmentManager.fragments.first { it is com.calnerix.bills.ui.inv.customer.InvCustomerTabsInfoFragment }
        info.requireView().findViewById<View>(R.id.btn_delete).performClick()
        TestApp.settle()
        // This confirm sheet belongs to the info fragment's child manager, unlike the menu's
        // sheet, which sits on the activity.
        info.childFragmentManager.findFragmentByTag("ConfirmSheet")!!.requireView()
            .findViewById<View>(R.id.btn_confirm).performClick()
        TestApp.waitFor { customers().isEmpty() }
    }

    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun homeListSearchSortAndPdf() {
        InvSeed.user()
        InvSeed.customer("Bob Ray", "+15550001111")
        InvSeed.customer("Ann Lee")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("Invoices") as InvHomeFragment
        val list = home.requireView().findViewById<RecyclerView>(R.id.rv_customer)
        // Each row is laid out through InvSeed.row before it is read, so every position has a
        // bound view holder.
        fun names() = (0 until list.adapter!!.itemCount).map {
            InvSeed.row(list, it).findViewById<TextView>(R.id.lbl_customer_name).text.toString()
        }
        TestApp.waitFor { list.adapter!!.itemCount == 2 }
        // Ann was created after Bob, so the latest-first order puts her on top.
        assertEquals(listOf("Ann Lee", "Bob Ray"), names()) // latest first

        home.requireView().findViewById<View>(R.id.btn_filter).performClick()
        TestApp.settle()
        val sheet = home.childFragmentManager.fragments.single { it is InvHomeCustomersFilterSheet }.requireView()
        // Choosing oldest update reverses the order once the result button applies it.
        sheet.findViewById<View>(R.id.box_sort_update_oldest).performClick()
        sheet.findViewById<View>(R.id.btn_result).performClick()
        assertEquals(listOf("Bob Ray", "Ann Lee"), names())

        val search = home.requireView().findViewById<EditText>(R.id.txt_search)
        // "ANN" in upper case still finds Ann Lee, so the search ignores case.
        search.setText("ANN")
        assertEquals(listOf("Ann Lee"), names())
        search.setText("0001111") // a phone number matches too
        assertEquals(listOf("Bob Ray"), names())

        // The search for Bob's phone is still active, so the export holds only the filtered rows:
        // Bob is in and Ann is out.
        home.requireView().findViewById<View>(R.id.btn_pdf).performClick()
        assertTrue(ShadowPdfDocument.written.joinToString().contains("Bob Ray"))
        assertFalse(ShadowPdfDocument.written.joinToString().contains("Ann Lee"))
    }

    @Test
    fun subscribeOpensTheStorePage() {
        InvSeed.user()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("Invoices") as InvHomeFragment
        home.requireView().findViewById<View>(R.id.btn_subscribe).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The button opens the store's subscription page in a VIEW intent; only the start of the
        // address is checked.
        assertTrue(intent.data.toString().startsWith("https://play.google.com/store/account/subscriptions"))
    }
}

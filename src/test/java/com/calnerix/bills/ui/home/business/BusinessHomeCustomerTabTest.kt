/*
 * Tests the customer and supplier tabs of the business home: the totals, search, the sort and
 * filter sheet, the PDF export, and that the list keeps following changes after a tab switch.
 * Customers are seeded through BusinessSeed with amounts given and received, and the names in the
 * list are read back in display order with BusinessSeed.names. TestApp.reset runs before and after
 * each test, and the PDF shadow records written pages as text.
 */
package com.calnerix.bills.ui.home.business

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.ShadowPdfDocument
import com.calnerix.bills.TestApp
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.report.BusinessReportCustomerActivity
import com.calnerix.bills.ui.home.customer.CustomerContactActivity
import com.calnerix.bills.ui.home.customer.CustomerHomeCustomerActivity
import com.calnerix.bills.ui.home.business.BusinessSeed.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class BusinessHomeCustomerTabTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    private lateinit var tab: BusinessHomeCustomerFragment
    private val rv get() = tab.requireView().findViewById<RecyclerView>(R.id.rvCustomer)
    private fun names() = BusinessSeed.names(rv)

    /** Carl owes 100, Anna paid 40 in advance, Bob owes 250; updated in that order. */
    private fun open() {
        BusinessSeed.user()
        BusinessSeed.business("Shop")
        // Bob's balance is 300 given less 50 got, so he owes 250 net.
        BusinessSeed.customer("Carl", "+15550003", gave = 100.0)
        BusinessSeed.customer("Anna", "+15550001", got = 40.0)
        BusinessSeed.customer("Bob", "+15550002", gave = 300.0, got = 50.0)
        tab = BusinessSeed.customerTab(BusinessSeed.openMain())
        // Every test that calls open waits for all three rows before reading the list.
        TestApp.waitFor { names().size == 3 }
    }

    /**
     * Opens the filter sheet, picks an optional mode, then a sort box, and applies the choice.
     * With no mode given, the sheet keeps the one chosen before: after mode_gave, sorting by the
     * least amount still leaves only Carl and Bob.
     */
    private fun sortBy(box: Int, mode: Int? = null) {
        tab.requireView().findViewById<View>(R.id.btn_filter).performClick()
        val sheet = BusinessSeed.sheet<BusinessHomeCustomerFilterSheet>(tab.childFragmentManager).requireView()
        mode?.let { sheet.findViewById<View>(it).performClick() }
        sheet.findViewById<View>(box).performClick()
        sheet.findViewById<View>(R.id.btn_result).performClick()
        TestApp.settle(100)
    }

    @Test
    fun listShowsTotalsAndFindsByNameOrPhone() {
        open()
        // The default order is most recently updated first, the reverse of the seeding order Carl,
        // Anna, Bob.
        assertEquals(listOf("Bob", "Anna", "Carl"), names())
        // Totals add up each customer's net balance on its side: Carl's 100 plus Bob's 250 gives
        // 350 owed, and Anna's 40 is the only credit.
        assertTrue(tab.requireView().findViewById<TextView>(R.id.lbl_amount_gave).text.contains("350"))
        assertTrue(tab.requireView().findViewById<TextView>(R.id.lbl_amount_got).text.contains("40"))
        val search = tab.requireView().findViewById<EditText>(R.id.txt_search)
        // The search ignores case for names and matches phone digits: "ANN" finds Anna and "0002"
        // finds Bob's +15550002.
        search.setText("ANN")
        assertEquals(listOf("Anna"), names())
        search.setText("0002")
        assertEquals(listOf("Bob"), names())
        search.setText("nobody")
        // A search that matches nobody shows the empty box; clearing the search brings back all
        // three customers.
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.box_empty).visibility)
        tab.requireView().findViewById<View>(R.id.ic_search_clear).performClick()
        assertEquals(3, names().size)

        // Tapping a row, the report button and the add button each start a screen; adding from
        // this tab marks the contact as a customer.
        rv.row(0).performClick()
        assertEquals(CustomerHomeCustomerActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component?.className)
        tab.requireView().findViewById<View>(R.id.btn_view_report).performClick()
        assertEquals(BusinessReportCustomerActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component?.className)
        tab.requireView().findViewById<View>(R.id.btn_add_customer).performClick()
        val add = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(CustomerContactActivity::class.java.name, add.component?.className)
        assertTrue(add.getBooleanExtra("isCustomer", false))
    }

    @Test
    fun eachSortOrder() {
        open()
        sortBy(R.id.box_sort_update_oldest)
        assertEquals(listOf("Carl", "Anna", "Bob"), names())
        sortBy(R.id.box_sort_name_asc)
        assertEquals(listOf("Anna", "Bob", "Carl"), names())
        // Amounts count as got minus gave: Anna +40, Carl -100, Bob -250.
        sortBy(R.id.box_sort_amount_highest)
        assertEquals(listOf("Anna", "Carl", "Bob"), names())
        sortBy(R.id.box_sort_amount_least)
        assertEquals(listOf("Bob", "Carl", "Anna"), names())
        // Under the "debt due" filter the amounts count as gave minus got.
        sortBy(R.id.box_sort_amount_highest, R.id.mode_gave)
        // Anna is in credit, so the debt-due mode leaves only Bob (250) and Carl (100).
        assertEquals(listOf("Bob", "Carl"), names())
        sortBy(R.id.box_sort_amount_least)
        assertEquals(listOf("Carl", "Bob"), names())
        // Switching back to all customers with the newest update first restores the default list.
        sortBy(R.id.box_sort_update_recent, R.id.mode_all)
        assertEquals(listOf("Bob", "Anna", "Carl"), names())
    }

    @Test
    fun pdfListsTheFilteredCustomers() {
        open()
        // The got mode leaves only Anna, the one customer in credit.
        sortBy(R.id.box_sort_amount_highest, R.id.mode_got)
        assertEquals(listOf("Anna"), names())
        tab.requireView().findViewById<View>(R.id.btn_pdf).performClick()
        // The confirm sheet lives in the tab's parent fragment manager, not its child one.
        BusinessSeed.sheet<ConfirmSheet>(tab.parentFragmentManager).requireView()
            .findViewById<View>(R.id.btn_confirm).performClick()
        TestApp.waitFor { ShadowPdfDocument.written.isNotEmpty() }
        val pdf = ShadowPdfDocument.written.joinToString(" ")
        assertTrue(pdf, pdf.contains("Anna"))
        assertFalse(pdf, pdf.contains("Bob") || pdf.contains("Carl"))
        // The PDF lists only the filtered customer but carries the business name, the count 1 and
        // 350, the gave-side total shown on the tab.
        assertTrue(pdf, pdf.contains("Shop") && pdf.contains("Customers: 1") && pdf.contains("350"))
    }

    @Test
    fun customerListStillFollowsChangesAfterVisitingTheSupplierTab() {
        BusinessSeed.user()
        BusinessSeed.business("Shop")
        val carl = BusinessSeed.customer("Carl", "+15550003", gave = 100.0)
        tab = BusinessSeed.customerTab(BusinessSeed.openMain())
        TestApp.waitFor { names() == listOf("Carl") }
        val tabs = tab.requireActivity().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        tabs.getTabAt(1)!!.select()
        // Waiting on the resumed state makes sure the customer tab really paused and came back
        // before the rename.
        TestApp.waitFor { !tab.isResumed }
        tabs.getTabAt(0)!!.select()
        TestApp.waitFor { tab.isResumed }
        // A rename that reaches the customer's document, as from another device, shows in the list.
        carl.name = "Carla"
        // Only the name is written here; the list must pick up the change from the stored
        // customer.
        CustomerRepository.getInstance().updateCustomerName(carl)
        TestApp.waitFor { names() == listOf("Carla") }
    }

    @Test
    fun supplierTabListsSuppliersWithTheirTotals() {
        BusinessSeed.user()
        BusinessSeed.business("Shop")
        BusinessSeed.customer("Carl", "+15550003", gave = 100.0)
        // type = 1 seeds a supplier; Carl, a customer, must not appear in the supplier list.
        BusinessSeed.customer("Sid", "+15550011", gave = 80.0, type = 1)
        BusinessSeed.customer("Ria", "+15550012", got = 30.0, type = 1)
        val main = BusinessSeed.openMain()
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        TestApp.waitFor { BusinessSeed.pages(main).any { it is BusinessHomeSupplierFragment && it.view != null } }
        val suppliers = BusinessSeed.pages(main).filterIsInstance<BusinessHomeSupplierFragment>().single().requireView()
        val list = suppliers.findViewById<RecyclerView>(R.id.rvCustomer)
        // Suppliers show the newest update first, so Ria, seeded after Sid, comes first.
        TestApp.waitFor { BusinessSeed.names(list) == listOf("Ria", "Sid") }
        // Sid's 80 given and Ria's 30 got make up the supplier tab's totals.
        assertTrue(suppliers.findViewById<TextView>(R.id.lbl_amount_gave).text.contains("80"))
        assertTrue(suppliers.findViewById<TextView>(R.id.lbl_amount_got).text.contains("30"))
        suppliers.findViewById<EditText>(R.id.txt_search).setText("0011")
        assertEquals(listOf("Sid"), BusinessSeed.names(list))

        // The premium banner shows for an unpaid user until closed.
        val banner = suppliers.findViewById<View>(R.id.layout_premium)
        assertEquals(View.VISIBLE, banner.visibility)
        suppliers.findViewById<View>(R.id.btnClose).performClick()
        assertEquals(View.GONE, banner.visibility)

        suppliers.findViewById<View>(R.id.btn_add_customer).performClick()
        val add = shadowOf(main).nextStartedActivity
        assertEquals(CustomerContactActivity::class.java.name, add.component?.className)
        // Adding from the supplier tab marks the contact as not a customer.
        assertFalse(add.getBooleanExtra("isCustomer", true))
    }
}

/*
 * Checks what happens when a subscriber on the annual plan taps add invoice on an invoice
 * customer's screen: the subscription sheet is offered and no new screen starts. tapAddInvoice
 * builds the whole path. It creates a customer through InvCustomersRepository and waits for the
 * user's subscription to reach UserRepository. It then opens InvCustomerTabsActivity with that
 * customer's id and clicks the button on the invoices tab. The test looks for
 * BottomSheetSubscriptionFragment among the tab's parent fragments and checks that nothing was
 * started.
 */
package com.calnerix.bills.ui.money

import android.content.Intent
import android.view.View
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.ui.inv.customer.InvCustomerTabsActivity
import com.calnerix.bills.ui.inv.customer.InvCustomerTabsInvoicesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumPlusInvoiceTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    /** Opens the invoice customer's screen and taps "add invoice". */
    private fun tapAddInvoice(): InvCustomerTabsActivity {
        var made = false
        // The listener only sets made. The wait below turns the asynchronous create into a step
        // the test can rely on.
        InvCustomersRepository.getInstance().createCustomer(SubsKit.UID, Prefs.bid, "Ann", "+447700900999", listener = MxListenerN { made = true })
        TestApp.waitFor { made }
        // single() fails the test unless exactly one customer document exists. That document's id
        // becomes the icid extra.
        val icid = SubsKit.db.collection("inv_customers").get().result.documents.single().id
        // Waits until the live user model carries the subscription merged in at sign-in, before
        // the screen that reads it opens.
        TestApp.waitFor { UserRepository.getInstance().userLive.value?.subscription != null }
        val screen = Robolectric.buildActivity(InvCustomerTabsActivity::class.java, Intent().putExtra("icid", icid)).setup().get()
        // Gives the tabs time to attach their fragments before one is looked up.
        TestApp.settle(500)
        val tab = screen.supportFragmentManager.fragments.first { it is InvCustomerTabsInvoicesFragment }
        tab.requireView().findViewById<View>(R.id.btn_add_invoice).performClick()
        TestApp.settle(300)
        return screen
    }

    @Test
    fun premiumSubscriberIsOfferedTheSheetInsteadOfTheEditor() {
        SubsKit.signedInUser(SubsKit.subscription(AppConstants.ANNUAL_PLAN_ID))
        val screen = tapAddInvoice()
        val tab = screen.supportFragmentManager.fragments.first { it is InvCustomerTabsInvoicesFragment }
        // The sheet is looked up in the tab's parent fragment manager. Finding no started activity
        // below shows the invoice editor was not opened.
        assertTrue(tab.parentFragmentManager.fragments.any { it is BottomSheetSubscriptionFragment })
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}

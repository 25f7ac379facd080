/*
 * Drives the add-party flows end to end: a customer picked from the phone's contacts, reached from
 * the business home screen, and a supplier typed into the new-party screen. Each test sets up a
 * signed-in user with a business through Ledger. It then launches each activity from the intent
 * the previous one started, and checks the party documents and business counters that Ledger reads
 * back from Firestore. Both tests depend on the country code 1 that Ledger stores, which turns
 * ten-digit local numbers into +1 numbers.
 */
package com.calnerix.bills.ui.home.customer

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.home.business.BusinessHomeCustomerFragment
import com.calnerix.bills.ui.home.business.BusinessSeed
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
import com.calnerix.bills.ui.inv.InvSeed.row

@RunWith(RobolectricTestRunner::class)
class CustomerAddTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun customerFromContactsReachedFromMain() {
        Ledger.signedInWithBusiness()
        Ledger.party("Cy Dunn") // the customer tab shows its list once it has one
        Ledger.contacts("Ann Lee" to "2025550111", "Bob Roy" to "+1 202-555-0122")
        // Granted before MainActivity starts, so the contacts screen launched later holds the
        // permission when it reads the provider set up above.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Looked up again on each call because the pager's fragment and its view may not exist yet
        // when the wait begins, hence the safe calls.
        fun addButton() = BusinessSeed.pages(main).filterIsInstance<BusinessHomeCustomerFragment>()
            .firstOrNull()?.view?.findViewById<View>(R.id.btn_add_customer)
        TestApp.waitFor { addButton()?.isShown == true }
        addButton()!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CustomerContactActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(CustomerContactActivity::class.java, intent).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.rv_contacts)
        // Two contacts plus two rows of the list's own, as the filtered count below confirms: one
        // match gives 1 + 2.
        TestApp.waitFor { rv.adapter!!.itemCount == 2 + 2 }
        // Only Bob's stored number "+1 202-555-0122" contains the text "555-0122"; Ann's
        // "2025550111" has no hyphen, so one contact remains.
        screen.findViewById<EditText>(R.id.txt_search).setText("555-0122")
        assertEquals(1 + 2, rv.adapter!!.itemCount)
        screen.findViewById<EditText>(R.id.txt_search).setText("")

        // With the search cleared, position 0 is Ann Lee, and her saved number "2025550111" gains
        // the +1 prefix from the country code Ledger stored.
        row(rv, 0).performClick()
        TestApp.waitFor { screen.isFinishing }
        val ann = Ledger.parties().single { it.name == "Ann Lee" }
        assertEquals("Ann Lee" to "+12025550111", ann.name to ann.phoneNumber)
        assertTrue(ann.isCustomer)
        // Two customers: Cy Dunn from the setup and Ann Lee.
        assertEquals(2, Ledger.business().customerCount)

        // The same number again is refused.
        val again = Robolectric.buildActivity(CustomerContactActivity::class.java, intent).setup().get()
        val rv2 = again.findViewById<RecyclerView>(R.id.rv_contacts)
        TestApp.waitFor { rv2.adapter!!.itemCount == 4 }
        // Picking Ann again matches the stored +12025550111, so the screen shows the already-added
        // message, stays open and adds no party.
        row(rv2, 0).performClick()
        TestApp.waitFor { app.getString(R.string.msg_customer_already_added) in Ledger.texts(again) }
        assertFalse(again.isFinishing)
        assertEquals(2, Ledger.parties().size)
    }

    @Test
    fun newSupplierNeedsAValidPhone() {
        Ledger.signedInWithBusiness()
        // The isCustomer extra set to false makes the party created from this screen's new-party
        // path a supplier, as the assertions at the end check.
        val contacts = Robolectric.buildActivity(
            CustomerContactActivity::class.java,
            Intent(app, CustomerContactActivity::class.java).putExtra("isCustomer", false)
        ).setup().get()
        contacts.findViewById<View>(R.id.box_new_customer).performClick()
        val intent = shadowOf(contacts).nextStartedActivity
        assertEquals(CustomerNewActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(CustomerNewActivity::class.java, intent).setup().get()
        val save = screen.findViewById<View>(R.id.btn_save)
        // Save starts disabled while the name is empty.
        assertFalse(save.isEnabled)
        screen.findViewById<EditText>(R.id.txt_name).setText("Mill Co")
        // "12" is too short to pass as a phone number, so saving shows the error text and writes
        // no party.
        screen.findViewById<EditText>(R.id.phoneNumber).setText("12")
        save.performClick()
        TestApp.waitFor { app.getString(R.string.please_input_a_valid_phone_number) in Ledger.texts(screen) }
        assertTrue(Ledger.parties().isEmpty())

        screen.findViewById<EditText>(R.id.phoneNumber).setText("2025550133")
        save.performClick()
        TestApp.waitFor { screen.isFinishing }
        val mill = Ledger.parties().single()
        assertEquals("Mill Co" to "+12025550133", mill.name to mill.phoneNumber)
        assertTrue(mill.isSupplier)
        assertEquals(1, Ledger.business().supplierCount)
    }
}

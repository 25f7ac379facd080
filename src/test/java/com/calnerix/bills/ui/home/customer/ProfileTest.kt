/*
 * Covers what the ledger menu and the profile screen change on a party: switching a customer to
 * supplier, editing name, phone, address and photo, deleting, and sheets closing when the phone
 * turns. Every screen reads its party from Prefs.cid, so each test sets it after creating the
 * party and waits for the screen's customer to match before acting. Bottom sheets are found by tag
 * with sheetView. Their changes are checked on the Firestore documents Ledger reads back and, for
 * counts, on the business.
 */
package com.calnerix.bills.ui.home.customer

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.ui.MainActivity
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
import com.calnerix.bills.ui.home.business.report.ReportTestData.sheetView
import com.calnerix.bills.ui.home.business.report.ReportTestData.turnClosesSheet

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun customerBecomesSupplierFromTheLedgerMenu() {
        Ledger.signedInWithBusiness()
        val cid = Ledger.party("Ann Lee", "+12025550111")
        Prefs.cid = cid
        val home = Robolectric.buildActivity(CustomerHomeCustomerActivity::class.java).setup().get()
        TestApp.waitFor { home.customer.cid == cid }

        // The change goes through a confirm sheet; once confirmed, the ledger starts the supplier
        // ledger, and both the stored party and the business counters move: one supplier, no
        // customers.
        shadowOf(home).clickMenuItem(R.id.customer_mi_change_to_supplier)
        sheetView(home, "ChangeCustomerTypeConfirmSheet").findViewById<View>(R.id.btn_change).performClick()
        TestApp.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(CustomerHomeSupplierActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertTrue(Ledger.customer(cid).isSupplier)
        TestApp.waitFor { Ledger.business().let { it.supplierCount == 1 && it.customerCount == 0 } }
    }

    @Test
    fun profileRefusesATakenPhoneAndDeletesTheCustomer() {
        Ledger.signedInWithBusiness()
        Ledger.party("Ann Lee", "+12025550111")
        val cid = Ledger.party("Bob Roy", "+12025550122")
        Prefs.cid = cid
        val profile = Robolectric.buildActivity(CustomerProfileActivity::class.java).setup().get()
        TestApp.waitFor { profile.customer.cid == cid }

        profile.findViewById<View>(R.id.btn_phone_number).performClick()
        val sheet = sheetView(profile, "BusinessCardEditTextSheet")
        // Bob's new number "2025550111" becomes "+12025550111" with country code 1, which Ann
        // already has, so the save is refused.
        sheet.findViewById<EditText>(R.id.phoneNumber).setText("2025550111")
        sheet.findViewById<View>(R.id.btn_save).performClick()
        TestApp.waitFor { app.getString(R.string.msg_customer_already_added) in Ledger.texts(profile) }
        // The refusal leaves the phone unchanged both on screen and in the stored document.
        assertEquals("+12025550122", profile.customer.phoneNumber)
        assertEquals("+12025550122", Ledger.customer(cid).phoneNumber)

        // Deleting marks the party rather than removing its document: customer(cid) still finds it
        // with isDeleted set, the screen returns to MainActivity and the customer count drops from
        // 2 to 1.
        profile.findViewById<View>(R.id.btn_delete).performClick()
        sheetView(profile, "ConfirmSheet").findViewById<View>(R.id.btn_confirm).performClick()
        TestApp.waitFor { shadowOf(profile).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
        assertTrue(Ledger.customer(cid).isDeleted)
        TestApp.waitFor { Ledger.business().customerCount == 1 }
    }

    @Test
    fun profileChangesNameAddressAndPhoto() {
        Ledger.signedInWithBusiness()
        val cid = Ledger.party("Ann Lee", "+12025550111")
        Prefs.cid = cid
        val profile = Robolectric.buildActivity(CustomerProfileActivity::class.java).setup().get()
        TestApp.waitFor { profile.customer.cid == cid }

        profile.findViewById<View>(R.id.btn_name).performClick()
        // run makes the sheet's view the receiver, so each findViewById below searches the sheet,
        // not the profile.
        sheetView(profile, "BusinessCardEditTextSheet").run {
            findViewById<EditText>(R.id.txt_value).setText("Ann Roy")
            findViewById<View>(R.id.btn_save).performClick()
        }
        profile.findViewById<View>(R.id.btn_address).performClick()
        sheetView(profile, "CustomerProfileAddressSheet").run {
            findViewById<EditText>(R.id.txt_address_city).setText("Austin")
            findViewById<View>(R.id.btn_save).performClick()
        }
        TestApp.waitFor { Ledger.customer(cid).let { it.name == "Ann Roy" && it.addressCity == "Austin" } }

        // The picture is a real PNG file in the cache directory, returned through the avatar's
        // pick request as a file Uri.
        val picked = File(app.cacheDir, "face.png")
        picked.writeBytes(Ledger.png)
        profile.findViewById<View>(R.id.img_avatar).performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult.intent
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The upload has finished once the stored photo has a non-empty aid and the remove button
        // shows; removing it clears the aid again.
        TestApp.waitFor { Ledger.customer(cid).photo.aid.isNotEmpty() && profile.findViewById<View>(R.id.btn_remove_avatar).isShown }
        profile.findViewById<View>(R.id.btn_remove_avatar).performClick()
        sheetView(profile, "BusinessRemovePhotoConfirmSheet").findViewById<View>(R.id.btn_confirm).performClick()
        TestApp.waitFor { Ledger.customer(cid).photo.aid.isEmpty() }
    }

    @Test
    fun turningThePhoneClosesTheLedgerAndProfileSheets() {
        Ledger.signedInWithBusiness()
        Prefs.cid = Ledger.party("Ann Lee", "+12025550111")
        val ledger = Robolectric.buildActivity(CustomerHomeCustomerActivity::class.java).setup()
        TestApp.waitFor { ledger.get().customer.cid == Prefs.cid }
        // The activity is fetched from the controller anew for each sheet, so each click goes to
        // whichever instance the controller holds after the previous turn.
        shadowOf(ledger.get()).clickMenuItem(R.id.customer_mi_change_to_supplier)
        turnClosesSheet(ledger, "ChangeCustomerTypeConfirmSheet")
        ledger.get().findViewById<View>(R.id.box_reminder).performClick()
        turnClosesSheet(ledger, "CustomerReminderDateSheet")
        ledger.get().findViewById<View>(R.id.btn_reminder_whatsapp_customer).performClick()
        turnClosesSheet(ledger, "ChooseWhatsappTypeSheet")

        // Built without waiting for its customer to load, with Prefs.cid still set from the ledger
        // above.
        val profile = Robolectric.buildActivity(CustomerProfileActivity::class.java).setup()
        profile.get().findViewById<View>(R.id.btn_address).performClick()
        turnClosesSheet(profile, "CustomerProfileAddressSheet")
        profile.get().findViewById<View>(R.id.btn_phone_number).performClick()
        turnClosesSheet(profile, "BusinessCardEditTextSheet")
    }
}

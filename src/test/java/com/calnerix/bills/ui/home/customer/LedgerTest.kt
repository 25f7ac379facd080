/*
 * Checks the customer and supplier ledger screens as entries are saved through the entry screen.
 * Each test signs in, adds a party and puts its cid in Prefs before building the ledger, which is
 * started with no intent. Amounts are then checked in three places: the screen's labels and entry
 * list, the party document, and the business totals. Further tests cover a back-dated entry, an
 * entry written straight to Firestore as if from another device, supplier totals, and the ad shown
 * to a user with no free saves.
 */
package com.calnerix.bills.ui.home.customer

import android.Manifest
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.UserQuotaRepository
import com.calnerix.bills.data.room.model.AdsConfig
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Calendar
import com.calnerix.bills.data.localrepository.adapter.EntryRVALocal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.calnerix.bills.ui.home.business.report.ReportTestData.sheetView

@RunWith(RobolectricTestRunner::class)
class LedgerTest {
    @Before fun setUp() = TestApp.reset()
    @After fun tearDown() = TestApp.reset()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun gaveAndGotGiveTheBalanceAndBusinessTotals() {
        Ledger.signedInWithBusiness()
        val cid = Ledger.party("Ann Lee", "+12025550111")
        Prefs.cid = cid // what CustomerHomeCustomerActivity.startActivity hands on
        // The controller is kept, not just the activity, because addEntry pauses, stops and
        // restarts it.
        val ledger = Robolectric.buildActivity(CustomerHomeCustomerActivity::class.java).setup()
        val screen = ledger.get()
        TestApp.waitFor { screen.customer.cid == cid }

        Ledger.addEntry(ledger, R.id.btn_gave, "150")
        assertEquals(cid, Prefs.cid)
        TestApp.waitFor { screen.binding.lblAmountValue.text == "USD 150" }
        Ledger.addEntry(ledger, R.id.btn_got, "40")
        // Got 40 against gave 150 leaves 110 owed; the list holds the two entries plus one row of
        // its own.
        TestApp.waitFor { screen.binding.lblAmountValue.text == "USD 110" && screen.binding.rvEntry.adapter!!.itemCount == 2 + 1 }

        assertEquals(app.getString(R.string.debt_due), screen.binding.lblAmountDetail.text)
        val rows = (screen.binding.rvEntry.adapter as EntryRVALocal).currentList
        // Newest first, each row carries the running difference up to it: the gave alone is -150,
        // and the later got 40 brings it to -110.
        assertEquals(listOf(-110.0, -150.0), rows.map { it.amountSumDiff })
        assertEquals(View.VISIBLE, screen.binding.boxReminder.visibility)
        TestApp.waitFor { Ledger.customer(cid).amountSumDiff == -110.0 }
        // The business records the net 110 under gave and nothing under got, not the 150 and 40
        // separately.
        TestApp.waitFor { Ledger.business().amountSumGave == 110.0 }
        assertEquals(0.0, Ledger.business().amountSumGot, 0.0)

        // A collection date a week on.
        screen.binding.boxReminder.performClick()
        sheetView(screen, "CustomerReminderDateSheet").findViewById<View>(R.id.btn_next_week).performClick()
        // The expected date is rebuilt the same way: today plus seven days, formatted "dd MMM".
        val week = Calendar.getInstance().apply { add(Calendar.DATE, 7) }.time
        assertEquals(app.getString(R.string.collection_date_x, Utils.formatDate(week, "dd MMM")), screen.binding.lblReminder.text)
        TestApp.waitFor { Ledger.customer(cid).collectionDate != null }

        // What is owed goes out as an SMS reminder; the menu calls the customer.
        screen.binding.btnReminderSmsCustomer.performClick()
        val sms = shadowOf(screen).nextStartedActivity
        // The SMS intent's data holds the phone number as its scheme-specific part, and its body
        // states the 110 owed.
        assertEquals("+12025550111" to true, sms.data!!.schemeSpecificPart to ("you owe USD 110" in sms.getStringExtra("sms_body")!!))
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Drains every activity already started, so the next one read is the call.
        while (shadowOf(screen).nextStartedActivity != null) continue
        shadowOf(screen).clickMenuItem(R.id.customer_mi_call)
        TestApp.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("tel:+12025550111", shadowOf(screen).nextStartedActivity.data.toString())
    }

    @Test
    fun anEarlierDatedEntryTakesItsPlaceInTheRunningBalance() {
        Ledger.signedInWithBusiness()
        val cid = Ledger.party("Ann Lee")
        Prefs.cid = cid
        val ledger = Robolectric.buildActivity(CustomerHomeCustomerActivity::class.java).setup()
        val screen = ledger.get()
        Ledger.addEntry(ledger, R.id.btn_gave, "100")
        Ledger.editEntry(ledger, { it.findViewById<View>(R.id.btn_got).performClick() }) { edit ->
            Ledger.type(edit, "30")
            edit.binding.boxDate.performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // The picker is set to three days before today and confirmed; the wait on the label
            // checks the screen took the date.
            val day = Calendar.getInstance().apply { add(Calendar.DATE, -3) }
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE))
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            TestApp.waitFor { edit.binding.lblDate.text == Utils.formatDate(day.time, "dd MMM yyyy") }
        }
        TestApp.waitFor { screen.binding.rvEntry.adapter!!.itemCount == 2 + 1 }
        // Newest first: the gave of today comes after the got of three days ago.
        val rows = (screen.binding.rvEntry.adapter as EntryRVALocal).currentList
        // Running sums follow the entry dates, not the order saved: the got 30 three days back
        // gives +30, then the gave 100 today gives 30 - 100 = -70.
        assertEquals(listOf(100.0 to -70.0, 0.0 to 30.0), rows.map { it.amountGave to it.amountSumDiff })
        // The label shows the size of the balance without its sign.
        assertEquals("USD 70", screen.binding.lblAmountValue.text)
        TestApp.waitFor { Ledger.customer(cid).amountSumDiff == -70.0 }
    }

    @Test
    fun anEntryFromAnotherDeviceShowsAfterADialogPausedTheLedger() {
        Ledger.signedInWithBusiness()
        val cid = Ledger.party("Ann Lee")
        Prefs.cid = cid
        val ledger = Robolectric.buildActivity(CustomerHomeCustomerActivity::class.java).setup()
        ledger.pause().resume() // e.g. the call permission's dialog
        val other = EntryModel().apply { eid = "e-other"; uid = Ledger.UID; bid = Prefs.bid; this.cid = cid; amountGot = 5.0 }
        // Written straight to the entry collection rather than through the entry screen, so the
        // label can change only through what the ledger reads from Firestore after the resume.
        FirebaseFirestore.getInstance().collection("entry").document(other.eid).set(other.toDoc())
        TestApp.waitFor { ledger.get().binding.lblAmountValue.text == "USD 5" }
    }

    @Test
    fun supplierLedgerShowsMonthPurchasesAndWhatIsOwed() {
        Ledger.signedInWithBusiness()
        // Type 1 makes a supplier, which the supplier ledger then opens.
        Prefs.cid = Ledger.party("Mill Co", "+12025550133", type = 1)
        val ledger = Robolectric.buildActivity(CustomerHomeSupplierActivity::class.java).setup()
        val screen = ledger.get()
        TestApp.waitFor { screen.customer.isSupplier }

        Ledger.addEntry(ledger, R.id.btn_got, "300")
        Ledger.addEntry(ledger, R.id.btn_gave, "120")
        // Got 300 and gave 120 leave 180 for the business to give.
        TestApp.waitFor { screen.binding.totalAmount.text == "180" }
        assertEquals(app.getString(R.string.supplier_got_you_ll_give), screen.binding.totalLabel.text)
        // Month purchases count the got side only: 300, not the net 180.
        TestApp.waitFor { screen.binding.monthPurchaseAmount.text == "300" }
        // The business keeps the net 180 as supplierSumGot.
        TestApp.waitFor { Ledger.business().supplierSumGot == 180.0 }
    }

    @Test
    fun unpaidUserSeesTheAdAfterASave() {
        Ledger.signedInWithBusiness()
        // The server's ad settings for the user's country: no free saves, an ad after every save.
        val config = mapOf("countryCode" to "US", "adsActive" to true, "allTimeFreeQuota" to "0", "cycleTransactionLimit" to "0",
            "popupDisplayFrequency" to "1", "popupCountdownToClose" to "3", "popupImageUrl" to "file:///ad.png")
        // The config document is keyed by US, the country name code Ledger stores in Prefs.
        FirebaseFirestore.getInstance().collection("adsConfig").document("US").set(config)
        // The user's local quota row is created up front from an AdsConfig with a cycle limit of
        // "0", matching the server document.
        UserQuotaRepository.getInstance(EntryDatabase.getDatabase(app).userQoutaDao())
            .initializeUserQuotaIfNeeded(Ledger.UID, AdsConfig(countryCode = "US", cycleTransactionLimit = "0"), 1)
        Prefs.cid = Ledger.party("Ann Lee")
        val ledger = Robolectric.buildActivity(CustomerHomeCustomerActivity::class.java).setup()
        val screen = ledger.get()
        TestApp.waitFor { screen.customer.name == "Ann Lee" }

        Ledger.addEntry(ledger, R.id.btn_gave, "10")
        TestApp.waitFor { screen.binding.adBanner.isShown }
        assertFalse(screen.isClickAble) // Gave and Got wait for the countdown
        // Once the countdown ends, Gave and Got respond again and the countdown view is gone.
        TestApp.waitFor { screen.isClickAble }
        assertEquals(View.GONE, screen.binding.countDown.visibility)
    }
}

package com.calnerix.bills.ui.home.business.report

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.data.room.model.AmountSummary
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A signed-in user with a business, its customers and entries, written through the app's repositories. */
object ReportTestData {
    const val UID = "u-report"
    const val BUSINESS = "Acme Traders"

    private val entryRepository
        get() = LocalEntryRepository.getInstance(
            EntryDatabase.getDatabase(ApplicationProvider.getApplicationContext()).entryDao(),
            FirebaseFirestore.getInstance()
        )

    /** Logs the user in and creates the business, as login and the new-business screen do; returns its bid. */
    fun signedInWithBusiness(): String {
        FirebaseAuth.getInstance().signInWithCustomToken("uid:$UID")
        Prefs.uid = UID
        Prefs.currencyCode = "USD"
        Prefs.currencySymbol = "$"
        val user = UserModel().apply {
            uid = UID; phoneNumber = "+15550100"; countryNameCode = "US"; currencyCode = "USD"; currencySymbol = "$"
        }
        var loggedIn = false
        runBlocking(Dispatchers.IO) { UserRepository.getInstance().login(user, "", MxListener { loggedIn = true }) }
        TestApp.waitFor { loggedIn }
        var created: Boolean? = null
        runBlocking(Dispatchers.IO) { BusinessRepository.getInstance().createBusiness(UID, BUSINESS, MxListenerN { created = it }) }
        TestApp.waitFor { created != null }
        return Prefs.bid
    }

    /** A customer (0) or supplier (1) of the business, made as the add-customer screen makes it; returns its cid. */
    fun customer(name: String, customerType: Int = 0): String {
        var done: Boolean? = null
        CustomerRepository.getInstance().createCustomer(UID, Prefs.bid, name, "", customerType, MxListenerN { done = it })
        TestApp.waitFor { done != null }
        return Prefs.cid
    }

    fun entry(cid: String, name: String, date: Date, gave: Double = 0.0, got: Double = 0.0, customerType: Int = 0, paymentType: String = "") =
        EntryModel().also {
            it.uid = UID; it.bid = Prefs.bid; it.cid = cid; it.customerName = name; it.customerType = customerType
            it.entryDate = date; it.amountGave = gave; it.amountGot = got; it.paymentType = paymentType
            it.detail = "entry ${gave + got}"
        }

    /** Saves entries as the ledger's gave/got screen does (LocalEntryRepository), then lets Room mirror them. */
    fun saveInLedger(vararg entries: EntryModel) {
        for (e in entries) runBlocking(Dispatchers.IO) { entryRepository.saveEntry(e); Thread.sleep(2) }
        entryRepository.observeFirestoreChangesEntriesForBid(Prefs.bid)
        val dao = EntryDatabase.getDatabase(ApplicationProvider.getApplicationContext()).entryDao()
        TestApp.waitFor { entries.all { e -> runBlocking(Dispatchers.IO) { dao.getEntryNowById(e.eid) } != null } }
        entryRepository.stopListening()
    }

    /** Saves entries on the server only, as another device or the invoice screen does (EntryRepository). */
    fun saveOnServer(vararg entries: EntryModel) {
        for (e in entries) EntryRepository.getInstance().saveEntry(e, null, AmountSummary(0.0, 0.0)).also { Thread.sleep(2) }
        TestApp.settle(200)
    }

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    fun sheet(activity: FragmentActivity, tag: String): DialogFragment {
        var sheet: DialogFragment? = null
        TestApp.waitFor {
            sheet = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            sheet?.view != null
        }
        return sheet!!
    }

    fun sheetView(activity: FragmentActivity, tag: String) = sheet(activity, tag).requireView()

    /** Turns the phone while the sheet [tag] is open: the screen comes back with the sheet closed. */
    fun turnClosesSheet(screen: ActivityController<out FragmentActivity>, tag: String) {
        sheet(screen.get(), tag)
        screen.recreate()
        TestApp.settle(200)
        assertNull(screen.get().supportFragmentManager.findFragmentByTag(tag))
    }

    /** The next activity [from] started that is [cls] (or, for a String, has that action). */
    fun started(from: Activity, what: Any): Intent {
        var found: Intent? = null
        TestApp.waitFor {
            while (found == null) {
                val next = shadowOf(from).nextStartedActivity ?: break
                if (if (what is Class<*>) next.component?.className == what.name else next.action == what) found = next
            }
            found != null
        }
        return found!!
    }
}

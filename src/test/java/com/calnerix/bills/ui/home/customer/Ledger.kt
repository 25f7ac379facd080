/*
 * Builds the app state and screen steps that the customer, profile and entry tests share.
 * signedInWithBusiness must run first: it fills Prefs, signs in, logs the user in and creates a
 * business through the app's repositories, and the other helpers read Prefs.bid and UID from it.
 * Parties and the business are read back straight from Firestore, while contacts come from a small
 * ContentProvider registered under the contacts authority. addEntry goes through editEntry, which
 * ends in back, so each save hands its result to the screen that started it, as the platform
 * would.
 */
package com.calnerix.bills.ui.home.customer

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.ui.home.entry.EntryEditActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.calnerix.bills.ui.home.business.report.ReportTestData.sheetView

/** App state of a signed-in user with one business, written through the app's own repositories. */
object Ledger {
    const val UID = "u1"

    /**
     * Each repository call reports through a callback, so a flag is set there and awaited before
     * the next step; business creation also waits for the online flag, and the returned bid is
     * whatever Prefs.bid holds afterwards.
     */
    fun signedInWithBusiness(): String {
        Prefs.isFirstToApp = false
        Prefs.countryCode = "1"
        Prefs.countryNameCode = "US"
        Prefs.phoneNumber = "+12025550100"
        FirebaseAuth.getInstance().signInWithCustomToken("uid:$UID")
        Prefs.uid = UID
        val user = UserModel().apply {
            uid = UID; phoneNumber = Prefs.phoneNumber; countryCode = "1"; countryNameCode = "US"; currencyCode = "USD"
        }
        var done = false
        runBlocking { UserRepository.getInstance().login(user, "") { done = true } }
        TestApp.waitFor { done }
        // The flag is reused, so it is cleared before the second call; otherwise the next wait
        // would pass at once.
        done = false
        runBlocking { BusinessRepository.getInstance().createBusiness(UID, "Corner Shop") { done = true } }
        TestApp.waitFor { done && CommonRepository.getInstance().isOnlineLive.value == true }
        return Prefs.bid
    }

    /** Adds a customer (type 0) or supplier (type 1) the way the add screens do; returns its cid. */
    fun party(name: String, phone: String = "", type: Int = 0): String {
        // Null until the callback runs, so the wait ends on a failed create as well as a
        // successful one; the lookup by name then takes the first match and throws
        // NoSuchElementException if no party of that name was stored.
        var ok: Boolean? = null
        CustomerRepository.getInstance().createCustomer(UID, Prefs.bid, name, phone, type) { ok = it }
        TestApp.waitFor { ok != null }
        return parties().first { it.name == name }.cid
    }

    /**
     * The query filters only on bid, so a party marked deleted is still returned.
     */
    fun parties(): List<CustomerModel> =
        FirebaseFirestore.getInstance().collection("customer").whereEqualTo("bid", Prefs.bid).get().result
            .documents.map { CustomerModel().fromDoc(it) }

    /**
     * Throws NoSuchElementException when no party of the business has that cid.
     */
    fun customer(cid: String) = parties().first { it.cid == cid }

    fun business(): BusinessModel =
        BusinessModel().fromDoc(FirebaseFirestore.getInstance().collection("business").document(Prefs.bid).get().result)

    /** Puts [rows] (name to number) in the phone's contacts provider. */
    fun contacts(vararg rows: Pair<String, String>) {
        // Rows live in the companion object because Robolectric creates the provider instance
        // itself from the class; they stay set for later queries until replaced.
        Contacts.rows = rows.toList()
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
    }

    class Contacts : ContentProvider() {
        companion object { var rows = listOf<Pair<String, String>>() }
        override fun onCreate() = true
        /**
         * Projection, selection, arguments and sort order are all ignored: every query returns all
         * rows with just the display-name and number columns, in the order given to contacts.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER))
                .apply { rows.forEach { addRow(arrayOf(it.first, it.second)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Maps each keypad character to its button id: 'x' multiplies, '<' is backspace, 'C' clears;
     * the digit buttons are found by reflection on the R.id fields named button_0 to button_9,
     * read as static ints.
     */
    private val keys = mapOf('.' to R.id.button_dot, 'C' to R.id.button_c, '<' to R.id.button_backspace,
        '+' to R.id.button_plus, '-' to R.id.button_minus, 'x' to R.id.button_multiple, '/' to R.id.button_divide,
        '%' to R.id.button_percent, '=' to R.id.button_eq) + ('0'..'9').associateWith {
        R.id::class.java.getField("button_$it").getInt(null)
    }

    /** Presses [text] on the entry screen's calculator keypad. */
    fun type(edit: Activity, text: String) = text.forEach { edit.findViewById<View>(keys.getValue(it)).performClick() }

    /**
     * Opens the entry screen from [button] of the screen [from] (which the user leaves meanwhile), types
     * [amount], saves, closes the SMS offer and returns with the result.
     */
    fun addEntry(from: ActivityController<out Activity>, button: Int, amount: String) =
        editEntry(from, { it.findViewById<View>(button).performClick() }) { type(it, amount) }

    /**
     * The order follows real navigation: the request is taken before from is paused and stopped,
     * the entry screen is built from that same intent, and the title must contain USD, so the
     * currency has loaded before edit types anything. After saving, the SMS offer sheet is
     * cancelled, and only then is the screen awaited to finish.
     */
    fun editEntry(from: ActivityController<out Activity>, open: (Activity) -> Unit, edit: (EntryEditActivity) -> Unit) {
        open(from.get())
        val request = shadowOf(from.get()).nextStartedActivityForResult.intent
        from.pause().stop()
        val screen = Robolectric.buildActivity(EntryEditActivity::class.java, request).setup().get()
        TestApp.waitFor { "USD" in screen.binding.lblTitle.text }
        edit(screen)
        screen.binding.btnSave.performClick()
        sheetView(screen, "sms").findViewById<View>(R.id.btn_cancel).performClick()
        TestApp.waitFor { screen.isFinishing }
        back(from, request, screen)
    }

    /** Returns to [to] from [child], started by [request], with the child's result. */
    fun back(to: ActivityController<out Activity>, request: Intent, child: Activity) {
        // The result is delivered between restart and resume, the point where the platform calls
        // onActivityResult on a returning activity.
        to.restart()
        shadowOf(to.get()).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        to.resume()
    }

    /** A real 1×1 PNG, as a picked photo. */
    val png: ByteArray = java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

    /** Every text shown in [activity]'s window, snackbars included. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Hidden views are skipped through isShown, so a message counts only while it is on
            // screen; the walk goes depth-first from the decor view.
            if (v is TextView && v.isShown) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}

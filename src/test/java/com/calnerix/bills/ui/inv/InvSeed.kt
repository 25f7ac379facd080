/*
 * Seeds invoice test data through the app's own auth and repositories, then blocks until each
 * write can be read back, so tests see the same stored state the screens do. user signs in, stores
 * the ids in Prefs and creates the business whose id customer and the tests' queries use.
 * customer, invoice and stored each wait on a repository callback with TestApp.waitFor. item and
 * photo build models in memory, and row forces a RecyclerView to lay out so that one of its rows
 * can be clicked.
 */
package com.calnerix.bills.ui.inv

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.model.InvPhotoModel
import com.calnerix.bills.data.model.InvoiceItemModel
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.data.repository.InvoiceRepository
import com.calnerix.bills.data.repository.UserRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.io.File
import kotlinx.coroutines.runBlocking

/** App state for the invoice tests, written through the app's own repositories. */
object InvSeed {
    /**
     * The uid the seeded user signs in with and under which the repositories store its data.
     */
    const val UID = "inv-user"

    /** A signed-in user with one business (Prefs.bid); Premium Plus only when the test says so. */
    fun user(premiumPlus: Boolean = false) {
        // The token carries the uid, and UID is also written to Prefs.uid so the app's own code
        // reads the same user.
        FirebaseAuth.getInstance().signInWithCustomToken("uid:$UID")
        Prefs.uid = UID
        Prefs.isFirstToApp = false
        val user = UserModel().apply {
            uid = UID; phoneNumber = "+15551230000"; countryCode = "1"; countryName = "United States"
            countryNameCode = "US"; currencyCode = "USD"; currencySymbol = "$"; dbVersion = 6
        }
        // login and createBusiness are suspending calls; runBlocking waits for them, and their
        // callbacks are ignored.
        runBlocking { UserRepository.getInstance().login(user, "") {} }
        runBlocking { BusinessRepository.getInstance().createBusiness(UID, "Corner Shop") {} }
        if (premiumPlus) {
            // The plan map is merged into the user's document, so fields already written by login
            // stay in place.
            val plan = mapOf("productId" to "monthly_premium_plus", "subscriptionState" to "SUBSCRIPTION_STATE_ACTIVE")
            FirebaseFirestore.getInstance().collection("users").document(UID)
                .set(mapOf("subscription" to plan), SetOptions.merge())
        }
        // let yields null until the user has loaded, hence the == true. Without Premium Plus any
        // loaded user is enough; with it, the subscription must have arrived as well.
        TestApp.waitFor { UserRepository.getInstance().userLive.value?.let { !premiumPlus || it.subscription != null } == true }
    }

    fun customer(name: String = "Ann Lee", phone: String = "+15557654321"): InvCustomerModel {
        var done = false
        InvCustomersRepository.getInstance().createCustomer(UID, Prefs.bid, name, phone) { done = true }
        TestApp.waitFor { done }
        // first picks the earliest customer with that name and throws if none is listed, so two
        // customers sharing a name return the first.
        return runBlocking { InvCustomersRepository.getInstance().getInvCustomersForBusiness(Prefs.bid) }
            .first { it.name == name }
    }

    fun item(name: String, price: Double, qty: Double = 1.0) =
        InvoiceItemModel().apply { this.name = name; this.price = price; this.qty = qty }

    /** A PNG under the app's files, as the image picker hands one back. */
    fun photo(title: String): InvPhotoModel {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        val file = File(ctx.filesDir, "$title.png")
        // An 8 by 8 ARGB bitmap compressed to PNG is enough for the image views. A second photo
        // with the same title overwrites this file.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return InvPhotoModel().apply { this.title = title; tempPath = file.path }
    }

    /** Saves an invoice for [customer] as the editor does and returns it as stored. */
    fun invoice(customer: InvCustomerModel, vararg items: InvoiceItemModel, build: InvoiceModel.() -> Unit = {}): InvoiceModel {
        val invoice = InvoiceModel(icid = customer.icid, name = "1").copyParentInfoCustomer(customer)
        invoice.items = arrayListOf(*items)
        // build runs before calcAmount, so the totals, discount and due amount reflect whatever
        // the test changed.
        invoice.build()
        invoice.calcAmount()
        var iid = ""
        InvoiceRepository.getInstance().saveInvoice(invoice, object : MxListenerCompleteN<InvoiceModel> {
            // The result is asserted non-null, and the iid it carries ends the wait below.
            override fun onResult(result: InvoiceModel?) { iid = result!!.iid }
            override fun onFailure(e: Throwable) = throw e
        })
        TestApp.waitFor { iid.isNotEmpty() }
        // Reading the invoice back returns it as stored, with the iid and values the repository
        // assigned.
        return stored(iid)
    }

    /** The row at [position] of [list], laid out on a tall page. */
    fun row(list: RecyclerView, position: Int): View {
        // Measuring at exactly 1000 by 5000 pixels and running a layout pass binds the first rows.
        // A position that is not laid out has no holder, and the !! then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun stored(iid: String): InvoiceModel {
        var invoice: InvoiceModel? = null
        InvoiceRepository.getInstance().getInvoice(iid, object : MxListenerCompleteN<InvoiceModel> {
            override fun onResult(result: InvoiceModel?) { invoice = result }
            override fun onFailure(e: Throwable) = throw e
        })
        // The wait ends only on a non-null result.
        TestApp.waitFor { invoice != null }
        return invoice!!
    }
}

package com.calnerix.bills.data

import androidx.test.core.app.ApplicationProvider
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.UserRepository
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import kotlinx.coroutines.runBlocking

/** App state a real run would have, written through the app's own repositories. */
internal object Seed {
    private val none = Any()

    /** Starts [start] and runs the app until it hands a value to its callback. */
    fun <T> wait(start: ((T) -> Unit) -> Unit): T {
        var box: Any? = none
        start { box = it }
        TestApp.waitFor { box !== none }
        @Suppress("UNCHECKED_CAST")
        return box as T
    }

    /** Runs the app until [actual] gives [expected]; fails showing the last value if it never does. */
    fun <T> eventually(expected: T, actual: () -> T) {
        try {
            TestApp.waitFor { actual() == expected }
        } catch (e: IllegalStateException) {
            org.junit.Assert.assertEquals(expected, actual())
        }
    }

    /** The online probe BillsApplication starts has seen the server. */
    fun appStart() {
        TestApp.waitFor { CommonRepository.getInstance().isOnlineLive.value == true }
    }

    /** Signs [uid] in the way the verify screen does: Prefs, then UserRepository.login. */
    fun signIn(uid: String = "u1", phone: String = "5550101"): UserModel {
        Prefs.uid = uid
        Prefs.phoneNumber = phone
        val user = UserModel().apply {
            this.uid = uid; phoneNumber = phone; countryCode = "+1"; countryName = "United States"
            countryNameCode = "US"; currencyCode = "USD"; currencySymbol = "$"
        }
        return wait { done -> runBlocking { UserRepository.getInstance().login(user, "", MxListener { done(it) }) } }
    }

    fun business(name: String): BusinessModel {
        wait<Boolean?> { done -> runBlocking { BusinessRepository.getInstance().createBusiness(Prefs.uid, name, MxListenerN { done(it) }) } }
        return BusinessModel().fromDoc(doc("business/${Prefs.bid}"))
    }

    fun customer(name: String, phone: String, type: Int = 0): CustomerModel {
        val ok = wait<Boolean?> { done -> CustomerRepository.getInstance().createCustomer(Prefs.uid, Prefs.bid, name, phone, type, MxListenerN { done(it) }) }
        check(ok == true)
        return CustomerModel().fromDoc(doc("customer/${Prefs.cid}"))
    }

    /** A MxListenerCompleteN that hands its result to [done] and fails the test on an error. */
    fun <T> completes(done: (T?) -> Unit) = object : MxListenerCompleteN<T> {
        override fun onResult(result: T?) = done(result)
        override fun onFailure(e: Throwable) = throw e
    }

    val dao get() = EntryDatabase.getDatabase(ApplicationProvider.getApplicationContext()).entryDao()

    val local get() = LocalEntryRepository.getInstance(dao, FirebaseFirestore.getInstance())

    /** Saves an entry as the entry screen does (EntryViewModel.saveEntry → LocalEntryRepository). */
    fun save(entry: EntryModel): EntryModel = wait { done ->
        runBlocking {
            local.saveEntry(entry, completes { done(it!!) })
        }
    }

    fun entry(customer: CustomerModel, gave: Double, got: Double, date: Date): EntryModel = EntryModel().apply {
        copyParentInfoCustomer(customer)
        amountGave = gave; amountGot = got; entryDate = date
    }

    /** A small picture file, as the image picker leaves it in the cache. */
    fun imageFile(name: String = "picked.png"): java.io.File =
        java.io.File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

    fun day(n: Int) = Date(1_700_000_000_000L + n * 86_400_000L)

    fun doc(path: String) = FirebaseFirestore.getInstance().collection(path.substringBefore('/')).document(path.substringAfter('/')).get().result

    fun num(path: String, field: String) = (doc(path).get(field) as Number).toDouble()
}

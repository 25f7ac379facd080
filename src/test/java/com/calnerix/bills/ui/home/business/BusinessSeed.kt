package com.calnerix.bills.ui.home.business

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.BusinessCardModel
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.ui.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric

/** App state a real run leaves behind (signed-in user, businesses, customers made by the app's repositories) and view helpers. */
object BusinessSeed {
    const val UID = "owner1"
    private val db get() = FirebaseFirestore.getInstance()

    /** A user the server knows and this device remembers, online, as after a login. */
    fun user() {
        val uid = UID
        FirebaseAuth.getInstance().signInWithCustomToken("uid:$uid")
        val user = UserModel().apply {
            this.uid = uid; phoneNumber = "+15551230000"; countryCode = "+1"; countryNameCode = "US"
            currencyCode = "USD"; currencySymbol = "$"; appVersionName = "1.0"
        }
        db.collection("users").document(uid).set(user.toDoc())
        Prefs.uid = uid
        Prefs.isFirstToApp = false
        Prefs.currencyCode = "USD"
        TestApp.waitFor { CommonRepository.getInstance().isOnlineLive.value == true }
    }

    /** Creates a business the way BusinessNewActivity does; it becomes the current one. */
    fun business(name: String): String {
        var done = false
        runBlocking { BusinessRepository.getInstance().createBusiness(Prefs.uid, name) { done = true } }
        TestApp.waitFor { done }
        Thread.sleep(5)
        return Prefs.bid
    }

    /** Adds a customer (type 0) or supplier (type 1) to the current business and sets its sums. */
    fun customer(name: String, phone: String, gave: Double = 0.0, got: Double = 0.0, type: Int = 0): CustomerModel {
        var created = false
        CustomerRepository.getInstance().createCustomer(Prefs.uid, Prefs.bid, name, phone, type) { created = it == true }
        TestApp.waitFor { created }
        val cid = Prefs.cid
        var summed = false
        CustomerRepository.getInstance().calcSumCustomer(cid, 1, Date(), Date(), gave, got, true) { summed = true }
        TestApp.waitFor { summed }
        Thread.sleep(5) // distinct updatedAt times
        return CustomerModel().fromDoc(db.collection("customer").document(cid).get().result)
    }

    fun businessDoc(bid: String) = BusinessModel().fromDoc(db.collection("business").document(bid).get().result)
    fun cardDoc(bid: String) = BusinessCardModel().fromDoc(db.collection("business_card").document(bid).get().result)

    /** The main screen with the user listener that login starts. */
    fun openMain(): MainActivity {
        UserRepository.getInstance().userRegAdd(Prefs.uid)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.settle(300)
        return main
    }

    /** The home tab's customer and supplier pages. */
    fun pages(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("Home")?.childFragmentManager?.fragments.orEmpty()

    fun customerTab(main: MainActivity): BusinessHomeCustomerFragment {
        TestApp.waitFor { pages(main).any { it is BusinessHomeCustomerFragment && it.view != null } }
        return pages(main).filterIsInstance<BusinessHomeCustomerFragment>().single()
    }

    /** The last open sheet of type [T] in [fm]. */
    inline fun <reified T : Fragment> sheet(fm: FragmentManager): T {
        TestApp.waitFor { fm.fragments.any { it is T && it.view != null } }
        return fm.fragments.filterIsInstance<T>().last { it.view != null }
    }

    /** Row [i] of a list, bound as the list binds it. */
    fun RecyclerView.row(i: Int): View {
        val a = adapter!!
        val h = a.createViewHolder(this, a.getItemViewType(i))
        a.bindViewHolder(h, i)
        return h.itemView
    }

    /** The names a customer list shows (rows without a name, such as the footer, skipped). */
    fun names(rv: RecyclerView, nameId: Int = R.id.lbl_customer_name): List<String> {
        if (rv.visibility != View.VISIBLE) return emptyList()
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.row(it).findViewById<TextView>(nameId)?.text?.toString() }
    }
}

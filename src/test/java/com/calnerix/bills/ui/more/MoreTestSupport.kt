package com.calnerix.bills.ui.more

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.BusinessCardModel
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.ui.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A signed-in user with one business, as login leaves it, and the steps the tests repeat. */
internal object MoreTestSupport {
    const val UID = "u1"
    const val BID = "b1"

    fun signIn() {
        FirebaseAuth.getInstance().signInWithCustomToken("uid:$UID")
        val db = FirebaseFirestore.getInstance()
        db.collection("users").document(UID).set(UserModel().apply {
            uid = UID; phoneNumber = "+15550100"; currencyCode = "USD"; currencySymbol = "$"
        }.toDoc())
        db.collection("business").document(BID).set(BusinessModel().apply { uid = UID; bid = BID; name = "Shop" }.toDoc())
        db.collection("business_card").document(BID).set(BusinessCardModel(uid = UID, bid = BID).toDoc())
        Prefs.isFirstToApp = false
        Prefs.uid = UID
        Prefs.bid = BID
        Prefs.currencyCode = "USD"
        Prefs.currencySymbol = "$"
    }

    /** The app's main screen with the More tab shown. */
    fun openMore(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.settle(300)
        shadowOf(main).clearNextStartedActivities()
        main.findViewById<View>(R.id.navigation_more).performClick()
        TestApp.settle(500)
        return main
    }

    /** The next request of [from] to open a screen of class [cls]. */
    fun started(from: Activity, cls: Class<*>): Intent {
        var intent: Intent? = shadowOf(from).nextStartedActivity
        while (intent != null && intent.component?.className != cls.name) intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent!!
    }

    /** Opens the next screen of class [cls] that [from] asked for. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val a = Robolectric.buildActivity(cls, started(from, cls)).setup().get()
        TestApp.settle(200)
        return a
    }

    fun click(a: Activity, vararg ids: Int) {
        for (id in ids) a.findViewById<View>(id).performClick()
        TestApp.settle(100)
    }

    /** Taps the confirm button of the sheet shown under [tag]. */
    fun confirm(a: FragmentActivity, tag: String) {
        TestApp.settle(200)
        val sheet = a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        sheet.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        TestApp.settle(200)
    }

    /** Every row of [rv], laid out tall enough that none is left unbound. */
    fun rows(rv: RecyclerView): List<View> {
        val big = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
        rv.measure(big, big)
        rv.layout(0, 0, 20000, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }
}

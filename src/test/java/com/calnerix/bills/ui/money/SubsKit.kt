package com.calnerix.bills.ui.money

import android.app.Activity
import android.content.Intent
import com.calnerix.bills.TestApp
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.UserRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The state a signed-in run has (user and business made by the app's repositories), and following screens. */
object SubsKit {
    const val UID = "u1"
    val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    /** Signs in a user with one business; [fields] are what the servers keep on the user's document. */
    fun signedInUser(fields: Map<String, Any> = emptyMap()) {
        Prefs.isFirstToApp = false
        Prefs.uid = UID
        Prefs.phoneNumber = "+447700900123"
        Prefs.countryCode = "44"
        Prefs.countryName = "United Kingdom"
        Prefs.countryNameCode = "GB"
        FirebaseAuth.getInstance().signInWithCustomToken("uid:$UID")
        val user = UserModel().apply { uid = UID; phoneNumber = Prefs.phoneNumber; countryCode = "44"; countryNameCode = "GB" }
        var done = false
        runBlocking { UserRepository.getInstance().login(user, "", MxListener { done = true }) }
        TestApp.waitFor { done }
        done = false
        runBlocking { BusinessRepository.getInstance().createBusiness(UID, "Shop", MxListenerN { done = true }) }
        TestApp.waitFor { done }
        if (fields.isNotEmpty()) db.collection("users").document(UID).set(fields, SetOptions.merge())
    }

    /** The user's subscription as the billing server writes it. */
    fun subscription(productId: String) = mapOf(
        "subscription" to mapOf("productId" to productId, "subscriptionState" to "SUBSCRIPTION_STATE_ACTIVE")
    )

    /** Waits until [from] starts [cls] and builds that screen from the started intent. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        TestApp.waitFor {
            val next = shadowOf(from).nextStartedActivity
            if (next?.component?.className == cls.name) intent = next
            intent != null
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}

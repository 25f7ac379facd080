/*
 * Gives each repository subclass the default Firestore instance and references to its named
 * collections. It also holds a shared executors holder and a per-instance loading message. Both
 * the properties and the matching get functions build the same references.
 */
package com.calnerix.bills.data.repository

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calnerix.bills.data.room.AppExecutors

open class BaseRepository {

    /**
     * Firebase.firestore returns the app's default Firestore instance, so each repository talks to
     * the same database.
     */
    val firestore: FirebaseFirestore = Firebase.firestore

    /**
     * A getter with no backing field calls collection() on every access and caches nothing.
     */
    val subscriptionCollection: CollectionReference get() = firestore.collection("subscription_purchases")
    val userSessionCollection: CollectionReference @JvmName("userSessionCollectionRef") get() = firestore.collection("activeSession")
    val userQuotaCollection: CollectionReference @JvmName("userQuotaCollectionRef") get() = firestore.collection("userQuota")
    val adsConfigCollection: CollectionReference get() = firestore.collection("adsConfig")

    val userCollection: CollectionReference @JvmName("userCollectionRef") get() = firestore.collection("users")
    val businessCollection: CollectionReference @JvmName("businessCollectionRef") get() = firestore.collection("business")
    val businessCardCollection: CollectionReference @JvmName("businessCardCollectionRef") get() = firestore.collection("business_card")
    val customerCollection: CollectionReference @JvmName("customerCollectionRef") get() = firestore.collection("customer")
    val entryCollection: CollectionReference @JvmName("entryCollectionRef") get() = firestore.collection("entry")
    val paymentEntryCollection: CollectionReference @JvmName("paymentEntryCollectionRef") get() = firestore.collection("payment_entry")
    val cashEntryCollection: CollectionReference @JvmName("cashEntryCollectionRef") get() = firestore.collection("cash_entry")
    val attachCollection: CollectionReference @JvmName("attachCollectionRef") get() = firestore.collection("attach")

    val faqsCollection: CollectionReference @JvmName("faqsCollectionRef") get() = firestore.collection("faqs")

    val invCustomersCollection: CollectionReference @JvmName("invCustomersCollectionRef") get() = firestore.collection("inv_customers")
    val invoicesCollection: CollectionReference @JvmName("invoicesCollectionRef") get() = firestore.collection("invoices")

    // The code also reads the collections in getter form (getEntryCollection()).
    fun getEntryCollection() = entryCollection
    fun getCustomerCollection() = customerCollection
    fun getInvoicesCollection() = invoicesCollection
    fun getInvCustomersCollection() = invCustomersCollection
    fun getBusinessCollection() = businessCollection
    fun getCashEntryCollection() = cashEntryCollection
    fun getUserCollection() = userCollection
    fun getUserSessionCollection() = userSessionCollection
    fun getAttachCollection() = attachCollection
    fun getUserQuotaCollection() = userQuotaCollection
    fun getBusinessCardCollection() = businessCardCollection
    fun getPaymentEntryCollection() = paymentEntryCollection
    fun getFaqsCollection() = faqsCollection

    companion object {
        /**
         * Lives in the companion, so all repositories share one value. It must be assigned before
         * first use, or access throws UninitializedPropertyAccessException.
         */
        lateinit var mAppExecutors: AppExecutors
    }
    /**
     * Each repository instance has its own message, starting as an empty string.
     */
    val loadingMessage: MutableLiveData<String> = MutableLiveData("")
}

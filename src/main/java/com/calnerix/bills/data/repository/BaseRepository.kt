package com.calnerix.bills.data.repository

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calnerix.bills.data.room.AppExecutors

open class BaseRepository {

    /**
     * Custom getters below call collection() on each access, giving a fresh reference every time.
     */
    val firestore: FirebaseFirestore = Firebase.firestore

    /**
     * These names must match the Firestore collections exactly; changing one points reads and
     * writes at a different collection.
     */
    val subscriptionCollection: CollectionReference get() = firestore.collection("subscription_purchases")
    val userSessionCollection: CollectionReference get() = firestore.collection("activeSession")
    val userQuotaCollection: CollectionReference get() = firestore.collection("userQuota")
    val adsConfigCollection: CollectionReference get() = firestore.collection("adsConfig")

    val userCollection: CollectionReference get() = firestore.collection("users")
    val businessCollection: CollectionReference get() = firestore.collection("business")
    val businessCardCollection: CollectionReference get() = firestore.collection("business_card")
    val customerCollection: CollectionReference get() = firestore.collection("customer")
    val entryCollection: CollectionReference get() = firestore.collection("entry")
    val paymentEntryCollection: CollectionReference get() = firestore.collection("payment_entry")
    val cashEntryCollection: CollectionReference get() = firestore.collection("cash_entry")
    val attachCollection: CollectionReference get() = firestore.collection("attach")

    val faqsCollection: CollectionReference get() = firestore.collection("faqs")

    val invCustomersCollection: CollectionReference get() = firestore.collection("inv_customers")
    val invoicesCollection: CollectionReference get() = firestore.collection("invoices")

    companion object {
        // Shared by all repositories; it must be assigned before first read, or Kotlin throws
        // UninitializedPropertyAccessException.
        lateinit var mAppExecutors: AppExecutors
    }
    val loadingMessage: MutableLiveData<String> = MutableLiveData("")
}

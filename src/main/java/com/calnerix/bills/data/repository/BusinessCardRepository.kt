/*
 * Keeps Firestore business card documents, one per business id, in step with the app through a
 * singleton repository. A keyed snapshot listener feeds a single LiveData, and each key holds at
 * most one registration. getBusinessCard reads from the server or the cache depending on the
 * online flag. When no card is found it falls back to createBusinessCard, which looks up the
 * business and builds a card from it, saving it only when asked. Updates stamp updatedAt, merge
 * the card into the stored document and push the card info to customer records.
 */
package com.calnerix.bills.data.repository

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.BusinessCardModel
import com.calnerix.bills.data.model.BusinessModel
import java.util.Date

class BusinessCardRepository: BaseRepository() {

    companion object {
        /**
         * Together with the double check inside synchronized in getInstance, this makes racing
         * threads see the one instance that gets built.
         */
        @Volatile
        private var instanceObj: BusinessCardRepository? = null
        fun getInstance(): BusinessCardRepository =
            this.instanceObj ?: synchronized(this) {
                this.instanceObj ?: BusinessCardRepository().also { instanceObj = it }
            }
    }

    // Listeners
    val businessCardLive: MutableLiveData<BusinessCardModel> = MutableLiveData()

    // Registrations
    private val businessCardRegs: MutableMap<String, ListenerRegistration> = mutableMapOf()



    // ==============================================================================================
    // MARK: - Listeners
    // ==============================================================================================
    fun businessCardRegAdd (key: String, bid: String) {
        Utils.mmPrint("BusinessCardRepository.businessCardRegAdd", "key:$key, bid:$bid")
        // Dropping any earlier registration under the same key first keeps one listener per key,
        // so an old listener cannot keep posting next to the new one.
        this.businessCardRegRemove(key)

        if (bid.isNotEmpty()) {

            val docRef = this.getBusinessCardCollection().document(bid)

            // listen for online updates
            val reg = docRef.addSnapshotListener { snapshot, e ->

                if (e != null) {
                    Utils.mmError(e)
                    // Errors and missing documents both post null, so observers clear the card and
                    // cannot tell the two cases apart.
                    this.businessCardLive.postValue(null)

                } else if (snapshot != null && snapshot.exists()) {
                    val businessCard = BusinessCardModel().fromDoc(snapshot)
                    this.businessCardLive.postValue(businessCard)

                } else {
                    this.businessCardLive.postValue(null)
                }

            }
            // Registrations are stored by key, not bid, so several keys may watch the same or
            // different bids, but every one of them posts to the same businessCardLive.
            this.businessCardRegs[key] = reg

            // Fetch from cache
            docRef.get(Source.CACHE).addOnSuccessListener { snapshot ->
                if (snapshot.exists()) {
                    // The cache read may finish before or after the listener's first snapshot, so
                    // either value can arrive first. A document that is not cached posts nothing,
                    // and a failed read is only logged.
                    val businessCard = BusinessCardModel().fromDoc(snapshot)
                    this.businessCardLive.postValue(businessCard)
                }
            }.addOnFailureListener { e ->
                Utils.mmPrint("Cache fetch failed: ${e.message}")
            }

        }
    }

    fun businessCardRegRemove (key: String){
        Utils.mmPrint("BusinessCardRepository.businessCardRegRemove", "key:$key")
        this.businessCardRegs[key]?.remove()
        this.businessCardRegs.remove(key)
    }



    // ==============================================================================================
    // MARK: - BusinessCard
    // ==============================================================================================
    fun getBusinessCard(bid: String, mmsl: MxListenerN<BusinessCardModel?>) {
        Utils.mmPrint("BusinessCardRepository.getBusinessCard", "Started: bid:$bid")
        var resultObj: BusinessCardModel?

        if (bid.isNotEmpty()) {
            Utils.mmPrint("BusinessCardRepository.getBusinessCard", "Fetching business card from cache for bid:$bid")

            // The !! requires the online LiveData to already hold a value. True selects SERVER and
            // false selects CACHE.
            val source = if (CommonRepository.getInstance().isOnlineLive().value!!) {
                Source.SERVER
            } else {
                Source.CACHE
            }

            val docRef = this.getBusinessCardCollection().document(bid)

            // Fetch from server when online, otherwise from cache
            docRef.get(source)
                .addOnSuccessListener { snapshot ->
                    Utils.mmPrint("BusinessCardRepository.getBusinessCard", "Document fetched successfully for bid:$bid")
                    if (snapshot.exists()) {
                        Utils.mmPrint("BusinessCardRepository.getBusinessCard", "Business card exists for bid:$bid")
                        resultObj = BusinessCardModel().fromDoc(snapshot)
                        mmsl.onResult(resultObj)
                    } else {
                        // A successful read of a missing document means no card is stored yet. So
                        // createBusinessCard runs with save left true, and the card built from the
                        // business is written.
                        Utils.mmPrint("BusinessCardRepository.getBusinessCard", "Business card not found for bid:$bid")
                        // If document doesn't exist, create a new business card
                        this.createBusinessCard(bid, mmsl)
                    }
                }
                .addOnFailureListener { exception ->
                    Utils.mmPrint("BusinessCardRepository.getBusinessCard", "Failed to fetch document for bid:$bid. Error: $exception")
                    // Fetching failed, the stored card may still exist
                    Utils.mmPrint("BusinessCardRepository.getBusinessCard", "Fetching failed, building an unsaved business card for bid:$bid")
                    // A failed fetch, such as a cache read for a document never cached, cannot tell
                    // whether a card exists, so the caller gets a card built from the business and
                    // nothing is written over the stored one.
                    this.createBusinessCard(bid, mmsl, false)
                }

        } else {  // If bid is empty
            // An empty bid answers null at once without touching Firestore.
            Utils.mmPrint("BusinessCardRepository.getBusinessCard", "Bid is empty, returning null")
            resultObj = null
            mmsl.onResult(resultObj)
        }
    }


    /**
     * Resolves the business first and answers null when no business exists for the bid. The save
     * flag is passed unchanged to the overload that builds the card.
     */
    fun createBusinessCard(bid: String, listener: MxListenerN<BusinessCardModel?>, save: Boolean = true) {
        Utils.mmPrint("BusinessCardRepository.createBusinessCard", "Started: bid:$bid")
        BusinessRepository.getInstance().getBusiness(bid, object : MxListenerN<BusinessModel?> {
            override fun onResult(result: BusinessModel?) {
                if (result != null) {
                    Utils.mmPrint("BusinessCardRepository.createBusinessCard", "Business found for bid:$bid")
                    createBusinessCard(result, object : MxListener<BusinessCardModel> {
                        override fun onResult(result: BusinessCardModel) {
                            Utils.mmPrint("BusinessCardRepository.createBusinessCard", "Business card created for bid:$bid")
                            listener.onResult(result)
                        }
                    }, save)
                } else {
                    Utils.mmPrint("BusinessCardRepository.createBusinessCard", "No business found for bid:$bid")
                    listener.onResult(null)
                }
            }
        })
    }

    /**
     * Builds a fresh card from the business rather than from any stored card. createdAt and
     * updatedAt share one Date, so a new card starts with both equal.
     */
    fun createBusinessCard(business: BusinessModel, listener: MxListener<BusinessCardModel>, save: Boolean = true) {
        Utils.mmPrint("BusinessCardRepository.createBusinessCard", "business:${business.bid}")
        val now = Date()
        val businessCard = BusinessCardModel()

        businessCard.uid = business.uid
        businessCard.bid = business.bid

        // Business values
        businessCard.copyParentInfoBusiness(business)
        businessCard.name = business.name
        businessCard.owner = business.owner
        businessCard.mobile = business.userPhoneNumber

        businessCard.createdAt = now
        businessCard.updatedAt = now


        // Save
        if (save) {
            val docRef = this.getBusinessCardCollection().document(businessCard.bid)
            docRef.set(businessCard.toDoc(), SetOptions.merge())
        }

        // The listener gets the card at once, without waiting for the write to finish or checking
        // whether it failed.
        listener.onResult(businessCard)
    }


    fun updateBusinessCard(businessCard: BusinessCardModel) {
        Utils.mmPrint("BusinessCardRepository.updateBusinessCard", "businessCard:${businessCard.bid}")
        businessCard.updatedAt = Date()

        // save
        val docRef = this.getBusinessCardCollection().document(businessCard.bid)
        // The write is not awaited, so customer records are updated from the in-memory card even
        // if this save later fails.
        docRef.set(businessCard.toDoc(), SetOptions.merge())

        // update customer card info
        CustomerRepository.getInstance().updateCustomerBusinessCardInfo(businessCard)
    }

    fun updateBusinessCardBusinessInfo(business: BusinessModel) {
        Utils.mmPrint("BusinessCardRepository.updateBusinessCardBusinessInfo", "business:${business.bid}")

        // Uses the same online rule as getBusinessCard, so the same !! precondition applies.
        val source = if (CommonRepository.getInstance().isOnlineLive().value!!) {
            Source.SERVER
        } else {
            Source.CACHE
        }

        // On success the card is rebuilt from the snapshot, even one with no document, and is
        // written back only when its parent info differs from the business. Unchanged businesses
        // therefore cause no write and no customer update. Failures are only logged.
        val docRef = this.getBusinessCardCollection().document(business.bid)
        // Fetch
        docRef.get(source)
            .addOnSuccessListener { snapshot ->

                // Update document
                val businessCard = BusinessCardModel().fromDoc(snapshot)

                // check if need to be updated
                if (businessCard.isEqualParentInfoBusiness(business) == false) {

                    // Need to Update
                    businessCard.copyParentInfoBusiness(business)

                    // Save
                    snapshot.reference.set(businessCard.toDoc(), SetOptions.merge())

                    // update customer card info
                    CustomerRepository.getInstance().updateCustomerBusinessCardInfo(businessCard)
                }

            }.addOnFailureListener { exception ->
                Utils.mmError(exception)
            }

    }

    fun deleteBusinessCard(bid: String) {
        Utils.mmPrint("BusinessCardRepository.deleteBusinessCard", "bid:$bid")
        // Deletes only the card document. Any registration still listening to it will post null
        // through businessCardLive.
        this.getBusinessCardCollection().document(bid).delete()
    }



}

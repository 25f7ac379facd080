/*
 * Upgrades a user's locally cached Firestore data to the layout marked by dbVersion 6, rewriting
 * cached records with parent info copied down from their owners and with photo references filled
 * in from attachment lookups. Control starts in migrate, which runs two branches side by side:
 * businesses, then their business cards, customers and entries; and separately the user's cash
 * entries. Each level reads its children from the cache only, merges each rewritten document back,
 * and calls its listener once all children have reported, using a countdown variable captured by
 * the callbacks. A failed read ends a level early by calling its listener, and the writes are
 * issued without waiting for them. Once both branches report, the user record is stamped with
 * version 6 and the caller's listener fires.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerComplete
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.AttachModel
import com.calnerix.bills.data.model.BusinessCardModel
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CashEntryModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.PhotoModel
import com.calnerix.bills.data.model.UserModel
import java.util.Date

/**
 * Keeps no per-migration state in fields; every counter is a local variable captured by its
 * callbacks, so two migrations running at once do not share counts.
 */
class MigrationRepository : BaseRepository() {

    /**
     * Loads the user from local storage through UserRepository before delegating; when that lookup
     * returns null, no migration runs and the listener is not invoked.
     */
    suspend fun migrate(uid: String, listener: MMListenerVoid) {
        Utils.mmPrint("MigrationRepository.migrate", "uid:$uid")
        val user = UserRepository.getInstance().getUserLocal(uid)
        user?.let {
            migrate(it, listener)
        }
    }

    /**
     * Callable directly when the caller already holds a UserModel; the listener fires after the
     * user document write is issued, not after it is acknowledged.
     */
    fun migrate(user: UserModel, listener: MMListenerVoid) {
        Utils.mmPrint("MigrationRepository.migrate", "user:${user.uid}")
        // Users already at version 6 or above skip the data passes and are only written back with
        // version 6.
        if (user.dbVersion < 6) {
            // The user is marked as migrated once both the business and the cash entry migrations report back
            var count = 2
            // Both branches start at once and may finish in either order, so each callback runs
            // the same completion steps and only the one that brings count to zero performs them.
            mig2Business(user,
                MMListenerVoid {
                    count--
                    if (count <= 0) {
                        user.dbVersion = 6
                        userCollection.document(user.uid).set(user.toDoc(), SetOptions.merge())
                        listener.onResult()
                    }
                })
            mig2CashEntry(user,
                MMListenerVoid {
                    count--
                    if (count <= 0) {
                        user.dbVersion = 6
                        userCollection.document(user.uid).set(user.toDoc(), SetOptions.merge())
                        listener.onResult()
                    }
                })
        } else {
            // Same end state as the migrated path, reached without touching any child records.
            user.dbVersion = 6
            userCollection.document(user.uid).set(user.toDoc(), SetOptions.merge())
            listener.onResult()
        }
    }

    /**
     * Walks every cached business of the user, rewrites it, then hands it to mig2BusinessCard; the
     * listener fires once each business's card chain has reported, or right away when there are
     * none or the read fails.
     */
    private fun mig2Business(user: UserModel, listener: MMListenerVoid) {
        Utils.mmPrint("MigrationRepository.mig2Business", "user:${user.uid}")
        // Source.CACHE queries only the device's cached copy, so businesses never synced to this
        // device are not visited.
        businessCollection.whereEqualTo("uid", user.uid).get(Source.CACHE).addOnSuccessListener { snapshot ->
                if (snapshot.isEmpty) {
                    listener.onResult()
                } else {
                    // Countdown of outstanding businesses; with three results count starts at 3
                    // and the third finished card chain brings it to 0 and fires the listener.
                    var count = snapshot.size()
                    for (document in snapshot.documents) {
                        val business = BusinessModel().fromDoc(document)
                        business?.let {
                            it.copyParentInfoUser(user)
                            // The attachment is fetched only when a photo id exists and the
                            // embedded photo has no aid yet, so a business whose photo already
                            // carries an aid skips the lookup.
                            if (it.photoAID.isNotEmpty() && it.photo.aid.isEmpty()) {
                                AttachRepository.getInstance()
                                    .getAttach(it.photoAID, object : MxListenerComplete<AttachModel> {
                                            override fun onResult(result: AttachModel) {
                                                it.photo.aid = result.aid
                                                it.photo.storeURL = result.storeURL
                                                it.photo.localPath = result.localPath
                                                // The business is written with its filled-in photo
                                                // before the card chain starts, and count drops only
                                                // when that whole chain reports back, not when this
                                                // write finishes.
                                                document.reference.set(it.toDoc(), SetOptions.merge())
                                                mig2BusinessCard(it, MMListenerVoid {
                                                    count--
                                                    if (count <= 0) {
                                                        listener.onResult()
                                                    }
                                                })
                                            }
                                            // A failed lookup still writes the business and
                                            // visits its card, with the photo left as it was.
                                            override fun onFailure(error: Throwable?) {
                                                document.reference.set(it.toDoc(), SetOptions.merge())
                                                mig2BusinessCard(it, MMListenerVoid {
                                                    count--
                                                    if (count <= 0) {
                                                        listener.onResult()
                                                    }
                                                })
                                            }
                                        })
                            } else {
                                document.reference.set(it.toDoc(), SetOptions.merge())
                                mig2BusinessCard(it, MMListenerVoid {
                                    count--
                                    if (count <= 0) {
                                        listener.onResult()
                                    }
                                })
                            }
                        }
                    }
                }
            }.addOnFailureListener { exception ->
                Utils.mmError(exception)
                listener.onResult()
            }
    }

    /**
     * Ensures the business has a card document keyed by its bid, then continues into mig2Customer
     * with the same listener, so this method reports done exactly when the customer pass does.
     */
    fun mig2BusinessCard(business: BusinessModel, listener: MMListenerVoid) {
        Utils.mmPrint("MigrationRepository.mig2BusinessCard", "business:${business.bid}")
        // The card is looked up by document id, which equals the business bid.
        businessCardCollection.document(business.bid).get(Source.CACHE).addOnSuccessListener { document ->
                if (document.exists()) {
                    val businessCard = BusinessCardModel().fromDoc(document)
                    businessCard?.let {
                        it.copyParentInfoBusiness(business)
                        document.reference.set(it.toDoc(), SetOptions.merge())
                        mig2Customer(it, listener)
                    }
                } else {
                    // A missing card is built from the business's name, owner and phone number,
                    // with uid and bid taken from the business.
                    var businessCard = BusinessCardModel().apply {
                        uid = business.uid
                        bid = business.bid
                        copyParentInfoBusiness(business)
                        name = business.name
                        owner = business.owner
                        mobile = business.userPhoneNumber
                        // One Date instance is shared so createdAt and updatedAt start out equal.
                        val date = Date()
                        createdAt = date
                        updatedAt = date
                    }
                    // The new card is passed on in memory, so the customer pass does not wait for
                    // this write.
                    businessCardCollection.document(businessCard.bid).set(businessCard.toDoc(), SetOptions.merge())
                    mig2Customer(businessCard, listener)
                }
            }.addOnFailureListener { exception ->
                Utils.mmError(exception)
                // A failed cache read is handled the same way as a missing card: a fresh card is
                // built from the business and written, and the customer pass still runs.
                var businessCard = BusinessCardModel().apply {
                    uid = business.uid
                    bid = business.bid
                    copyParentInfoBusiness(business)
                    name = business.name
                    owner = business.owner
                    mobile = business.userPhoneNumber
                    val date = Date()
                    createdAt = date
                    updatedAt = date
                }
                businessCardCollection.document(businessCard.bid).set(businessCard.toDoc(), SetOptions.merge())
                mig2Customer(businessCard, listener)
            }
    }


    /**
     * Rewrites every cached customer whose bid matches the card, then runs mig2Entry for each; the
     * listener fires once all customers' entry passes have reported.
     */
    fun mig2Customer(businessCard: BusinessCardModel, listener: MMListenerVoid) {
        Utils.mmPrint("MigrationRepository.mig2Customer", "businessCard:${businessCard.bid}")
        // Customers are matched on bid, so they belong to the business card by its business id
        // rather than by a separate card id.
        customerCollection.whereEqualTo("bid", businessCard.bid).get(Source.CACHE).addOnSuccessListener { snapshot ->
                if (snapshot.isEmpty) {
                    listener.onResult()
                } else {
                    // Countdown of outstanding customers, decremented only when a customer's entry
                    // pass finishes.
                    var count = snapshot.size()
                    for (document in snapshot.documents) {
                        val customer =  CustomerModel().fromDoc(document)
                        customer?.let {
                            // The phone number is rewritten through Utils.getExtractedPhoneNumber
                            // before the customer is saved, so the stored value changes on every
                            // pass through here.
                            it.phoneNumber = Utils.getExtractedPhoneNumber(it.phoneNumber, true)
                            it.copyParentInfoBusinessCard(businessCard)
                            // Same guard as for businesses: the attachment is fetched only when a
                            // photo id exists and the embedded photo has no aid.
                            if (it.photoAID.isNotEmpty() && it.photo.aid.isEmpty()) {
                                AttachRepository.getInstance().getAttach(it.photoAID, object : MxListenerComplete<AttachModel> {
                                            override fun onResult(result: AttachModel) {
                                                it.photo.aid = result.aid
                                                it.photo.storeURL = result.storeURL
                                                it.photo.localPath = result.localPath
                                                // The customer document is written before its
                                                // entries are visited, and the entries receive the
                                                // in-memory customer for their parent info.
                                                document.reference.set(it.toDoc(), SetOptions.merge())
                                                mig2Entry(it, MMListenerVoid {
                                                    count--
                                                    if (count <= 0) {
                                                        listener.onResult()
                                                    }
                                                })

                                            }
                                            // On a failed lookup the customer and its entries are
                                            // still written, with the photo left as it was.
                                            override fun onFailure(error: Throwable?) {
                                                document.reference.set(it.toDoc(), SetOptions.merge())
                                                mig2Entry(it, MMListenerVoid {
                                                    count--
                                                    if (count <= 0) {
                                                        listener.onResult()
                                                    }
                                                })
                                            }
                                        })
                            } else {
                                document.reference.set(it.toDoc(), SetOptions.merge())
                                mig2Entry(it, MMListenerVoid {
                                    count--
                                    if (count <= 0) {
                                        listener.onResult()
                                    }
                                })
                            }
                        }
                    }
                }
            }.addOnFailureListener { exception ->
                Utils.mmError(exception)
                listener.onResult()
            }
    }


    /**
     * Rewrites every cached entry of the customer, turning attachment ids into embedded PhotoModel
     * items; the listener fires once every entry has been written.
     */
    fun mig2Entry(customer: CustomerModel, listener: MMListenerVoid) {
        Utils.mmPrint("MigrationRepository.mig2Entry", "customer:${customer.cid}")
        // Entries are matched on the customer's cid and read from the cache only.
        entryCollection.whereEqualTo("cid", customer.cid).get(Source.CACHE).addOnSuccessListener { snapshot ->
                if (snapshot.isEmpty) {
                    listener.onResult()
                } else {
                    // Counts entries left to write; each entry decrements it once, either right
                    // away or after its last attachment lookup.
                    var count = snapshot.documents.size
                    for (document in snapshot.documents) {
                        val entry = EntryModel().fromDoc(document)
                        entry?.let {
                            it.copyParentInfoCustomer(customer)
                            // Only entries that list attachment ids and have no photos yet are
                            // expanded; entries that already hold photos are written unchanged
                            // apart from parent info.
                            if (it.attachAIDs.isNotEmpty() && it.photos.isEmpty()) {
                                // Per-entry countdown of pending lookups; with three ids where one
                                // lookup fails, c goes 3, 2, 1, 0, and the entry is saved with two
                                // photos.
                                var c = it.attachAIDs.size
                                it.attachAIDs.forEach { aid ->
                                    AttachRepository.getInstance().getAttach(aid, object : MxListenerComplete<AttachModel> {
                                                override fun onResult(result: AttachModel) {
                                                    val photoModel = PhotoModel().apply {
                                                        this.aid = result.aid
                                                        this.storeURL = result.storeURL
                                                        this.localPath = result.localPath
                                                    }
                                                    // Photos are appended in the order the lookups
                                                    // report back, which need not match the order of
                                                    // attachAIDs.
                                                    it.photos.add(photoModel)
                                                    c--
                                                    if (c <= 0) {
                                                        // The entry is written once, after its last lookup
                                                        // reports, so one merge carries all photos gathered
                                                        // for it.
                                                        document.reference.set(it.toDoc(), SetOptions.merge())
                                                        count--
                                                        if (count <= 0) {
                                                            listener.onResult()
                                                        }
                                                    }
                                                }
                                                // A failed lookup adds no photo but still counts
                                                // toward c, so the entry is written and the customer
                                                // can finish.
                                                override fun onFailure(error: Throwable?) {
                                                    c--
                                                    if (c <= 0) {
                                                        document.reference.set(it.toDoc(), SetOptions.merge())
                                                        count--
                                                        if (count <= 0) {
                                                            listener.onResult()
                                                        }
                                                    }
                                                }
                                            })
                                }
                            } else {
                                // Entries with nothing to resolve are written immediately and
                                // counted as done.
                                document.reference.set(it.toDoc(), SetOptions.merge())
                                count--
                                if (count <= 0) {
                                    listener.onResult()
                                }
                            }
                        }
                    }
                }
            }.addOnFailureListener { exception ->
                Utils.mmError(exception)
                listener.onResult()
            }
    }

    /**
     * Cash entries hang directly off the user, so this branch skips businesses and customers but
     * resolves attachments exactly as mig2Entry does, copying parent info from the user.
     */
    private fun mig2CashEntry(user: UserModel, listener: MMListenerVoid) {
        Utils.mmPrint("MigrationRepository.mig2CashEntry", "user:${user.uid}")
        // Matched on the user's uid and read only from the local cache.
        cashEntryCollection.whereEqualTo("uid", user.uid).get(Source.CACHE).addOnSuccessListener { snapshot ->
                if (snapshot.isEmpty) {
                    listener.onResult()
                } else {
                    var count = snapshot.size()
                    for (document in snapshot.documents) {
                        val cashEntry = CashEntryModel().fromDoc(document)
                        cashEntry?.let {
                            it.copyParentInfoUser(user)
                            // Expansion runs only when attachment ids exist and the photo list is
                            // still empty.
                            if (it.attachAIDs.isNotEmpty() && it.photos.isEmpty()) {
                                // One pending lookup per attachment id; the cash entry is saved
                                // when this reaches zero.
                                var c = it.attachAIDs.size
                                it.attachAIDs.forEach { aid ->
                                    AttachRepository.getInstance().getAttach(aid, object : MxListenerComplete<AttachModel> {
                                                override fun onResult(result: AttachModel) {
                                                    val photoModel = PhotoModel().apply {
                                                        this.aid = result.aid
                                                        this.storeURL = result.storeURL
                                                        this.localPath = result.localPath
                                                    }
                                                    it.photos.add(photoModel)
                                                    c--
                                                    if (c <= 0) {
                                                        document.reference.set(it.toDoc(), SetOptions.merge())
                                                        count--
                                                        if (count <= 0) {
                                                            listener.onResult()
                                                        }
                                                    }
                                                }
                                                // Failures count down like successes, so one bad
                                                // attachment does not stop the cash entry from being
                                                // written.
                                                override fun onFailure(error: Throwable?) {
                                                    c--
                                                    if (c <= 0) {
                                                        document.reference.set(it.toDoc(), SetOptions.merge())
                                                        count--
                                                        if (count <= 0) {
                                                            listener.onResult()
                                                        }
                                                    }
                                                }
                                            })
                                }
                            } else {
                                document.reference.set(it.toDoc(), SetOptions.merge())
                                count--
                                if (count <= 0) {
                                    listener.onResult()
                                }
                            }
                        }
                    }
                }
            }.addOnFailureListener { exception ->
                Utils.mmError(exception)
                // Reporting on failure keeps the counter in migrate moving, so the user is still
                // stamped with version 6 when the cache read fails.
                listener.onResult()
            }
    }

    companion object {
        @Volatile
        private var instanceObj: MigrationRepository? = null
        fun getInstance(): MigrationRepository {
            return instanceObj ?: synchronized(this) {
                instanceObj ?: MigrationRepository().also { instanceObj = it }
            }
        }
    }
}

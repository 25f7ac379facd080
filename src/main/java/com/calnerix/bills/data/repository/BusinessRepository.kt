/*
 * Keeps one user's businesses in the Firestore business collection in step with the app: it reads
 * them, creates them, updates them, trashes and restores them, deletes them, and recomputes their
 * stored totals. Read methods pick the server source when CommonRepository reports the app as
 * online and the local cache otherwise. Results come back either through the callback passed in or
 * through two LiveData fields: businessLive for the selected business and trashedBusinessesLive
 * for trashed ones. Trashing, restoring, deleting and photo changes reach into the entry,
 * customer, invoice, invoice-customer, attachment and business-card repositories. Most changes end
 * by calling UserRepository.calcSumUser, so that user-level totals follow business-level ones.
 */
package com.calnerix.bills.data.repository

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MMListenerVoidComplete
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerComplete
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.AttachModel
import com.calnerix.bills.data.model.BusinessCardModel
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.PhotoModel
import com.calnerix.bills.data.model.UserModel
import java.io.File
import java.util.Date

/**
 * Kept as a process-wide singleton, so the snapshot registrations and LiveData below are shared by
 * every caller of getInstance.
 */
class BusinessRepository : BaseRepository() {

    companion object {
        @Volatile
        private var instanceObj: BusinessRepository? = null
        fun getInstance(): BusinessRepository {
            return instanceObj ?: synchronized(this) {
                instanceObj ?: BusinessRepository().also { instanceObj = it }
            }
        }
    }

    /**
     * Registration shared by businessRegAdd and getBusinessList, so starting either one removes
     * the listener the other left behind.
     */
    private var businessReg: ListenerRegistration? = null
    /**
     * Generation counter for businessRegAdd: one-shot reads compare their captured value with it
     * and drop their result if a newer call has started since.
     */
    private var businessRegSeq = 0
    /**
     * Holds the business currently being watched, or null when the bid is empty, the document is
     * missing or a read failed.
     */
    val businessLive = MutableLiveData<BusinessModel?>()

    /**
     * Kept apart from businessReg so that watching the trash list never cancels the main business
     * listener, and the reverse.
     */
    private var businessTrashListReg: ListenerRegistration? = null
    /**
     * Starts as an empty list rather than null, so observers can render before the first snapshot
     * arrives.
     */
    val trashedBusinessesLive = MutableLiveData<List<BusinessModel>>(listOf())

    // --- Listeners ---
    fun businessRegAdd(bid: String) {
        Utils.mmPrint("BusinessRepository.businessRegAdd", "bid:$bid")
        // The old listener has to go before a new one is added; otherwise snapshots for the
        // previous bid would keep posting into businessLive.
        businessRegRemove()
        // Example: call A takes seq 1 and call B takes seq 2; if A's get finishes after B started,
        // 1 != 2 and A's result is thrown away.
        val seq = ++businessRegSeq
        if (bid.isNotEmpty()) {
            // A null isOnlineLive value counts as offline here, so this method never throws on it.
            val source = if (CommonRepository.getInstance().isOnlineLive.value == true) {
                Source.SERVER
            } else {
                Source.CACHE
            }
            getBusinessCollection().document(bid)
                .get(source)
                .addOnSuccessListener { doc ->
                    if (seq != businessRegSeq) return@addOnSuccessListener
                    // A missing document posts null, so observers treat it the same way as an
                    // empty bid.
                    if (doc.exists()) {
                        val business = BusinessModel().fromDoc(doc)
                        businessLive.postValue(business)
                    } else {
                        Utils.mmPrint("BusinessRepository.businessRegAdd", "No document found for bid:$bid")
                        businessLive.postValue(null)
                    }
                }
                .addOnFailureListener {
                    // The error is logged before the staleness check, so failures from superseded
                    // calls still show up in the log.
                    Utils.mmError(it)
                    if (seq != businessRegSeq) return@addOnFailureListener
                    businessLive.postValue(null)
                }
            // A live listener is attached only when online; when offline, businessLive gets just
            // the single cached read and no further updates.
            if (source == Source.SERVER) {
                businessReg = getBusinessCollection().document(bid)
                    .addSnapshotListener { doc, e ->
                        if (e != null) {
                            Utils.mmError(e)
                            // This callback has no seq check; businessRegRemove detaching it is
                            // the only thing that stops it posting for an old bid.
                            businessLive.postValue(null)
                        } else {
                            if (doc != null && doc.exists()) {
                                val business = BusinessModel().fromDoc(doc)
                                businessLive.postValue(business)
                            } else {
                                businessLive.postValue(null)
                            }
                        }
                    }
            }
        } else {
            // An empty bid still cancels any earlier listener (businessRegRemove ran above) and
            // clears businessLive.
            businessLive.postValue(null)
        }
    }

    /**
     * Safe to call repeatedly: with no registration the remove is skipped and the field stays
     * null.
     */
    fun businessRegRemove() {
        Utils.mmPrint("BusinessRepository.businessRegRemove")
        businessReg?.remove()
        businessReg = null
    }

    /**
     * One-shot lookup that answers null unless the document exists, belongs to Prefs.uid and is
     * not flagged deleted; on a match it also posts to businessLive.
     */
    fun getBusiness(
        bid: String,
        mmcl: MxListenerN<in BusinessModel>
    ) {
        Utils.mmPrint("BusinessRepository.getBusiness", "bid:$bid")
        // The !! requires isOnlineLive to already hold a value, otherwise this throws before any
        // read is made.
        val source = if (CommonRepository.getInstance().isOnlineLive.value!!) {
            Source.SERVER
        } else {
            Source.CACHE
        }
        if (bid.isNotEmpty()) {
            // This get() takes no Source argument, so Firestore's default source behaviour
            // applies.
            getBusinessCollection().document(bid)
                .get()
                .addOnSuccessListener { doc ->
                    if (doc.exists()) {
                        Utils.mmPrint("BusinessRepository.getBusiness", "exists")
                        val business = BusinessModel().fromDoc(doc)
                        // Ownership is checked against the signed-in uid from Prefs, so a bid
                        // belonging to another user yields null even when the document exists.
                        if (business.uid == Prefs.uid && !business.isDeleted) {
                            mmcl.onResult(business)
                            Utils.mmPrint("BusinessRepository.getBusiness", "business name" + business.name)
                            businessLive.postValue(business)
                        } else {
                            mmcl.onResult(null)
                        }
                    } else {
                        mmcl.onResult(null)
                        Utils.mmPrint("BusinessRepository.getBusiness", "not exist")
                    }
                }
                .addOnFailureListener {
                    Utils.mmPrint("BusinessRepository.getBusiness", "failure " + it.message)
                    Utils.mmError(it)
                    mmcl.onResult(null)
                }
        } else {
            Utils.mmPrint("BusinessRepository.getBusiness", "empty")
            mmcl.onResult(null)
        }
    }

    /**
     * Lists the user's active businesses, newest updatedAt first; mmcl can be called several
     * times, first by the one-shot get and then by every snapshot of the listener.
     */
    fun getBusinessList(
        uid: String,
        mmcl: MxListenerComplete<in List<BusinessModel>>
    ) {
        Utils.mmPrint("BusinessRepository.getBusinessList", "uid:$uid")
        val source = if (CommonRepository.getInstance().isOnlineLive.value == true) {
            Source.SERVER
        } else {
            Source.CACHE
        }
        // The list listener takes the businessReg slot, so calling this drops any single-business
        // listener set up by businessRegAdd.
        businessRegRemove()
        val query = getBusinessCollection()
            .whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted", false)
            .orderBy("updatedAt", Query.Direction.DESCENDING)
        // Stays active until businessRegRemove or businessRegAdd is called, so mmcl keeps getting
        // new lists as documents change.
        businessReg = query.addSnapshotListener { snapshots, e ->
            if (e != null) {
                Utils.mmError(e)
                mmcl.onFailure(e)
            } else {
                val businesses = snapshots?.documents
                    ?.let { docs ->
                        docs.map { doc ->
                            BusinessModel().fromDoc(doc)
                        }
                    }
                    ?: emptyList()
                mmcl.onResult(businesses)
            }
        }
        // The extra one-shot read uses the chosen source, so offline callers get cached results
        // even if the listener has not fired yet.
        query.get(source)
            .addOnSuccessListener { snapshots ->
                val businesses = snapshots.documents.map { doc ->
                    BusinessModel().fromDoc(doc)
                }
                mmcl.onResult(businesses)
            }
            .addOnFailureListener { e ->
                Utils.mmError(e)
                mmcl.onFailure(e)
            }
    }

    /**
     * Picks the most recently updated active business of the user; limit(1) with descending
     * updatedAt gives the newest one or an empty result.
     */
    fun getBusinessFirst(
        uid: String,
        mmcl: MxListenerCompleteN<in BusinessModel>
    ) {
        Utils.mmPrint("BusinessRepository.getBusinessFirst", "uid:$uid")
        val source = if (CommonRepository.getInstance().isOnlineLive.value!!) {
            Source.SERVER
        } else {
            Source.CACHE
        }
        getBusinessCollection()
            .whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted", false)
            .orderBy("updatedAt", Query.Direction.DESCENDING)
            .limit(1)
            .get(source)
            .addOnSuccessListener { snapshot ->
                if (snapshot.documents.isNotEmpty()) {
                    // Besides the callback, the found business is posted to businessLive, which
                    // makes it the current business for observers.
                    val business = BusinessModel().fromDoc(snapshot.documents.first())
                    mmcl.onResult(business)
                    businessLive.postValue(business)
                } else {
                    // No business exists for this user
                    mmcl.onResult(null)
                }
            }
            .addOnFailureListener { e ->
                Utils.mmError(e)
                mmcl.onFailure(e)
            }
    }

    // --- Main Access ---
    suspend fun createBusiness(uid: String, businessName: String, listener: MxListenerN<Boolean?>) {
        // The uid argument only selects whose user info is copied; the new business's owner is
        // always set from Prefs.uid.
        Utils.mmPrint("BusinessRepository.createBusiness", "uid:$uid")
        val user = UserRepository.getInstance().getUserLocal(uid)
        if (user != null) {
            val business = BusinessModel().apply {
                bid = Utils.getUk()
                this.uid = Prefs.uid
                copyParentInfoUser(user)
                name = businessName
                updatedAt = Date()
            }
            // The write is started without waiting for it, so Prefs.bid and the business card
            // below are set up before the write is confirmed.
            getBusinessCollection().document(business.bid).set(business.toDoc(), SetOptions.merge())
            // Log custom event:
            AppValues.facebookLogger.logEvent("Business created")

            // Makes the new business the selected one for the rest of the app straight away.
            Prefs.bid = business.bid

            // listener hears true only once createBusinessCard delivers a card; no false is sent
            // if that step never calls back.
            BusinessCardRepository.getInstance().createBusinessCard(business, object : MxListener<BusinessCardModel> {
                override fun onResult(result: BusinessCardModel) {
                    listener.onResult(true)
                }
            }) //creating business card
        } else {
            // With no local user record nothing is written and false is returned.
            listener.onResult(false)
        }
    }

    /**
     * Soft-deletes a business along with its dependent records, then hands mmsl another active
     * business of the same user to switch to, or null if none is left.
     */
    fun trashBusiness(
        business: BusinessModel,
        mmsl: MxListenerN<BusinessModel?>
    ) {

        Utils.mmPrint("BusinessRepository.trashBusiness", "business:${business.bid}")
        // One Date is shared by every trash call and by deletedAt, so the business and its trashed
        // records carry the same timestamp.
        val date = Date()

        // Trash entries
        EntryRepository.getInstance().trashEntriesByBusiness(business.bid, date)
        // Trash customers
        CustomerRepository.getInstance().trashCustomersByBusiness(business.bid, date)

        // Trash invoices
        InvoiceRepository.getInstance().trashInvoicesByBusiness(business.bid, date)

        // Trash invoice customers
        InvCustomersRepository.getInstance().trashCustomersByBusiness(business.bid, date)

        // Mark business as deleted
        business.isDeleted = true
        // The flags are set on the caller's model as well, so the object passed in reflects the
        // trashed state once this returns.
        business.deletedAt = date

        // The document write is skipped for an empty bid, but the child trash calls above have
        // already run with it.
        if (business.bid.isNotEmpty()) {
            getBusinessCollection().document(business.bid)
                .set(business.toDoc(), SetOptions.merge())
        }

        // The replacement business is looked up only after user totals are recalculated, so the
        // switch happens against updated sums.
        UserRepository.getInstance().calcSumUser(business.uid, true, object : MMListenerVoid {
            override fun onResult() {
                findBusinessOther(business.uid, mmsl)
            }
        })
    }

    /**
     * Returns any active business of the user; the query has no orderBy, so which one comes back
     * depends on Firestore's default document order.
     */
    fun findBusinessOther(uid: String, mmsl: MxListenerN<BusinessModel?>) {
        Utils.mmPrint("BusinessRepository.findBusinessOther", "uid:$uid")
        val source = if (CommonRepository.getInstance().isOnlineLive.value!!) {
            Source.SERVER
        } else {
            Source.CACHE
        }
        getBusinessCollection()
            .whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted", false)
            .limit(1)
            .get(source)
            .addOnSuccessListener { snapshot ->
                if (snapshot.documents.isEmpty()) {
                    // No business exists for this user
                    mmsl.onResult(null)
                } else {
                    // limit(1) leaves at most one document, and the break makes sure the callback
                    // fires only once anyway.
                    for (doc in snapshot.documents) {
                        mmsl.onResult(BusinessModel().fromDoc(doc))
                        break
                    }
                }
            }
            .addOnFailureListener { e ->
                Utils.mmError(e)
                mmsl.onResult(null)
            }
    }

    /**
     * Clears isDeleted and saves the business. What its trash took with it (entries, customers,
     * invoices and invoice customers) is restored first.
     */
    fun restoreBusiness(
        business: BusinessModel,
        listener: MMListenerVoid?
    ) {
        // The child restore calls are started without waiting, so the business flag may be saved
        // before they finish.
        Utils.mmPrint("BusinessRepository.restoreBusiness", "business:${business.bid}")
        EntryRepository.getInstance().restoreEntriesByBusiness(business.bid)
        CustomerRepository.getInstance().restoreCustomersByBusiness(business.bid)
        InvoiceRepository.getInstance().restoreInvoicesByBusiness(business.bid)
        InvCustomersRepository.getInstance().restoreCustomersByBusiness(business.bid)

        // deletedAt is left as it was; only the flag is cleared before the merge write.
        business.isDeleted = false
        getBusinessCollection().document(business.bid)
            .set(business.toDoc(), SetOptions.merge())

        // listener is called after user totals are recalculated, not after the document write is
        // confirmed.
        UserRepository.getInstance().calcSumUser(business.uid, true, object : MMListenerVoid {
            override fun onResult() {
                listener?.onResult()
            }
        })
        // Starts an attachment backup for the owner once the restore has been set in motion.
        SyncRepository.getInstance().backupAttach(business.uid)
    }

    /**
     * Copies changed user profile info into every business of that user, trashed ones included,
     * since the query filters only on uid.
     */
    fun updateBusinessUserInfo(user: UserModel) {
        Utils.mmPrint("BusinessRepository.updateBusinessUserInfo", "user:${user.uid}")
        val source = if (CommonRepository.getInstance().isOnlineLive.value!!) {
            Source.SERVER
        } else {
            Source.CACHE
        }
        getBusinessCollection()
            .whereEqualTo("uid", user.uid)
            .get(source)
            .addOnSuccessListener { snapshot ->
                for (doc in snapshot.documents) {
                    val business = BusinessModel().fromDoc(doc)
                    // Businesses whose copied info already matches are skipped, which avoids
                    // needless writes and card updates.
                    if (!business.isEqualParentInfoUser(user)) {
                        business.copyParentInfoUser(user)
                        doc.reference.set(business.toDoc(), SetOptions.merge())

                        BusinessCardRepository.getInstance().updateBusinessCardBusinessInfo(business)
                    }
                }
            }
            .addOnFailureListener { e ->
                Utils.mmError(e)
            }
    }

    // --- Update business delete photo ---
    fun updateBusinessPhotoRemove(business: BusinessModel, listener: MxListenerCompleteN<BusinessModel?>) {
        Utils.mmPrint("BusinessRepository.updateBusinessPhotoRemove", "business:${business.bid}")
        // Without an attachment id there is nothing to remove, and the listener gets a failure
        // carrying a plain Exception.
        if (business.photo.aid.isNotEmpty()) {
            AttachRepository.getInstance().trashAttach(business.photo.aid, object : MMListenerVoidComplete {
                override fun onResult() {
                    // The photo is cleared only after the attachment was trashed, so a failed
                    // trash leaves the business pointing at its old photo.
                    business.photo = PhotoModel()
                    getBusinessCollection().document(business.bid).set(business.toDoc(), SetOptions.merge())
                    listener.onResult(business)
                }
                override fun onFailure(e: Throwable?) {
                    listener.onFailure(e ?: Exception())
                }
            })
        } else {
            listener.onFailure(Exception())
        }
    }

    // --- Update business save photo ---
    fun updateBusinessPhotoSave(business: BusinessModel, listener: MxListenerCompleteN<BusinessModel?>) {
        Utils.mmPrint("BusinessRepository.updateBusinessPhotoSave", "business:${business.bid}")

        // A photo counts as pending only while tempPath is set; otherwise the listener gets a
        // failure straight away.
        if (business.photo.tempPath.isNotEmpty()) {
            val OLD_FILE_NAME = Utils.getFileNameFromPath(business.photo.tempPath)
            val OLD_FILE_EXT = Utils.getFileExtension(OLD_FILE_NAME, "png")
            val aid = Utils.getUk()
            // The new file is named after a fresh unique key plus the temp file's extension, where
            // Utils.getFileExtension is given png as its second argument.
            val NEW_FILE_NAME = "$aid.${OLD_FILE_EXT}"

            val file = AppValues.appDirImages(business.uid)
            val newFile = File(file, NEW_FILE_NAME)
            // Copies the temp file into the owner's image directory; if the copy fails nothing is
            // changed and the listener gets a failure.
            val isUpdated = CommonRepository.getInstance().saveLocalFile(business.photo.tempPath, newFile)
            if (isUpdated) {
                // Any earlier photo attachment is trashed only after the new file exists, so a
                // failed copy keeps the old photo.
                if (business.photo.aid.isNotEmpty()) {
                    AttachRepository.getInstance().trashAttach(business.photo.aid)
                }
                val attach = AttachModel().apply {
                    this.aid = aid
                    this.uid = business.uid
                    this.bid = business.bid
                    this.localPath = newFile.path
                    this.fileName = NEW_FILE_NAME
                }
                AttachRepository.getInstance().createAttach(attach)
                business.photo = PhotoModel().apply {
                    this.aid = aid
                    this.localPath = newFile.path
                    // storeURL is blanked so the photo is treated as local only until a later
                    // upload fills it in; tempPath is blanked so the same temp file is not saved
                    // twice.
                    this.storeURL = ""
                    this.tempPath = ""
                }
                getBusinessCollection().document(business.bid).set(business.toDoc(), SetOptions.merge())
                // The listener is called without waiting for the Firestore write or the attachment
                // creation to finish.
                listener.onResult(business)
            } else {
                listener.onFailure(Exception())
            }
        } else {
            listener.onFailure(Exception())
        }
    }

    /**
     * Bumps updatedAt, so this business moves to the front of lists ordered by updatedAt
     * descending.
     */
    fun updateBusiness(business: BusinessModel, listener: MxListener<BusinessModel?>) {
        Utils.mmPrint("BusinessRepository.updateBusiness", "business:${business.bid}")
        business.updatedAt = Date()
        getBusinessCollection().document(business.bid).set(business.toDoc(), SetOptions.merge())
        BusinessCardRepository.getInstance().updateBusinessCardBusinessInfo(business)
        // The backup is started for Prefs.uid, the signed-in user, rather than for business.uid.
        SyncRepository.getInstance().backupAttach(Prefs.uid)
        // listener receives the updated model only after user totals are recalculated.
        UserRepository.getInstance().calcSumUser(business.uid, true, object : MMListenerVoid {
            override fun onResult() {
                listener.onResult(business)
            }
        })
    }

    /**
     * Watches the user's trashed businesses and replaces trashedBusinessesLive with each new
     * snapshot until trashedBusinessesRegRemove is called.
     */
    fun trashedBusinessesRegAdd(uid: String) {
        Utils.mmPrint("BusinessRepository.businessTrashListRegAdd", "uid:$uid")
        trashedBusinessesRegRemove()
        businessTrashListReg = getBusinessCollection()
            .whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted", true)
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    Utils.mmError(e)
                    // Errors and null snapshots both post an empty list, so observers never keep
                    // showing an older list after a failure.
                    trashedBusinessesLive.postValue(emptyList())
                } else {
                    if (snapshot == null) {
                        trashedBusinessesLive.postValue(emptyList())
                    } else {
                        val list = snapshot.documents.map { doc ->
                            BusinessModel().fromDoc(doc)
                        }
                        trashedBusinessesLive.postValue(list)
                    }
                }
            }
    }

    fun trashedBusinessesRegRemove() {
        Utils.mmPrint("BusinessRepository.businessTrashListRegRemove")
        businessTrashListReg?.remove()
        businessTrashListReg = null
    }

    /**
     * Recomputes the business's customer and supplier counts and balances from its active
     * customers, reading only from the local cache; listener is called on every path, failures
     * included.
     */
    fun calcSumBusiness(uid: String, bid: String, isEditOrSync: Boolean, listener: MMListenerVoid?) {
        Utils.mmPrint("BusinessRepository.calcSumBusiness", "uid:$uid, bid:$bid, isEditOrSync:$isEditOrSync")
        if (bid.isNotEmpty()) {
            // Reading from the cache keeps this usable offline, but the totals reflect only what
            // is cached on the device.
            getBusinessCollection()
                .document(bid)
                .get(Source.CACHE)
                .addOnSuccessListener { snapshot ->
                    val business = BusinessModel().fromDoc(snapshot)
                    getCustomerCollection()
                        .whereEqualTo("bid", bid)
                        .whereEqualTo("isDeleted", false)
                        .get(Source.CACHE)
                        .addOnSuccessListener { snapshot2 ->
                            val list = snapshot2.documents.map { doc ->
                                EntryModel().fromDoc(doc)
                            }
                            Utils.mmPrint("BusinessRepository.calcSumBusiness", "Business-CustomerCount:${list.size}")

                            var customerCount = 0
                            var supplierCount = 0

                            var amountSumGot = 0.0
                            var amountSumGave = 0.0

                            var supplierSumGave = 0.0
                            var supplierSumGot2 = 0.0

                            // Example: customers (type 0) with amountSumDiff -50 and 30 give
                            // amountSumGave 50 and amountSumGot 30; a supplier with -20 gives
                            // supplierSumGave 20.
                            for (doc in snapshot2.documents) {
                                val customer = CustomerModel().fromDoc(doc)

                                // Any customerType other than 0 is counted as a supplier.
                                if (customer.customerType == 0) {
                                    customerCount++
                                    if (customer.amountSumDiff < 0) {
                                        // A negative difference is subtracted, so the stored gave
                                        // totals are always zero or positive.
                                        amountSumGave -= customer.amountSumDiff
                                    } else {
                                        amountSumGot += customer.amountSumDiff
                                    }
                                } else {
                                    supplierCount++
                                    if (customer.amountSumDiff < 0) {
                                        supplierSumGave -= customer.amountSumDiff
                                    } else {
                                        supplierSumGot2 += customer.amountSumDiff
                                    }
                                }
                            }

                            business.customerCount = customerCount
                            business.amountSumGave = amountSumGave
                            business.amountSumGot = amountSumGot

                            business.supplierCount = supplierCount
                            business.supplierSumGave = supplierSumGave
                            business.supplierSumGot = supplierSumGot2
                            // Only edit or sync runs bump updatedAt; plain recalculations leave
                            // the business's position in updatedAt ordering alone.
                            if (isEditOrSync) {
                                business.updatedAt = Date()
                            }
                            getBusinessCollection().document(business.bid)
                                .set(business.toDoc(), SetOptions.merge())
                            Utils.mmPrint("BusinessRepository.calcSumBusiness", "Customer-End")
                            // With isEditOrSync the user totals are recalculated too, and listener
                            // is passed on, so it fires when that chain ends.
                            if (isEditOrSync) {
                                UserRepository.getInstance().calcSumUser(uid, isEditOrSync, listener)
                            } else {
                                listener?.onResult()
                            }
                        }
                        .addOnFailureListener { e ->
                            Utils.mmError(e)
                            // Failures still call listener, so callers waiting on it are never
                            // left hanging.
                            listener?.onResult()
                        }
                }.addOnFailureListener { e ->
                    Utils.mmError(e)
                    listener?.onResult()
                }
        } else {
            listener?.onResult()
        }
    }

    /**
     * Recomputes the count of active invoice customers for a business; it follows the same update
     * and listener rules as calcSumBusiness.
     */
    fun invCalcSumBusiness(uid: String, bid: String, isEditOrSync: Boolean, listener: MMListenerVoid?) {
        Utils.mmPrint("BusinessRepository.invCalcSumBusiness", "uid:$uid, bid:$bid, isEditOrSync:$isEditOrSync")
        val source = if (CommonRepository.getInstance().isOnlineLive.value!!) {
            Source.SERVER
        } else {
            Source.CACHE
        }
        if (bid.isNotEmpty()) {
            getBusinessCollection()
                .document(bid)
                .get(source)
                .addOnSuccessListener { snapshot ->
                    val business = BusinessModel().fromDoc(snapshot)
                    // The business document comes from the chosen source, but invoice customers
                    // are always counted from the local cache.
                    getInvCustomersCollection()
                        .whereEqualTo("bid", bid)
                        .whereEqualTo("isDeleted", false)
                        .get(Source.CACHE)
                        .addOnSuccessListener { snapshot2 ->
                            business.invCustomerCount = snapshot2.documents.count()
                            // Only edit or sync runs bump updatedAt, the same as in
                            // calcSumBusiness.
                            if (isEditOrSync) {
                                business.updatedAt = Date()
                            }
                            getBusinessCollection().document(business.bid)
                                .set(business.toDoc(), SetOptions.merge())
                            if (isEditOrSync) {
                                UserRepository.getInstance().calcSumUser(uid, isEditOrSync, listener)
                            } else {
                                listener?.onResult()
                            }
                        }
                        .addOnFailureListener { e ->
                            Utils.mmError(e)
                            listener?.onResult()
                        }
                }.addOnFailureListener { e ->
                    Utils.mmError(e)
                    listener?.onResult()
                }
        } else {
            listener?.onResult()
        }
    }

    /**
     * Removes a business for good instead of flagging it, and cascades to its photo attachment,
     * its business card and its customers.
     */
    fun deleteBusiness(model: BusinessModel) {
        Utils.mmPrint("BusinessRepository.deleteBusiness")
        // The delete is started without waiting for it, so the cascade below runs whether or not
        // it succeeds.
        getBusinessCollection().document(model.bid).delete()
        // The photo attachment is trashed only when one is recorded, and null is passed in place
        // of a completion listener.
        if (model.photo.aid.isNotEmpty())
            AttachRepository.getInstance().trashAttach(model.photo.aid, null)
        BusinessCardRepository.getInstance().deleteBusinessCard(model.bid)
        CustomerRepository.getInstance().deleteCustomerByBusiness(model.bid)
    }
}

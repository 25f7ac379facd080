/*
 * Firestore access for invoice customers of a business: live listeners that push one customer or
 * the user's trashed customers into LiveData, one-shot lookups, and create, update, trash, restore
 * and delete operations. Writes use set with merge and are not awaited, so callers are told of
 * completion after related work such as BusinessRepository.invCalcSumBusiness, not after the
 * server confirms the write. Create, restore and phone-number changes first go through
 * checkCustomerPhoneNumberExists, which rejects a number already held by a non-deleted customer of
 * the same bid. Changes that touch invoices are forwarded to InvoiceRepository, and photo changes
 * go through AttachRepository and SyncRepository. One shared instance comes from getInstance, so
 * the listener registrations and LiveData fields are shared by every caller.
 */
package com.calnerix.bills.data.repository

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.AppValues.Companion.appDirImages
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MMListenerVoidComplete
import com.calnerix.bills.common.listener.MxListenerComplete
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils.Companion.getExtractedPhoneNumber
import com.calnerix.bills.common.utils.Utils.Companion.getFileExtension
import com.calnerix.bills.common.utils.Utils.Companion.getFileNameFromPath
import com.calnerix.bills.common.utils.Utils.Companion.getUk
import com.calnerix.bills.common.utils.Utils.Companion.mmError
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import com.calnerix.bills.data.model.AttachModel
import com.calnerix.bills.data.model.BusinessCardModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.InvCustomerModel
import java.io.File
import java.util.Date
import kotlinx.coroutines.tasks.await

class InvCustomersRepository : BaseRepository() {

    /**
     * Holds the single-document listener; customerRegAdd replaces it and customerRegRemove clears
     * it.
     */
    private var customerReg: ListenerRegistration? = null
    /**
     * Receives null on a listener error and when the document is missing, so observers cannot tell
     * these cases apart.
     */
    val customerLive = MutableLiveData<InvCustomerModel?>()

    fun customerRegAdd(icid: String) {
        mmPrint("InvCustomersRepository.customerRegAdd", "icid:$icid")

        // An empty id returns before customerRegRemove runs, so a listener that is already
        // registered stays active and keeps posting.
        if (icid.isEmpty()) return

        // Removing first keeps at most one document listener alive; otherwise the previous
        // registration would keep posting the old customer into the same LiveData.
        customerRegRemove()

        customerReg = getInvCustomersCollection()
            .document(icid)
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    mmError(e)
                    // postValue can be called from any thread, so the snapshot callback's thread
                    // does not matter.
                    customerLive.postValue(null)
                } else if (snapshot != null && snapshot.exists()) {
                    val customer = InvCustomerModel().fromDoc(snapshot)
                    customerLive.postValue(customer)
                } else {
                    customerLive.postValue(null)
                }


            }

    }


    /**
     * Can be called when nothing is registered; the null-safe call then does nothing.
     */
    fun customerRegRemove() {
        mmPrint("InvCustomersRepository.customerRegRemove")
        customerReg?.remove()
        customerReg = null
    }

    /**
     * Reads by document id with Source.DEFAULT, which uses the server and falls back to the cache
     * when offline. A missing document gives onResult(null); only a failed read reaches onFailure.
     */
    fun getCustomer(icid: String, mmsl: MxListenerCompleteN<InvCustomerModel>) {
        mmPrint("InvCustomersRepository.getCustomer", "icid:$icid")

        getInvCustomersCollection()
            .document(icid)
            .get(Source.DEFAULT)
            .addOnSuccessListener { it ->
                if (it.exists()) {
                    val inc = InvCustomerModel().fromDoc(it)
                    mmPrint("InvCustomersRepository.getCustomer", "inc customerName " + inc.name)
                    mmsl.onResult(inc)
                } else {
                    mmsl.onResult(null)
                }
            }
            .addOnFailureListener { e ->
                mmError(e)
                mmsl.onFailure(e)
            }
    }


    /**
     * Reports true when the phone number may be used, false when it is taken and null when the
     * query fails. An empty phone number is
     * always allowed, with no query made. The match is on the extracted form of the number among
     * non-deleted customers of the same bid.
     */
    private fun checkCustomerPhoneNumberExists(
        bid: String,
        icid: String,
        phoneNumber: String,
        onAlreadyCustomerFound: (String) -> Unit,
        listener: MxListenerN<Boolean>
    ) {

        mmPrint("InvCustomersRepository.checkCustomerPhoneNumberExists", "bid:$bid, icid:$icid, phoneNumber:$phoneNumber")

        if (phoneNumber.isEmpty()) {
            listener.onResult(true)
            return
        }


        // A failed query reports null; callers that treat anything but true as a rejection block
        // on a network or permission error just like on a duplicate.
        getInvCustomersCollection()
            .whereEqualTo("bid", bid)
            .whereEqualTo("phoneNumber", getExtractedPhoneNumber(phoneNumber, true))
            .whereEqualTo("isDeleted", false)
            .get(Source.DEFAULT)
            .addOnSuccessListener {
                mmPrint("InvCustomersRepository", "it "+it.isEmpty())
                // No non-deleted match was found, so the number is free.
                if (it.isEmpty) {
                    listener.onResult(true)
                    return@addOnSuccessListener
                }

                // A new customer (empty icid) with any match is rejected, and
                // onAlreadyCustomerFound is not called.
                if (icid.isEmpty()) {
                    mmPrint("InvCustomersRepository", "it else if "+it.isEmpty())
                    listener.onResult(false)
                    return@addOnSuccessListener
                }

                mmPrint("InvCustomersRepository", "it else "+it.isEmpty())
                // When an icid is given, any match reports false first and then passes the first
                // match's document id to onAlreadyCustomerFound. Example: bid B and the number
                // matches document X gives listener false, then callback X.
                if (it.size() >= 1) {
                    listener.onResult(false)
                    onAlreadyCustomerFound(it.documents[0].id)
                    return@addOnSuccessListener
                }

                for (doc in it.documents) {
                    if (doc.id == icid) {
                        listener.onResult(false)
                        return@addOnSuccessListener
                    }
                }

                mmPrint("InvCustomersRepository", "it else true"+it.isEmpty())
                listener.onResult(true)
            }.addOnFailureListener {
                mmError(it)
                listener.onResult(null)
            }

    }

    /**
     * Matches on the icid field rather than the document id, and returns the first document if
     * several share it.
     */
    fun getCustomerByIcid(icid: String, phoneNumber: String, mmsl: MxListenerCompleteN<InvCustomerModel>) {
        mmPrint("InvCustomersRepository.getCustomerByPhoneNumber", "bid:$icid, phoneNumber:$phoneNumber")

        getInvCustomersCollection()
            .whereEqualTo("icid", icid)
            .get(Source.DEFAULT)
            .addOnSuccessListener {

                if (it.isEmpty) {
                    mmsl.onResult(null)
                } else {
                    val customer = InvCustomerModel().fromDoc(it.documents.first())
                    mmsl.onResult(customer)
                }
            }.addOnFailureListener {
                mmError(it)
                mmsl.onFailure(it)
            }

    }

    /**
     * Applies the same getExtractedPhoneNumber(..., true) normalisation as
     * checkCustomerPhoneNumberExists and excludes deleted customers. The first of several matches
     * wins.
     */
    fun getCustomerByPhoneNumber(bid: String, phoneNumber: String, mmsl: MxListenerCompleteN<InvCustomerModel>) {

        mmPrint("InvCustomersRepository.getCustomerByPhoneNumber", "bid:$bid, phoneNumber:$phoneNumber")

        getInvCustomersCollection()
            .whereEqualTo("bid", bid)
            .whereEqualTo("phoneNumber", getExtractedPhoneNumber(phoneNumber, true))
            .whereEqualTo("isDeleted", false)
            .get(Source.DEFAULT)
            .addOnSuccessListener {

                if (it.isEmpty) {
                    mmsl.onResult(null)
                } else {
                    val customer = InvCustomerModel().fromDoc(it.documents.first())
                    mmsl.onResult(customer)
                }
            }.addOnFailureListener {
                mmError(it)
                mmsl.onFailure(it)
            }

    }

      /**
       * Runs the phone check with an empty icid, then loads the business card for bid, then writes
       * the new customer and recounts the business sums. The listener gets true after the recount
       * and null when no business card exists. It gets false when the number is taken or the check
       * query fails, because anything but true lands in the else branch.
       */
      fun createCustomer(
        uid: String,
        bid: String,
        name: String,
        phoneNumber: String,
          onAlreadyCustomerFound: (String) -> Unit = {},
        listener: MxListenerN<Boolean>
    ) {

        mmPrint("InvCustomersRepository.createCustomer", "uid:$uid, bid:$bid, name:$name, phoneNumber:$phoneNumber")


        checkCustomerPhoneNumberExists(bid, "", phoneNumber, {

            listener.onResult(false)

        }, object: MxListenerN<Boolean> {
            override fun onResult(t: Boolean?) {
                if (t == true) {
                    BusinessCardRepository.getInstance().getBusinessCard(bid, object: MxListenerN<BusinessCardModel?> {
                        override fun onResult(t: BusinessCardModel?) {
                            if (t != null) {
                                val cu = InvCustomerModel()
                                // A fresh key becomes both the icid and the document id.
                                cu.icid = getUk()
                                // name and phoneNumber are set after this copy, so they override
                                // any same fields the copy sets.
                                cu.copyParentInfoBusinessCard(t)
                                cu.name = name
                                cu.phoneNumber = phoneNumber

                                // One Date is used for both fields, so a new record starts with
                                // createdAt equal to updatedAt.
                                val dateNow = Date()
                                cu.createdAt = dateNow
                                cu.updatedAt = dateNow

                                mmPrint("InvCustomersRepository.createCustomer", "${cu.icid}  name ${cu.name}")
                                // The write is not awaited, so a true result does not confirm that
                                // it reached the server.
                                getInvCustomersCollection().document(cu.icid).set(cu.toDoc(), SetOptions.merge())

                                // The caller's true waits for the business recount, so observers
                                // of the business sums see the new customer counted.
                                BusinessRepository.getInstance().invCalcSumBusiness(cu.uid, cu.bid, true, object:  MMListenerVoid {
                                    override fun onResult() {
                                        listener.onResult(true)
                                    }

                                })

                                AppValues.facebookLogger.logEvent("Inv Customer created")
                            } else {
                                // Without a business card nothing is written and the caller gets
                                // null.
                                listener.onResult(null)
                            }
                        }

                    })
                } else {
                    listener.onResult(false)
                }
            }

        })


    }

    /**
     * Copies a CustomerModel into the invoice-customer collection. The caller receives the new
     * icid after the business recount, or the id of an existing non-deleted customer with the same
     * number through the callback, or null if the phone query fails.
     */
    fun createCustomerExisting(customer: CustomerModel, tag: String? = null, listener: MxListenerN<String>) {

        mmPrint("InvCustomersRepository.createCustomer", "customer:${customer.cid}")

        // customer.cid is passed as the icid, so a duplicate goes through the branch that reports
        // the existing document's id to the callback, which forwards it to the caller.
        checkCustomerPhoneNumberExists(customer.bid, customer.cid, getExtractedPhoneNumber(customer.phoneNumber, true), {
            listener.onResult(it)
        }, object: MxListenerN<Boolean> {
            override fun onResult(t: Boolean?) {
                if (t == true) {


                    val inc = InvCustomerModel()
                    // The tag "entry" reuses the source cid as the document id. Any other tag,
                    // including null (String?.equals returns false for null), gets a fresh key.
                    inc.icid = if (tag.equals("entry")) customer.cid else getUk()
                    inc.copyInfoFromCustomer(customer)

                    val dateNow = Date()
                    inc.createdAt = dateNow
                    inc.updatedAt = dateNow

                    mmPrint("InvCustomersRepositry", inc.icid)
                    getInvCustomersCollection().document(inc.icid).set(inc.toDoc(), SetOptions.merge())

                    BusinessRepository.getInstance().invCalcSumBusiness(inc.uid, inc.bid, true, object: MMListenerVoid {
                        override fun onResult() {
                            listener.onResult(inc.icid)
                        }

                    })


                    AppValues.facebookLogger.logEvent("Inv Customer created")

                } else if (t == null) {
                    listener.onResult(null)
                }
            }

        })
    }

     /**
      * Soft delete that sets both isDeleted and isDeletedOwn. That pair is what
      * trashedInvCustomersRegAdd lists and what restoreCustomersByBusiness leaves alone. Invoices
      * are trashed first. The listener runs after the business recount, or at once when icid is
      * empty.
      */
     fun trashCustomer(customer: InvCustomerModel, listener: MMListenerVoid) {

        mmPrint("InvCustomersRepository.trashCustomer", "customer:${customer.icid}")

        if (customer.icid.isNotEmpty()) {
            InvoiceRepository.getInstance().trashInvoicesByCustomer(customer.icid, Date())
            customer.isDeleted = true
            customer.isDeletedOwn = true
            customer.deletedAt = Date()
            getInvCustomersCollection().document(customer.icid).set(customer.toDoc(), SetOptions.merge())
            BusinessRepository.getInstance().invCalcSumBusiness(customer.uid, customer.bid, true, listener)
        } else {
            listener.onResult()
        }

    }

     /**
      * Restores only when no other non-deleted customer of the bid now holds the same number. The
      * trashed customer is outside that query, so it cannot block itself. The empty callback
      * ignores any matching id, and the false result alone decides.
      */
     fun restoreInvCustomer(customer: InvCustomerModel, listener: MxListenerN<Boolean>) {
        mmPrint("InvCustomersRepository.restoreCustomer", "customer:${customer.icid}")

        checkCustomerPhoneNumberExists(customer.bid, customer.icid, customer.phoneNumber, {

        }, object : MxListenerN<Boolean>{
            override fun onResult(t: Boolean?) {
                if (t == true) {
                    InvoiceRepository.getInstance().restoreInvoicesByCustomer(customer.icid)
                    customer.isDeleted = false
                    customer.isDeletedOwn = false
                    // updateCustomer also stamps updatedAt, and the listener waits for the
                    // business recount before reporting true.
                    updateCustomer(customer)


                    BusinessRepository.getInstance().invCalcSumBusiness(customer.uid, customer.bid, true, object: MMListenerVoid {
                        override fun onResult() {
                            listener.onResult(true)
                        }
                    })

                } else {
                    listener.onResult(false)
                }
            }

        })


    }


    /**
     * Pushes changed business-card info into every cached customer of that bid, deleted ones
     * included. Only customers whose copied info differs are written, and only those trigger an
     * invoice update. Because the read uses Source.CACHE, customers missing from the local cache
     * are not touched.
     */
    fun updateCustomerBusinessCardInfo(businessCard: BusinessCardModel) {

        mmPrint("InvCustomersRepository.updateCustomerBusinessCardInfo", "businessCard:${businessCard.bid}")

        getInvCustomersCollection()
            .whereEqualTo("bid", businessCard.bid)
            .get(Source.CACHE)
            .addOnSuccessListener {

                for (doc in it.documents) {
                    val customer = InvCustomerModel().fromDoc(doc)
                    if (!customer.isEqualParentInfoBusinessCard(businessCard)) {
                        customer.copyParentInfoBusinessCard(businessCard)
                        doc.reference.set(customer.toDoc(), SetOptions.merge())
                        InvoiceRepository.getInstance().updateInvoicesCustomerInfo(customer)
                    }
                }

            }.addOnFailureListener {
                mmError(it)
            }
    }


     /**
      * Merges the whole model into the document keyed by icid. Passing setUpdatedAt=false keeps
      * the model's existing updatedAt.
      */
     fun updateCustomer(customer: InvCustomerModel, setUpdatedAt: Boolean = true) {

        mmPrint("InvCustomersRepository.updateCustomer", "customer:${customer.icid}")


        if (setUpdatedAt) customer.updatedAt = Date()
        getInvCustomersCollection().document(customer.icid).set(customer.toDoc(), SetOptions.merge())
    }


     /**
      * Invoices keep their own copy of customer info, so a name change must also refresh them.
      */
     fun updateCustomerName(customer: InvCustomerModel) {
        mmPrint("InvCustomersRepository.updateCustomer", "updateCustomerName:${customer.icid}")
        updateCustomer(customer)

        InvoiceRepository.getInstance().updateInvoicesCustomerInfo(customer)
    }

     /**
      * The customer is written and its invoices refreshed only when the check returns true. A
      * taken number and a failed query both report false.
      */
     fun updateCustomerPhoneNumber(customer: InvCustomerModel, listener: MxListenerN<Boolean>) {
        mmPrint("InvCustomersRepository.updateCustomerPhoneNumber", "updateCustomerName:${customer.icid}")

        checkCustomerPhoneNumberExists(
            customer.bid, customer.icid,
            customer.phoneNumber, {

            }, object : MxListenerN<Boolean>{
                override fun onResult(t: Boolean?) {
                    if (t == true) {
                        updateCustomer(customer)
                        InvoiceRepository.getInstance().updateInvoicesCustomerInfo(customer)
                        listener.onResult(true)
                    } else {
                        listener.onResult(false)
                    }

                }

            })

    }


     /**
      * The fields are cleared and written only after trashAttach succeeds, so a failure leaves the
      * stored photo reference intact. A customer without an aid fails at once with a plain
      * Exception.
      */
     fun updateCustomerPhotoRemove(customer: InvCustomerModel, listener: MxListenerCompleteN<InvCustomerModel>) {
        mmPrint("InvCustomersRepository.updateCustomerPhotoRemove", "updateCustomerName:${customer.icid}")

        if (customer.photo.aid.isNotEmpty()) {
            AttachRepository.getInstance().trashAttach(customer.photo.aid, object: MMListenerVoidComplete {
                override fun onResult() {

                    customer.photo.aid = ""
                    customer.photo.localPath = ""
                    customer.photo.storeURL = ""
                    getInvCustomersCollection().document(customer.icid).set(customer.toDoc(), SetOptions.merge())

                    // Runs after the document write, so the backup sees the cleared photo.
                    SyncRepository.getInstance().backupAttach(customer.uid)
                    listener.onResult(customer)
                }

                override fun onFailure(e: Throwable?) {
                    listener.onFailure(e ?: Exception())
                }

            })
        } else {
            listener.onFailure(Exception())
        }
    }

     /**
      * Saves the image at photo.tempPath as a new attachment under the user's image folder. Any
      * previous attachment is trashed once the copy has succeeded.
      */
     fun updateCustomerPhotoSave(customer: InvCustomerModel, listener: MxListenerCompleteN<InvCustomerModel>) {
        mmPrint("InvCustomersRepository.updateCustomerPhotoSave", "updateCustomerName:${customer.icid}")

        if (customer.photo.tempPath.isNotEmpty()) {
            // The new aid also serves as the stem of the local file name.
            val aid = getUk()
            // The name is the aid, a dot, and whatever getFileExtension returns for the temp
            // file's name, with "png" passed as its second argument.
            val fileName = "$aid.${
                getFileExtension(
                    getFileNameFromPath(customer.photo.tempPath),
                    "png"
                )
            }"
            val localFile = File(appDirImages(customer.uid), fileName)

            // The copy returns a Boolean. On false nothing is trashed or written, and the listener
            // fails.
            val copied = CommonRepository.getInstance().saveLocalFile(customer.photo.tempPath, localFile)
            if (copied) {
                if (customer.photo.aid.isNotEmpty()) {
                    // The old attachment is trashed with no listener, so its outcome does not
                    // affect the result.
                    AttachRepository.getInstance().trashAttach(customer.photo.aid)
                }
                val attach = AttachModel()
                attach.uid = customer.uid
                attach.bid = customer.bid
                attach.icid = customer.icid


                attach.localPath = localFile.path
                attach.fileName = fileName
                attach.aid = aid
                AttachRepository.getInstance().createAttach(attach)

                customer.photo.aid = aid
                customer.photo.localPath = localFile.path
                // storeURL pointed at the previous attachment, so it is emptied. tempPath is
                // emptied so that a repeated call fails instead of copying the same file again.
                customer.photo.storeURL = ""
                customer.photo.tempPath = ""
                getInvCustomersCollection().document(customer.icid).set(customer.toDoc(), SetOptions.merge())


                SyncRepository.getInstance().backupAttach(customer.uid)

                listener.onResult(customer)
            } else {
                listener.onFailure(Exception())
            }
        } else {
            listener.onFailure(Exception())
        }


    }


    /**
     * Registration for the trashed-customers query; trashedInvCustomersRegAdd replaces it.
     */
    private var customerTrashListReg: ListenerRegistration? = null
    /**
     * Starts as an empty list, so observers never receive null.
     */
    val trashedInvCustomersLive = MutableLiveData<List<InvCustomerModel>>(listOf())
    fun trashedInvCustomersRegAdd(uid: String) {
        mmPrint("InvCustomersRepository.customerTrashListRegAdd", "uid:$uid")

        trashedInvCustomersRegRemove()

        // Lists only customers the user trashed individually, where both flags are true. Customers
        // trashed along with their business keep isDeletedOwn false and stay out of this list.
        customerTrashListReg = getInvCustomersCollection()
            .whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted", true)
            .whereEqualTo("isDeletedOwn", true)
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    mmError(e)
                    // An error posts an empty list, which looks the same as an empty trash.
                    trashedInvCustomersLive.postValue(listOf())
                } else if (snapshot != null) {
                    val customers = snapshot.documents.map { InvCustomerModel().fromDoc(it) }
                    trashedInvCustomersLive.postValue(customers)
                } else {
                    trashedInvCustomersLive.postValue(listOf())
                }

            }

    }


    fun trashedInvCustomersRegRemove() {
        mmPrint("InvCustomersRepository.customerTrashListRegRemove")
        customerTrashListReg?.remove()
        customerTrashListReg = null
    }


    /**
     * Business-level trash sets isDeleted but not isDeletedOwn. restoreCustomersByBusiness later
     * uses this to tell these customers apart from individually trashed ones. The read uses the
     * cache only, and every affected document gets the same deletedAt value, now.
     */
    fun trashCustomersByBusiness(bid: String, now: Date) {

        mmPrint("InvCustomersRepository.trashCustomersByBusiness", "bid:$bid")

        getInvCustomersCollection()
            .whereEqualTo("bid", bid)
            .whereEqualTo("isDeleted", false)
            .get(Source.CACHE)
            .addOnSuccessListener { snapshot ->
                for (doc in snapshot.documents) {
                    val cust = InvCustomerModel().fromDoc(doc)
                    cust.isDeleted = true
                    cust.deletedAt = now
                    doc.reference.set(cust.toDoc(), SetOptions.merge())
                }
            }.addOnFailureListener {
                mmError(it)
            }

    }

    /**
     * Restores only customers with isDeletedOwn false. Example: customer A trashed alone
     * (true/true) and customer B trashed with the business (true/false) means only B returns.
     * deletedAt is left unchanged.
     */
    fun restoreCustomersByBusiness(bid: String) {

        mmPrint("InvCustomersRepository.restoreCustomersByBusiness", "bid:$bid")

        getInvCustomersCollection()
            .whereEqualTo("bid", bid)
            .whereEqualTo("isDeleted", true)
            .whereEqualTo("isDeletedOwn", false)
            .get(Source.DEFAULT)
            .addOnSuccessListener { snapshot ->
                for (doc in snapshot.documents) {
                    val cust = InvCustomerModel().fromDoc(doc)
                    cust.isDeleted = false
                    doc.reference.set(cust.toDoc(), SetOptions.merge())
                }
            }.addOnFailureListener {
                mmError(it)
            }

    }

    /**
     * Reads the cache only and includes deleted customers, because there is no isDeleted filter.
     */
    fun getCustomersForUser(uid: String, mmcl: MxListenerComplete<List<InvCustomerModel>>) {
        mmPrint("InvCustomersRepository.getCustomersForUser", "uid:$uid")
        getInvCustomersCollection()
            .whereEqualTo("uid", uid)
            .get(Source.CACHE)
            .addOnSuccessListener { snapshot ->
                val models = snapshot.documents.map { InvCustomerModel().fromDoc(it) }
                mmcl.onResult(models)
            }
            .addOnFailureListener {
                mmError(it)
                mmcl.onFailure(it)
            }
    }


    /**
     * An empty bid returns an empty list without a query. await resumes with the snapshot or
     * throws the task's exception, so failures reach the caller as exceptions.
     */
    suspend fun getInvCustomersForBusiness(bid: String): List<InvCustomerModel> {
        mmPrint("InvCustomersRepository.getInvCustomersForBusiness", "bid1 $bid")

        if (bid.isEmpty())  return listOf()


        val snapshot = getInvCustomersCollection()
            .whereEqualTo("bid", bid)
            .whereEqualTo("isDeleted", false)
            .get(Source.DEFAULT).await()

        return InvCustomerModel.fromDocs(snapshot)
    }



    /**
     * Re-reads the customer, stamps updatedAt through updateCustomer, then recounts business sums
     * with isEditOrSync passed through. A missing customer or a failed read still calls the
     * listener, so a caller waiting on it continues.
     */
    fun calcSumCustomer(icid: String, isEditOrSync: Boolean, listener: MMListenerVoid?) {
        mmPrint("InvCustomersRepository.calcSumCustomer")


        getCustomer(icid, object : MxListenerCompleteN<InvCustomerModel> {
            override fun onResult(t: InvCustomerModel?) {
                if (t != null) {
                    updateCustomer(t)
                    BusinessRepository.getInstance()
                        .invCalcSumBusiness(t.uid, t.bid, isEditOrSync, listener)
                } else {
                    listener?.onResult()
                }
            }

            override fun onFailure(e: Throwable) {
                listener?.onResult()
            }

        })

    }

    /**
     * Permanent removal, unlike trashCustomer: the customer document and its invoices are deleted,
     * and any photo attachment is trashed. Business sums are not recounted here.
     */
    fun deleteCustomer(customer: InvCustomerModel) {
        mmPrint("InvCustomersRepository.deleteCustomer", "customer:${customer.icid}")
        getInvCustomersCollection().document(customer.icid).delete()
        InvoiceRepository.getInstance().deleteInvoicesByCustomer(customer.icid)

        if (customer.photo.aid.isNotEmpty()) {
            AttachRepository.getInstance().trashAttach(customer.photo.aid)
        }

    }

    /**
     * Deletes every cached customer of the bid, trashed or not, one at a time through
     * deleteCustomer.
     */
    fun deleteCustomerByBusiness(bid: String) {

        mmPrint("InvCustomersRepository.deleteCustomerByBusiness", "bid:$bid")

        getInvCustomersCollection()
            .whereEqualTo("bid", bid)
            .get(Source.CACHE)
            .addOnSuccessListener { snapshot ->
                for (doc in snapshot.documents) {
                    val cust = InvCustomerModel().fromDoc(doc)
                    deleteCustomer(cust)
                }
            }.addOnFailureListener {
                mmError(it)
            }

    }

    companion object {
        /**
         * Double-checked locking. The volatile read skips the lock once the instance exists. The
         * second check inside synchronized stops two threads from each creating an instance.
         */
        @Volatile
        private var instanceObj: InvCustomersRepository? = null

        fun getInstance() =
            instanceObj ?: synchronized(this) {
                instanceObj ?: InvCustomersRepository().also { instanceObj = it }
            }
    }
}

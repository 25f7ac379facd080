/*
 * Reads and writes customer documents in the Firestore collection from getCustomerCollection, and
 * hands results back either through LiveData fields fed by snapshot listeners or through callback
 * listeners. Each long-lived listener is kept in a ListenerRegistration field, and each ...RegAdd
 * method first calls its matching ...RegRemove, so at most one registration per field is active.
 * Writes that depend on phone numbers pass first through checkCustomerPhoneNumberExists. Customers
 * loaded one at a time go through checkCustomerShortLink before they reach the caller. Multi-step
 * flows continue in handler and listener objects that are given this repository, and getInstance
 * provides one shared instance.
 */
package com.calnerix.bills.data.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.firebase.ktx.Firebase
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.AttachModel
import com.calnerix.bills.data.model.BusinessCardModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.InvCustomerModel
import java.io.File
import java.util.Date
import kotlinx.coroutines.tasks.await

class CustomerRepository : BaseRepository() {
    /**
     * Holds the customer watched by customerRegAdd. It is set to null on a listener error or when
     * the document is absent, and postValue queues each update for the main thread.
     */
    val customerLive = MutableLiveData<CustomerModel?>()
    /**
     * Shared by customerRegAdd and getCustomersForBusiness, so it holds whichever of the two
     * listeners was attached last.
     */
    private var customerReg: ListenerRegistration? = null
    /**
     * Replaces any current registration with a listener on document cid. Each snapshot posts the
     * parsed customer, or null on error or absence, and then runs the short-link check with no
     * listener attached.
     */
    fun customerRegAdd(cid: String) {
        Utils.mmPrint("CustomerRepository.customerRegAdd", "cid:$cid")
        // Removing first keeps only one listener attached; otherwise the old registration would be
        // lost and would go on posting.
        customerRegRemove()
        customerReg = getCustomerCollection().document(cid).addSnapshotListener { snapshot, error ->
            if (error != null) {
                Utils.mmError(error)
                customerLive.postValue(null)
                return@addSnapshotListener
            }

            // exists() is false for a document that was deleted or never created, and that case
            // posts null just as an error does.
            if (snapshot != null && snapshot.exists()) {
                val customer = CustomerModel().fromDoc(snapshot)
                customerLive.postValue(customer)
                checkCustomerShortLink(customer)
            } else {
                customerLive.postValue(null)
            }
        }
    }

    /**
     * Makes sure a customer has a short link before handing it on. When shortLink is empty, a
     * Dynamic Links short link with the SHORT suffix is requested asynchronously and configured by
     * DynamicLinkConfigurator; on success ShortLinkCreatedHandler takes over with the listener.
     * When shortLink is already set, the listener is called at once. The listener is optional, so
     * a caller that passes none is never notified.
     */
    private fun checkCustomerShortLink(customer: CustomerModel, listener: MxListenerN<in CustomerModel>? = null) {
        if (customer.shortLink.isEmpty()) {
            Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
                DynamicLinkConfigurator(customer)(this)
            }.addOnSuccessListener { shortLink ->
                ShortLinkCreatedHandler(customer, this, listener)(shortLink)
            }.addOnFailureListener { eSL ->
                Utils.mmError(eSL)
                // A failed link request does not block the caller: it still receives the customer,
                // with shortLink left empty.
                listener?.onResult(customer)
            }
        } else {
            listener?.onResult(customer)
        }
    }

    /**
     * When no registration is held, this only logs; nulling the field makes a repeated call a
     * no-op.
     */
    fun customerRegRemove() {
        Utils.mmPrint("CustomerRepository.customerRegRemove")
        customerReg?.remove()
        customerReg = null
    }

    /**
     * Registration for the list listener from getSuppliersForBusiness, kept apart from
     * customerReg.
     */
    private var supplierReg: ListenerRegistration? = null
    fun supplierRegRemove() {
        Utils.mmPrint("CustomerRepository.customerRegRemove")
        supplierReg?.remove()
        supplierReg = null
    }

    /**
     * Unlike customerRegAdd, this returns the registration, and the caller owns it and must remove
     * it; the repository keeps no reference. An empty cid reports null at once and returns null,
     * because an empty document id is not a valid Firestore path.
     */
    fun listenToCustomer(cid: String, mmsl: MxListenerN<CustomerModel>): ListenerRegistration? {
        Utils.mmPrint("CustomerRepository.listenToCustomer", "cid:${cid}")
        return if (cid.isNotEmpty()) {
            getCustomerCollection().document(cid).addSnapshotListener { snapshot, e ->
                Utils.mmPrint("CustomerRepository.listenToCustomer", "zero cid:${cid}")
                if (e != null) {
                    Utils.mmError(e)
                    mmsl.onResult(null)
                    return@addSnapshotListener
                }
                Utils.mmPrint("CustomerRepository.listenToCustomer", "one cid:${cid}")
                // Existing documents pass through checkCustomerShortLink, so mmsl hears about them
                // only after any short-link request has finished or failed.
                if (snapshot != null && snapshot.exists()) {
                    val customer = CustomerModel().fromDoc(snapshot)
                    checkCustomerShortLink(customer, mmsl)
                } else {
                    mmsl.onResult(null)
                }
            } } else {
            mmsl.onResult(null)
            null
        }
    }

    /**
     * Queries customers with this phone number and customerType 0, oldest createdAt first, and
     * passes the ordered result to DuplicateCustomerCleaner; failures are only logged. Equality
     * filters combined with orderBy on another field need a matching composite index in Firestore.
     */
    fun handleDuplicatesOnSync(phoneNumber: String) {
        val customersCollectionRef = getCustomerCollection()
        customersCollectionRef.whereEqualTo("phoneNumber", phoneNumber).whereEqualTo("customerType", 0).orderBy("createdAt", Query.Direction.ASCENDING).get().addOnSuccessListener { documents ->
            DuplicateCustomerCleaner(phoneNumber)(documents)
        }.addOnFailureListener { exception ->
            Log.w("Firebase", "Error fetching documents", exception)
        }
    }

    /**
     * Fetches customers created at or after lastOfflineTimestamp and runs the duplicate check on
     * each one's phone number. Each document starts its own query, so two new customers sharing a
     * number trigger the check twice. The check always looks at customerType 0, whatever type the
     * new document has.
     */
    fun syncCustomers(lastOfflineTimestamp: Date) {
        val customersCollectionRef = getCustomerCollection()
        customersCollectionRef.whereGreaterThanOrEqualTo("createdAt", lastOfflineTimestamp).get()
            .addOnSuccessListener { documents ->
                if (!documents.isEmpty) {
                    for (doc in documents) {
                        val customer = CustomerModel().fromDoc(doc)
                        handleDuplicatesOnSync(customer.phoneNumber)
                    }
                }
            }.addOnFailureListener { exception ->
                Log.w("Firebase", "Error fetching documents", exception)
            }
    }

    /**
     * Reads only from the local cache, so a customer that was never cached takes the failure path
     * and reports null even when the device is online. An empty cid, a missing document and a read
     * failure all report null; customers that are found pass through checkCustomerShortLink first.
     */
    fun getCustomer(cid: String, mmsl: MxListenerN<in CustomerModel>) {
        Utils.mmPrint("CustomerRepository.getCustomer", "cid:${cid}")
        if (cid.isNotEmpty()) {
            getCustomerCollection().document(cid).get(Source.CACHE).addOnSuccessListener { document ->
                if (document.exists()) {
                    val customer = CustomerModel().fromDoc(document)
                    checkCustomerShortLink(customer, mmsl)
                } else {
                    mmsl.onResult(null)
                }
            }.addOnFailureListener { e ->
                Utils.mmError(e)
                mmsl.onResult(null)
            }
        } else {
            mmsl.onResult(null)
        }
    }

    /**
     * Non-deleted type-0 customers with a negative amountSumDiff, kept current by
     * reminderCustomerListRegAdd. It starts as an empty list, never holds null and falls back to
     * empty on errors.
     */
    val reminderCustomerListLive = MutableLiveData<List<CustomerModel>>(listOf())
    private var reminderCustomerListReg: ListenerRegistration? = null
    /**
     * Listens to the reminder set for business bid. Re-registering for another bid drops the
     * previous listener first. The query sets no order, so the list order is whatever Firestore
     * returns.
     */
    fun reminderCustomerListRegAdd(bid: String) {
        Utils.mmPrint("CustomerRepository.reminderCustomerListRegAdd", "bid:$bid")
        reminderCustomerListRegRemove()
        reminderCustomerListReg = getCustomerCollection().whereEqualTo("bid", bid).whereEqualTo("customerType", 0).whereLessThan("amountSumDiff", 0).whereEqualTo("isDeleted", false).addSnapshotListener { snapshot, error ->
            if (error != null) {
                Utils.mmError(error)
                reminderCustomerListLive.postValue(listOf())
                return@addSnapshotListener
            }

            if (snapshot != null) {
                // Each snapshot carries the full current result set, so the whole list is rebuilt
                // rather than patched.
                val reminderCs = snapshot.documents.map { doc ->
                    CustomerModel().fromDoc(doc)
                }
                reminderCustomerListLive.postValue(reminderCs)
            } else {
                reminderCustomerListLive.postValue(listOf())
            }
        }
    }

    fun reminderCustomerListRegRemove() {
        Utils.mmPrint("CustomerRepository.reminderCustomerListRegRemove")
        reminderCustomerListReg?.remove()
        reminderCustomerListReg = null
    }

    /**
     * One-shot, cache-only form of the reminder query that also requires collectionDate to equal
     * null. That matches documents storing an explicit null, not documents that lack the field. On
     * failure the callback gets an empty list.
     */
    fun getReminder0CustomerList(bid: String, mmsl: MxListener<List<CustomerModel>>) {
        Utils.mmPrint("CustomerRepository.getReminder0CustomerList", "bid:${bid}")
        getCustomerCollection().whereEqualTo("bid", bid).whereEqualTo("customerType", 0).whereLessThan("amountSumDiff", 0).whereEqualTo("collectionDate", null).whereEqualTo("isDeleted", false).get(Source.CACHE).addOnSuccessListener { documents ->
            Reminder0CustomerListHandler(mmsl)(documents)
        }.addOnFailureListener { exception ->
            Utils.mmError(exception)
            mmsl.onResult(listOf())
        }
    }

    /**
     * Looks for non-deleted customers of the same business and type whose phoneNumber equals the
     * extracted form of phoneNumber. PhoneNumberExistsCallback decides the result and is given
     * cid. An empty phone number short-circuits to true, and a failed query reports false. The
     * update methods below proceed only when the result is true.
     */
    private fun checkCustomerPhoneNumberExists(bid: String, cid: String, phoneNumber: String, customerType: Int, mmsl: MxListenerN<Boolean?>) {
        Utils.mmPrint("CustomerRepository.checkCustomerPhoneNumberExists", "bid:${bid}, cid:${cid}, phoneNumber:${phoneNumber}, customerType:${customerType}")
        if (phoneNumber.isEmpty()) {
            Utils.mmPrint("Phone number is empty, returning true")
            mmsl.onResult(true)
            return
        }

        // The query compares against this extracted form, so it matches only documents whose
        // phoneNumber was stored in that same form.
        val extractedPhoneNumber = Utils.getExtractedPhoneNumber(phoneNumber, true)
        Utils.mmPrint("Extracted Phone Number: $extractedPhoneNumber")

        // Source.DEFAULT uses the server and falls back to the cache when offline, so offline
        // checks see only cached customers.
        getCustomerCollection().whereEqualTo("bid", bid)
            .whereEqualTo("phoneNumber", extractedPhoneNumber)
            .whereEqualTo("customerType", customerType)
            .whereEqualTo("isDeleted", false).get(Source.DEFAULT).addOnSuccessListener { documents ->
                PhoneNumberExistsCallback(mmsl, cid)(documents)
            }.addOnFailureListener { exception ->
                Utils.mmError(exception)
                mmsl.onResult(false)
            }
    }

    /**
     * Finds at most one non-deleted customer of business bid with the extracted phone number,
     * reading from cache only. Unlike checkCustomerPhoneNumberExists it ignores customerType, so a
     * match may be of either type. Query errors go to onFailure, not onResult.
     */
    private fun getCustomerByPhoneNumber(bid: String, phoneNumber: String, mmsl: MxListenerCompleteN<CustomerModel?>) {
        Utils.mmPrint("CustomerRepository.getCustomerByPhoneNumber", "bid:${bid}, phoneNumber:${phoneNumber}")
        getCustomerCollection().whereEqualTo("bid", bid).whereEqualTo("phoneNumber", Utils.getExtractedPhoneNumber(phoneNumber, true)).whereEqualTo("isDeleted", false).limit(1).get(Source.CACHE).addOnSuccessListener { documents ->
            CustomerByPhoneNumberHandler(mmsl)(documents)
        }.addOnFailureListener { exception ->
            Utils.mmError(exception)
            mmsl.onFailure(exception)
        }
    }

    /**
     * Creation runs as a chain. The phone check gets an empty cid, and CreateCustomerCallback
     * receives the check result together with every field and this repository.
     */
    fun createCustomer(uid: String, bid: String, name: String, phoneNumber: String, customerType: Int, mmsl: MxListenerN<Boolean>) {
        Utils.mmPrint("CustomerRepository.createCustomer", "uid:${uid}, bid:${bid}, name:${name}, phoneNumber:${phoneNumber}, customerType:${customerType}")
        checkCustomerPhoneNumberExists(bid, "", phoneNumber, customerType, CreateCustomerCallback(bid, mmsl, uid, name, phoneNumber, customerType, this))
    }

    /**
     * Reads from the server only, so it fails while offline, and any exception becomes null. A
     * missing document also gives null through toObject. This path maps with toObject rather than
     * fromDoc and skips the short-link check.
     */
    suspend fun getCustomerSuspend(cid: String): CustomerModel? {
        return try {
            val snapshot = getCustomerCollection().document(cid).get(Source.SERVER).await()
            snapshot.toObject(CustomerModel::class.java)
        } catch (e: Exception) {
            Utils.mmPrint("getCustomerSuspend Error: ${e.localizedMessage}")
            null
        }
    }

    /**
     * Looks up a customer by the invoice customer's business and phone number. The lookup result
     * goes to CreateCustomerFromInvCallback together with the invoice data and this repository.
     */
    fun getOrCreateCustomerFromInv(invCustomer: InvCustomerModel, mmsl: MxListenerCompleteN<CustomerModel?>) {
        Utils.mmPrint("CustomerRepository.createCustomerFromInv")
        getCustomerByPhoneNumber(invCustomer.bid, invCustomer.phoneNumber, CreateCustomerFromInvCallback(mmsl, invCustomer, this))
    }

    /**
     * Starts by trashing all entries of the customer with the single timestamp now.
     * TrashCustomerListener receives the customer and that same now, so later steps can reuse the
     * timestamp. An empty cid skips the work but still calls the listener, so the caller is never
     * left waiting.
     */
    fun trashCustomer(customer: CustomerModel, listener: MMListenerVoid) {
        Utils.mmPrint("CustomerRepository.trashCustomer", "customer:${customer.cid}")
        if (customer.cid.isNotEmpty()) {
            val now = Date()
            val entryRepository = EntryRepository.getInstance()
            // Trash all entries related to the customer
            entryRepository.trashEntriesByCustomer(customer.cid, now, TrashCustomerListener(customer, now, this, listener))

        } else {
            Utils.mmPrint("CustomerRepository.trashCustomer", "Customer ID is empty. Skipping trash operation.")
            listener.onResult()
        }
    }

    /**
     * Restoring first repeats the phone-number check with the customer's own cid.
     * RestoreCustomerListener receives the outcome and decides what happens next.
     */
    fun restoreCustomer(customer: CustomerModel, mmsl: MxListenerN<Boolean>) {
        Utils.mmPrint("CustomerRepository.restoreCustomer", "customer:${customer.cid}")
        checkCustomerPhoneNumberExists(customer.bid, customer.cid, customer.phoneNumber, customer.customerType, RestoreCustomerListener(customer, this, mmsl))
    }

    /**
     * Loads every cached customer of the card's business, deleted ones included since no isDeleted
     * filter is applied, and hands the snapshot to UpdateCustomerBusinessCardHandler.
     */
    fun updateCustomerBusinessCardInfo(businessCard: BusinessCardModel) {
        Utils.mmPrint("CustomerRepository.updateCustomerBusinessCardInfo", "businessCard:${businessCard.bid}")
        getCustomerCollection().whereEqualTo("bid", businessCard.bid).get(Source.CACHE).addOnSuccessListener { snapshot ->
            UpdateCustomerBusinessCardHandler(businessCard)(snapshot)
        }.addOnFailureListener { exception ->
            Utils.mmError(exception)
        }
    }

    fun updateCustomer(customer: CustomerModel, setUpdatedAt: Boolean = true) {
        Utils.mmPrint("CustomerRepository.updateCustomer", "customer:${customer.cid}")
        if (setUpdatedAt) customer.updatedAt = Date()
        getCustomerCollection().document(customer.cid).set(customer.toDoc(), SetOptions.merge())
    }

    /**
     * The phone check uses the customerType held in customer, which is the type about to be
     * written. Only a true result writes the customer, copies its info onto its entries and
     * recalculates business totals, and ChangeCustomerTypeDoneListener then reports to listener.
     * Any other result, including null, reports false and writes nothing.
     */
    fun updateCustomerChangeCustomerType(customer: CustomerModel, listener: MxListenerN<in Boolean>) {
        Utils.mmPrint("CustomerRepository.updateCustomer", "updateCustomerChangeCustomerType:${customer.cid}")
        checkCustomerPhoneNumberExists(customer.bid, customer.cid, customer.phoneNumber, customer.customerType, object: MxListenerN<Boolean?> {
            override fun onResult(result: Boolean?) {
                if (result == true) {
                    // Update the customer
                    updateCustomer(customer, false)
                    EntryRepository.getInstance().updateEntryCustomerInfo(customer)
                    BusinessRepository.getInstance().calcSumBusiness(customer.uid, customer.bid, true, ChangeCustomerTypeDoneListener(listener))
                } else {
                    listener.onResult(false)
                }
            }
        })
    }

    /**
     * Writes with no phone check and without touching updatedAt, then copies the name onto the
     * customer's entries.
     */
    fun updateCustomerName(customer: CustomerModel) {
        Utils.mmPrint("CustomerRepository.updateCustomer", "updateCustomerName:${customer.cid}")
        // Update the customer
        updateCustomer(customer, false)
        EntryRepository.getInstance().updateEntryCustomerInfo(customer)
    }

    /**
     * Same flow as the type change, minus the totals recalculation. A true check result writes the
     * customer, updates its entries and reports true; any other result reports false.
     */
    fun updateCustomerPhoneNumber(customer: CustomerModel, listener: MxListenerN<in Boolean>) {
        Utils.mmPrint("CustomerRepository.updateCustomerPhoneNumber", "updateCustomerName:${customer.cid}")
        checkCustomerPhoneNumberExists(customer.bid, customer.cid, customer.phoneNumber, customer.customerType, object: MxListenerN<Boolean?> {
            override fun onResult(result: Boolean?) {
                if (result == true) {
                    // Update the customer
                    updateCustomer(customer, false)
                    EntryRepository.getInstance().updateEntryCustomerInfo(customer)
                    listener.onResult(true)
                } else {
                    listener.onResult(false)
                }
            }
        })
    }

    /**
     * Removal needs an existing attach id; without one the listener gets onFailure with a bare
     * Exception. UpdatePhotoRemoveListener continues once the attach is trashed.
     */
    fun updateCustomerPhotoRemove(customer: CustomerModel, listener: MxListenerCompleteN<in CustomerModel>) {
        Utils.mmPrint("CustomerRepository.updateCustomerPhotoRemove", "updateCustomerName:${customer.cid}")
        if (customer.photo.aid.isNotEmpty()) {
            // Trash the photo
            AttachRepository.getInstance().trashAttach(customer.photo.aid, UpdatePhotoRemoveListener(customer, this, listener))
        } else {
            listener.onFailure(Exception())
        }
    }
    /**
     * Copies the image at photo.tempPath into the user's image directory, naming it with a fresh
     * id from Utils.getUk plus the extension taken from the temp file name. The previous attach is
     * trashed and the new record written only if the copy succeeds. A missing tempPath or a failed
     * copy gives onFailure with a bare Exception.
     */
    fun updateCustomerPhotoSave(customer: CustomerModel, listener: MxListenerCompleteN<CustomerModel>) {
        Utils.mmPrint("CustomerRepository.updateCustomerPhotoSave", "updateCustomerName:${customer.cid}")
        if (customer.photo.tempPath.isNotEmpty()) {
            val imageId = Utils.getUk()
            val fileName = "$imageId.${Utils.getFileExtension(Utils.getFileNameFromPath(customer.photo.tempPath), "png")}"
            // Despite its name, this is the destination file, not a directory.
            val customerImagesDir = File(AppValues.appDirImages(customer.uid), fileName)
            // Copy the photo to the app's image directory
            if (CommonRepository.getInstance().saveLocalFile(customer.photo.tempPath, customerImagesDir)) {
                // Trash the existing photo
                if (customer.photo.aid.isNotEmpty()) {
                    AttachRepository.getInstance().trashAttach(customer.photo.aid)
                }
                val imageModel = AttachModel()
                imageModel.apply {
                    this.uid = customer.uid
                    this.bid = customer.bid
                    this.cid = customer.cid
                    localPath = customerImagesDir.path
                    this.fileName = fileName
                    this.aid = imageId
                }
                // Create the attach record for the image
                AttachRepository.getInstance().createAttach(imageModel)
                // Attach the image to the customer
                customer.photo.localPath = customerImagesDir.path
                // storeURL is cleared so that no remote URL stays paired with the new local file.
                customer.photo.aid = imageId
                customer.photo.storeURL = ""
                customer.photo.tempPath = ""
                // The document is written directly rather than through updateCustomer, so
                // updatedAt stays unchanged.
                getCustomerCollection().document(customer.cid).set(customer.toDoc(), SetOptions.merge())
                // Backup the image attached to the customer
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
     * Registration for the trash list listener; trashedCustomersRegAdd replaces it.
     */
    private var customerTrashListReg: ListenerRegistration? = null
    /**
     * Trashed customers of one user. The list starts empty and falls back to empty on errors.
     */
    val trashedCustomersLive = MutableLiveData<List<CustomerModel>>(listOf())
    /**
     * Keyed by uid rather than bid, so it spans all of the user's businesses. It keeps only
     * deleted customers with isDeletedOwn true; restoreCustomersByBusiness queries the opposite,
     * isDeletedOwn false.
     */
    fun trashedCustomersRegAdd(uid: String) {
        Utils.mmPrint("CustomerRepository.customerTrashListRegAdd", "uid:${uid}")
        trashedCustomersRegRemove()
        customerTrashListReg = getCustomerCollection().whereEqualTo("uid", uid).whereEqualTo("isDeleted", true).whereEqualTo("isDeletedOwn", true).addSnapshotListener { snapshot, error ->
            if (error != null) {
                Utils.mmError(error)
                trashedCustomersLive.postValue(listOf())
                return@addSnapshotListener
            }

            if (snapshot != null) {
                val entries = snapshot.documents.map { doc ->
                    CustomerModel().fromDoc(doc)
                }
                trashedCustomersLive.postValue(entries)
            } else {
                trashedCustomersLive.postValue(listOf())
            }
        }
    }

    fun trashedCustomersRegRemove() {
        Utils.mmPrint("CustomerRepository.customerTrashListRegRemove")
        customerTrashListReg?.remove()
        customerTrashListReg = null
    }

    /**
     * Reads from the server while CommonRepository reports online and from the cache otherwise. It
     * then hands every non-deleted customer of the business to TrashCustomersByBusinessHandler
     * with the shared timestamp now.
     */
    fun trashCustomersByBusiness(bid: String, now: Date) {
        Utils.mmPrint("CustomerRepository.trashCustomersByBusiness", "bid:${bid}")
        getCustomerCollection().whereEqualTo("bid", bid).whereEqualTo("isDeleted", false).get(if (CommonRepository.getInstance().isOnlineLive().value!!) Source.SERVER else Source.CACHE).addOnSuccessListener { snapshot ->
            TrashCustomersByBusinessHandler(now)(snapshot)
        }.addOnFailureListener { exception ->
            Utils.mmError(exception)
        }
    }

    /**
     * Selects customers of the business that are deleted with isDeletedOwn false, the reverse of
     * the trash list filter.
     */
    fun restoreCustomersByBusiness(bid: String) {
        Utils.mmPrint("CustomerRepository.restoreCustomersByBusiness", "bid:${bid}")
        getCustomerCollection().whereEqualTo("bid", bid).whereEqualTo("isDeleted", true).whereEqualTo("isDeletedOwn", false).get(Source.DEFAULT).addOnSuccessListener { snapshot ->
            RestoreCustomersByBusinessHandler(snapshot)
        }.addOnFailureListener { exception ->
            Utils.mmError(exception)
        }
    }

    /**
     * Attaches a list listener for non-deleted customers of one type in business bid, newest
     * updatedAt first, and replaces any previous supplier listener. Each snapshot delivers the
     * full list, or an empty one on error. orderBy leaves out documents without updatedAt, and the
     * filters plus the ordering need a composite index.
     */
    fun getSuppliersForBusiness(bid: String, customerType: Int, mmsl: MxListener<List<CustomerModel>>) {
        Utils.mmPrint("CustomerRepository.getCustomersForBusiness", "bid:${bid}, customerType:${customerType}")
        supplierRegRemove()
        supplierReg = getCustomerCollection()
            .whereEqualTo("bid", bid)
            .whereEqualTo("customerType", customerType)
            .whereEqualTo("isDeleted", false) // Exclude suppliers marked as deleted
            .orderBy("updatedAt", Query.Direction.DESCENDING) // Order by updatedAt
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    Utils.mmError(e)
                    mmsl.onResult(listOf())
                    return@addSnapshotListener
                }

                if (snapshot != null) {
                    // isFromCache is true when the snapshot came from local data rather than a
                    // server response; the value is only logged.
                    val source = if (snapshot.metadata.isFromCache) "CACHE" else "SERVER"
                    Utils.mmPrint("Data source", source)

                    val customers = CustomerModel.fromDocs(snapshot)

                    // Filter out customers that are marked as deleted
                    val filteredCustomers = customers.filter { !it.isDeleted } // Exclude customers with isDeleted = true

                    Utils.mmPrint("Filtered customers.size", "id ${bid} + ${filteredCustomers.size}")
                    mmsl.onResult(filteredCustomers)
                } else {
                    mmsl.onResult(listOf())
                }
            }

    }

    /**
     * Same query and delivery as getSuppliersForBusiness, but stored in customerReg, so this
     * listener and customerRegAdd's single-document listener replace each other.
     */
    fun getCustomersForBusiness(bid: String, customerType: Int, mmsl: MxListener<List<CustomerModel>>) {
        Utils.mmPrint("CustomerRepository.getCustomersForBusiness", "bid:${bid}, customerType:${customerType}")
        customerRegRemove()
        customerReg = getCustomerCollection()
            .whereEqualTo("bid", bid)
            .whereEqualTo("customerType", customerType)
            .whereEqualTo("isDeleted", false) // Exclude customers marked as deleted
            .orderBy("updatedAt", Query.Direction.DESCENDING) // Order by updatedAt
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    Utils.mmError(e)
                    mmsl.onResult(listOf())
                    return@addSnapshotListener
                }

                if (snapshot != null) {
                    val source = if (snapshot.metadata.isFromCache) "CACHE" else "SERVER"
                    Utils.mmPrint("Data source", source)

                    val customers = CustomerModel.fromDocs(snapshot)

                    // Filter out customers that are marked as deleted
                    val filteredCustomers = customers.filter { !it.isDeleted } // Exclude customers with isDeleted = true

                    Utils.mmPrint("Filtered customers.size", "id ${bid} + ${filteredCustomers.size}")
                    mmsl.onResult(filteredCustomers)
                } else {
                    mmsl.onResult(listOf())
                }
            }

    }

    /**
     * Loads the customer from cache through getCustomer and passes the totals, this repository and
     * the optional listener to CalcSumCustomerListener. A customer missing from the cache reaches
     * that listener as null.
     */
    fun calcSumCustomer(cid: String, entryCount: Int, entryDateFirst: Date?, entryDateLast: Date?, amountSumGave: Double, amountSumGot: Double, isEditOrSync: Boolean, listener: MMListenerVoid?) {
        Utils.mmPrint("CustomerRepository.calcSumCustomer", "cid:${cid}, entryCount:${entryCount}, entryDateFirst:${entryDateFirst}, entryDateLast:${entryDateLast}, amountSumGave:${amountSumGave}, amountSumGot:${amountSumGot}, isEditOrSync:${isEditOrSync}")
        getCustomer(cid, CalcSumCustomerListener(amountSumGot, amountSumGave, entryCount, entryDateFirst, entryDateLast, isEditOrSync, this, listener))
    }

    /**
     * Hard delete: removes the document, deletes the customer's entries and trashes its photo
     * attach if it has one. The returned Tasks are not observed, so failures go unreported.
     */
    fun deleteCustomer(customer: CustomerModel) {
        Utils.mmPrint("CustomerRepository.deleteCustomer", "customer:${customer.cid}")
        // Delete the customer
        getCustomerCollection().document(customer.cid).delete()
        EntryRepository.getInstance().deleteEntryByCustomer(customer.cid)
        // If photo exists delete it
        if (customer.photo.aid.isNotEmpty()) {
            AttachRepository.getInstance().trashAttach(customer.photo.aid)
        }
    }

    /**
     * Hard-deletes every cached customer of the business, deleted or not, one at a time through
     * deleteCustomer.
     */
    fun deleteCustomerByBusiness(bid: String) {
        Utils.mmPrint("CustomerRepository.deleteCustomerByBusiness", "bid:${bid}")
        getCustomerCollection().whereEqualTo("bid", bid).get(Source.CACHE).addOnSuccessListener { snapshot ->
            for (doc in snapshot.documents) {
                val customer = CustomerModel().fromDoc(doc)
                deleteCustomer(customer)
            }
        }.addOnFailureListener { exception ->
            Utils.mmError(exception)
        }
    }

    /**
     * Reads the whole collection from the server, not limited to one business. On failure the
     * exception is dropped and null is reported.
     */
    fun getAllCustomers(listener: MxListenerN<List<CustomerModel>>) {
            getCustomerCollection().get(Source.SERVER).addOnSuccessListener { snapshot ->
                AllCustomersHandler(listener)(snapshot)
            }.addOnFailureListener { exception ->
                listener.onResult(null)
            }
    }

    companion object {
        @Volatile
        private var instanceObj: CustomerRepository? = null
        fun getInstance(): CustomerRepository {
            return instanceObj ?: synchronized(this) {
                val instance = instanceObj ?: CustomerRepository()
                instanceObj = instance
                instance
            }
        }
    }
}

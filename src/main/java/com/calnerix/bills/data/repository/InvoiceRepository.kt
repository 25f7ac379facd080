/*
 * Reads and writes invoice documents in the Firestore invoices collection and exposes them to the
 * UI through three LiveData fields. Each of those fields is fed by a snapshot listener whose
 * registration is kept in a private field and replaced on every add call. Saving copies pending
 * photo and signature files into the user's image folder and records each one as an attachment. It
 * then writes the invoice and asks the customer repository to recompute that customer's totals.
 * Trashing sets isDeleted, and isDeletedOwn separates invoices trashed one by one from those
 * trashed through their business or customer, so bulk restores skip the former. Several lookups
 * read only the local cache and report null instead of an error.
 */
package com.calnerix.bills.data.repository

import androidx.lifecycle.MutableLiveData
import com.google.firebase.Timestamp
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.toArrayList
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.common.utils.Utils.Companion.mmError
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import com.calnerix.bills.common.utils.Utils.Companion.uk
import com.calnerix.bills.data.model.AttachModel
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.model.PhotoModel
import java.io.File
import java.util.Date
import kotlinx.coroutines.tasks.await

class InvoiceRepository : BaseRepository() {

    /**
     * Handle of the single-document listener, kept so invoiceRegRemove can detach it before
     * another is attached.
     */
    private var invoiceReg: ListenerRegistration? = null
    /**
     * Starts as an empty InvoiceModel, and the listener posts an empty one on error, on a missing
     * document or on a null snapshot, so it never posts null.
     */
    val invoiceLive: MutableLiveData<InvoiceModel> = MutableLiveData(InvoiceModel())
    /**
     * Source.DEFAULT tries the server and falls back to cached data when it cannot be reached. A
     * missing document is reported as onResult(null), which is distinct from onFailure carrying
     * the error.
     */
    fun getInvoice(iid: String, mmsl: MxListenerCompleteN<InvoiceModel>) {
        mmPrint("InvoiceRepository.getInvoice", "iid:$iid")
        getInvoicesCollection().document(iid).get(Source.DEFAULT)
            .addOnSuccessListener { snapshot ->
                if (snapshot.exists()) mmsl.onResult(InvoiceModel().fromDoc(snapshot))
                else mmsl.onResult(null)
            }
            .addOnFailureListener { error ->
                mmError(error)
                mmsl.onFailure(error)
            }
    }
    /**
     * Suspends until the query completes, and await rethrows a query failure to the caller. Only
     * the customer's non-trashed invoices are returned, and no orderBy is applied.
     */
    suspend fun getInvoiceList(icid: String): List<InvoiceModel> {
        mmPrint("InvoiceRepository.getInvoiceList", "icid:$icid")
        val result = getInvoicesCollection().whereEqualTo("icid", icid).whereEqualTo("isDeleted",
            false).get(Source.DEFAULT).await()
        return InvoiceModel.fromDocs(result)
    }
    /**
     * Removes any previous listener first, so at most one document is watched. An empty iid just
     * stops watching and leaves invoiceLive holding its last value. MetadataChanges.INCLUDE also
     * fires on metadata-only changes, such as a local write being confirmed, so the same invoice
     * content may be posted more than once.
     */
    fun invoiceRegAdd(iid: String) {
        mmPrint("InvoiceRepository.invoiceRegAdd", "iid:$iid")
        invoiceRegRemove()
        if (iid.isNotEmpty()) {
            invoiceReg = getInvoicesCollection().document(iid)
                .addSnapshotListener(MetadataChanges.INCLUDE) { snapshot, error ->
                    if (error != null) {
                        mmError(error)
                        invoiceLive.postValue(InvoiceModel())
                    } else if (snapshot != null && snapshot.exists()) {
                        val value = InvoiceModel().fromDoc(snapshot)
                        invoiceLive.postValue(value)
                    } else invoiceLive.postValue(InvoiceModel())
                }

        }
    }
    /**
     * Leaves invoiceLive as it is, unlike invoiceListRegRemove, which resets its list.
     */
    fun invoiceRegRemove() {
        mmPrint("InvoiceRepository.invoiceRegRemove")
        invoiceReg?.remove()
        invoiceReg = null
    }
    private var invoiceListReg: ListenerRegistration? = null
    /**
     * Holds the customer's non-trashed invoices with the latest due date first, and is reset to
     * empty on error, on a null snapshot and on removal.
     */
    val invoiceListLive: MutableLiveData<List<InvoiceModel>> = MutableLiveData(emptyList())
    fun invoiceListRegAdd(icid: String) {
        mmPrint("InvoiceRepository.invoiceListRegAdd", "icid:$icid")
        invoiceListRegRemove()
        // The orderBy on dueDate leaves out invoice documents that have no dueDate field.
        invoiceListReg = getInvoicesCollection().whereEqualTo("icid", icid).whereEqualTo("isDeleted",
            false).orderBy("dueDate", Query.Direction.DESCENDING).addSnapshotListener { snapshot, error ->
            if (error != null) {
                mmError(error)
                invoiceListLive.postValue(emptyList())
            } else if (snapshot != null) {
                invoiceListLive.postValue(snapshot.documents.map { InvoiceModel().fromDoc(it) })
            } else invoiceListLive.postValue(emptyList())
        }
    }
    fun invoiceListRegRemove() {
        mmPrint("InvoiceRepository.invoiceListRegRemove")
        invoiceListReg?.remove()
        invoiceListReg = null
        // Clearing the list here means observers do not keep showing the previous customer's
        // invoices after the listener is removed.
        invoiceListLive.postValue(emptyList())
    }

    /**
     * Finds the customer's invoice with the latest due date strictly before dueDate. For example,
     * with invoices due on days 1, 10 and 20 and dueDate on day 10, it returns the day 1 invoice.
     * Only the cache is read, so invoices never loaded on this device are ignored. A null dueDate,
     * no match and a failure all give onResult(null).
     */
    fun findBefore(icid: String, dueDate: Timestamp?, mmcl: MxListenerN<InvoiceModel>) {
        mmPrint("InvoiceRepository.findBefore", "icid:$icid, dueDate:$dueDate")
        if (dueDate == null) mmcl.onResult(null)
        else getInvoicesCollection().whereEqualTo("icid", icid).whereEqualTo("isDeleted",
            false).whereLessThan("dueDate", dueDate).orderBy("dueDate",
            Query.Direction.DESCENDING).limit(1).get(Source.CACHE)
            .addOnSuccessListener { result ->
                mmcl.onResult(result.documents.firstOrNull()?.let { InvoiceModel().fromDoc(it) })
            }
            .addOnFailureListener { error ->
                mmError(error)
                mmcl.onResult(null)
            }
    }
    /**
     * Works like findBefore but includes an invoice due exactly on dueDate, so days 1, 10 and 20
     * with day 10 return the day 10 invoice. When dueDate is null no bound is added, and the
     * invoice with the latest due date is returned instead of null.
     */
    fun findEqOrBefore(icid: String, dueDate: Timestamp?, mmcl: MxListenerN<InvoiceModel>) {
        mmPrint("InvoiceRepository.findEqOrBefore", "icid:$icid, dueDate:$dueDate")
        var query = getInvoicesCollection().whereEqualTo("icid", icid).whereEqualTo("isDeleted", false)
        if (dueDate != null) query = query.whereLessThanOrEqualTo("dueDate", dueDate)
        query.orderBy("dueDate", Query.Direction.DESCENDING).limit(1)
            .get(Source.CACHE).addOnSuccessListener { result ->
                mmcl.onResult(result.documents.firstOrNull()?.let { InvoiceModel().fromDoc(it) })
            }
            .addOnFailureListener { error ->
                mmError(error)
                mmcl.onResult(null)
            }
    }
    /**
     * Writes the customer object into the customer field of every invoice of that customer,
     * trashed ones included. The merge keeps all other fields, and each write is started without
     * awaiting or checking it.
     */
    fun updateInvoicesCustomerInfo(customer: InvCustomerModel) {
        mmPrint("InvoiceRepository.updateInvoicesCustomerInfo", "customer:${customer.icid}")
        getInvoicesCollection().whereEqualTo("icid", customer.icid).get(Source.DEFAULT)
            .addOnSuccessListener { snapshot ->
                for (doc in snapshot.documents)
                    doc.reference.set(mapOf("customer" to customer), SetOptions.merge())
            }
            .addOnFailureListener { error -> mmError(error) }
    }

    /**
     * Counts the invoices by fetching every matching document, and a query failure is thrown from
     * await to the caller.
     */
    suspend fun getInvoiceSize(icid: String): Int{
        val result = getInvoicesCollection().whereEqualTo("icid", icid).whereEqualTo("isDeleted",false).get(Source.DEFAULT).await()

        Utils.mmPrint("InvoiceRepository","size " + result.size().toString())

        return result.size()
    }

    /**
     * An empty iid marks a new invoice: it receives a creation time, the uid and bid from Prefs,
     * and uk as its id, and it logs a creation event. isCreate then lets updateInvoice write
     * without first checking that the document exists. Exceptions thrown synchronously while
     * preparing, for example from processPhoto, are passed to onFailure.
     */
    fun saveInvoice(invoice: InvoiceModel, listener: MxListenerCompleteN<InvoiceModel>? = null) {
        mmPrint("InvoiceRepository.saveInvoice", "invoice:${invoice.iid}")
        try {
            var isCreate = false
            if (invoice.iid.isEmpty()) {
                invoice.createdAt = Date()
                invoice.uid = Prefs.uid
                invoice.bid = Prefs.bid
                invoice.iid = uk
                AppValues.facebookLogger.logEvent("Invoice created")
                isCreate = true
            }
            // Each list photo is processed in place with its index, and afterwards the list keeps
            // only photos whose isNotEmpty is true.
            for ((index, photo) in invoice.photos.withIndex()) processPhoto(invoice, photo, index)
            invoice.photos = invoice.photos.filter { it.isNotEmpty() }.toArrayList()
            // The two signatures and the attached file go through the same step without an index,
            // so their ids get no suffix.
            processPhoto(invoice, invoice.signCustomer)
            processPhoto(invoice, invoice.signBusiness)
            processPhoto(invoice, invoice.attachFile)
            updateInvoice(invoice, isCreate)
            // When the invoice has an eid, that entry document is updated with the invoice's
            // customer id and name.
            if (invoice.eid.isNotEmpty())
                getEntryCollection().document(invoice.eid).update(mapOf(
                    "icid" to invoice.icid, "invoiceName" to invoice.name))
            // Runs after processPhoto has created any new attachments for this save.
            SyncRepository.getInstance().backupAttach(invoice.uid)
            // listener.onResult is called only once the customer totals have been recalculated.
            calcSumInvoices(invoice.icid, true, object : MMListenerVoid {
                override fun onResult() {
                    listener?.onResult(invoice)
                }
            })
        } catch (e: Exception) {
            mmError(e)
            listener?.onFailure(e)
        }
    }
    /**
     * Mutates photo in place. A removed photo has its attachment trashed and its id and paths
     * cleared. A photo with a tempPath is copied into the user's image folder, and only when the
     * copy succeeds is the old attachment trashed, a new AttachModel created and the photo pointed
     * at the copy. If the copy fails, the photo keeps its tempPath. A photo with neither flag set
     * is left unchanged.
     */
    private fun processPhoto(invoice: InvoiceModel, photo: PhotoModel, index: Int = -1) {
        if (photo.isRemoved) {
            if (photo.aid.isNotEmpty()) AttachRepository.getInstance().trashAttach(photo.aid)
            photo.aid = ""
            photo.tempPath = ""
            photo.localPath = ""
            photo.storeURL = ""
            // Clearing the flag stops a later save from treating the photo as removed again.
            photo.isRemoved = false
        } else if (photo.tempPath.isNotEmpty()) {
            val appDirImages = AppValues.appDirImages(Prefs.uid)

            val fileName = Utils.getFileNameFromPath(photo.tempPath)
            // Takes the extension from the temp file name, passing png as the default to
            // getFileExtension.
            val fileExt = Utils.getFileExtension(fileName, "png")
            // For index 3, the id is the uk value followed by "3". The same string serves as the
            // attachment id and as the file name stem, so with extension jpg the file is that id
            // plus ".jpg".
            val uid = uk + (if (index >= 0) index.toString() else "")
            val photoFileName = uid + "." + fileExt
            val photoFile = File(appDirImages, photoFileName)

            if (CommonRepository.getInstance().saveLocalFile(photo.tempPath, photoFile)) {
                // The replaced attachment is trashed only after the new file exists, so a failed
                // copy keeps the old one.
                if (photo.aid.isNotEmpty()) AttachRepository.getInstance().trashAttach(photo.aid)
                val entryAttach = AttachModel()
                entryAttach.uid = invoice.uid
                entryAttach.bid = invoice.bid
                entryAttach.icid = invoice.icid
                entryAttach.iid = invoice.iid
                entryAttach.aid = uid
                entryAttach.localPath = photoFile.path
                entryAttach.fileName = photoFileName
                AttachRepository.getInstance().createAttach(entryAttach)
                photo.aid = uid
                photo.localPath = photoFile.path
                photo.storeURL = ""
                photo.tempPath = ""
            }
        }
    }

    /**
     * Sets isDeletedOwn so the bulk restores, which match only isDeletedOwn false, leave this
     * invoice in the trash. It waits for the merged write before starting the totals recalculation
     * but does not wait for that recalculation.
     */
    suspend fun trashInvoice(invoice: InvoiceModel) {
        mmPrint("InvoiceRepository.trashInvoice", "iid:${invoice.iid}")
        invoice.isDeleted = true
        invoice.deletedAt = Date()
        invoice.isDeletedOwn = true
        getInvoicesCollection().document(invoice.iid).set(invoice.toDoc(),
            SetOptions.merge()).await()
        calcSumInvoices(invoice.icid, true, null)
    }
    /**
     * Clears both trash flags. The update is not awaited, so the catch only sees exceptions thrown
     * while starting it. In that case the listener is still called, so the caller is not left
     * waiting.
     */
    fun restoreInvoice(invoice: InvoiceModel, listener: MMListenerVoid) {
        mmPrint("InvoiceRepository.restoreInvoice", "iid:${invoice.iid}")
        try {
            getInvoicesCollection().document(invoice.iid).update(mapOf("isDeleted" to false,
                "isDeletedOwn" to false))
            calcSumInvoices(invoice.icid, true, listener)
        } catch (e: Exception) {
            mmError(e)
            listener.onResult()
        }
    }

    /**
     * A new invoice is written directly. An existing one is read first and rewritten only if the
     * document still exists, so an invoice deleted in the meantime is not recreated by the merge.
     */
    private fun updateInvoice(invoice: InvoiceModel, isCreate: Boolean) {
        mmPrint("InvoiceRepository.updateInvoice", "iid:${invoice.iid}")
        if (isCreate) getInvoicesCollection().document(invoice.iid).set(invoice.toDoc(),
            SetOptions.merge())
        else getInvoicesCollection().document(invoice.iid).get(Source.DEFAULT)
            .addOnSuccessListener { result ->
                if (result.exists()) result.reference.set(invoice.toDoc(), SetOptions.merge())
            }
    }

    private var trashedInvoicesReg: ListenerRegistration? = null
    /**
     * Lists only the user's invoices with isDeletedOwn true. trashInvoice sets that flag, and the
     * bulk trash methods here never do.
     */
    val trashedInvoicesLive: MutableLiveData<List<InvoiceModel>> = MutableLiveData(emptyList())
    fun trashedInvoicesRegAdd(uid: String) {
        mmPrint("InvoiceRepository.trashedInvoicesRegAdd", "uid:$uid")
        trashedInvoicesRegRemove()
        trashedInvoicesReg = getInvoicesCollection().whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted", true).whereEqualTo("isDeletedOwn",
                true).addSnapshotListener { snapshot, error ->
                if (error != null) {
                    mmError(error)
                    trashedInvoicesLive.postValue(emptyList())
                } else if (snapshot != null) trashedInvoicesLive.postValue(
                    InvoiceModel.fromDocs(snapshot)) else trashedInvoicesLive.postValue(emptyList())
            }
    }
    /**
     * Leaves trashedInvoicesLive holding its last list.
     */
    fun trashedInvoicesRegRemove() {
        mmPrint("InvoiceRepository.invoiceTrashListRegRemove")
        trashedInvoicesReg?.remove()
        trashedInvoicesReg = null
    }

    /**
     * Marks every non-trashed invoice of the business as trashed at the given time but leaves
     * isDeletedOwn untouched. That is what lets restoreInvoicesByBusiness bring them back. Each
     * document gets its own update, and none is awaited.
     */
    fun trashInvoicesByBusiness(bid: String, now: Date) {
        mmPrint("InvoiceRepository.trashInvoicesByBusiness","bid:$bid")
        getInvoicesCollection().whereEqualTo("bid", bid).whereEqualTo("isDeleted", false).get(
            Source.DEFAULT).addOnSuccessListener { snapshot ->
                for (doc in snapshot.documents)
                    doc.reference.update(mapOf("isDeleted" to true, "deletedAt" to now))
            }.addOnFailureListener { error -> mmError(error) }
    }
    /**
     * Works like trashInvoicesByBusiness, scoped to one customer's invoices.
     */
    fun trashInvoicesByCustomer(icid: String, now: Date) {
        mmPrint("InvoiceRepository.trashInvoicesByCustomer", "icid:$icid")
        getInvoicesCollection().whereEqualTo("icid", icid).whereEqualTo("isDeleted", false).get(
            Source.DEFAULT).addOnSuccessListener { snapshot ->
                for (doc in snapshot.documents)
                    doc.reference.update(mapOf("isDeleted" to true, "deletedAt" to now))
            }.addOnFailureListener { error -> mmError(error) }
    }

    fun restoreInvoicesByBusiness(bid: String) {
        mmPrint("InvoiceRepository.restoreInvoicesByBusiness", "bid:$bid")
        // Like restoreInvoicesByCustomer, this asks the server, so uncached invoices are restored too.
        getInvoicesCollection().whereEqualTo("bid", bid).whereEqualTo("isDeleted", true).whereEqualTo("isDeletedOwn", false).get(Source.DEFAULT).addOnSuccessListener { result ->
            for (doc in result.documents) doc.reference.update("isDeleted", false)
        }.addOnFailureListener { error -> mmError(error) }
    }
    /**
     * Restores only invoices with isDeletedOwn false, so ones trashed individually stay trashed.
     * It clears isDeleted but leaves deletedAt as it was.
     */
    fun restoreInvoicesByCustomer(icid: String) {
        mmPrint("InvoiceRepository.restoreInvoicesByCustomer", "icid:$icid")
        getInvoicesCollection().whereEqualTo("icid", icid).whereEqualTo("isDeleted", true).whereEqualTo("isDeletedOwn", false).get(Source.DEFAULT).addOnSuccessListener { result ->
            for (doc in result.documents) doc.reference.update("isDeleted", false)
        }.addOnFailureListener { error -> mmError(error) }
    }

    /**
     * Returns the customer's non-trashed invoice with the earliest due date from the cache only.
     * It returns null when there is none or the read fails.
     */
    fun getFirstInvoice(icid: String, mmsl: MxListenerN<InvoiceModel>) {
        mmPrint("InvoiceRepository.getFirstInvoice", "icid:$icid")
        getInvoicesCollection().whereEqualTo("icid", icid).orderBy("dueDate").whereEqualTo("isDeleted", false).limit(1).get(Source.CACHE).addOnSuccessListener { snapshot ->
            mmsl.onResult(snapshot.documents.firstOrNull()?.let { InvoiceModel().fromDoc(it) })
        }.addOnFailureListener { error ->
            mmError(error)
            mmsl.onResult(null)
        }
    }
    /**
     * Same as getFirstInvoice but in descending order, so it returns the invoice with the latest
     * due date.
     */
    fun getLastInvoice(icid: String, mmsl: MxListenerN<InvoiceModel>) {
        mmPrint("InvoiceRepository.getLastInvoice", "icid:$icid")
        getInvoicesCollection().whereEqualTo("icid", icid).orderBy("dueDate", Query.Direction.DESCENDING).whereEqualTo("isDeleted", false).limit(1).get(Source.CACHE).addOnSuccessListener { snapshot ->
            mmsl.onResult(snapshot.documents.firstOrNull()?.let { InvoiceModel().fromDoc(it) })
        }.addOnFailureListener { error ->
            mmError(error)
            mmsl.onResult(null)
        }
    }

    /**
     * Removes the document outright instead of flagging it, then trashes the attachments of its
     * photos, both signatures and the attached file. The delete is not awaited, so attachments are
     * trashed whatever its outcome. Customer totals are not recalculated here.
     */
    fun deleteInvoice(invoice: InvoiceModel) {
        mmPrint("InvoiceRepository.deleteInvoice", "iid:${invoice.iid}")
        getInvoicesCollection().document(invoice.iid).delete()
        for (photo in invoice.photos)
            if (photo.aid.isNotEmpty()) AttachRepository.getInstance().trashAttach(photo.aid)
        if (invoice.signCustomer.aid.isNotEmpty())
            AttachRepository.getInstance().trashAttach(invoice.signCustomer.aid)
        if (invoice.signBusiness.aid.isNotEmpty())
            AttachRepository.getInstance().trashAttach(invoice.signBusiness.aid)
        if (invoice.attachFile.aid.isNotEmpty())
            AttachRepository.getInstance().trashAttach(invoice.attachFile.aid)
    }
    /**
     * Deletes every invoice of the customer, trashed ones included, each through deleteInvoice so
     * its attachments are trashed too.
     */
    fun deleteInvoicesByCustomer(icid: String) {
        mmPrint("InvoiceRepository.deleteInvoicesByCustomer", "icid:$icid")
        getInvoicesCollection().whereEqualTo("icid", icid).get(Source.DEFAULT).addOnSuccessListener { snapshot ->
            val invoices = snapshot.documents.map { InvoiceModel().fromDoc(it) }
            for (invoice in invoices)
                deleteInvoice(invoice)
        }.addOnFailureListener { error -> mmError(error) }
    }

    /**
     * Only forwards to calcSumCustomer, passing the listener, which may be null, on unchanged.
     */
    fun calcSumInvoices(icid: String, isEditOrSync: Boolean, listener: MMListenerVoid?) {
        mmPrint("InvoiceRepository.calcSumInvoices", "cid:$icid, isEditOrSync:$isEditOrSync")
        InvCustomersRepository.getInstance().calcSumCustomer(icid, isEditOrSync, listener)
    }

    companion object {
        @Volatile
        private var instanceObj: InvoiceRepository? = null
        /**
         * Double-checked locking: the volatile field is read once without a lock and read again
         * inside synchronized only when it was null. This way concurrent first calls still create
         * a single instance.
         */
        fun getInstance(): InvoiceRepository {
            val instance = instanceObj
            if (null != instance) return instance
            return synchronized(this) {
                val instance2 = instanceObj
                if (null != instance2) return@synchronized instance2
                InvoiceRepository().also { instanceObj = it }
            }
        }
    }
}

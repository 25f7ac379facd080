package com.calnerix.bills.data.repository

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MMListenerVoidComplete
import com.calnerix.bills.common.listener.MxListenerComplete
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.AttachModel
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CashEntryModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.model.InvoiceModel
import java.util.Date

class AttachRepository : BaseRepository() {
    /**
     * Stamps updatedAt with the current time and merges the model into the document named by its
     * aid, creating that document if it does not exist. An empty aid throws a plain Exception,
     * where createAttach skips silently. The write is not awaited, so the caller learns nothing
     * about whether it succeeds.
     */
    fun updateAttach(attach: AttachModel) {
        Utils.mmPrint("AttachRepository.updateAttach", "attach:" + attach.aid)
        if (attach.aid.isEmpty()) {
            throw  Exception()
        } else {
            attach.updatedAt = Date()
            val attachCollection = this.getAttachCollection()
            attachCollection.document(attach.aid).set(attach.toDoc(), SetOptions.merge())
        }
    }

    /**
     * Each map goes from a parent document id to the attachments whose storeURL and localPath
     * should be copied onto matching photo slots in that parent. Matching is by aid only, so an
     * attachment listed under a parent that does not reference it changes nothing. The method
     * returns as soon as the reads are issued. Updates happen later in the success callbacks, and
     * failures are only logged.
     */
    fun updateAttachPhotoInfo(
        businessIds: Map<String, ArrayList<AttachModel>>,
        customerIds: Map<String, ArrayList<AttachModel>>,
        entryIds: Map<String, ArrayList<AttachModel>>,
        cashEntryIds: Map<String, ArrayList<AttachModel>>,
        invCustomerIds: Map<String, ArrayList<AttachModel>>,
        invoiceIds: Map<String, ArrayList<AttachModel>>,
        ) {
        val businessIdsLog = businessIds.keys
        val customerIdsLog = customerIds.keys
        val entryIdsLog = entryIds.keys
        val cashEntryIdsLog = cashEntryIds.keys
        val invCustomerIdsLog = invCustomerIds.keys
        val invoiceIdsLog = invoiceIds.keys
        Utils.mmPrint("AttachRepository.updateAttachPhotoInfo",
            "\nbusinessIds:$businessIdsLog\ncustomerIds:$customerIdsLog\nentryIds:$entryIdsLog" +
                "\ncashEntryIds:$cashEntryIdsLog\ninvCustomerIds:$invCustomerIdsLog\ninvoiceIds:$invoiceIdsLog\n")
        val tasks = ArrayList<Task<DocumentSnapshot>>()

        // 批量更新营业信息中的附件文件信息
        val businessIdsSize = businessIds.size
        tasks.ensureCapacity(businessIdsSize)
        for (businessId in businessIds) {
            val businessCol = this.getBusinessCollection()
            // The read uses Source.CACHE, so the parent document is taken from the local store
            // without contacting the server.
            val task = businessCol.document(businessId.key).get(Source.CACHE)
            tasks.add(task.addOnSuccessListener { docSnapshot ->
                val businessTmp = BusinessModel()
                val business = businessTmp.fromDoc(docSnapshot)
                for (attach in businessId.value) {
                    // A business has a single photo slot, so the write is done inside the loop and
                    // only on an aid match. If nothing matches, the document is not rewritten.
                    if (business.photo.aid == attach.aid) {
                        business.photo.storeURL = attach.storeURL
                        business.photo.localPath = attach.localPath
                        docSnapshot.reference.set(business.toDoc(), SetOptions.merge())
                    }
                }
            }.addOnFailureListener {
                Utils.mmError(it)
            })
        }

        // 批量更新客户信息中的附件文件信息
        val customerIdsSize = customerIds.size
        tasks.ensureCapacity(customerIdsSize)
        for (customerId in customerIds) {
            val customerCol = this.getCustomerCollection()
            val task = customerCol.document(customerId.key).get(Source.CACHE)
            tasks.add(task.addOnSuccessListener { docSnapshot ->
                val customerTmp = CustomerModel()
                val customer = customerTmp.fromDoc(docSnapshot)
                for (attach in customerId.value) {
                    if (customer.photo.aid == attach.aid) {
                        customer.photo.storeURL = attach.storeURL
                        customer.photo.localPath = attach.localPath
                        docSnapshot.reference.set(customer.toDoc(), SetOptions.merge())
                    }
                }
            }.addOnFailureListener {
                Utils.mmError(it)
            })
        }

        // 批量更新记录中的附件文件信息
        val entryIdsSize = entryIds.size
        tasks.ensureCapacity(entryIdsSize)
        for (entryId in entryIds) {
            val entryCol = this.getEntryCollection()
            val task = entryCol.document(entryId.key).get(Source.CACHE)
            tasks.add(task.addOnSuccessListener { docSnapshot ->
                val entryTmp = EntryModel()
                val entry = entryTmp.fromDoc(docSnapshot)
                // Entries hold a list of photos, so every supplied attachment is checked against
                // every photo. For example, attachments a1 and a2 checked against photos a2 and a3
                // update only photo a2's URL and path.
                for (attach in entryId.value) {
                    for (photo in entry.photos) {
                        if (photo.aid == attach.aid) {
                            photo.storeURL = attach.storeURL
                            photo.localPath = attach.localPath
                        }
                    }
                }
                // Unlike the single-photo branches, the entry is written back after the loop even
                // when no photo matched.
                docSnapshot.reference.set(entry.toDoc(), SetOptions.merge())
            }.addOnFailureListener {
                Utils.mmError(it)
            })
        }

        // 批量更新现金流记录文件信息
        val cashEntryIdsSize = cashEntryIds.size
        tasks.ensureCapacity(cashEntryIdsSize)
        for (cashEntryId in cashEntryIds) {
            val cashCol = this.getCashEntryCollection()
            val task = cashCol.document(cashEntryId.key).get(Source.CACHE)
            tasks.add(task.addOnSuccessListener { docSnapshot ->
                val cashEntryTmp = CashEntryModel()
                val cashEntry = cashEntryTmp.fromDoc(docSnapshot)
                // Uses the same list matching as entries. The cash entry is written once after all
                // attachments have been compared.
                for (attach in cashEntryId.value) {
                    for (photo in cashEntry.photos) {
                        if (photo.aid == attach.aid) {
                            photo.storeURL = attach.storeURL
                            photo.localPath = attach.localPath
                        }
                    }
                }
                docSnapshot.reference.set(cashEntry.toDoc(), SetOptions.merge())
            }.addOnFailureListener {
                Utils.mmError(it)
            })
        }

        // 批量更新发票客户附件信息
        val invCustomerIdsSize = invCustomerIds.size
        tasks.ensureCapacity(invCustomerIdsSize)
        for (invCustomerId in invCustomerIds) {
            val invCustomerColl = this.getInvCustomersCollection()
            val task = invCustomerColl.document(invCustomerId.key).get(Source.CACHE)
            tasks.add(task.addOnSuccessListener { docSnapshot ->
                val invCustomerTmp = InvCustomerModel()
                val invCustomer = invCustomerTmp.fromDoc(docSnapshot)
                // Follows the single-slot pattern used for businesses: the document is written
                // only when the one photo's aid matches.
                for (attach in invCustomerId.value) {
                    if (invCustomer.photo.aid == attach.aid) {
                        invCustomer.photo.storeURL = attach.storeURL
                        invCustomer.photo.localPath = attach.localPath
                        docSnapshot.reference.set(invCustomer.toDoc(), SetOptions.merge())
                    }
                }
            }.addOnFailureListener {
                Utils.mmError(it)
            })
        }

        // 批量更新发票附件信息
        val invoiceIdsSize = invoiceIds.size
        tasks.ensureCapacity(invoiceIdsSize)
        for (invoiceId in invoiceIds) {
            val invoiceColl = this.getInvoicesCollection()
            val task = invoiceColl.document(invoiceId.key).get(Source.CACHE)
            tasks.add(task.addOnSuccessListener { docSnapshot ->
                val invoiceTmp = InvoiceModel()
                val invoice = invoiceTmp.fromDoc(docSnapshot)
                // One supplied aid is compared against four places: the photos list, the customer
                // signature, the business signature and the attached file. All matches are updated
                // before the single write after the loop.
                for (attach in invoiceId.value) {
                    for (photo in invoice.photos) {
                        if (photo.aid == attach.aid) {
                            photo.storeURL = attach.storeURL
                            photo.localPath = attach.localPath
                        }
                    }
                    if (invoice.signCustomer.aid == attach.aid) {
                        invoice.signCustomer.storeURL = attach.storeURL
                        invoice.signCustomer.localPath = attach.localPath
                    }
                    if (invoice.signBusiness.aid == attach.aid) {
                        invoice.signBusiness.storeURL = attach.storeURL
                        invoice.signBusiness.localPath = attach.localPath
                    }
                    if (invoice.attachFile.aid == attach.aid) {
                        invoice.attachFile.storeURL = attach.storeURL
                        invoice.attachFile.localPath = attach.localPath
                    }
                }
                docSnapshot.reference.set(invoice.toDoc(), SetOptions.merge())
            }.addOnFailureListener {
                Utils.mmError(it)
            })
        }
    }

    /**
     * Stamps updatedAt and merges the model under its aid, which makes it behave like an upsert.
     * Without an aid there is no document path to write to, so an empty aid returns without doing
     * anything.
     */
    fun createAttach(attach: AttachModel) {
        Utils.mmPrint("AttachRepository.createAttach", "attach:" + attach.aid)
        if (attach.aid.isEmpty()) {
            // 没有ID无法创建
        } else {
            attach.updatedAt = Date()
            val attachCollection = this.getAttachCollection()
            attachCollection.document(attach.aid).set(attach.toDoc(), SetOptions.merge())
        }
    }

    /**
     * Removes the document outright, whereas trashAttach keeps it and only flags it deleted. An
     * empty aid is ignored because it cannot name a document.
     */
    fun deleteAttach(aid: String) {
        Utils.mmPrint("AttachRepository.deleteAttach", "aid:$aid")
        if (aid.isEmpty()) {
            // 没有ID无法删除
        } else {
            val attachCollection = this.getAttachCollection()
            attachCollection.document(aid).delete()
        }
    }

    /**
     * Sends every cached attachment of the user whose photoBacked field equals false to the
     * listener. Documents that lack that field do not satisfy a Firestore equality filter. When
     * nothing matches, onResult receives an empty list rather than a failure.
     */
    fun getAllNotBacked(uid: String, listener: MxListenerComplete<List<AttachModel>>) {
        Utils.mmPrint("AttachRepository.getAllNotBacked", "uid:$uid")
        val attachCollection = this.getAttachCollection()
        val task = attachCollection.whereEqualTo("uid", uid)
            .whereEqualTo("photoBacked", false)
            .get(Source.CACHE)
        task.addOnSuccessListener { resultSnapshot ->
            val arr = ArrayList<AttachModel>()
            val documents = resultSnapshot.documents
            // Sizes the list to the number of snapshots, because each document becomes exactly one
            // model.
            arr.ensureCapacity(documents.size)
            for (doc in documents) {
                val clientTmp = AttachModel()
                arr.add(clientTmp.fromDoc(doc))
            }
            listener.onResult(arr)
        }.addOnFailureListener {
            Utils.mmError(it)
            listener.onFailure(it)
        }
    }

    /**
     * Lists the user's cached attachments that trashAttach has flagged with isDeleted true. The
     * results are built the same way as in getAllNotBacked.
     */
    fun getAllTrashed(uid: String, listener: MxListenerComplete<List<AttachModel>>) {
        Utils.mmPrint("AttachRepository.getAllTrashed", "uid:$uid")
        val attachCollection = this.getAttachCollection()
        val task = attachCollection.whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted", true)
            .get(Source.CACHE)
        task.addOnSuccessListener { resultSnapshot ->
            val arr = ArrayList<AttachModel>()
            val documents = resultSnapshot.documents
            arr.ensureCapacity(documents.size)
            for (doc in documents) {
                val clientTmp = AttachModel()
                arr.add(clientTmp.fromDoc(doc))
            }
            listener.onResult(arr)
        }.addOnFailureListener {
            Utils.mmError(it)
            listener.onFailure(it)
        }
    }

    /**
     * Every problem ends up in onFailure, so callers such as trashAttach handle each case the same
     * way. An empty aid fails before Firestore is touched, and a snapshot that does not exist
     * fails with a "Can not find" exception.
     */
    fun getAttach(aid: String, listener: MxListenerComplete<AttachModel>) {
        Utils.mmPrint("AttachRepository.getAttach", "aid:$aid")
        if (aid.isEmpty()) {
            listener.onFailure(Exception("ID is empty"))
        } else {
            val attachCollection = this.getAttachCollection()
            val task = attachCollection.document(aid).get(Source.CACHE)
            task.addOnSuccessListener { resultSnapshot ->
                if (resultSnapshot.exists()) {
                    val attachTmp = AttachModel()
                    listener.onResult(attachTmp.fromDoc(resultSnapshot))
                } else {
                    listener.onFailure(Exception("Can not find"))
                }
            }.addOnFailureListener {
                Utils.mmError(it)
                listener.onFailure(it)
            }
        }
    }

    /**
     * Loads the record from the cache first, so the later merge writes the stored fields back
     * together with the deletion flag. A lookup failure is passed to the optional listener, if
     * there is one.
     */
    fun trashAttach(aid: String, listener: MMListenerVoidComplete? = null) {
        Utils.mmPrint("AttachRepository.trashAttach", "aid:$aid")
        getAttach(aid, object: MxListenerComplete<AttachModel> {
            override fun onResult(result: AttachModel) {
                trashAttach(result, listener)
            }

            override fun onFailure(ex: Throwable?) {
                listener?.onFailure(ex)
            }
        })
    }
    /**
     * Sets isDeleted and deletedAt, then merges the model under its aid. onResult is called right
     * after the write is issued, not from a completion callback.
     */
    fun trashAttach(attach: AttachModel, listener: MMListenerVoidComplete?) {
        Utils.mmPrint("AttachRepository.trashAttach", "attach:" + attach.aid)
        attach.isDeleted = true
        attach.deletedAt = Date()
        val attachCollection = this.getAttachCollection()
        attachCollection.document(attach.aid).set(attach.toDoc(), SetOptions.merge())
        listener?.onResult()
    }

    companion object {
        /**
         * Volatile makes an instance published by one thread visible to the unsynchronised first
         * check in other threads.
         */
        @Volatile
        private var instanceObj: AttachRepository? = null
        fun getInstance(): AttachRepository {
            // Double-checked locking. The second null check inside synchronized stops two threads
            // that both saw null from each creating an instance.
            return instanceObj ?: synchronized(this) {
                instanceObj ?: AttachRepository().also { instanceObj = it }
            }
        }
    }
}

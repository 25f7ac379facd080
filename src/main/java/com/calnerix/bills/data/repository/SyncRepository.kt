/*
 * Keeps a user's attachments and ledger data in step with the cloud store, in both directions.
 * backupAttach runs two jobs at once: one removes trashed attachments locally and remotely, and
 * the other uploads attachments not yet backed. A shared busy flag clears only when both jobs have
 * counted themselves done. restore fires eight server queries in parallel and downloads the files
 * listed by the attach query. When its counters reach zero it starts restoreCalcSum, which
 * recalculates customer entry sums, then business sums, then the user sum, alongside the
 * cash-entry sums. Completion is tracked with countdown variables captured by the callbacks, not
 * with return values.
 */
package com.calnerix.bills.data.repository

import android.net.Uri
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MMListenerVoidComplete
import com.calnerix.bills.common.listener.MxListenerComplete
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.AttachModel
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.room.model.AmountSummary

/**
 * Used as one shared instance through getInstance, so the busy flag below is shared by every
 * caller of that instance.
 */
class SyncRepository : BaseRepository() {

    /**
     * Guards backupAttach against overlapping runs. It is set before the two jobs start and
     * cleared only when processCount reaches zero, so a call arriving mid-run returns without
     * starting either job.
     */
    private var isBackupAttachProcessing = false

    fun backupAttach(uid: String) {
        // The live value must already be set, since the !! turns a null into a
        // NullPointerException before any guard runs.
        val isOnline = CommonRepository.getInstance().isOnlineLive.value!!
        Utils.mmPrint("SyncRepository.backupAttach", "uid:$uid")
        Utils.mmPrint("isBackupAttachProcessing", isBackupAttachProcessing)
        Utils.mmPrint("isOnline", isOnline)
        // These guards return before the flag is set, so an offline or empty-uid call does not
        // block a later one.
        if (isBackupAttachProcessing) return
        if (!isOnline) return
        if (uid.isEmpty()) return

        isBackupAttachProcessing = true
        // One count for each of the two jobs below. Each job decrements it once, when its list is
        // empty, its query fails or its last item finishes, and the second decrement clears the
        // busy flag.
        var processCount = 2
        //all trashed
        AttachRepository.getInstance()
            .getAllTrashed(uid, object : MxListenerComplete<List<AttachModel>> {
                override fun onResult(result: List<AttachModel>) {
                    // An empty trashed list finishes this job at once, since the per-item
                    // countdown below would never run.
                    if (result.isEmpty()) {
                        processCount--
                        if (processCount <= 0) isBackupAttachProcessing = false
                        return
                    }
                    // Counts the items still in flight, and each item decrements it once on
                    // whichever path it takes. For example, with 3 trashed items and one storage
                    // delete failing, the count still reaches zero after the third callback.
                    var all = result.size
                    for (m in result) {
                        // An error deleting the local copy is only logged, so the item still goes
                        // on to remote and record removal.
                        if (m.localPath.isNotEmpty()) {
                            try {
                                java.io.File(m.localPath).delete()
                            } catch (e: Exception) {
                                Utils.mmError(e)
                            }
                        }
                        // Only attachments with a storage URL have a remote file to delete; the
                        // others skip straight to removing the local record.
                        if (m.storeURL.isNotEmpty())
                            CommonRepository.getInstance()
                                .deleteStorageFile(m, object : MMListenerVoidComplete {
                                    override fun onResult() {
                                        // The record is removed only after the storage call
                                        // reports back, so on success the remote file is gone
                                        // first.
                                        AttachRepository.getInstance().deleteAttach(m.aid)
                                        all--
                                        if (all <= 0) {
                                            processCount--
                                            if (processCount <= 0) isBackupAttachProcessing =
                                                false
                                        }
                                    }

                                    override fun onFailure(t: Throwable?) {
                                        Utils.mmError(t)
                                        // The record is removed even when the storage delete
                                        // fails, so the failure is logged and the attachment
                                        // leaves the trashed list anyway.
                                        AttachRepository.getInstance().deleteAttach(m.aid)
                                        all--
                                        if (all <= 0) {
                                            processCount--
                                            if (processCount <= 0) isBackupAttachProcessing =
                                                false
                                        }
                                    }
                                })
                        else {
                            // With no storage URL the record is removed within the loop itself and
                            // counted down here.
                            AttachRepository.getInstance().deleteAttach(m.aid)
                            all--
                            if (all <= 0) {
                                processCount--
                                if (processCount <= 0) isBackupAttachProcessing =
                                    false
                            }
                        }
                    }
                }

                // A failed trashed query still counts this job as done, so the other job alone
                // decides when the flag clears.
                override fun onFailure(t: Throwable?) {
                    Utils.mmError(t)
                    processCount--
                    if (processCount <= 0) isBackupAttachProcessing = false
                }
            })

        //all not backed
        AttachRepository.getInstance()
            .getAllNotBacked(uid, object : MxListenerComplete<List<AttachModel>> {
                override fun onResult(result: List<AttachModel>) {
                    Utils.mmPrint("getAllNotBacked", result.size)
                    // Six maps group successfully uploaded attachments by the id of the record
                    // they belong to, one map per owner kind. LinkedHashMap keeps them in
                    // upload-completion order.
                    val eBalanceMap: HashMap<String, ArrayList<AttachModel>> = LinkedHashMap()
                    val cBalanceMap: HashMap<String, ArrayList<AttachModel>> = LinkedHashMap()
                    val eMap: HashMap<String, ArrayList<AttachModel>> = LinkedHashMap()
                    val cMap: HashMap<String, ArrayList<AttachModel>> = LinkedHashMap()
                    val iCMap: HashMap<String, ArrayList<AttachModel>> = LinkedHashMap()
                    val iMap: HashMap<String, ArrayList<AttachModel>> = LinkedHashMap()
                    // An empty list ends this job immediately and skips updateAttachPhotoInfo
                    // entirely.
                    if (result.isEmpty()) {
                        processCount--
                        if (processCount <= 0) isBackupAttachProcessing = false
                        return
                    }
                    // Same countdown as the trashed job. The maps go to updateAttachPhotoInfo only
                    // when it reaches zero, so that single call receives every upload that
                    // succeeded in this run.
                    var all = result.size
                    for (m in result) {
                        var file = java.io.File(m.localPath)
                        // A missing local file is counted as done without uploading, and the
                        // attachment's photoBacked flag is left unchanged here.
                        if (!file.exists()) {
                            all--
                            if (all <= 0) {
                                AttachRepository.getInstance().updateAttachPhotoInfo(
                                    eBalanceMap, cBalanceMap, eMap, cMap, iCMap, iMap
                                )
                                processCount--
                                if (processCount <= 0) isBackupAttachProcessing = false
                            }
                        } else {
                            // Uploads the local file under a path built from the attachment's uid
                            // and fileName.
                            CommonRepository.getInstance().uploadStorageFileReplace(
                                Uri.fromFile(java.io.File(m.localPath)),
                                "${m.uid}/${m.fileName}",
                                object : MxListenerCompleteN<String?> {
                                    override fun onResult(result: String?) {
                                        // A null URL still counts as finished below but leaves the
                                        // attachment unmarked and out of every map.
                                        if (result != null) {
                                            // storeURL and photoBacked are saved on the attachment
                                            // before the grouped owner update runs at the end of
                                            // the job.
                                            m.storeURL = result
                                            m.photoBacked = true
                                            AttachRepository.getInstance().updateAttach(m)
                                            // Only the first true flag decides the map, checked in
                                            // the order business, customer, entry, cash entry,
                                            // inv-customer, invoice. An attachment with none of
                                            // them set is saved but not grouped.
                                            if (m.isBusiness) {
                                                if (!eBalanceMap.containsKey(m.bid))
                                                    eBalanceMap[m.bid] = ArrayList()
                                                eBalanceMap[m.bid]!!.add(m)
                                            } else if (m.isCustomer) {
                                                if (!cBalanceMap.containsKey(m.cid))
                                                    cBalanceMap[m.cid] = ArrayList()
                                                cBalanceMap[m.cid]!!.add(m)
                                            } else if (m.isEntry) {
                                                if (!eMap.containsKey(m.eid))
                                                    eMap[m.eid] = ArrayList()
                                                eMap[m.eid]!!.add(m)
                                            } else if (m.isCashEntry) {
                                                // Cash-entry attachments are keyed by eid like entry
                                                // attachments but kept in their own map.
                                                if (!cMap.containsKey(m.eid))
                                                    cMap[m.eid] = ArrayList()
                                                cMap[m.eid]!!.add(m)
                                            } else if (m.isInvCustomer) {
                                                if (!iCMap.containsKey(m.icid))
                                                    iCMap[m.icid] = ArrayList()
                                                iCMap[m.icid]!!.add(m)
                                            } else if (m.isInvoice) {
                                                if (!iMap.containsKey(m.iid))
                                                    iMap[m.iid] = ArrayList()
                                                iMap[m.iid]!!.add(m)
                                            }
                                        }

                                        // Runs for both null and non-null results, so every upload
                                        // that reports success is counted exactly once.
                                        all--
                                        if (all <= 0) {
                                            AttachRepository.getInstance().updateAttachPhotoInfo(
                                                eBalanceMap, cBalanceMap, eMap, cMap, iCMap, iMap
                                            )
                                            processCount--
                                            if (processCount <= 0) isBackupAttachProcessing =
                                                false
                                        }
                                    }

                                    // A failed upload is logged and counted down; the attachment
                                    // is not changed here and is not added to any map.
                                    override fun onFailure(t: Throwable) {
                                        Utils.mmError(t)
                                        all--
                                        if (all <= 0) {
                                            AttachRepository.getInstance().updateAttachPhotoInfo(
                                                eBalanceMap, cBalanceMap, eMap, cMap, iCMap, iMap
                                            )
                                            processCount--
                                            if (processCount <= 0) isBackupAttachProcessing =
                                                false
                                        }
                                    }
                                })
                        }
                    }
                }

                // A failed not-backed query finishes this job without calling
                // updateAttachPhotoInfo.
                override fun onFailure(t: Throwable?) {
                    Utils.mmError(t)
                    processCount--
                    if (processCount <= 0) isBackupAttachProcessing = false
                }
            })
    }

    /* In restore we download data, attach-meta & attach files
    * attach-file will be downloaded to device and the attach data will be updated with localPath
    * after the restore the user & business & customer balances are recalculated
    * */
    fun restore(user: UserModel, mmcl: MMListenerVoid, updateProgress: (Int) -> Unit) {
        // Reports through two channels: updateProgress receives a percentage, and mmcl is called
        // when restoreCalcSum's two branches have finished.
        Utils.mmPrint("SyncRepository.restore", "user:${user.uid}")

        // Counts the eight top-level queries below, and each query decrements it on success or
        // failure. The decrement that reaches zero starts restoreCalcSum with whatever business
        // and customer lists have been assigned by then.
        var pendingTasks = 8
        // totalTasks and completedTasks drive only the percentage; totalTasks grows by one per
        // customer when the customer query returns.
        var totalTasks = 8
        var completedTasks = 0
        var businesses = emptyList<BusinessModel>()
        var customers = emptyList<CustomerModel>()
        // Guards totalTasks and completedTasks, which change from separate callbacks. pendingTasks
        // and the two lists are not accessed under this lock.
        val lock = Any()

        // Called before the per-customer queries are issued, so the denominator already includes
        // them when their callbacks report.
        fun incrementTotalTasks(count: Int) {
            synchronized(lock) {
                totalTasks += count
            }
        }

        // Progress is the integer percentage of completed over total. For example, with 3
        // customers totalTasks is 11, and after 4 completions updateProgress receives 4*100/11 =
        // 36.
        fun updateTaskProgress() {
            synchronized(lock) {
                completedTasks++
                updateProgress((completedTasks * 100) / totalTasks)
                // Reaching the total starts restoreCalcSum from here as well, separately from the
                // pendingTasks countdown.
                if (completedTasks == totalTasks) {
                    restoreCalcSum(user, businesses, customers, mmcl)
                }
            }
        }

        //1- business
        Utils.mmPrint("", "restore business start")
        // Source.SERVER makes Firestore read from the server rather than its local cache, so this
        // query fails when the server is unreachable.
        getBusinessCollection().whereEqualTo("uid", user.uid).get(Source.SERVER)
            .addOnSuccessListener { qs ->
                businesses = qs.documents.map { BusinessModel().fromDoc(it) }
                Utils.mmPrint("", "restore business success")
                // The list is assigned before the decrement, so a restoreCalcSum started by this
                // callback already sees it.
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
                // Among the top-level queries, only this success path reports progress; the others
                // only decrement pendingTasks.
                updateTaskProgress()
            }
            .addOnFailureListener {
                Utils.mmError(it)
                Utils.mmPrint("", "restore business fail")
                // On failure businesses stays empty, so restoreCalcSumBusinesses later skips
                // straight to mmcl and the user sum is not recalculated.
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }

        //2- customer
        Utils.mmPrint("", "restore customer start")
        getCustomerCollection().whereEqualTo("uid", user.uid).get(Source.SERVER)
            .addOnSuccessListener { qs ->
                customers = qs.documents.map { CustomerModel().fromDoc(it) }
                Utils.mmPrint("", "restore customer success")
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
                // Each customer gets its own entry query, reported through updateTaskProgress
                // rather than pendingTasks, so pendingTasks can reach zero before these return.
                if (customers.isNotEmpty()) {
                    var ct = customers.size
                    // The total is raised before any entry query is issued.
                    incrementTotalTasks(ct)
                    // Each customer's query asks the server for at most its 40 newest non-deleted
                    // entries by entryDate.
                    for (c in customers) {
                        //3-1 entry
                        getEntryCollection()
                            .whereEqualTo("cid", c.cid)
                            .whereEqualTo("isDeleted", false)
                            .orderBy("entryDate", Query.Direction.DESCENDING)
                            .limit(40)
                            .get(Source.SERVER)
                            .addOnSuccessListener { qs ->
                                Utils.mmPrint("", "restore customer-${c.name} entry success")
                                // Success and failure both count one unit of progress, so each
                                // customer adds exactly one completion.
                                updateTaskProgress()
                            }
                            .addOnFailureListener {
                                Utils.mmError(it)
                                Utils.mmPrint("", "restore customer-${c.name} entry fail")
                                updateTaskProgress()
                            }
                    }
                }
            }
            .addOnFailureListener {
                Utils.mmError(it)
                Utils.mmPrint("", "restore customer fail")
                // On failure customers stays empty, so restoreCalcSumCustomers calls mmcl at once
                // and no business or user sum is recalculated.
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }

        //3- business card
        Utils.mmPrint("", "restore business card start")
        getBusinessCardCollection().whereEqualTo("uid", user.uid).get(Source.SERVER)
            .addOnSuccessListener { qs ->
                Utils.mmPrint("", "restore business card success")
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }
            .addOnFailureListener {
                Utils.mmError(it)
                Utils.mmPrint("", "restore business card fail")
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }

        //4- cash-entry
        Utils.mmPrint("", "restore cash-entry start")
        // Unlike the other user-level queries, this one is ordered newest first by entryDate.
        getCashEntryCollection().whereEqualTo("uid", user.uid)
            .orderBy("entryDate", Query.Direction.DESCENDING)
            .get(Source.SERVER)
            .addOnSuccessListener { qs ->
                Utils.mmPrint("", "restore cash-entry success")
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }
            .addOnFailureListener {
                Utils.mmError(it)
                Utils.mmPrint("", "restore cash-entry fail")
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }

        //5- payment-entry
        Utils.mmPrint("", "restore payment-entry start")
        getPaymentEntryCollection().whereEqualTo("uid", user.uid)
            .get(Source.SERVER)
            .addOnSuccessListener { qs ->
                Utils.mmPrint("", "restore cash-entry success")
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }
            .addOnFailureListener {
                Utils.mmError(it)
                Utils.mmPrint("", "restore cash-entry fail")
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }

        //6- attach
        //  "attach-download item" may finished before database update finished for attach-list
        Utils.mmPrint("", "restore attach start")
        getAttachCollection().whereEqualTo("uid", user.uid)
            .get(Source.SERVER)
            .addOnSuccessListener { qs ->
                Utils.mmPrint("", "restore attach success")
                // pendingTasks is decremented before the downloads start, and restoreAttachFiles
                // takes no listener, so restore's completion does not wait for attachment files.
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)

                //7- attach-download
                restoreAttachFiles(qs)

            }
            .addOnFailureListener {
                Utils.mmError(it)
                Utils.mmPrint("", "restore attach fail")
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }

        //8- inv-customer
        Utils.mmPrint("", "restore inv customer start")
        getInvCustomersCollection().whereEqualTo("uid", user.uid).get(Source.SERVER)
            .addOnSuccessListener { qs ->
                Utils.mmPrint("", "restore inv customer success")
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }
            .addOnFailureListener {
                Utils.mmError(it)
                Utils.mmPrint("", "restore inv customer fail")
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }

        //9- invoice
        Utils.mmPrint("", "restore invoice start")
        getInvoicesCollection().whereEqualTo("uid", user.uid).get(Source.SERVER)
            .addOnSuccessListener { qs ->
                Utils.mmPrint("", "restore invoice success")
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }
            .addOnFailureListener {
                Utils.mmError(it)
                Utils.mmPrint("", "restore invoice fail")
                pendingTasks--
                if (pendingTasks <= 0) restoreCalcSum(user, businesses, customers, mmcl)
            }
    }

    /**
     * Downloads each attachment file listed in the snapshot and writes the outcome back to its
     * local record. Nothing is reported to the caller when all downloads end.
     */
    private fun restoreAttachFiles(qs: QuerySnapshot) {
        //7.1- attach-download all files
        Utils.mmPrint("SyncRepository.restoreAttachFiles")

        // Starts at the document count and drops by one per finished download; it feeds only the
        // log lines.
        var downloadCount = qs.size()
        Utils.mmPrint("", "restore attach-download start:$downloadCount")
        for (doc in qs.documents) {
            // Each document becomes a fresh model, so the record saved below is built from the
            // server data plus the download outcome.
            val sm = AttachModel().fromDoc(doc)

            Utils.mmPrint("", "restore attach-download item:${sm.aid}")
            CommonRepository.getInstance().downloadStorageFile(sm,
                object : MxListenerCompleteN<String> {
                    override fun onResult(result: String?) {
                        downloadCount--
                        Utils.mmPrint("", "restore attach-download item:${sm.aid} success:${downloadCount}")

                        // A null path counts the download as finished without saving the record.
                        if (result != null) {
                            sm.localPath = result
                            AttachRepository.getInstance().updateAttach(sm)
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        downloadCount--
                        Utils.mmPrint("", "restore attach-download item:${sm.aid} fail:${downloadCount}")
                        //7.2 clear the local path of the failed download
                        sm.localPath = ""
                        // The record is still saved on failure, so its server metadata lands
                        // locally with an empty localPath.
                        AttachRepository.getInstance().updateAttach(sm)
                    }
                })
        }
    }

    /* it will calculate entries summery and then update customers balance and businesses summery and then update user summery
    *
    * */
    private fun restoreCalcSum(
        user: UserModel,
        businesses: List<BusinessModel>,
        customers: List<CustomerModel>,
        mmcl: MMListenerVoid
    ) {
        Utils.mmPrint(
            "SyncRepository.restoreCalcSum", "user:${user.uid}" +
                    " businesses:${businesses}, customers:${customers}"
        )
        // The customer-to-business-to-user chain and the cash-entry recalculation run in parallel,
        // and mmcl fires once, after both have reported.
        var pendingTasks = 2
        //a- calc customer entries
        restoreCalcSumCustomers(user, businesses, customers, object : MMListenerVoid {
            override fun onResult() {
                pendingTasks--
                if (pendingTasks <= 0) mmcl.onResult()
            }

        })
        //b- calc cash-entries
        CashEntryRepository.getInstance()
            .calcSumCashEntries(user.uid, 0, null, false, object : MMListenerVoid {
                override fun onResult() {
                    pendingTasks--
                    if (pendingTasks <= 0) mmcl.onResult()
                }
            })
    }

    /**
     * Recalculates entry sums for each customer in parallel and starts the business pass only
     * after the last customer reports.
     */
    private fun restoreCalcSumCustomers(
        user: UserModel,
        businesses: List<BusinessModel>,
        customers: List<CustomerModel>,
        mmcl: MMListenerVoid
    ) {
        Utils.mmPrint("SyncRepository.restoreCalcSumCustomers", "user:${user.uid}")
        // With no customers mmcl is called straight away, so neither business nor user sums are
        // recalculated on this path.
        if (customers.isEmpty()) {
            mmcl.onResult()
            return
        }

        // Decreases once per customer callback. With 5 customers, the fifth callback starts
        // restoreCalcSumBusinesses, and the listener passed in is handed on to that pass.
        var pendingTasks = customers.size
        for (c in customers) {
            // Each customer's sum starts from an AmountSummary of zeros.
            EntryRepository.getInstance()
                .calcSumEntries(c.cid,
                    false, 0, null, AmountSummary(0.0, 0.0),
                    object : MMListenerVoid {
                        override fun onResult() {
                            pendingTasks--
                            if (pendingTasks <= 0) restoreCalcSumBusinesses(
                                user,
                                businesses,
                                mmcl
                            )

                        }
                    })
        }
    }

    /**
     * Recalculates each business in parallel and runs the user recalculation once, after the last
     * business reports. mmcl is passed through, so the caller hears back only after the user sum.
     */
    private fun restoreCalcSumBusinesses(
        user: UserModel,
        businesses: List<BusinessModel>,
        mmcl: MMListenerVoid
    ) {
        Utils.mmPrint("SyncRepository.restoreCalcSumBusinesses", "user:${user.uid}, businesses:${businesses}")
        // With no businesses mmcl fires at once and the user sum is not recalculated.
        if (businesses.isEmpty()) {
            mmcl.onResult()
            return
        }

        // One count per business; the callback that brings it to zero starts calcSumUser.
        var pendingTasks = businesses.size
        for (business in businesses) {
            BusinessRepository.getInstance().calcSumBusiness(
                business.uid,
                business.bid,
                false,
                object : MMListenerVoid {
                    override fun onResult() {
                        pendingTasks--
                        if (pendingTasks <= 0) UserRepository.getInstance().calcSumUser(user, false, mmcl)
                    }
                })
        }
    }


    /**
     * Lazily created singleton using double-checked locking. The volatile field makes a finished
     * instance visible to other threads, and the second null check inside synchronized stops two
     * threads from each creating one.
     */
    companion object {
        @Volatile
        private var instanceObj: SyncRepository? = null
        fun getInstance(): SyncRepository {
            return instanceObj ?: synchronized(this) {
                instanceObj ?: SyncRepository().also { instanceObj = it }
            }
        }
    }
}

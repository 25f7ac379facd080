/*
 * Keeps a user's cash entries in a Firestore collection and feeds them to the UI through LiveData
 * fields, each backed by one snapshot listener: a single entry, one day's entries, the newest
 * entry and the trashed entries. Each ...RegAdd method first removes its previous registration, so
 * a slot never holds two live listeners. Save, trash and restore write the entry with a merge and
 * then call calcSumCashEntries, which hands the running-sum rebuild to a user-lookup listener and
 * starts an attachment backup. Saving also copies new photos into the user's image folder and
 * records an attach row for each one before the entry is written. One-shot lookups read only the
 * local cache and report null when nothing matches or the read fails.
 */
package com.calnerix.bills.data.repository

import androidx.lifecycle.MutableLiveData

import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.AppValues.Companion.appDirImages
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MMListenerVoidComplete
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils.Companion.getFileExtension
import com.calnerix.bills.common.utils.Utils.Companion.getFileNameFromPath
import com.calnerix.bills.common.utils.Utils.Companion.getFirstTimeOfDate
import com.calnerix.bills.common.utils.Utils.Companion.getLastTimeOfDate
import com.calnerix.bills.common.utils.Utils.Companion.getUk
import com.calnerix.bills.common.utils.Utils.Companion.mmError
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import com.calnerix.bills.data.model.AttachModel
import com.calnerix.bills.data.model.CashEntryModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.room.model.CashEntryEntity

import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * A single instance comes from getInstance. The listener registrations are instance state, so
 * every caller shares the same LiveData fields.
 */
class CashEntryRepository: BaseRepository() {
    /**
     * The join wraps attachAIDs in commas, so a list "a1,a2" becomes ",a1,a2," and matches the
     * pattern "%,a2,%" but not "%,a22,%". group_concat then joins the matching localPath values,
     * and ifnull turns "no attaches" into an empty string.
     */
    private val querySelect = " SELECT e.*,   ifnull(group_concat(a.localPath),'') attachPaths FROM CashEntry as e left join attaches as a on (','||e.attachAIDs||',') LIKE ('%,'||a.aid||',%')"

    companion object {
        @Volatile
        private var instanceObj: CashEntryRepository? = null

        /**
         * The volatile read skips locking once the instance exists. The second check inside
         * synchronized stops two racing threads from each creating an instance.
         */
        fun getInstance(): CashEntryRepository {
            return instanceObj ?: synchronized(this) {
                val tempInstance = instanceObj
                if (tempInstance != null) return tempInstance
                instanceObj = CashEntryRepository()
                return instanceObj!!
            }
        }
    }

    /**
     * Reads only from the local cache, so a document that is not cached reports null, just like a
     * missing one. An empty eid returns null without building a document reference.
     */
    fun getCashEntry(eid: String, mmsl: MxListenerN<CashEntryModel?>) {
        mmPrint("CashEntryRepository.getCashEntry", "eid:$eid")
        if (eid.isNotEmpty()) {
            getCashEntryCollection().document(eid).get(Source.CACHE)
                .addOnSuccessListener { snapshot ->
                    if (snapshot.exists()) mmsl.onResult(CashEntryModel().fromDoc(snapshot))
                    else mmsl.onResult(null)
                }
                .addOnFailureListener { error ->
                    mmError(error)
                    // A failure is logged and reported as null, so callers cannot tell a failed
                    // read from an absent entry.
                    mmsl.onResult(null)
                }
        } else {
            mmsl.onResult(null)
        }
    }

    //region get cash entry single live
    val cashEntryLive = MutableLiveData<CashEntryModel?>()
    private var cashEntryReg: ListenerRegistration? = null
    /**
     * The old listener is removed even when eid is empty. In that case cashEntryLive keeps
     * whatever value it last held.
     */
    fun cashEntryRegAdd(eid: String){
        mmPrint("CashEntryRepository.cashEntryRegAdd", "eid:$eid")
        cashEntryRegRemove()
        if (eid.isNotEmpty()){
            cashEntryReg = getCashEntryCollection().document(eid).addSnapshotListener{ snapshot, error  ->
                if (error != null){
                    mmError(error)
                    // postValue hands the value to the main thread. If several updates arrive
                    // before it runs, observers see only the last one.
                    cashEntryLive.postValue(null)
                    return@addSnapshotListener
                }
                // A document that was deleted while being watched arrives as a snapshot that does
                // not exist, and it is posted as null.
                if (snapshot == null || !snapshot.exists()){
                    cashEntryLive.postValue(null)
                    return@addSnapshotListener
                }
                val cashEntry = CashEntryModel().fromDoc(snapshot)
                cashEntryLive.postValue(cashEntry)
            }
        }
    }
    /**
     * Can be called when nothing is registered. Clearing the field turns a second call into a
     * no-op.
     */
    fun cashEntryRegRemove(){
        mmPrint("CashEntryRepository.cashEntryRegRemove")
        cashEntryReg?.remove()
        cashEntryReg = null
    }
//endregion

//region Daily
val dailyCashEntryListLive = MutableLiveData<List<CashEntryModel>?>(emptyList())
/**
 * Registrations are keyed by the caller's key, so several day listeners can exist at once. All of
 * them post into the same dailyCashEntryListLive, so the listener that fires last sets what
 * observers see.
 */
private var dailyCashEntryListRegs = mutableMapOf<String, ListenerRegistration?>()
/**
 * Registering a key that already exists replaces its listener. The query keeps the user's
 * non-deleted entries between the first and last instant of the given day, both bounds inclusive,
 * newest first.
 */
fun dailyCashEntryListRegAdd(key: String, uid: String, date: Date){
    mmPrint("CashEntryRepository.dailyCashEntryListRegAdd", "key:$key, uid:$uid")
    dailyCashEntryListRegRemove(key)
    val d1 = getFirstTimeOfDate(date)
    val d2 = getLastTimeOfDate(date)
    val q =  getCashEntryCollection()
        .whereEqualTo("uid", uid)
        .whereEqualTo("isDeleted",false)
        .whereGreaterThanOrEqualTo("entryDate", d1)
        .whereLessThanOrEqualTo("entryDate", d2)
        .orderBy("entryDate", Query.Direction.DESCENDING)

    // A listener error posts an empty list, not null, so observers keep a usable list.
    dailyCashEntryListRegs[key] = q.addSnapshotListener { snapshot, e ->
        if (e != null){
            mmError(e)
            dailyCashEntryListLive.postValue(emptyList())
            return@addSnapshotListener
        }
        if (snapshot != null){
            mmPrint("Snapshot Metadata", "From Cache: ${snapshot.metadata.isFromCache}")
        }

        if (snapshot != null){
            val docs = snapshot.documents
            // A document that throws while it is parsed is dropped, so one bad entry does not
            // empty the whole day.
            val list = docs.mapNotNull {
                try {
                    CashEntryModel().fromDoc(it)
                } catch (e: Exception) {
                    null
                }
            }

            dailyCashEntryListLive.postValue(list)
        } else {
            dailyCashEntryListLive.postValue(emptyList())
        }
    }
}
    /**
     * Removes both the listener and its map key, so the map does not keep growing with stale keys.
     */
    fun dailyCashEntryListRegRemove(key: String){
        mmPrint("CashEntryRepository.dailyCashEntryListRegRemove", "key:$key")
        dailyCashEntryListRegs[key]?.remove()
        dailyCashEntryListRegs.remove(key)
    }
//endregion

    //region get last cash entry single live
    val lastEntryLive = MutableLiveData<CashEntryModel?>()
    private var lastEntryReg: ListenerRegistration? = null
    /**
     * Sorting by entryDate descending with limit(1) gives the newest entry that is not deleted.
     * Every error, empty result or parse failure posts null.
     */
    fun lastEntryRegAdd(uid: String){
        mmPrint("CashEntryRepository.lastEntryRegAdd", "uid:$uid")
        lastEntryRegRemove()
        lastEntryReg = getCashEntryCollection().whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted",false)
            .orderBy("entryDate", Query.Direction.DESCENDING).limit(1)
            .addSnapshotListener { value, error ->
                if (error != null){
                    mmError(error)
                    lastEntryLive.postValue(null)
                    return@addSnapshotListener
                }

                if (value != null){
                    //region source data
                    mmPrint("Snapshot Metadata", "From Cache: ${value.metadata.isFromCache}")
                    //endregion
                    val doc = value.documents.firstOrNull()
                    if (doc != null){
                        // A parse error is logged and posted as null rather than leaving the
                        // previous entry on screen.
                        try {
                            val lastEntry = CashEntryModel().fromDoc(doc)
                            lastEntryLive.postValue(lastEntry)
                        } catch (e: Exception){
                            mmError(e)
                            lastEntryLive.postValue(null)
                        }
                    } else {
                        lastEntryLive.postValue(null)
                    }
                } else {
                    lastEntryLive.postValue(null)
                }
            }
    }
    fun lastEntryRegRemove(){
        mmPrint("CashEntryRepository.lastEntryRegRemove")
        lastEntryReg?.remove()
        lastEntryReg = null
    }
    //endregion

    fun updateCashEntryUserInfo(user: UserModel) {
        // Reads only the user's cached entries. Each one is parsed, its uid is set from the given
        // user, and it is merged back into its document.
        mmPrint("CashEntryRepository.updateCashEntryUserInfo", "user:${user.uid}")
        getCashEntryCollection().whereEqualTo("uid", user.uid).get(Source.CACHE)
            .addOnSuccessListener { querySnapshot ->
                for (doc in querySnapshot.documents) {
                    val entry = CashEntryModel().fromDoc(doc)
                    entry.uid = user.uid
                    doc.reference.set(entry.toDoc(), SetOptions.merge())
                }
            }
            .addOnFailureListener { mmError(it) }
    }

    /**
     * A new entry is one with an empty eid. It gets a fresh key and newId 1; an existing entry
     * keeps newId 0. That number goes to calcSumCashEntries as addStatus, which trashCashEntry
     * sets to 2 and restoreEntry sets to 1.
     */
    fun saveCashEntry(cashEntry: CashEntryEntity, listener: MMListenerVoidComplete) {
        mmPrint("CashEntryRepository.saveCashEntry", "cashEntry:${cashEntry.eid}")
        try {
            var isNew = false
            var newId = 0
            //region Trash attaches
            if (cashEntry.eid.isEmpty()) {
                newId = 1
                isNew = true
                cashEntry.eid = getUk()
            }
            // Attaches the user removed are trashed before new photos are stored.
            for (aid in cashEntry.deletedAIDs) {
                AttachRepository.getInstance().trashAttach(aid)
            }
            //endregion

            //region Add New Attaches
            var index = 0
            // Only photos with a tempPath are new and need copying. Photos that are already stored
            // pass through unchanged.
            for (photo in cashEntry.photos) {
                if (photo.tempPath.isNotEmpty()) {
                    val uploadDir = appDirImages(cashEntry.uid)
                    val fileName = getFileNameFromPath(photo.tempPath)
                    // If the file name has no usable extension, "png" is used.
                    val fileExt = getFileExtension(fileName, "png")
                    // The photo's index in the whole list is appended to the key. If getUk returns
                    // "K" for two photos, they become "K0" and "K1" rather than colliding.
                    val newAID = getUk() + index
                    val newFileName = "$newAID.$fileExt"
                    val newFile = File(uploadDir, newFileName)
                    // If the copy fails, no attach row is made and the photo keeps its tempPath.
                    val isSave = CommonRepository.getInstance().saveLocalFile(photo.tempPath, newFile)
                    if (isSave) {
                        //region add attach in local database
                        val newAttach = AttachModel()
                        newAttach.uid = cashEntry.uid
                        newAttach.eid = cashEntry.eid
                        newAttach.aid = newAID
                        newAttach.localPath = newFile.path
                        newAttach.fileName = newFileName
                        AttachRepository.getInstance().createAttach(newAttach)
                        //endregion

                        //region update photo object
                        photo.aid = newAID
                        photo.localPath = newFile.path
                        photo.storeURL = ""
                        photo.tempPath = ""
                        //endregion
                    }
                }
                // The index counts every photo, not just new ones, so the suffixes follow the
                // photo's position in the list.
                index++
            }
            //endregion

            getCashEntry(cashEntry.eid, object : MxListenerN<CashEntryModel?> {
                override fun onResult(result: CashEntryModel?) {
                    mmPrint("CashEntryRepository.saveCashEntry", "isNew:$isNew, exists:${result != null}")
                    // The write is not awaited. Firestore applies it to the local cache at once,
                    // so the cache reads that follow already see the saved entry.
                    getCashEntryCollection().document(cashEntry.eid).set(cashEntry.toDoc(), SetOptions.merge())
                    // onResult runs only after the sums pass reports back. Only exceptions
                    // thrown synchronously in this method reach onFailure.
                    calcSumCashEntries(cashEntry.uid, newId, cashEntry.entryDate, false, object : MMListenerVoid {
                        override fun onResult() {
                            listener.onResult()
                        }
                    })
                }
            })
        } catch (e: Exception) {
            // Only exceptions thrown synchronously while files and attaches are prepared reach
            // this point.
            mmError(e)
            listener.onFailure(e)
        }
    }

    /**
     * Soft delete: the entry is marked deleted and timestamped, not removed. It then drops out of
     * every query that filters on isDeleted false.
     */
    fun trashCashEntry(cashEntry: CashEntryEntity, listener: MMListenerVoid) {
        mmPrint("CashEntryRepository.trashCashEntry", "cashEntry:${cashEntry.eid}")
        val uid = cashEntry.uid
        try {
            //region Update Cash Entry
            cashEntry.isDeleted = true
            cashEntry.deletedAt = Date()
            // This write is merged before the reads below. The cache-based queries then already
            // exclude this entry.
            getCashEntryCollection().document(cashEntry.eid).set(cashEntry.toDoc(), SetOptions.merge())
            //endregion

            //region read before entry and update summery
            //region read before entry
            getCashEntryCollection().whereEqualTo("uid", uid)
                .whereEqualTo("isDeleted",false)
                .whereLessThan("entryDate", cashEntry.entryDate)
                .orderBy("entryDate", Query.Direction.DESCENDING)
                .limit(1)
                .get(Source.CACHE).addOnSuccessListener { querySnapshot ->
                    val list = querySnapshot.documents.map{ o -> EntryModel().fromDoc(o) }
                    // sumGave and sumGot take the running totals of the nearest earlier entry, or
                    // 0.0 when the trashed entry was the earliest. These values, with the
                    // following-entry count, appear in the log line below.
                    var sumGave = 0.0
                    var sumGot = 0.0
                    var cashOnHandSum = 0.0
                    var onlineCashSum = 0.0
                    if (list.isNotEmpty()){
                        sumGave = list[0].amountSumGave
                        sumGot = list[0].amountSumGot
                    }
                    //endregion
                    //region trash current entry from summery
                    getCashEntryCollection().whereEqualTo("uid", uid)
                        .whereEqualTo("isDeleted",false)
                        .whereGreaterThan("entryDate", cashEntry.entryDate)
                        .orderBy("entryDate")
                        .get(Source.CACHE).addOnSuccessListener { nextSnapshot ->
                            mmPrint("CashEntryRepository.trashCashEntry",
                                "next:${nextSnapshot.size()}, cashOnHand:$cashOnHandSum, sumGave:$sumGave, onlineCash:$onlineCashSum, sumGot:$sumGot")
                            // addStatus 2 is passed only after both cache reads succeed, so the
                            // caller's listener is reached through calcSumCashEntries.
                            calcSumCashEntries(uid, 2, cashEntry.entryDate, false, listener)
                        }
                    //endregion
                }
            //endregion

        } catch (e: Exception) {
            mmError(e)
        }
    }
    /**
     * Clears isDeleted and merges the entry back. deletedAt is left as it was. The sum rebuild
     * starts with addStatus 1 once the cache query succeeds.
     */
    fun restoreEntry(cashEntry: CashEntryModel, listener: MMListenerVoid) {
        mmPrint("CashEntryRepository.restoreEntry", "cashEntry:${cashEntry.eid}")
        val uid = cashEntry.uid

        //region update current entry
        cashEntry.isDeleted = false
        getCashEntryCollection().document(cashEntry.eid).set(cashEntry.toDoc(), SetOptions.merge())
        //endregion

        getCashEntryCollection().whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted",false)
            .whereLessThan("entryDate", cashEntry.entryDate)
            .orderBy("entryDate", Query.Direction.DESCENDING).limit(1)
            .get(Source.CACHE).addOnSuccessListener {
                calcSumCashEntries(uid, 1, cashEntry.entryDate, false, listener)
            }
    }

/**
 * Recalculates running sums from entryDate onward by passing all arguments to a
 * CalcSumCashEntriesUserListener. That listener is handed to the user lookup together with a fresh
 * IntRef, which starts at 0.
 */
fun calcSumCashEntries(uid: String, addStatus: Int, entryDate: Date?, isEditOrSync: Boolean, listener: MMListenerVoid){
    mmPrint("CashEntryRepository.calcSumCashEntries", "uid:$uid")
    try {
        mmPrint("CashEntryRepository.getAllEqOrAfter", "uid:$uid, entryDate:$entryDate")
        var source = Source.SERVER
        // If isOnlineLive has no value yet, !! throws. The catch below logs it and still calls
        // listener.onResult, so callers finish.
        if (!CommonRepository.getInstance().isOnlineLive.value!!) {
            source = Source.CACHE
        }
        // Running sums restart from the entry before entryDate and are rewritten from there on;
        // the user's cash totals follow.
        UserRepository.getInstance().getUser(uid, CalcSumCashEntriesUserListener(
            Ref.IntRef(), this, uid, addStatus, entryDate, isEditOrSync, listener))
        // The entry just before entryDate is looked up here and its id is logged.
        findBefore(uid, entryDate, object : MxListenerN<CashEntryModel?> {
            override fun onResult(result: CashEntryModel?) {
                mmPrint("CashEntryRepository.findBefore", "result:${result?.eid}")
            }
        })
        // Attachment backup starts for the uid stored in Prefs, not the uid argument.
        SyncRepository.getInstance().backupAttach(Prefs.getUid())

    } catch (e: Exception) {
        mmError(e)
        listener.onResult()
    }
}

    //region Trashed Entry
    val trashedCashEntriesLive = MutableLiveData<List<CashEntryModel>?>(emptyList())
    private var trashCashEntryListReg: ListenerRegistration? = null
    fun trashedCashEntriesRegAdd(uid: String){
        mmPrint("CashEntryRepository.trashCashEntryListRegAdd", "uid:$uid")
        trashedCashEntriesRegRemove()
        // There is no orderBy, so Firestore returns the trashed entries in document-id order.
        trashCashEntryListReg = getCashEntryCollection().whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted",true)
            .addSnapshotListener { value, error ->
                if (error != null){
                    mmError(error)
                    trashedCashEntriesLive.postValue(emptyList())
                    return@addSnapshotListener
                }
                if (value == null){
                    trashedCashEntriesLive.postValue(emptyList())
                    return@addSnapshotListener
                }
                // Every document is parsed here without a try block, unlike the daily list.
                trashedCashEntriesLive.postValue(value.documents.map{ o -> CashEntryModel().fromDoc(o) })
            }
    }
    fun trashedCashEntriesRegRemove(){
        mmPrint("CashEntryRepository.trashCashEntryListRegRemove")
        trashCashEntryListReg?.remove()
        trashCashEntryListReg = null
    }
    //endregion

    fun findFirstCashEntry(uid: String, mmcl: MxListenerN<CashEntryModel?>){
        mmPrint("CashEntryRepository.findFirstCashEntry", "uid:$uid")
        getCashEntryCollection().whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted", false)
            .orderBy("entryDate").limit(1).get(Source.CACHE)
            .addOnSuccessListener { querySnapshot ->
                mmcl.onResult(querySnapshot.documents.firstOrNull()?.let { CashEntryModel().fromDoc(it) })
            }
            .addOnFailureListener {
                mmError(it)
                mmcl.onResult(null)
            }
    }

     /**
      * Uses a strict "less than", so an entry at exactly entryDate is not returned. A null date
      * returns null without a query.
      */
     private fun findBefore(uid: String, entryDate: Date?, mmcl: MxListenerN<CashEntryModel?>){
         mmPrint("CashEntryRepository.findBefore", "uid:$uid, entryDate:$entryDate")
        if (entryDate == null){
            mmcl.onResult(null)
            return
        }
        getCashEntryCollection().whereEqualTo("isDeleted",false)
            .whereEqualTo("uid", uid)
            .whereLessThan("entryDate", entryDate)
            .orderBy("entryDate", Query.Direction.DESCENDING).limit(1).get(Source.CACHE)
            .addOnSuccessListener { querySnapshot ->
                mmcl.onResult(querySnapshot.documents.firstOrNull()?.let { CashEntryModel().fromDoc(it) })
            }
            .addOnFailureListener {
                mmError(it)
                mmcl.onResult(null)
            }
    }
    /**
     * Inclusive counterpart of findBefore. With a null entryDate the range filter is left out, so
     * the user's newest non-deleted entry is returned.
     */
    fun findEqOrBefore(uid: String, entryDate: Date?, mmcl: MxListenerN<CashEntryModel?>){
        mmPrint("CashEntryRepository.findEqOrBefore", "uid:$uid, entryDate:$entryDate")
        var q =  getCashEntryCollection().whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted",false)
        if (entryDate != null) q = q.whereLessThanOrEqualTo("entryDate", entryDate)
        q.orderBy("entryDate", Query.Direction.DESCENDING).limit(1).get(Source.CACHE)
            .addOnSuccessListener { querySnapshot ->
                mmcl.onResult(querySnapshot.documents.firstOrNull()?.let { CashEntryModel().fromDoc(it) })
            }
            .addOnFailureListener {
                mmError(it)
                mmcl.onResult(null)
            }
    }

/**
 * Removes the document outright rather than flagging it, then trashes each photo that has an aid.
 * No sum recalculation is started here.
 */
fun deleteCashEntry(cashEntry: CashEntryModel){
    mmPrint("CashEntryRepository.deleteCashEntry", "cashEntry:${cashEntry.eid}")
    getCashEntryCollection().document(cashEntry.eid).delete()
    //region  Trash attaches
    for (photo in cashEntry.photos){
        if (photo.aid.isNotEmpty()) AttachRepository.getInstance().trashAttach(photo.aid)
    }
    //endregion
}

}

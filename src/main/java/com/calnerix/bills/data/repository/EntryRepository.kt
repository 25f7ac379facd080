/*
 * Reads, writes and recalculates entry documents in Firestore through one shared repository
 * object, and reports results through LiveData fields, listener callbacks and suspend functions.
 * Live views (one entry, a customer's entry list, server-changed entries, trashed entries) each
 * hold one ListenerRegistration: the matching RegAdd method replaces it and RegRemove clears it.
 * Paged lists (customer list, business report, customer report) append each page to a private
 * list, keep the last page's entryDate as the startAfter cursor for the next query, and post the
 * whole list each time. Trash, restore and save steps pass their follow-up work to handler
 * objects, built by the private factories at the bottom with starting values wrapped in Ref
 * holders. calcSumEntriesWithOld rebuilds a customer's running gave/got balances from scratch in
 * entryDate order. Many reads pick the server or the cache from CommonRepository's isOnlineLive
 * flag.
 */
package com.calnerix.bills.data.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.Timestamp
import com.google.firebase.firestore.AggregateField
import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenSource
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.SnapshotListenOptions
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.timestamp
import com.calnerix.bills.common.extension.toDouble
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.common.utils.Utils.Companion.mmError
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultBusiness
import com.calnerix.bills.data.model.AmountSum
import com.calnerix.bills.data.model.AttachModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.room.model.AmountSummary
import com.calnerix.bills.data.room.model.EntryEntity
import com.calnerix.bills.data.viewmodel.SaveEntryViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Extends BaseRepository, which supplies getEntryCollection. When callers go through instance, one
 * object is shared, so every LiveData field, page cursor and listener registration below is state
 * shared by every screen that uses the repository.
 */
class EntryRepository : BaseRepository(){

    companion object{
        @Volatile
        private var instanceObj: EntryRepository? = null
        /**
         * JvmName makes the Java getter instance() instead of getInstance(). Without it, the
         * getter's JVM signature would clash with the explicit getInstance function below.
         */
        @get:JvmName("instance")
        val instance: EntryRepository
            get() = instanceObj ?: synchronized(this){
                instanceObj ?: EntryRepository().also { instanceObj = it }
            }
        fun getInstance() = instance
    }
    /**
     * Registration of the single-entry listener started by entryRegAdd; at most one is kept at a
     * time.
     */
    private var entryReg: ListenerRegistration? = null
    /**
     * Holds the parsed entry from the latest snapshot, or null after an error or when the document
     * is missing. postValue delivers on the main thread, and if several posts come before
     * delivery, observers only see the last one.
     */
    val entryLive = MutableLiveData<EntryModel?>()

    ////G.E.T Entry///////////////////////////////
    fun getEntry(eid :String, mmsl:MxListenerN<EntryModel?>){
        // Reads one entry only from the local cache. A success snapshot goes to EntryFetchCallback
        // together with the caller's listener. A failure, such as a document that is not cached,
        // answers null, and so does an empty eid. saveEntry and saveEntryViewModel send their
        // results through this method.
        mmPrint("EntryRepository.getEntry", "eid:"+eid)
        // An empty eid is answered with null before Firestore is touched, because document() does
        // not accept an empty path.
        if(eid.isNotEmpty()){
            getEntryCollection().document(eid)
                .get(Source.CACHE)
                .addOnSuccessListener( EntryFetchCallback(mmsl))
                .addOnFailureListener{
                    mmError(it)
                    mmsl.onResult(null)
                }

        }else {
            mmsl.onResult(null)
        }
    }

    /**
     * Observes one entry document. The old registration is removed first, so switching entries
     * never leaves two listeners posting into entryLive.
     */
    fun entryRegAdd(eid: String) {
        mmPrint("EntryRepository.entryRegAdd", "eid:" + eid)
        entryRegRemove()
        if(eid.isNotEmpty()){
            // INCLUDE also fires when only metadata changes, for example when a local write is
            // acknowledged by the server, so observers can get the same entry posted more than
            // once.
            entryReg = getEntryCollection().document(eid)
                .addSnapshotListener(MetadataChanges.INCLUDE) { snapshot, error ->
                    if (error != null) {
                        mmError(error)
                        entryLive.postValue(null)
                        return@addSnapshotListener
                    }
                    // A missing document posts null, just like an error, so observers cannot tell
                    // the two cases apart.
                    if (snapshot != null && snapshot.exists()) {
                        val model = EntryModel()
                        val data = model.fromDoc(snapshot)
                        entryLive.postValue(data)
                    } else {
                        entryLive.postValue(null)
                    }
                }
        }
    }

    /**
     * Also runs when nothing is registered, because of the null-safe remove. Clearing the field
     * means the next entryRegAdd starts from an empty state.
     */
    fun entryRegRemove() {
        mmPrint("EntryRepository.entryRegRemove")
        entryReg?.remove()
        entryReg = null
    }

    ////G.E.T Entry List///////////////////////////////
    private var entryListReg: ListenerRegistration? = null
    /**
     * True while a server page of the customer entry list is loading. Every callback path of
     * entryListFromServer and of the cache listener sets it back to false.
     */
    var isAddLoading = MutableLiveData<Boolean>()
    /**
     * Current customer entry list. The cache listener replaces it wholesale and
     * entryListFromServer extends it. It is never changed in place; each update assigns a new
     * list.
     */
    internal var entryList: List<EntryModel> = emptyList()
    /**
     * Starts with the empty list. Each later post hands over whatever list object entryList points
     * to at that moment.
     */
    val entryListLive = MutableLiveData(entryList)
    /**
     * Page cursor: the entryDate of the oldest loaded entry, used as the startAfter value for the
     * next server page. entryListRegAdd resets it to null.
     */
    private var lastEntryDate : Date?= null
    /**
     * Registration of the one-shot server page request in flight. A new request removes it before
     * replacing it.
     */
    private var entryListServerReg: ListenerRegistration? = null

    /**
     * Resets the list, the live value and the cursor before attaching, so a newly opened list
     * never shows rows left from the previous one. The query filters on Prefs.cid, keeps only
     * non-deleted entries, and orders them newest first.
     */
    fun entryListRegAdd(cid: String) {
        mmPrint("EntryRepository.entryListRegAdd", "cid:" + cid)
        entryListRegRemove()
        entryList = emptyList()
        entryListLive.postValue(entryList)
        lastEntryDate = null
        // A cache-only source means this listener never waits on the network. It fires again
        // whenever the local cache changes, including when other reads or writes bring in server
        // data.
        val options = SnapshotListenOptions.Builder()
            .setMetadataChanges(MetadataChanges.INCLUDE) // Enable metadata changes
            .setSource(ListenSource.CACHE) // Listen to the local cache only
            .build()
        // Descending order makes the last element of each snapshot the oldest entry, which is the
        // one whose date becomes the cursor.
        entryListReg = getEntryCollection()
                    .whereEqualTo("cid", Prefs.cid)
                    .whereEqualTo("isDeleted", false)
                    .orderBy("entryDate", Query.Direction.DESCENDING)
                    .addSnapshotListener(options) { snapshot, error ->
                        val entriesCount = snapshot?.documents?.size
                        // entriesCount is null when the snapshot is null, so in that case the log
                        // line prints null.
                        Log.i("CheckDataTest",entriesCount.toString())
                        // On error, the last good list is posted again and loading is cleared, so
                        // the screen keeps its stale rows instead of going blank.
                        if (error != null) {
                            mmError(error)
                            entryListLive.postValue(entryList)
                            isAddLoading.postValue(false)
                            return@addSnapshotListener
                        }
                        if (snapshot != null) {
                            // Each snapshot holds the full cache result, so the list is rebuilt
                            // from it. Any pages that entryListFromServer appended are replaced by
                            // whatever the cache holds now.
                            entryList = snapshot.documents.map { doc ->
                                EntryModel().fromDoc(doc)
                            }
                            // An empty snapshot leaves the page cursor as it was.
                            if (entryList.isNotEmpty()) {
                                // Example: if the snapshot holds entries dated day 12, day 9 and
                                // day 3, the cursor becomes day 3 and the next server page starts
                                // strictly before it in time.
                                lastEntryDate = entryList.last().entryDate
                            }
                            entryListLive.postValue(entryList)
                            isAddLoading.postValue(false)
                        }else {
                            // A null snapshot without an error posts the current list again and
                            // clears loading.
                            entryListLive.postValue(entryList)
                            isAddLoading.postValue(false)
                        }
                    }
    }

    /**
     * Fetches the customer's entries older than the cursor, limited to Prefs.uid, and appends
     * them. A snapshot listener is used as a one-time read. No limit is set, so one page holds
     * every remaining entry older than the cursor.
     */
    fun entryListFromServer(cid: String) {
        mmPrint("EntryRepository.entryListFromServer", "cid:$cid")
        // Set before the request so the screen can show loading. Every callback path below clears
        // it.
        isAddLoading.postValue(true)
        // Drops an unanswered earlier request, so two results cannot both be appended from the
        // same cursor.
        entryListServerReg?.remove()
        entryListServerReg = getEntryCollection()
            .whereEqualTo("cid", cid)
            .whereEqualTo("isDeleted", false)
            .whereEqualTo("uid", Prefs.uid)
            .orderBy("entryDate", Query.Direction.DESCENDING)
            .startAfter(lastEntryDate.timestamp(true))
            .addSnapshotListener { snapshot, error ->
                // Each page is read once, so the listener is removed after its first result.
                entryListServerReg?.remove()
                entryListServerReg = null
                // On error, loading is cleared and the list and cursor stay as they were, so the
                // same page can be requested again.
                if (error != null) {
                    mmError(error)
                    isAddLoading.postValue(false)
                    return@addSnapshotListener
                }
                if (snapshot != null) {
                    val newList = snapshot.documents.map { doc ->
                        EntryModel().fromDoc(doc)
                    }
                    // An empty page leaves the list and cursor unchanged and posts nothing.
                    // Reaching the end only clears the loading flag.
                    if (newList.isNotEmpty()) {
                        lastEntryDate = newList.last().entryDate
                        // Appending creates a new list. The cache listener in entryListRegAdd can
                        // later replace it with the cache contents.
                        entryList = entryList + newList
                        entryListLive.postValue(entryList)
                    }
                }
                isAddLoading.postValue(false)
            }
    }

    fun entryListRegRemove() {
        mmPrint("EntryRepository.entryListRegRemove")
        entryListReg?.remove()
        entryListReg = null
    }


    ////Sync EntryList///////////////////////////////
    private var serverChangeEntriesReg : ListenerRegistration? = null

    /**
     * Watches the user's entries flagged changedByServer. It clears the flag on each one by
     * writing the model back, then recomputes running sums once per affected customer. Clearing
     * the flags removes those documents from this query, so the listener fires again with fewer
     * documents until none remain.
     */
    fun serverChangeEntriesRegAdd(){
        mmPrint("EntryRepository.serverChangeEntriesRegAdd")
        serverChangeEntriesRegRemove()
        serverChangeEntriesReg = getEntryCollection()
            .whereEqualTo("uid", Prefs.uid)
            .whereEqualTo("changedByServer", true)
            .orderBy("entryDate")
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    mmError(error)
                    return@addSnapshotListener
                }
                // The size check skips the empty snapshots that arrive once every flag has been
                // cleared.
                if(snapshot != null && snapshot.size() > 0){
                    val cids = mutableListOf<String>()
                    // addStatus becomes 1 when the first customer id is collected, and one shared
                    // value is used for all customers below. So whenever this branch runs, every
                    // calcSumEntries call receives 1.
                    var addStatus = 0
                    for(doc in snapshot.documents){
                        val model = EntryModel().fromDoc(doc)
                        // Writing the model back with the flag set to false is what takes the
                        // document out of this listener's query.
                        model.changedByServer = false
                        getEntryCollection().document(model.eid)
                            .update(model.toDoc())
                        // cids removes duplicate customers, so each customer is recomputed once
                        // per snapshot. For example, three changed entries spread over two
                        // customers lead to two calcSumEntries calls.
                        if(!cids.contains(model.cid)){
                            cids.add(model.cid)
                            addStatus = 1
                        }
                    }
                    mmPrint("cids", cids.joinToString())
                    for(cid in cids){
                        // A null entryDate sends calcSumEntries to calcSumEntriesWithOld, which
                        // recomputes every live entry of the customer in date order.
                        calcSumEntries(cid, true, addStatus, null, listener = null)
                    }
                }

            }

    }

    fun serverChangeEntriesRegRemove(){
        mmPrint("EntryRepository.serverChangeEntriesRegRemove")
        serverChangeEntriesReg?.remove()
        serverChangeEntriesReg = null
    }

    ////G.E.T Business Report///////////////////////////////
    val businessReportEntryListLive = MutableLiveData<List<EntryModel>>(emptyList())
    /**
     * Business report rows built up across pages. The aggregate method empties it and
     * getBusinessContinueReportResultFromServer appends to it.
     */
    internal var businessReportEntryList: List<EntryModel> = emptyList()

    /**
     * True while a business report page is loading; both the success and failure paths of the
     * continue method clear it.
     */
    var isBusinessReportAddLoading = MutableLiveData<Boolean>()
    /**
     * Cursor read as the startAfter value by getBusinessContinueReportResultFromServer. That
     * method moves it to the oldest entry of each non-empty page.
     */
    internal var businessReportListLastEntryDate : Date? = null

    /**
     * Builds the business report query and reads it from the cache only: entries of Prefs.bid with
     * the given customerType that are not deleted, optionally bounded by the filter dates and
     * limited to one paymentType, newest first. The whole result, with no limit or cursor, goes to
     * GetBusinessReportResultHandler.
     */
    fun getBusinessReportResult(filter : ReportFilter, type: String, customerType: Int, mmsl:MxListenerN<in ReportResultBusiness>){
        mmPrint("EntryRepository.getBusinessReportResult", "filter: $filter, customerType: $customerType")
        var query = getEntryCollection().whereEqualTo("bid", Prefs.bid)
            .whereEqualTo("customerType", customerType)
            .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            // Both bounds are inclusive, so an entry stamped exactly at from or at to is part of
            // the report.
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        // An empty type means every payment type is included.
        if(type.isNotEmpty()){
            query = query.whereEqualTo("paymentType", type)
        }
        query = query.orderBy("entryDate", Query.Direction.DESCENDING)
        // Cache-only, so this answers offline, but it only covers entries already stored on this
        // device.
        query.get(Source.CACHE)
            .addOnSuccessListener( GetBusinessReportResultHandler(mmsl))
            .addOnFailureListener{
                mmError(it)
                mmsl.onResult(null)
            }
    }

    /**
     * Empties the business list, asks the server for the count and the gave/got sums of the
     * filtered query, then reads one entry and passes everything to
     * BusinessReportAggregateSnapshotCallback through the factory at the bottom.
     */
    fun getBusinessReportResultWithAggregateFromServer(filter : ReportFilter, type: String, customerType: Int, mmsl:MxListenerN<in ReportResultBusiness> ){
        mmPrint("EntryRepository.getBusinessReportResultWithAggregateFromServer", "filter:$filter, customerType:$customerType")
        // These start as the filter bounds. When a bound is missing, its value stays null and is
        // passed on as null.
        var businessFirstEntryDate: Date? = null
        var businessLastEntryDate: Date? = null
        businessReportEntryList = emptyList()
        businessReportEntryListLive.postValue(businessReportEntryList)
        var query = getEntryCollection().whereEqualTo("bid", Prefs.bid)
            .whereEqualTo("customerType", customerType)
            .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            businessFirstEntryDate = from
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            businessLastEntryDate = to
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        // type != "" is the same test as isNotEmpty in the cache variant: an empty type keeps
        // every payment type.
        if(type != ""){
            query = query.whereEqualTo("paymentType", type)
        }

        query = query.orderBy("entryDate", Query.Direction.DESCENDING)
        // Count and both sums come from one aggregate request, so the server does the counting and
        // summing without sending the documents themselves.
        val coll = query.aggregate(
            AggregateField.count(),
            AggregateField.sum("amountGave"),
            AggregateField.sum("amountGot"),
        )
        // AggregateSource.SERVER fails when offline. That leads to the else branch, which posts
        // the empty list, clears loading and answers null.
        coll.get(AggregateSource.SERVER).addOnCompleteListener {
            if (it.isSuccessful) {
                val snapshot = it.result
                // Get the aggregated results
                val entriesCount = snapshot.get(AggregateField.count())
                val amountSumGave = snapshot.get(AggregateField.sum("amountGave"))
                val amountSumGot = snapshot.get(AggregateField.sum("amountGot"))
                // Calculate the net balance (amountSumGot - amountSumGave)
                val netBalance = if (amountSumGave != null && amountSumGot != null) {
                    amountSumGot.toDouble - amountSumGave.toDouble
                } else {
                    0.0
                }

                val balanceSum = AmountSum()
                balanceSum.amountSumGot = amountSumGot.toDouble
                balanceSum.amountSumGave = amountSumGave.toDouble
                balanceSum.netBalance = netBalance

                // Print results for debugging
                mmPrint("EntryRepository.getBusinessReportResultWithAggregateFromServer", "count: $entriesCount, amountSumGave: $amountSumGave,  amountSumGot: $amountSumGot, netBalance: $netBalance")

                // limitToLast(1) on a descending query returns the single oldest matching entry.
                // Firestore only allows limitToLast together with an orderBy, which the query
                // already has. Source.DEFAULT tries the server and falls back to the cache.
                query.limitToLast(1)
                    .get(Source.DEFAULT)
                    .addOnSuccessListener (getBusinessReportAggregateCallback(businessFirstEntryDate,query, this ,businessLastEntryDate,balanceSum,entriesCount, mmsl))

                }else {
                // The aggregate exception is only logged. The observers and mmsl get the already
                // emptied list and null.
                mmPrint("EntryRepository.getBusinessReportResultWithAggregateFromServer", "Aggregate failed: ${it.exception}")
                businessReportEntryListLive.postValue(businessReportEntryList)
                isBusinessReportAddLoading.postValue(false)
                mmsl.onResult(null)
            }
        }
    }

    /**
     * Loads the next 20 business report entries older than businessReportListLastEntryDate and
     * appends them to businessReportEntryList. The filters are the same as in the other business
     * report queries.
     */
    fun getBusinessContinueReportResultFromServer(filter : ReportFilter, type: String, customerType: Int) {
        mmPrint("EntryRepository.getBusinessContinueReportResultFromServer","filter:$filter, customerType:$customerType")
        // Loading is set before the query is built; both callbacks below clear it.
        isBusinessReportAddLoading.postValue(true)

        var query = getEntryCollection().whereEqualTo("bid", Prefs.bid)
            .whereEqualTo("customerType", customerType)
            .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        if(type != ""){
            query = query.whereEqualTo("paymentType", type)
        }
        // orderBy is chained here and not assigned, so the ordered query exists only in this
        // chain. Source.DEFAULT falls back to the cache when the server cannot be reached, so
        // pages can still load offline from cached data.
        query.orderBy("entryDate", Query.Direction.DESCENDING)
            .startAfter(businessReportListLastEntryDate.timestamp(true))
                .limit(20)
                .get(Source.DEFAULT)
                .addOnSuccessListener {
                    val newList = it.documents.map { doc ->
                        EntryModel().fromDoc(doc)
                    }
                    mmPrint("EntryRepository.getBusinessContinueReportResultFromServer","entries-Count:${newList.size}")
                    // An empty page posts nothing and leaves the cursor as it is. Only the loading
                    // flag changes.
                    if (newList.isNotEmpty()) {
                        businessReportListLastEntryDate = newList.last().entryDate
                        businessReportEntryList = businessReportEntryList + newList
                        businessReportEntryListLive.postValue(businessReportEntryList)
                    }
                    isBusinessReportAddLoading.postValue(false)
                }
                .addOnFailureListener{
                    mmError(it)
                    mmPrint("EntryRepository.getBusinessContinueReportResultFromServer","error:$it")
                    isBusinessReportAddLoading.postValue(false)
                }
    }

        private var previousAmountSumGave: Double = 0.0
        private var previousAmountSumGot: Double = 0.0

 /**
  * Emptied and posted at the start of both business PDF methods. Their pages are returned to the
  * caller, not stored here.
  */
 private var businessPdfEntryList  : List<EntryModel> = emptyList()
    val businessPdfEntryListLive = MutableLiveData<List<EntryModel>>(businessPdfEntryList)

    /**
     * Suspends until at most 200 filtered business entries, newest first, have been read, then
     * returns them converted to EntryEntity. get() uses the default source. await rethrows a
     * failed read as an exception, and nothing here catches it.
     */
    suspend fun getAsyncBusinessPdfResultFromServer(filter : ReportFilter, type: String, customerType: Int): List<EntryEntity>{
        mmPrint("EntryRepository.getAsyncBusinessPdfResultFromServer","filter:$filter")
        businessPdfEntryList = emptyList()
        businessPdfEntryListLive.postValue(businessPdfEntryList)

        var query = getEntryCollection().whereEqualTo("bid", Prefs.bid)
            .whereEqualTo("customerType", customerType)
            .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        if (type != "") {
            query = query.whereEqualTo("paymentType", type)
        }
            query = query.orderBy("entryDate", Query.Direction.DESCENDING)
                     val documents = query
                         .limit(200)
                            .get()
                         .await().documents
                val newList = documents.map { doc ->
                                EntryModel().fromDoc(doc).toEntryEntity()
                         }
                        return newList
    }

    /**
     * Same query as the first business PDF page plus startAfter. Example: if the earlier page's
     * oldest entry is dated day 5, passing day 5 returns up to 200 entries dated before day 5 and
     * none from day 5 itself.
     */
    suspend fun getAsyncBusinessPdfResultContinueFromServer(filter : ReportFilter, type: String, customerType: Int, lastEntryDate: Date?): List<EntryEntity> {
        mmPrint("EntryRepository.getAsyncBusinessPdfResultContinueFromServer","lastEntryDate:$lastEntryDate")
        businessPdfEntryList = emptyList()
        businessPdfEntryListLive.postValue(businessPdfEntryList)

        var query = getEntryCollection().whereEqualTo("bid", Prefs.bid)
            .whereEqualTo("customerType", customerType)
            .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        if (type != "") {
            query = query.whereEqualTo("paymentType", type)
        }
            query = query.orderBy("entryDate", Query.Direction.DESCENDING)
        val documents = query
            .startAfter(lastEntryDate.timestamp(true))
                .limit(200)
                .get()
                .await()
                .documents
        val newList = documents.map { doc ->
        EntryModel().fromDoc(doc).toEntryEntity() }
        return newList
    }



    ////FIND/////////////////////////////////////
    fun findBefore(cid: String, entryDate: Timestamp?, mmcl: MxListenerN<EntryModel?>){
        // Finds, from the cache only, the latest non-deleted entry of the customer dated strictly
        // before entryDate. A null date answers null without a query. The result goes to
        // FindBeforeHandler.
        mmPrint("EntryRepository.findBefore", "cid:$cid, entryDate:$entryDate")
        if(entryDate == null){
            mmcl.onResult(null)
        } else{
            // Descending order with limit(1) picks the closest earlier entry, not the oldest one.
            getEntryCollection()
                .whereEqualTo("cid", cid)
                .whereEqualTo("isDeleted", false)
                .whereLessThan("entryDate", entryDate)
                .orderBy("entryDate", Query.Direction.DESCENDING)
                .limit(1)
                .get(Source.CACHE)
                .addOnSuccessListener( FindBeforeHandler(mmcl))
                .addOnFailureListener{
                    mmError(it)
                    mmcl.onResult(null)
                }
        }
    }

    fun findEqOrBefore(cid :String, entryDate: Timestamp?, mmcl: MxListenerN<EntryModel?>){
        // Inclusive version of findBefore. With a null date, no date filter is added and the
        // customer's newest live entry is looked up, instead of answering null.
        mmPrint("EntryRepository.findEqOrBefore", "cid:$cid, entryDate:$entryDate")
        var query = getEntryCollection()
            .whereEqualTo("cid", cid)
            .whereEqualTo("isDeleted", false)
        if(entryDate != null){
            query = query.whereLessThanOrEqualTo("entryDate", entryDate)
        }
        query.orderBy("entryDate", Query.Direction.DESCENDING)
            .limit(1)
            .get(Source.CACHE)
            .addOnSuccessListener(FindEqOrBeforeHandler(mmcl))
            .addOnFailureListener{
                mmError(it)
                mmcl.onResult(null)
            }
    }

    ////Customer Report///////////////////////////////
    var isReportAddLoading = MutableLiveData<Boolean>()

    /**
     * Customer report rows built up page by page. Both the cache and the server report methods
     * append to the same list.
     */
    val reportEntryListLive = MutableLiveData<List<EntryModel>>(emptyList())
    private var reportEntryList  : List<EntryModel> = emptyList()

    /**
     * Both customer report methods read and advance this one cursor, so switching between cache
     * and server pages continues from the same position.
     */
    private var reportListLastEntryDate : Date?=null
    private var previousReportAmountSumGave: Double = 0.0
    private var previousReportAmountSumGot: Double = 0.0


    /**
     * Loads the next 20 report entries of Prefs.cid older than the shared cursor, straight from
     * the server, and appends them to reportEntryList.
     */
    fun getCustomerReportResulFromServer(filter : ReportFilter) {
        mmPrint("EntryRepository.getCustomerReportResulFromServer","filter:$filter")
        mmPrint("EntryRepository.getCustomerReportResulFromServer","reportListLastEntryDate:$reportListLastEntryDate")

        // Set before the query is built. The success and failure callbacks both clear it.
        isReportAddLoading.postValue(true)

        var query = getEntryCollection()
                    .whereEqualTo("cid", Prefs.cid)
                    .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            mmPrint("EntryRepository.getCustomerReportResulFromServer","filter-from:$from")
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            mmPrint("EntryRepository.getCustomerReportResulFromServer","filter-to:$to")
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        query
            .orderBy("entryDate", Query.Direction.DESCENDING)
            .startAfter(reportListLastEntryDate.timestamp(true))
            .limit(20)
            .get(Source.SERVER)
            .addOnSuccessListener {
                val newList = it.documents.map { doc ->
                    EntryModel().fromDoc(doc)
                }
                mmPrint("EntryRepository.getCustomerReportResulFromServer","entries-Count:${newList.size}")
                if (newList.isNotEmpty()) {
                    reportListLastEntryDate = newList.last().entryDate
                    reportEntryList = reportEntryList + newList
                    reportEntryListLive.postValue(reportEntryList)
                }
                isReportAddLoading.postValue(false)
            }
            .addOnFailureListener{
                mmError(it)
                mmPrint("EntryRepository.getCustomerReportResulFromServer","error:$it")
                isReportAddLoading.postValue(false)
            }
    }
    /**
     * Same paging as the server variant, but from the cache only. An empty page posts no list, so
     * observers only see loading turn false.
     */
    fun getCustomerReportResulFromCache(filter : ReportFilter) {
        mmPrint("EntryRepository.getCustomerReportResulFromCache","filter:$filter")
        mmPrint("EntryRepository.getCustomerReportResulFromCache","reportListLastEntryDate:$reportListLastEntryDate")

        isReportAddLoading.postValue(true)
        var query = getEntryCollection()
                    .whereEqualTo("cid", Prefs.cid)
                    .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            mmPrint("EntryRepository.getCustomerReportResulFromCache","filter-from:$from")
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            mmPrint("EntryRepository.getCustomerReportResulFromCache","filter-to:$to")
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        query
            .orderBy("entryDate", Query.Direction.DESCENDING)
            .startAfter(reportListLastEntryDate.timestamp(true))
            .limit(20)
            .get(Source.CACHE)
            .addOnSuccessListener {
                val newList = it.documents.map { doc ->
                    EntryModel().fromDoc(doc)
                }
                mmPrint("EntryRepository.getCustomerReportResulFromCache","entries-Count:${newList.size}")
                if (newList.isNotEmpty()) {
                    reportListLastEntryDate = newList.last().entryDate
                    reportEntryList = reportEntryList + newList
                    reportEntryListLive.postValue(reportEntryList)
                    isReportAddLoading.postValue(false)
                }else {
                    mmPrint("EntryRepository.getCustomerReportResulFromCache","No entries found in cache")
                    isReportAddLoading.postValue(false)
                }

            }
            .addOnFailureListener{
                mmError(it)
                mmPrint("EntryRepository.getCustomerReportResulFromCache","error:$it")
                isReportAddLoading.postValue(false)
            }
    }


    ////G.E.T Pdf Report///////////////////////////////
 private var pdfEntryList  : List<EntryModel> = emptyList()
    /**
     * Posted empty at the start of every customer PDF method. Only the two callback-based methods
     * post rows into it.
     */
    val pdfEntryListLive = MutableLiveData<List<EntryModel>>(pdfEntryList)

    private var previousPdfAmountSumGave: Double = 0.0
    private var previousPdfAmountSumGot: Double = 0.0

    /**
     * Loads up to 100 of the newest entries of Prefs.cid from the cache into pdfEntryList. The
     * list is emptied and posted first, so an empty result leaves observers with that empty list.
     */
    fun getCustomerPdfResultFromCache(filter: ReportFilter) {
        mmPrint("EntryRepository.getCustomerPdfResultFromCache", "filter:$filter")
        pdfEntryList = emptyList()
        pdfEntryListLive.postValue(pdfEntryList)
        var query = getEntryCollection()
                    .whereEqualTo("cid", Prefs.cid)
                    .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            mmPrint("EntryRepository.getCustomerPdfResultFromCache","filter-from:$from")
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            mmPrint("EntryRepository.getCustomerPdfResultFromCache","filter-to:$to")
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        query
            .orderBy("entryDate", Query.Direction.DESCENDING)
            .limit(100)
            .get(Source.CACHE)
            .addOnSuccessListener {
                val newList = it.documents.map { doc ->
                    EntryModel().fromDoc(doc)
                }
                mmPrint("EntryRepository.getCustomerPdfResultFromCache","entries-Count:${newList.size}")
                if(newList.isNotEmpty()){
                    pdfEntryList = newList
                    pdfEntryListLive.postValue(pdfEntryList)
                }
            }
            .addOnFailureListener{
                // pdfEntryList was emptied at the start, so on failure observers receive the empty
                // list once more.
                mmError(it)
                mmPrint("EntryRepository.getCustomerPdfResultFromCache","error:$it")
                pdfEntryListLive.postValue(pdfEntryList)
            }
    }

    /**
     * Same as the cache variant, except it reads with Source.DEFAULT: the server when reachable,
     * the cache otherwise.
     */
    fun getCustomerPdfResultFromServer(filter: ReportFilter) {
        mmPrint("EntryRepository.getCustomerPdfResulFromServer", "filter:$filter")
        pdfEntryList = emptyList()
        pdfEntryListLive.postValue(pdfEntryList)
        var query = getEntryCollection()
                    .whereEqualTo("cid", Prefs.cid)
                    .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            mmPrint("EntryRepository.getCustomerPdfResulFromServer","filter-from:$from")
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            mmPrint("EntryRepository.getCustomerPdfResulFromServer","filter-to:$to")
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        query
            .orderBy("entryDate", Query.Direction.DESCENDING)
            .limit(100)
            .get(Source.DEFAULT)
            .addOnSuccessListener {
                val newList = it.documents.map { doc ->
                    EntryModel().fromDoc(doc)
                }
                mmPrint("EntryRepository.getCustomerPdfResulFromServer","entries-Count:${newList.size}")
                    if(newList.isNotEmpty()){
                        pdfEntryList = newList
                        pdfEntryListLive.postValue(pdfEntryList)
                    }
            }
            .addOnFailureListener{
                mmError(it)
                mmPrint("EntryRepository.getCustomerPdfResulFromServer","error:$it")
                pdfEntryListLive.postValue(pdfEntryList)
            }
    }

    /**
     * Returns up to 200 of the newest entries of Prefs.cid from the server. Offline, the
     * Source.SERVER read fails and await throws to the caller. The pdfEntryList reset is only
     * posted; the rows are returned, not stored.
     */
    suspend fun getAsyncPdfResultFromServer(filter: ReportFilter): List<EntryModel> {
        mmPrint("EntryRepository.getAsyncPdfResultFromServer", "filter:$filter")
        pdfEntryList = emptyList()
        pdfEntryListLive.postValue(pdfEntryList)
        var query = getEntryCollection()
                    .whereEqualTo("cid", Prefs.cid)
                    .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            mmPrint("EntryRepository.getAsyncPdfResultFromServer","filter-from:$from")
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            mmPrint("EntryRepository.getAsyncPdfResultFromServer","filter-to:$to")
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        query = query .orderBy("entryDate", Query.Direction.DESCENDING)
        val documents = query
            .limit(200)
            .get(Source.SERVER)
            .await().documents
                    return documents.map { doc -> EntryModel().fromDoc(doc) }

    }

    /**
     * Picks SERVER only when isOnlineLive holds true; false or no value yet selects CACHE. Any
     * failure is caught and returned as an empty list, so callers cannot tell an error from a
     * customer with no entries.
     */
    suspend fun getAsyncPdfResultFromCache(filter: ReportFilter): List<EntryModel> {
        mmPrint("EntryRepository.getAsyncPdfResultFromCache", "filter:$filter")
        pdfEntryList = emptyList()
        pdfEntryListLive.postValue(pdfEntryList)
        var query = getEntryCollection()
                    .whereEqualTo("cid", Prefs.cid)
                    .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            mmPrint("EntryRepository.getAsyncPdfResultFromCache","filter-from:$from")
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            mmPrint("EntryRepository.getAsyncPdfResultFromCache","filter-to:$to")
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        query = query
            .orderBy("entryDate", Query.Direction.DESCENDING)
        var source = Source.SERVER
        // Comparing with != true also treats a LiveData that has no value yet as offline, so no
        // null check is needed.
        if (CommonRepository.getInstance().isOnlineLive.value != true) {
            source = Source.CACHE
        }
        try {
            val documents = query
                .limit(200)
                .get(source)
                .await().documents
            return documents.map { doc ->
                EntryModel().fromDoc(doc)
            }
        }  catch (e: Exception) {
            return emptyList()
        }

    }

    /**
     * Continuation of getAsyncPdfResultFromCache: same source choice and error handling, plus
     * startAfter on the given date, so each call returns up to 200 entries older than
     * lastEntryDate.
     */
    suspend fun getAsyncPdfResultContinueFromCache(filter: ReportFilter, lastEntryDate: Date?): List<EntryModel> {
        mmPrint("EntryRepository.getAsyncPdfResultContinueFromCache", "lastEntryDate:$lastEntryDate")
        pdfEntryList = emptyList()
        pdfEntryListLive.postValue(pdfEntryList)
        var query = getEntryCollection()
                    .whereEqualTo("cid", Prefs.cid)
                    .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            mmPrint("EntryRepository.getAsyncPdfResultContinueFromCache","filter-from:$from")
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            mmPrint("EntryRepository.getAsyncPdfResultContinueFromCache","filter-to:$to")
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        query = query
            .orderBy("entryDate", Query.Direction.DESCENDING)
        var source = Source.SERVER
        if (CommonRepository.getInstance().isOnlineLive.value != true) {
            source = Source.CACHE
        }
        try {
            val documents = query
                .startAfter(lastEntryDate.timestamp(true))
                .limit(200)
                .get(source)
                .await().documents
            return documents.map { doc ->
                EntryModel().fromDoc(doc)
            }
        }  catch (e: Exception) {
            return emptyList()
        }

    }

    /**
     * Server-only continuation. Unlike the cache variant, a failed read is not caught and await
     * throws to the caller.
     */
    suspend fun getAsyncPdfResultContinueFromServer(filter: ReportFilter, lastEntryDate: Date?):List<EntryModel> {
        mmPrint("EntryRepository.getAsyncPdfResultContinueFromServer","lastEntryDate:$lastEntryDate")
        pdfEntryList = emptyList()
        pdfEntryListLive.postValue(pdfEntryList)
        var query = getEntryCollection()
                    .whereEqualTo("cid", Prefs.cid)
                    .whereEqualTo("isDeleted", false)
        val from = filter.from
        if (from != null) {
            mmPrint("EntryRepository.getAsyncPdfResultContinueFromServer","filter-from:$from")
            query = query.whereGreaterThanOrEqualTo("entryDate", Timestamp(from))
        }
        val to = filter.to
        if (to != null) {
            mmPrint("EntryRepository.getAsyncPdfResultContinueFromServer","filter-to:$to")
            query = query.whereLessThanOrEqualTo("entryDate", Timestamp(to))
        }
        query = query
            .orderBy("entryDate", Query.Direction.DESCENDING)
        val documents = query
            .startAfter(lastEntryDate.timestamp(true))
                .limit(200)
                .get(Source.SERVER)
                .await()
                .documents
        return documents.map { doc -> EntryModel().fromDoc(doc) }
    }


    /**
     * Reads every cached entry of the customer, deleted ones included, and passes them with the
     * customer to UpdateEntryCustomerInfoHandler. A failure is only logged.
     */
    fun updateEntryCustomerInfo(customer: CustomerModel){
        mmPrint("EntryRepository.updateEntryCustomerInfo", "customer:"+customer.cid)
        getEntryCollection()
            .whereEqualTo("cid", customer.cid)
            .get(Source.CACHE)
            .addOnSuccessListener( UpdateEntryCustomerInfoHandler(customer))
            .addOnFailureListener{
                mmError(it)
            }
    }


    ////SAVE DATA///////////////////////////////
    fun saveEntryTest(entry : EntryModel, listener: MxListenerCompleteN<EntryModel>? = null) {
        // Saves an entry with one WriteBatch. Attachment deletions, new attachment documents and
        // the entry itself are committed together after the entry document has been read, so
        // either all of them are stored or none. Local file copies happen before the batch and are
        // not part of it.
        mmPrint("EntryRepository.saveEntry", "START - entry: $entry")

        val db = FirebaseFirestore.getInstance()
        val batch = db.batch()

        // New entry: assign id and creation date
        if (entry.eid.isEmpty()) {
            entry.createdAt = Date()
            entry.eid = Utils.uk
            // Logs an analytics event for every new entry, before anything is written.
            AppValues.facebookLogger.logEvent("Transaction created")
        }
        // Refers to the entries collection by name on the database instance, not through
        // getEntryCollection.
        val entryRef = db.collection("entries").document(entry.eid)
        // Delete removed attachments

        for (aid in entry.deletedAIDs) {
            val attachmentRef = db.collection("attachments").document(aid)
            batch.delete(attachmentRef)
        }
        // Save new photos locally and add their attachments
        entry.photos.forEachIndexed { index, photo ->
           // Local File Save
            if (photo.tempPath.isNotEmpty()) {
                val localPath = AppValues.appDirImages(entry.uid)
                // The file name is Utils.uk followed by the photo index and the temp file's
                // extension, with png used when no extension is found.
                val fileName = "${Utils.uk}$index.${Utils.getFileExtension(photo.tempPath,"png")}"
                val toFile = File(localPath, fileName)
                val isSave = CommonRepository.getInstance().saveLocalFile(photo.tempPath, toFile)
                // If the copy fails, the photo keeps its tempPath and gets no attachment, so a
                // later save tries it again.
                if (isSave) {
                    val attach = AttachModel()
                    attach.uid = entry.uid
                    attach.bid = entry.bid
                    attach.cid = entry.cid
                    attach.eid = entry.eid
                    attach.aid = Utils.uk + index
                    attach.localPath = toFile.path
                    attach.fileName = fileName
                    val attachDocRef = db.collection("attachments").document(attach.aid)
                    batch.set(attachDocRef, attach)
                    // Update photo model
                    photo.aid = attach.aid
                    photo.localPath = toFile.path
                    photo.storeURL = ""
                    photo.tempPath = ""
                }
            }
        }
        // Update Entry
        entryRef.get().addOnSuccessListener { documentSnapshot ->
            if (documentSnapshot.exists()) {
                entry.updatedAt = Date()
             } else {
                entry.createdAt = Date()
                entry.updatedAt = Date()
            }
            batch.set(entryRef, entry)
            batch.commit()
                .addOnSuccessListener {
                    // The listener hears success only after the commit succeeds and the sync
                    // notification has been sent for the entry's business.
                    CommonRepository.getInstance().notifyDataSyncedWithServer(entry.bid)
                    listener?.onResult(entry)
                }
                .addOnFailureListener { exception ->
                    listener?.onFailure(exception)
                }
        }.addOnFailureListener { exception ->
            mmPrint("EntryRepository.saveEntry", "Error fetching existing entry: ${exception.message}")
            listener?.onFailure(exception)
        }

    }

    /**
     * Prepares the entry the same way as saveEntryTest, but through AttachRepository instead of a
     * batch. It then reads the entry from the cache through getEntry, and SaveEntryUpdateListener
     * gets that result together with addStatus, the entry, this repository, the amount summary and
     * the listener.
     */
    fun saveEntry(entry: EntryModel, listener: MxListenerCompleteN<EntryModel>? = null, amountSummary: AmountSummary) {

        mmPrint("EntryRepository.saveEntry", "START - entry: $entry")
        try {
            // New entry: assign id and creation date
            var addStatus = 0
            if (entry.eid.isEmpty()) {
                addStatus = 1
                entry.createdAt = Date()
                entry.eid = Utils.uk
                mmPrint("EntryRepository.saveEntry", "New entry created - eid: ${entry.eid}, createdAt: ${entry.createdAt}")
                AppValues.facebookLogger.logEvent("Transaction created")
            }
            // Delete removed attachments
            for (aid in entry.deletedAIDs) {
                mmPrint("EntryRepository.saveEntry", "Deleting attachment - aid: $aid")
                // Each removed attachment id is passed to AttachRepository.trashAttach; nothing
                // else happens to it here.
                AttachRepository.getInstance().trashAttach(aid)
            }
            // Save new photos locally and create their attachments
            entry.photos.forEachIndexed { index, photo ->
                mmPrint("EntryRepository.saveEntry", "Processing photo - index: $index, tempPath: ${photo.tempPath}")
                // Local File Save
                if (photo.tempPath.isNotEmpty()) {
                    val localPath = AppValues.appDirImages(entry.uid)
                    // Example: for a temp file ending in .jpg at index 2, aid is Utils.uk followed
                    // by 2 and the new name is that aid plus .jpg. A temp file without an
                    // extension gets .png.
                    val fileName = Utils.getFileNameFromPath(photo.tempPath)
                    val extension = Utils.getFileExtension(fileName, "png")
                    val aid = Utils.uk + index
                    val newFileName = "$aid.$extension"
                    val toFile = File(localPath, newFileName)
                    mmPrint("EntryRepository.saveEntry", "Saving photo - aid: $aid, fileName: $newFileName, toFile: ${toFile.path}")
                    val isSave = CommonRepository.getInstance().saveLocalFile(photo.tempPath, toFile)
                    if (isSave) {
                        val attach = AttachModel()
                        attach.uid = entry.uid
                        attach.bid = entry.bid
                        attach.cid = entry.cid
                        attach.eid = entry.eid
                        attach.aid = aid
                        attach.localPath = toFile.path
                        attach.fileName = newFileName
                        // The attachment record is created only after the file copy succeeds, so
                        // its localPath always points to a copied file.
                        AttachRepository.getInstance().createAttach(attach)
                        // Update photo model
                        photo.aid = aid
                        photo.localPath = toFile.path
                        photo.storeURL = ""
                        photo.tempPath = ""
                        mmPrint("EntryRepository.saveEntry", "Photo saved successfully - aid: $aid, localPath: ${photo.localPath}")
                    }
                }
            }
            // This method never writes the entry document itself. The result of the cache read,
            // including null for a new entry that is not cached, goes to the callback.
            getEntry(entry.eid, saveEntryCallback(addStatus, entry, this, amountSummary, listener))
        } catch (e: Exception) {
            mmPrint("EntryRepository.saveEntry", "Error: ${e.message}")
            listener?.onFailure(e)
        }
        mmPrint("EntryRepository.saveEntry", "END")
    }

        fun saveEntryViewModel(saveEntryViewModel: SaveEntryViewModel,entry: EntryModel , listener: MxListenerCompleteN<EntryModel>? = null) {

            // Same preparation as saveEntry. The callback gets the saveEntryViewModel and a photo
            // flag instead of an amount summary.
            mmPrint("EntryRepository.saveEntry", "START - entry: $entry")
            try {
                // New entry: assign id and creation date
                var addStatus = 0
                if (entry.eid.isEmpty()) {
                    addStatus = 1
                    entry.createdAt = Date()
                    entry.eid = Utils.uk
                    mmPrint("EntryRepository.saveEntry", "New entry created - eid: ${entry.eid}, createdAt: ${entry.createdAt}")
                    AppValues.facebookLogger.logEvent("Transaction created")

                }
                // Delete removed attachments
                for (aid in entry.deletedAIDs) {
                    mmPrint("EntryRepository.saveEntry", "Deleting attachment - aid: $aid")
                    AttachRepository.getInstance().trashAttach(aid)
                }
                // Save new photos locally and create their attachments
                var change = false
                entry.photos.forEachIndexed { index, photo ->
                    change = true
                    mmPrint("EntryRepository.saveEntry", "Processing photo - index: $index, tempPath: ${photo.tempPath}")
                    // Local File Save
                    if (photo.tempPath.isNotEmpty()) {
                        val localPath = AppValues.appDirImages(entry.uid)
                        val fileName = Utils.getFileNameFromPath(photo.tempPath)
                        val extension = Utils.getFileExtension(fileName,"png")
                        val aid = Utils.uk + index
                        val newFileName = "$aid.${extension}"
                        val toFile = File(localPath, newFileName)
                        mmPrint("EntryRepository.saveEntry", "Saving photo - aid: $aid, fileName: $newFileName, toFile: ${toFile.path}")
                        val isSave = CommonRepository.getInstance().saveLocalFile(photo.tempPath, toFile)
                        if (isSave) {
                                val attach = AttachModel()
                                attach.uid = entry.uid
                                attach.bid = entry.bid
                                attach.cid = entry.cid
                                attach.eid = entry.eid
                                attach.aid = aid
                                attach.localPath = toFile.path
                                attach.fileName = newFileName
                                AttachRepository.getInstance().createAttach(attach)
                                // Update photo model
                                photo.aid = aid
                                photo.localPath = toFile.path
                                photo.storeURL = ""
                                photo.tempPath = ""
                                mmPrint("EntryRepository.saveEntry", "Photo saved successfully - aid: $aid, localPath: ${photo.localPath}")
                            }
                        }
                }
            // SaveEntryViewModelResultListener receives addStatus in an IntRef and change in a
            // BooleanRef through the factory at the bottom.
            getEntry(entry.eid, saveEntryViewModelCallback(addStatus, entry, this, change,saveEntryViewModel, listener)
            )
            } catch (e: Exception) {
                mmPrint("EntryRepository.saveEntry", "Error: ${e.message}")
                listener?.onFailure(e)
            }
            mmPrint("EntryRepository.saveEntry", "END")
        }

    /**
     * A cold flow: the query runs only when the flow is collected. It then emits one list with
     * every entry of the customer, deleted ones included, converted to EntryEntity, and completes.
     */
    private fun observeFirestoreChangesFlow(cid: String): Flow<List<EntryEntity>> = flow {
        val documents = FirebaseFirestore.getInstance().collection("entries")
            .whereEqualTo("cid", cid)
            .get()
            .await()
            .documents
        emit(documents.map { doc -> EntryModel().fromDoc(doc).toEntryEntity() })
    }

    //Enrty Trash
    fun trashEntry(entry: EntryEntity, amountSummary: AmountSummary , listener: MMListenerVoid) {
        // Marks the entry as deleted by its own action and merges it into its document. It then
        // finds the closest earlier live entry in the cache to seed the running sums, and passes
        // every later live entry, oldest first, to TrashEntryDocsHandler.
        mmPrint("EntryRepository.trashEntry", "entry:" + entry.eid)
        val cid = entry.cid
      try {
          entry.isDeleted = true
          // The trash list shows only entries with isDeletedOwn true, while the
          // restore-by-business and restore-by-customer queries pick only entries with it false.
          entry.isDeletedOwn = true
          entry.deletedAt = Date()
          entry.updatedAt = Date()
          // The write is not awaited. The cache queries that follow already see the entry as
          // deleted, because Firestore applies local writes to its cache at once.
          getEntryCollection().document(entry.eid)
              .set(entry.toDoc(),SetOptions.merge())

          /// Entry right before the trashed one
          getEntryCollection().whereEqualTo("cid", cid)
              .whereEqualTo("isDeleted", false)
              .whereLessThan("entryDate", entry.entryDate)
              .orderBy("entryDate", Query.Direction.DESCENDING)
              .limit(1)
              .get(Source.CACHE)
              .addOnSuccessListener { query ->
                  val amountSumGave = 0.0
                  val amountSumGot = 0.0
                  var previousBeforeAmountGave = 0.0
                  var previousBeforeAmountGot = 0.0
                  val entries = query.documents.map { doc -> EntryModel().fromDoc(doc) }
                  // With no earlier live entry, the starting sums stay 0.0. For example, trashing
                  // a customer's oldest entry restarts the running totals from zero.
                  if (entries.isNotEmpty()) {
                      previousBeforeAmountGave = entries[0].amountSumGave
                      previousBeforeAmountGot = entries[0].amountSumGot
                  }

                  // Entries with exactly the trashed entry's entryDate are in neither query, since
                  // one uses less-than and the other greater-than.
                  getEntryCollection().whereEqualTo("cid", cid)
                      .whereEqualTo("isDeleted", false)
                      .whereGreaterThan("entryDate", entry.entryDate)
                      .orderBy("entryDate")
                      .get(Source.CACHE)
                      .addOnSuccessListener(trashEntryCallback(amountSumGave,
                          previousBeforeAmountGave,
                          amountSumGot,
                          previousBeforeAmountGot,
                          amountSummary, this ,
                          entry,
                          entries,
                          listener))

              }
      }  catch (e: Exception) {
              // Only exceptions thrown synchronously land here. The listener is still answered, so
              // the caller gets a result on this path too.
              mmError(e)
              listener.onResult()
          }
    }


    fun restoreEntry(entry: EntryModel, listener: MMListenerVoid?) {
        // Clears both deleted flags and writes the entry through updateEntry. It then reads the
        // closest earlier live entry from the cache and passes it to RestoreEntryResultHandler
        // together with this entry's own gave and got amounts.
        mmPrint("EntryRepository.restoreEntry", "Start")
        entry.isDeleted = false
        entry.isDeletedOwn = false
        // By position, these amounts become the factory's amountSumGave and amountSumGot, each
        // wrapped in a DoubleRef.
        val amountGave: Double = entry.amountGave
        val amountGot: Double = entry.amountGot
        updateEntry(entry)

        // The cache query runs after updateEntry's local write, but the less-than filter keeps the
        // restored entry itself out of the result.
        getEntryCollection()
                .whereEqualTo("cid", entry.cid)
                .whereEqualTo("isDeleted", false)
                .whereLessThan("entryDate", entry.entryDate)
                .orderBy("entryDate", Query.Direction.DESCENDING)
                .limit(1)
                .get(Source.CACHE)
                .addOnSuccessListener (restoreEntryCallback(amountGave,entry,amountGot,this, listener))
                .addOnFailureListener { listener?.onResult() }

    }

    fun updateEntry(entry: EntryModel) {
        mmPrint("EntryRepository.updateEntry", "entry:" + entry.eid)
        entry.updatedAt = Date()
        getEntryCollection().document(entry.eid)
            .set(entry.toDoc(),SetOptions.merge())
    }

    suspend fun updateEntryModel(entry: EntryModel) {
        // A new entry gets an id and createdAt; every entry gets updatedAt. The method returns
        // only when the merge write's task completes, and await rethrows a failed write.
        var isNew = false
        if (entry.eid.isEmpty()) {
            isNew = true
            entry.createdAt = Date()
            entry.eid = Utils.uk
            mmPrint("EntryRepository.saveEntry", "New entry created - eid: ${entry.eid}, createdAt: ${entry.createdAt}")
            AppValues.facebookLogger.logEvent("Transaction created")
        }
        val date = Date()
        if (isNew) {
            entry.createdAt = date
        }
        entry.updatedAt = date
        mmPrint("EntryRepository.updateEntry", "entry:" + entry.eid)
        entry.updatedAt = Date()
        // Offline, the write task completes only when the server acknowledges it, so this call can
        // stay suspended until the device reconnects.
        getEntryCollection()
            .document(entry.eid)
            .set(entry.toDoc(), SetOptions.merge())
            .await()

    }

    fun updateEntryWhatsappSent(entry : EntryModel) {
        // Marks the entry as sent, records the send time, and saves through updateEntry, which
        // also refreshes updatedAt.
        mmPrint("EntryRepository.updateEntryWhatsappSent", "entry:" + entry.eid)
        entry.isSMSSent = true
        entry.smsSentAt = Date()
        updateEntry(entry)
    }

    ////Data SUM Entries ///////////////////////////////
    private fun calcSumEntriesWithOld(cid: String, isEditOrSync: Boolean, listener: MMListenerVoid?) {
        // Uses SERVER when online and CACHE otherwise. The !! requires isOnlineLive to already
        // hold a value when this runs.
        var source = Source.SERVER
        if(!CommonRepository.getInstance().isOnlineLive.value!!){
            source = Source.CACHE
        }
        mmPrint("EntryRepository.calcSumEntriesWithOld", "start")
        // Reads every live entry of the customer, oldest first, and rewrites the running balance
        // fields wherever they differ. It then passes the count, date range and final totals to
        // CustomerRepository.calcSumCustomer.
        getEntryCollection()
            .whereEqualTo("cid", cid)
            .whereEqualTo("isDeleted", false)
            .orderBy("entryDate")
            .get(source)
            .addOnSuccessListener {
                val entries = it.documents.map { doc -> EntryModel().fromDoc(doc) }
                val entryCollectionSize = it.size()
                mmPrint("EntryRepository.calcSumEntriesWithOld", "entryCount: $entryCollectionSize")
                // The query is ascending, so firstDate is the oldest entry's date and lastDate the
                // newest. Both are null for a customer with no live entries.
                val firstDate :Date?= if (entries.isEmpty()) null else entries.first().entryDate
                val lastDate :Date?=  if (entries.isEmpty()) null else entries.last().entryDate
                var amountSumGave = 0.0
                var amountSumGot = 0.0
                // count only numbers the entries in the log lines.
                var count = 1
                for (entry in entries) {
                    mmPrint("EntryRepository.calcSumEntriesWithOld", "entry-id: ${entry.eid}, amountBalGave: ${entry.amountBalGave}, amountBalGot: ${entry.amountBalGot} amountSumGave: ${entry.amountSumGave}, amountSumGot: ${entry.amountSumGot}, count: $count")
                    // Balance is the running sum before this entry, sum includes it
                    val newSumGave = amountSumGave + entry.amountGave
                    val newSumGot = amountSumGot + entry.amountGot
                    // Example: amounts gave 100 then got 40 give the first entry bal 0/0 and sum
                    // 100/0, and the second bal 100/0 and sum 100/40. Only entries whose stored
                    // values differ are written, so a customer that is already consistent causes
                    // no writes.
                    if(entry.amountBalGave != amountSumGave || entry.amountBalGot != amountSumGot || entry.amountSumGave != newSumGave || entry.amountSumGot != newSumGot){
                        entry.amountBalGave = amountSumGave
                        entry.amountBalGot = amountSumGot
                        entry.amountSumGave = newSumGave
                        entry.amountSumGot = newSumGot
                        getEntryCollection().document(entry.eid)
                            .set(entry.toDoc() ,SetOptions.merge())
                    }
                    mmPrint("EntryRepository.calcSumEntriesWithOld", "entry-id: ${entry.eid}, amountBalGave: ${entry.amountBalGave}, amountBalGot: ${entry.amountBalGot} amountSumGave: ${entry.amountSumGave}, amountSumGot: ${entry.amountSumGot}, count: $count")
                    count++
                    amountSumGave = newSumGave
                    amountSumGot = newSumGot
                }
                // entryCollectionSize counts only live entries, because the query leaves out
                // deleted ones.
                CustomerRepository.getInstance().calcSumCustomer(cid, entryCollectionSize, firstDate, lastDate, amountSumGave, amountSumGot, isEditOrSync, listener)
                mmPrint("EntryRepository.calcSumEntriesWithOld", "End")
            }
            .addOnFailureListener{
                // On a read failure no sums change and the listener is answered, so callers are
                // not left waiting.
                mmError(it)
                listener?.onResult()
            }
    }

    fun calcSumEntries(cid: String, isEditOrSync: Boolean, addStatus: Int, entryDate: Date?, amountSummary: AmountSummary = AmountSummary(0.0,0.0),  listener: MMListenerVoid?) {
        // The measured time only covers starting the asynchronous customer lookup, not the
        // recalculation that finishes later in the callbacks.
        val startTime = System.currentTimeMillis()
        val calculatedTime = Date()
        mmPrint("EntryRepository.calcSumEntries","START - cid: $cid, isEditOrSync: $isEditOrSync, addStatus: $addStatus, entryDate: $entryDate, time: $calculatedTime")

        // Without a date (server changes, restore) every entry is summed again from its documents.
        if (entryDate == null) return calcSumEntriesWithOld(cid, isEditOrSync, listener)
        // Like the other online checks, this requires isOnlineLive to hold a value, because of the
        // !!.
        var source = Source.SERVER
        if(!CommonRepository.getInstance().isOnlineLive.value!!){
            source = Source.CACHE
        }
        val count = 0
            // With a date, the work goes to CalcSumEntriesCustomerListener. It receives the
            // customer lookup plus addStatus, the date, the amount summary (AmountSummary(0.0,
            // 0.0) by default) and a counter that starts at 0 in an IntRef.
            CustomerRepository.getInstance().getCustomer(cid, calcSumEntriesCallback(cid,count,this,listener, addStatus, entryDate, amountSummary, isEditOrSync))
        val endTime = System.currentTimeMillis()
        val executionTimeMs = endTime - startTime
        mmPrint("EntryRepository.calcSumEntries", "END - Total Execution Time: ${executionTimeMs}ms")
    }
    ////G.E.T Entry List Deleted///////////////////////////////
    private var entryTrashListReg: ListenerRegistration? = null
    /**
     * Entries shown in the trash, replaced wholesale on each snapshot.
     */
    val trashedEntriesLive = MutableLiveData(emptyList<EntryModel>())
    /**
     * Lists the user's entries with both isDeleted and isDeletedOwn true. Entries flagged deleted
     * only without isDeletedOwn never appear. On error, an empty list is posted.
     */
    fun trashedEntriesRegAdd(uid : String) {
        mmPrint("EntryRepository.entryTrashListRegAdd", "uid:$uid")
           trashedEntriesRegRemove()
           entryTrashListReg = getEntryCollection()
               .whereEqualTo("uid", uid)
               .whereEqualTo("isDeleted", true)
               .whereEqualTo("isDeletedOwn", true)
               .addSnapshotListener { snapshot, error ->
                   if (error != null) {
                       mmError(error)
                       trashedEntriesLive.postValue(emptyList())
                       return@addSnapshotListener
                   }
                   if (snapshot != null) {
                       val newList = snapshot.documents.map { doc ->
                           EntryModel().fromDoc(doc)
                       }
                       trashedEntriesLive.postValue(newList)
                   } else {
                       trashedEntriesLive.postValue(emptyList())
                   }
               }
    }

    fun trashedEntriesRegRemove() {
        mmPrint("EntryRepository.entryTrashListRegRemove")
        entryTrashListReg?.remove()
        entryTrashListReg = null
    }

    /**
     * Reads the business's live entries from the cache and passes them, with the caller's now
     * time, to TrashEntriesByBusinessHandler. A failure is only logged.
     */
    fun trashEntriesByBusiness (bid : String,now: Date)  {
        mmPrint("EntryRepository.trashEntriesByBusiness", "bid:$bid")
        getEntryCollection().whereEqualTo("bid", bid)
            .whereEqualTo("isDeleted", false)
            .get(Source.CACHE)
            .addOnSuccessListener(TrashEntriesByBusinessHandler(now))
            .addOnFailureListener { mmError(it) }
    }

    /**
     * Reads the customer's live entries from the server when online and from the cache otherwise,
     * and passes them to TrashEntriesByCustomerHandler. A failed read still answers the listener.
     */
    fun trashEntriesByCustomer(cid: String, now: Date,listener: MMListenerVoid?) {
        mmPrint("EntryRepository.trashEntriesByCustomer", "cid:$cid")
        var source = Source.SERVER
        if(!CommonRepository.getInstance().isOnlineLive.value!!){
            source = Source.CACHE
        }
        getEntryCollection()
                .whereEqualTo("cid", cid)
                .whereEqualTo("isDeleted", false)
                .get(source)
                .addOnSuccessListener (TrashEntriesByCustomerHandler(cid,listener,now))
                .addOnFailureListener { exception ->
                    mmError(exception)
                    listener?.onResult()
                }
    }

    /**
     * Picks entries with isDeleted true and isDeletedOwn false, so entries trashed one by one stay
     * in the trash. RestoreEntriesByBusinessCallback is passed without being constructed, so one
     * object serves every call.
     */
    fun restoreEntriesByBusiness(bid: String) {
        mmPrint("EntryRepository.restoreEntriesByBusiness", "bid:$bid")
        var source = Source.SERVER
        if(!CommonRepository.getInstance().isOnlineLive.value!!){
            source = Source.CACHE
        }
        getEntryCollection()
            .whereEqualTo("bid", bid)
            .whereEqualTo("isDeleted", true)
            .whereEqualTo("isDeletedOwn", false)
            .get(source)

            .addOnSuccessListener (RestoreEntriesByBusinessCallback)
            .addOnFailureListener {  mmError(it) }
    }

    /**
     * Customer version of the bulk restore, with the same flag selection and one shared callback
     * object.
     */
    fun restoreEntriesByCustomer(cid: String) {
        mmPrint("EntryRepository.restoreEntriesByCustomer", "cid:$cid")
        var source = Source.SERVER
        if(!CommonRepository.getInstance().isOnlineLive.value!!){
            source = Source.CACHE
        }
        getEntryCollection()
            .whereEqualTo("cid", cid)
            .whereEqualTo("isDeleted", true)
            .whereEqualTo("isDeletedOwn", false)
            .get(source)
            .addOnSuccessListener (RestoreEntriesByCustomerCallback)
            .addOnFailureListener { mmError(it) }
    }

    /**
     * Cache-only: the customer's live entries dated at or after entryDate, oldest first, go to
     * GetAllEqOrAfterHandler. A null date returns them all, and a failure answers an empty list.
     */
    fun getAllEqOrAfter(cid: String, entryDate: Timestamp?, mmsl: MxListener<List<EntryModel>>) {
        mmPrint("EntryRepository.getAllEqOrAfter", "cid:$cid, entryDate:$entryDate")
        var query : Query = getEntryCollection()
                    .whereEqualTo("cid", cid)
                    .whereEqualTo("isDeleted", false)
        if(entryDate != null){
            query = query.whereGreaterThanOrEqualTo("entryDate", entryDate)
        }
        query.orderBy("entryDate")
            .get(Source.CACHE)
            .addOnSuccessListener(GetAllEqOrAfterHandler(mmsl))
            .addOnFailureListener{
                mmError(it)
                mmsl.onResult(emptyList())
            }
    }

    /**
     * Reads the customer's live cached entries dated from Utils.firstDateOfThisMonth onward. The
     * 0.0 start value goes into a DoubleRef for SupplierMonthPurchaseAmountCallback, and a failure
     * answers 0.0.
     */
    fun getSupplierMonthPurchaseAmount(cid: String, mmsl: MxListener<Double?>) {
        mmPrint("EntryRepository.getSupplierMonthPurchaseAmount", "cid:$cid")
        var amount = 0.0
        getEntryCollection()
                .whereEqualTo("cid", cid)
                .whereEqualTo("isDeleted", false)
                .whereGreaterThanOrEqualTo("entryDate", Utils.firstDateOfThisMonth)
                .get(Source.CACHE)
                .addOnSuccessListener(getSupplierMonthPurchaseCallback(amount, mmsl))
                .addOnFailureListener{
                    mmError(it)
                    mmsl.onResult(0.0)
                }
    }

    /**
     * Oldest live cached entry of the customer, or null on failure. Putting orderBy before
     * whereEqualTo does not change the query's result.
     */
    fun getFirstEntry(cid: String, mmsl: MxListenerN<EntryModel?>) {
        mmPrint("EntryRepository.getFirstEntry", "cid:$cid")
        getEntryCollection()
            .whereEqualTo("cid", cid)
            .orderBy("entryDate")
            .whereEqualTo("isDeleted", false)
            .limit(1)
            .get(Source.CACHE)
            .addOnSuccessListener(FirstEntryCallback(mmsl))
            .addOnFailureListener { mmError(it)
                mmsl.onResult(null)
            }
    }

    /**
     * Newest live cached entry of the customer, through LastEntryCallback; a failure answers null.
     */
    fun getLastEntry(cid: String, mmsl: MxListenerN<EntryModel?>) {
        mmPrint("EntryRepository.getLastEntry", "cid:$cid")
        getEntryCollection()
            .whereEqualTo("cid", cid)
            .orderBy("entryDate", Query.Direction.DESCENDING)
            .whereEqualTo("isDeleted", false)
            .limit(1)
            .get(Source.CACHE)
            .addOnSuccessListener( LastEntryCallback(mmsl))
            .addOnFailureListener{
                mmError(it)
                mmsl.onResult(null)
            }
    }

    /**
     * Removes the document outright, unlike trashEntry, which only sets flags. Each photo's
     * attachment id goes to trashAttach. Photos with an empty aid have no attachment and are
     * skipped.
     */
    fun deleteEntry(entry: EntryModel) {
        mmPrint("EntryRepository.deleteEntry", "entry:"+entry.eid)
        getEntryCollection().document(entry.eid)
            .delete()
        for (i in entry.photos) {
            if (i.aid.isNotEmpty()) {
                AttachRepository.getInstance().trashAttach(i.aid)
            }
        }
    }
    /**
     * Deletes every cached entry of the customer, whether flagged deleted or not, one document at
     * a time through deleteEntry.
     */
    fun deleteEntryByCustomer(cid: String) {
        mmPrint("EntryRepository.deleteEntryByCustomer", "cid:"+cid)
        getEntryCollection()
            .whereEqualTo("cid", cid)
            .get(Source.CACHE)
            .addOnSuccessListener { snapshot->
                for (doc in snapshot.documents) {
                    val model = EntryModel()
                    val entry = model.fromDoc(doc)
                    deleteEntry(entry)
                }
            }
            .addOnFailureListener{
                mmError(it)
            }
    }

    //SUM ALL ENTRIES
    fun calcAllSumEntries(listener: MMListenerVoid?) {
        // Decides the source once, treating an unset online flag as offline, and passes it with
        // the listener to CalcAllSumEntriesListener, which getAllCustomers calls back.
        mmPrint("EntryRepository.calcAllSumEntries", "start")
        val source = if (CommonRepository.getInstance().isOnlineLive.value == true) Source.SERVER else Source.CACHE
        CustomerRepository.getInstance().getAllCustomers(CalcAllSumEntriesListener(listener, this, source))
    }
    // The handlers share these running values by reference; the callers hand in plain start values.
    private fun getBusinessReportAggregateCallback(firstEntryDate: Date?, query: Query, repository: EntryRepository, lastEntryDate: Date?, amount: AmountSum, count: Long, mmsl: MxListenerN<in ReportResultBusiness>) =
        BusinessReportAggregateSnapshotCallback(Ref.ObjectRef<Date?>().apply { element = firstEntryDate }, Ref.ObjectRef<Query?>().apply { element = query }, repository, Ref.ObjectRef<Date?>().apply { element = lastEntryDate }, amount, count, mmsl)
    /**
     * The IntRef gives SaveEntryUpdateListener a mutable holder that starts at addStatus.
     */
    private fun saveEntryCallback(addStatus: Int, entry: EntryModel, repository: EntryRepository, amountSummary: AmountSummary, listener: MxListenerCompleteN<EntryModel>?) =
        SaveEntryUpdateListener(Ref.IntRef().apply { element = addStatus }, entry, repository, amountSummary, listener)
    /**
     * isPhoto is the change flag from saveEntryViewModel, so it is true whenever the entry has any
     * photo.
     */
    private fun saveEntryViewModelCallback(addStatus: Int, entry: EntryModel, repository: EntryRepository, isPhoto: Boolean, saveEntryViewModel: SaveEntryViewModel, listener: MxListenerCompleteN<EntryModel>?) =
        SaveEntryViewModelResultListener(Ref.IntRef().apply { element = addStatus }, entry, repository, Ref.BooleanRef().apply { element = isPhoto }, saveEntryViewModel, listener)
    /**
     * The argument order follows this factory's parameter names, not the names of the values
     * trashEntry passes in.
     */
    private fun trashEntryCallback(amountBalGave: Double, amountSumGave: Double, amountBalGot: Double, amountSumGot: Double, amountSummary: AmountSummary, repository: EntryRepository, entry: EntryEntity, entries: List<EntryModel>, listener: MMListenerVoid?) =
        TrashEntryDocsHandler(Ref.DoubleRef().apply { element = amountBalGave }, Ref.DoubleRef().apply { element = amountSumGave }, Ref.DoubleRef().apply { element = amountBalGot }, Ref.DoubleRef().apply { element = amountSumGot }, amountSummary, repository, entry, entries, listener)
    /**
     * Each amount gets its own DoubleRef, starting at the value passed in.
     */
    private fun restoreEntryCallback(amountSumGave: Double, entry: EntryModel, amountSumGot: Double, repository: EntryRepository, listener: MMListenerVoid?) =
        RestoreEntryResultHandler(Ref.DoubleRef().apply { element = amountSumGave }, entry, Ref.DoubleRef().apply { element = amountSumGot }, repository, listener)
    /**
     * count is wrapped in an IntRef so CalcSumEntriesCustomerListener works on one counter that
     * starts at the value passed in.
     */
    private fun calcSumEntriesCallback(cid: String, count: Int, repository: EntryRepository, listener: MMListenerVoid?, addStatus: Int, entryDate: Date?, amountSummary: AmountSummary, isEditOrSync: Boolean) =
        CalcSumEntriesCustomerListener(cid, Ref.IntRef().apply { element = count }, repository, listener, addStatus, entryDate, amountSummary, isEditOrSync)
    /**
     * The month total starts at the value passed in, held in a DoubleRef that the callback
     * receives.
     */
    private fun getSupplierMonthPurchaseCallback(amount: Double, mmsl: MxListener<Double?>) =
        SupplierMonthPurchaseAmountCallback(Ref.DoubleRef().apply { element = amount }, mmsl)
}

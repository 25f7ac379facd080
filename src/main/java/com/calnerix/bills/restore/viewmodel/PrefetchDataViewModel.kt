/*
 * Restores a user's Firestore data into the local cache by loading paged bundles fetched from the
 * app server, then reads cached entries back into observable state. getBusinessIds finds the
 * user's live businesses, publishes their ids and hands them to loadEntryBundlesInBatches, which
 * downloads and loads every page of each business's bundle in parallel through loadBundleForBid.
 * fetchFromBundle is a separate per-user paging path that toggles loadingStatus while it runs.
 * checkLoadedData and the filter flows turn cached or accumulated documents into EntryModel lists,
 * with amountSumDiff set to amountGot minus amountGave.
 */
package com.calnerix.bills.restore.viewmodel

import android.util.Base64
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.LoadBundleTaskProgress
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.restore.utils.TAG as BACKUP_TAG
import com.calnerix.bills.restore.utils.getBundleStream
import com.calnerix.bills.restore.utils.getResponse

import java.io.IOException
import java.nio.ByteBuffer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import org.json.JSONObject

class PrefetchDataViewModel(private val uid:String) : ViewModel() {

    private val firestore :FirebaseFirestore = FirebaseFirestore.getInstance()
    val TAG = "PreFetchViewModel"
    val db = FirebaseFirestore.getInstance()
    /**
     * Running total of documents across every bundle that loadBundleForBid loaded successfully,
     * added to from progress listeners of parallel loads.
     */
    var count = 0
    /**
     * Set only after every business's bundle pages have loaded without an exception, so it stays
     * false when any load fails.
     */
    var isRestoreComplete = false

    private val businessUidList = MutableStateFlow<List<String>>(emptyList())
    val businessListStateFlow: StateFlow<List<String>> = businessUidList
    private val _loadingStatus = MutableStateFlow(false)
    /**
     * True from the start of fetchFromBundle until its finally block, including when a page
     * throws.
     */
    val loadingStatus: StateFlow<Boolean> = _loadingStatus

    // Storing Entries
    val _entries = MutableStateFlow<List<EntryModel>>(emptyList())
    val entries: StateFlow<List<EntryModel>>
        get() = _entries

    private val _accumulatedData = MutableStateFlow<List<DocumentSnapshot>>(emptyList())
    val accumulatedData: StateFlow<List<DocumentSnapshot>> = _accumulatedData

    /**
     * Page counter shared by fetchFromBundle's logs; it is not reset between calls, while
     * loadBundleForBid keeps its own local counter.
     */
    var page = 1

    /**
     * Cursor for fetchFromBundle: the id to start after on the next request, replaced by each
     * reply's x-next-page-token header.
     */
    private var nextPageToken: String? = null

    // Filter data by cid dynamically
    fun filterDataByCid(cid: String): StateFlow<List<DocumentSnapshot>> {
        // Each call builds a new StateFlow that starts collecting only at its first subscriber and
        // holds an empty list until then.
        return _accumulatedData.map { list ->
            list.filter { document ->
                document.getString("cid") == cid // Match by customer ID
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    }

    // Function to filter and sort data for a specific cid
    fun filterAndSortData(cid: String) = _accumulatedData.map { dataList ->
        Log.d("CustomerViewModel", "Initial data size: ${dataList.size}")

        val filteredData = dataList.filter { doc ->
            val cidValue = doc.getString("cid")
            Log.d("CustomerViewModel", "Filtering by cid: $cidValue == $cid")
            cidValue == cid
        }
        Log.d("CustomerViewModel", "Filtered data size: ${filteredData.size}")
        filteredData
            .sortedByDescending { doc ->
                val entryDate = doc.getDate("entryDate")?.time ?: 0L
                Log.d("CustomerViewModel", "Sorting entryDate: $entryDate")
                entryDate
            }.map { doc ->
                Log.d("CustomerViewModel", "Mapping document to EntryModel: ${doc.id}")
                val entryModel = EntryModel().fromDoc(doc)
                // For amountGot 500 and amountGave 200 this stores 300, matching checkLoadedData's
                // calculation.
                entryModel.amountSumDiff = entryModel.amountGot - entryModel.amountGave
                Log.d("CustomerViewModel", "Calculated amountSumDiff: ${entryModel.amountSumDiff}")
                entryModel
            }
            .also { entryModels ->
                Log.d("CustomerViewModel", "Mapped entryModels size: ${entryModels.size}")
            }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    var customerList: List<String> = emptyList()

    var sizeTillNow=0

    val bundleList: List<ByteBuffer> = mutableListOf()

    fun preFetchDataFunction(){
        viewModelScope.launch(Dispatchers.IO) {
            Log.i("CheckData","\u2705 started");
            getCustomerIds();
        }
    }

    fun getCustomerEntries(cid: String) {
        Log.i("Testing", "startquery")
        viewModelScope.launch(Dispatchers.IO) {
            // Source.CACHE reads only what earlier bundle loads put in the local cache and does
            // not contact the server.
            val entries = CommonRepository.getInstance().getEntryCollection()
                .whereEqualTo("cid", cid)
                .get(Source.CACHE)
                .await()
                .documents

            for (doc in entries) {
                val data = doc.data
                // Use safe casts to handle possible null values
                val uid = data?.get("uid") as? String
                val bid = data?.get("bid") as? String
                val cid = data?.get("cid") as? String

                Log.i("Testing", "UID: $uid, BID: $bid, CID: $cid")
            }
        }
    }

    suspend fun getCustomerIds(){
        // A plain get() may go to the server; the documents are only printed, nothing is stored.
        val snapshot = CommonRepository.getInstance().getCustomerCollection()
            .whereEqualTo("uid",uid)
            .get()
            .await()

        snapshot.documents.forEach { doc ->
          Utils.mmPrint("PrefetchDataViewModel","customer name ${doc}")

        }
    }

     suspend fun getBusinessIds(){
         //   business details are fetched first from the firebase
         val snapshot = firestore.collection("business")
             .whereEqualTo("uid", uid)
             .whereEqualTo("isDeleted", false)
             .orderBy("updatedAt", Query.Direction.DESCENDING)
             .get()
             .await()

         // Document ids are never null, so mapNotNull keeps every id in the ordered snapshot.
         val ids = snapshot.documents.mapNotNull { it.id }

         businessUidList.emit(ids)
         // This only launches the loading coroutine, so getBusinessIds returns before any bundle
         // has loaded; completion shows in isRestoreComplete.
         loadEntryBundlesInBatches(uid, ids); // after this entries are stored locally
    }


    // Entending to pagination

    // Fetches Bundle By creating
    suspend fun fetchFromBundle(uid: String, startAfterId: String? = null, pageSize: Int = 500) {
        _loadingStatus.emit(true)
        nextPageToken = startAfterId
        Log.i(BACKUP_TAG, "bundle stream starting")
        // The first request omits startAfterId; later ones pass the token from the previous
        // reply's header.
        var currentUrl = AppConstants.SERVER_URL + "/entriesByUserIdBundletest"

        try {
        while (true) {
            // Build the URL using current cursor
            val urlString = if (!nextPageToken.isNullOrEmpty()) {
                "$currentUrl?uid=$uid&startAfterId=$nextPageToken&pageSize=$pageSize"
            } else {
                "$currentUrl?uid=$uid&pageSize=$pageSize"
            }


            // A null response ends paging quietly, while a reply without a body throws
            // IOException, which skips the remaining pages and still reaches the finally block.
            val response = getResponse(urlString) ?: break
            // use closes the response once the body bytes and header are read, before the bundle
            // is loaded.
            val (bundleBytes, nextPageTokenFromHeader) = response.use { resp ->
                (resp.body?.bytes() ?: throw IOException("Empty response body")) to
                        resp.header("x-next-page-token").orEmpty()

            }
            // ✅ Load bundle
            db.loadBundle(bundleBytes)
                .addOnProgressListener { progress ->
                    if (progress.taskState == LoadBundleTaskProgress.TaskState.SUCCESS) {
                        Log.i(
                            TAG,
                            "Bundle is fully integrated, named queries and documents are now cached."
                        )
                        Log.i(
                            TAG,
                            "Loaded  docs from bundle page $page documents ${progress.documentsLoaded} $nextPageTokenFromHeader $"
                        )
                    }
                }.await()

            // ✅ Check if nextPageToken is empty → stop loop
            if (nextPageTokenFromHeader.isEmpty()) {
                Log.i(TAG, "\ud83c\udfc1 Reached last page.")
                break
            } else {
                nextPageToken = nextPageTokenFromHeader
            }

            page++
        }
        } finally {
            // Setting the value directly in finally also runs when the coroutine is cancelled,
            // where suspending emit could not.
            _loadingStatus.value = false
        }
    }

    suspend fun checkLoadedData(){
        Log.i(TAG,"check loaded data for ${customerList.size} list")

        // Filters cached entries by this view model's uid, so it shows only what bundle loads have
        // already stored locally.
        val cacheEntries = CommonRepository.getInstance().getEntryCollection()
            .whereEqualTo("uid",uid)
            .get(Source.CACHE).await()

        val entries = mutableListOf<EntryModel>()
        cacheEntries.documents.forEach { doc ->
            val entryModel = EntryModel()
            val tempModel = entryModel.fromDoc(doc)
            tempModel.amountSumDiff = tempModel.amountGot - tempModel.amountGave
            entries.add(tempModel)
        }


        // Replaces the whole list instead of merging, so observers of entries receive one complete
        // snapshot per call.
        _entries.value = entries
        Log.i(TAG,_entries.value.size.toString())
    }

    fun loadEntryBundlesInBatches(uid: String, bids: List<String>, pageSize: Int = 500) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Process bids in batches
                bids.chunked(bids.size.coerceAtLeast(1)).forEachIndexed { index, batch ->
                    Log.i(TAG, "\ud83d\ude80 Starting batch ${index + 1} of ${bids.size / bids.size}")

                    // coroutineScope waits for every async load; if one throws, the others are
                    // cancelled and the exception reaches the catch below, skipping
                    // isRestoreComplete.
                    coroutineScope {
                        batch.map { bid ->
                            async { loadBundleForBid(uid, bid, pageSize) }
                        }.awaitAll()
                    }
                }
                isRestoreComplete = true

                Log.i(TAG, " All batches complete And Loading bundle started ")

            } catch (e: Exception) {
                Log.e(TAG, " Error loading entry bundles", e)
            }
        }
    }

    suspend fun loadBundleForBid(
        uid: String,
        bid: String,
        pageSize: Int
    ) {
        // Null on the first request, so the URL is built without startAfterId.
        var currentPageToken: String? = null
        var page = 1
        while (true) {
            var currentUrl = AppConstants.SERVER_URL + "/createAndServeBundleByCustomers"
            val finalUrl = if (currentPageToken != null) {
                "$currentUrl?uid=$uid&bid=$bid&bundleId=$bid&startAfterId=${currentPageToken}&pageSize=$pageSize"
            } else {
                "$currentUrl?uid=$uid&bid=$bid&bundleId=$bid&pageSize=$pageSize"
            }

            // The bid is sent both as bid and as bundleId, and pageSize caps documents per page.
            val response = getBundleStream(finalUrl)

            // getBundleStream gives an empty reply only when the request failed, which fails the
            // restore like a bundle that does not load.
            if (response.isEmpty()) {
                Log.i(TAG,"invalid json")
                throw IOException("No bundle reply for $bid")
            }
            val json = JSONObject(response)
            // A reply without a bundle key yields the "null" default, which is read as the end of
            // this business's pages.
            val bundleBase64 = json.optString("bundle", "null")

            if (bundleBase64 == "null") {
                Log.i(TAG, "[$bid] No more pages.")
                break
            }

            Log.i(TAG,"docments getting for $bid page $page ")


            // The server sends the bundle as Base64 text inside JSON; it is decoded to raw bytes
            // before Firestore can load it.
            val bytes = Base64.decode(bundleBase64, Base64.DEFAULT)
            val byteBuffer = ByteBuffer.wrap(bytes)
            try {
                // ✅ Actually load the bundle
                db.loadBundle(byteBuffer)
                    .addOnProgressListener { progress ->
                        if (progress.taskState == LoadBundleTaskProgress.TaskState.SUCCESS) {
                            // totalDocuments is added only on the SUCCESS progress event, so
                            // failed loads do not change count.
                            count += progress.totalDocuments
                            Log.i(
                                TAG,
                                "Bundle is fully integrated, named queries and documents are now cached."
                            )
                            Log.i(
                                TAG,
                                "Loaded  docs from bundle page $page documents ${progress.documentsLoaded}"
                            )
                        }
                    }.await()
            } catch (e: Exception) {
                Log.e("BundleCheck", "\u274c Bundle load failed", e)
                // Rethrowing after logging fails this business's coroutine and, through awaitAll,
                // the whole restore batch.
                throw e
            }
            // optString returns an empty string when the key is absent, so a reply with no token
            // stops the loop after this page.
            currentPageToken = json.optString("nextPageToken")
            if (currentPageToken.isNullOrEmpty()) {
                break
            }
            page++
        }
    }

    private suspend fun loadBundle(bundleList : List<ByteBuffer>){
        // ✅ First proces first pages
        var cnt:Int = 0;
        // Buffers load one after another in list order; a failing buffer is logged and skipped so
        // later ones still load.
        bundleList.forEachIndexed { idx, bb ->
            try {
                // ✅ Actually load the bundle
                val bundleLoad = db.loadBundle(bb)
                val bundleResult = bundleLoad.await()
                // cnt sums totalDocuments of each buffer loaded so far; after pages of 300 and 200
                // it reads 500.
                cnt += bundleResult.totalDocuments
                Log.i(TAG,"Page ${idx} out of ${bundleList.size} loaded:"+
                        " ${bundleResult.totalDocuments} docs till now total: ${cnt}"
                );
            }catch (e: Exception) {
                Log.e("BundleCheck", "\u274c Bundle load failed", e)
            }
        }
        // Runs after every buffer is attempted, so the entries it publishes reflect whatever
        // reached the cache.
        checkLoadedData()
    }
}

/*
 * Keeps a customer's ledger entries in a local Room table in step with Firestore and maintains
 * their running gave and got totals. Entries reach Room in three ways: through saveEntry, through
 * Firestore snapshot listeners, and through a bulk restore that streams one downloaded JSON file
 * and inserts it in batches while publishing progress. After a save, trash, balance recalculation
 * or restore, the balances and running sums of the affected entries are rolled forward in order
 * from a seed entry. Each rolled row goes through updateEntry, which writes Room and merges into
 * Firestore; customer totals are then passed on through CustomerRepository. One shared instance
 * comes from getInstance, snapshot writes are serialized through a single-task dispatcher and a
 * mutex, and progress and loading state are exposed as StateFlows.
 */
package com.calnerix.bills.data.localrepository

import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions.Companion.getString
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultCustomer
import com.calnerix.bills.data.localrepository.model.EntryReportResultBusiness
import com.calnerix.bills.data.model.AttachModel
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import kotlin.jvm.internal.Ref
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.PhotoModel
import com.calnerix.bills.data.repository.AttachRepository
import com.calnerix.bills.data.repository.BaseRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.data.repository.SyncRepository
import com.calnerix.bills.data.room.dao.EntryDao
import com.calnerix.bills.data.room.model.EntryEntity
import com.calnerix.bills.restore.api.ApiHelperImpl
import com.calnerix.bills.restore.api.FirebaseFunctionsApi
import com.calnerix.bills.restore.api.RetrofitClient
import com.calnerix.bills.restore.utils.ProgressListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.InputStreamReader
import java.net.URL
import java.util.ArrayList
import java.util.Date
import kotlin.math.min

/**
 * Most work runs in suspend functions that read or write Room through entryDao and then, where
 * needed, mirror rows to Firestore; the only coroutines started here are the ones the snapshot
 * listeners launch.
 */
class LocalEntryRepository(val entryDao: EntryDao, private val firestoreDb: FirebaseFirestore): BaseRepository() {

    companion object {

        @Volatile
        private var instanceObj: LocalEntryRepository? = null

        /**
         * Double-checked creation: the DAO and Firestore from the first call are kept, and the
         * arguments of any later call are ignored.
         */
        fun getInstance(entryDao: EntryDao, firestore: FirebaseFirestore): LocalEntryRepository {
            return instanceObj ?: synchronized(this) {
                instanceObj ?: LocalEntryRepository(entryDao,firestore).also { instanceObj = it }
            }
        }
    }

    private var entryList: List<EntryModel> = emptyList()

    /**
     * Maps bytes read to the first 40 of 100 progress points using Long arithmetic. For example,
     * 50 of 100 bytes gives 40 * 50 / 100 = 20. It reads _progress only when called, and by then
     * the field below has been set.
     */
    val progressListener: ProgressListener = object : ProgressListener {
        override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
            val progress = (40 * bytesRead / contentLength).toInt()
            _progress.value = progress
            Log.i("Progress", " progress $progress %")
        }
    }
    /**
     * Shared by the download and the parse. The Retrofit part fills 0 to 40, and
     * parseJsonToEntries resets it to 0, fills 40 to 100 and ends at exactly 100.
     */
    private val _progress = MutableStateFlow(0)
    val progress: StateFlow<Int> get() = _progress
    /**
     * Set to true when fetchData starts; parseJsonToEntries and fetchData's finally block both set
     * it back to false.
     */
    private val _loadingStatus = MutableStateFlow(false)

    /**
     * One slot serves both observe methods, so starting a second listener replaces the reference,
     * and stopListening removes only the registration held at that moment.
     */
    private var listenerRegistration: ListenerRegistration? = null
    /**
     * A view of the IO pool that runs at most one task at a time, so snapshot batches are applied
     * one after another in launch order.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val snapshotDispatcher = Dispatchers.IO.limitedParallelism(1)
    /**
     * Held for a whole snapshot, so its inserts and deletes never interleave with another
     * snapshot's; both observe methods share it.
     */
    private val snapshotWrites = Mutex()

/**
 * Recomputes on every emission of the DAO flow, so a change to any of the customer's entries
 * yields a fresh list with all sums rebuilt from zero; a null list counts as empty.
 */
fun getCalculatedEntries(cid: String = Prefs.cid):Flow<List<EntryEntity>>{

    val entries = entryDao.getAllEntriesAsc(cid)

    // Running sums from the oldest entry, newest first in the result
    return entries.map { list ->
        var amountSumDifference = 0.0
        var amountSumGot = 0.0
        var amountSumGave = 0.0
        // Example: oldest-first rows gave 10 and then got 4 get sums gave 10/got 0 and then gave
        // 10/got 4; after the reversal the got-4 row comes first.
        list.orEmpty().map { entry ->
            amountSumDifference += entry.amountDiff
            amountSumGave += entry.amountGave
            amountSumGot += entry.amountGot
            entry.copy(amountSumGave = amountSumGave, amountSumGot = amountSumGot, amountSumDiff = amountSumDifference)
        }.reversed()
    }
}

    /**
     * Rows arrive as stored with no sums recomputed, unlike getCalculatedEntries; null becomes an
     * empty list.
     */
    fun getAllEntriesFromRoom(cid:String):Flow<List<EntryEntity>>{
        return entryDao.getAllEntries(cid).map { it.orEmpty() }
    }
    fun getEntryByIdFromRoom(eid:String):Flow<EntryEntity?>{
        return entryDao.getEntryById(eid)
    }

    /**
     * A one-off read of the Firestore document whose id is the entry id. A document that does not
     * exist gives an empty list, while a failed read throws from await.
     */
    suspend fun getPhotoesFromFirestoreById(entryId: String): ArrayList<PhotoModel> {
        val docRef = getEntryCollection().document(entryId)
        val documentSnapshot = docRef.get().await()

        return if (documentSnapshot.exists()) {

            val entry = EntryModel().fromDoc(documentSnapshot)
            println("Retrieved Entry: ${entry.photos.size}")
            entry.photos
        } else {
            println("No entry found with ID: $entryId")
            arrayListOf() // Return an empty ArrayList if no document exists
        }
    }

    /**
     * Any exception from the insert is caught and dropped, so callers such as trashEntry get no
     * error back.
     */
    suspend fun insertOrUpdateEntry(entry: EntryEntity) {
       try {
           entryDao.insert(entry)
       }catch (e:Exception){

       }
    }

    /**
     * from and to reach the DAO as epoch milliseconds, or as null when the filter leaves that side
     * open; flowOn runs the DAO and CustomerReportFlow work on the IO pool.
     */
    fun getCustomerReportResult(filter: ReportFilter): Flow<ReportResultCustomer> {
        Utils.mmPrint("CustomerReport", "getCustomerReportResultWithAggregateFromDb - Filter: $filter")
        return CustomerReportFlow(entryDao.getCustomerReportListAsFlow(Prefs.cid, filter.from?.time, filter.to?.time), "CustomerReport")
            .flowOn(Dispatchers.IO)
    }

    /**
     * No flowOn is applied here, so this flow runs in the collector's context, unlike the customer
     * report.
     */
    fun getBusinessReport(bid:String,customerType:Int, filter: ReportFilter,paymentType:String) : Flow<EntryReportResultBusiness>{
        // An empty paymentType means every payment type, as in EntryRepository's report queries.
        return BusinessReportFlow(entryDao.getBusinessReport(bid,customerType,filter.from?.time, filter.to?.time,paymentType.ifEmpty { null }))
    }

 /**
  * Writes one batch with a single DAO call; parseJsonToEntries passes up to 50 rows at a time.
  */
 suspend fun insertAllData(list: List<EntryEntity>){
     Log.i("RoomDb", " bach insertion ${list.size}")
        entryDao.insertAll(list)
    }
    /**
     * Removes only the Room row; nothing is sent to Firestore here.
     */
    suspend fun deleteEntryById(eid: String){
        entryDao.deleteEntryById(eid)
    }

    fun getLoadingStatus(): StateFlow<Boolean> = _loadingStatus

    /**
     * Rebuilds the running sums of all of the customer's entries and writes them back with one
     * updateEntries call; this touches Room only and sends nothing to Firestore.
     */
    suspend fun recalculation(cid: String, customer: CustomerModel = CustomerModel()) {

        val entries = getRecalculatedEntriesNow(cid)

        // The write comes before the empty check, so an empty list still reaches updateEntries.
        entryDao.updateEntries(entries)

        if (entries.isEmpty()){
            return
        }
        val maxAmounSumDiff = entries.first()

        if (customer.phoneNumber.isNotEmpty()){
        }

    }


    fun stopListening() {
        listenerRegistration?.remove()
    }
   /**
    * Mirrors every entry document of the business into Room: added and modified documents are
    * inserted, and removed ones are deleted by eid. When the callback reports an error it returns
    * and writes nothing.
    */
   fun observeFirestoreChangesEntriesForBid(bid: String) {
        listenerRegistration = firestore
            .collection("entry")
            .whereEqualTo("bid",bid)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    return@addSnapshotListener
                }

                snapshot?.let {
                    // One at a time in the order the snapshots came, so an older snapshot never
                    // lands after a newer one.
                    CoroutineScope(snapshotDispatcher).launch {
                        snapshotWrites.withLock {
                            for (change in it.documentChanges) {
                                // Every change, removals included, goes through fromDoc and
                                // toEntryEntity, so the eid used for a deletion comes from the
                                // removed document's data.
                                val entity = EntryModel().fromDoc(change.document).toEntryEntity()
                                if (change.type == DocumentChange.Type.REMOVED) {
                                    entryDao.deleteEntryById(entity.eid)
                                } else {
                                    entryDao.insert(entity)
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Works like observeFirestoreChangesEntriesForBid but filters by cid, and it takes over the
     * same listenerRegistration slot.
     */
    fun observeFirestoreChanges(cid:String) {
        listenerRegistration = firestore
            .collection("entry")
            .whereEqualTo("cid",cid)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    return@addSnapshotListener
                }

                snapshot?.let {
                    // One at a time in the order the snapshots came, so an older snapshot never
                    // lands after a newer one.
                    CoroutineScope(snapshotDispatcher).launch {
                        snapshotWrites.withLock {
                            for (change in it.documentChanges) {
                                val entity = EntryModel().fromDoc(change.document).toEntryEntity()
                                if (change.type == DocumentChange.Type.REMOVED) {
                                    entryDao.deleteEntryById(entity.eid)
                                } else {
                                    entryDao.insert(entity)
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * The month start is computed once, when this is called, and passed as epoch milliseconds; the
     * returned flow keeps that start for as long as it is collected.
     */
    fun getSupplierMonthPurchaseAmountRoom(cid:String):Flow<Double?>{
        val date = Utils.getFirstDateOfThisMonth()
        return entryDao.getSupplierMonthPurchaseAmount(cid,date.time)
    }
    /**
     * Returns the DAO result unchanged.
     */
    fun getAmountSumDifference(cid:String) = entryDao.getAmountSumDiff(cid)

    /**
     * Looks the customer up by the uid and bid in Prefs plus the phone number, not by cid; if
     * several documents match, only the first is updated.
     */
    suspend fun updateCustomerAmountsInFirestore(customer: CustomerModel, lastEntry: EntryEntity) {
        try {
            val customerCollectionRef = CommonRepository.getInstance().customerCollection
                .whereEqualTo("uid", Prefs.uid)
                .whereEqualTo("bid", Prefs.bid)
                .whereEqualTo("phoneNumber", customer.phoneNumber)

            // Find the document first
            val querySnapshot = customerCollectionRef.get().await()

            if (querySnapshot.isEmpty) {
                Log.w("FirestoreUpdate", "Customer not found for update: ${customer.phoneNumber}")
                return
            }

            val docRef = querySnapshot.documents.first().reference

            // ONLY update the specific fields calculated by Room
            val updateData = mapOf(
                "amountSumDiff" to lastEntry.amountSumDiff,
                "amountSumGave" to lastEntry.amountSumGave,
                "amountSumGot" to lastEntry.amountSumGot
            )

            // update writes only these three fields and leaves the rest of the document alone. Any
            // failure, including one in the lookup, ends in the log below and is not rethrown.
            docRef.update(updateData).await()
            Log.i("FirestoreUpdate", "Amounts updated successfully for ${customer.phoneNumber}")

        } catch (e: Exception) {
            Log.e("FirestoreUpdate", "Error updating customer amounts", e)
        }
    }

    /**
     * The entryDao parameter is used here, not the property. Rows with isDeleted set are left out
     * of the sums and are not rewritten.
     */
    suspend fun recalculateAndUpdateAllInRoom(cid: String, entryDao: EntryDao) {
        // Use a query that calculates running sums correctly
        val query = SimpleSQLiteQuery("""
        SELECT 
            *,
            SUM(amountGot - amountGave) OVER (ORDER BY entryDate ASC ROWS BETWEEN UNBOUNDED PRECEDING AND CURRENT ROW) AS amountSumDiff,
            SUM(abs(amountGave)) OVER (ORDER BY entryDate ASC ROWS BETWEEN UNBOUNDED PRECEDING AND CURRENT ROW) AS amountSumGave,
            SUM(abs(amountGot))  OVER (ORDER BY entryDate ASC ROWS BETWEEN UNBOUNDED PRECEDING AND CURRENT ROW) AS amountSumGot
        FROM entry_table
        WHERE cid = ? AND isDeleted = 0 
        ORDER BY entryDate ASC
    """.trimIndent(), arrayOf(cid))

        // Each OVER (ORDER BY entryDate) uses a ROWS frame, so rows that share an entryDate each
        // get the total through themselves. For example, got 5, 3, 4 on dates d1, d2, d2 gives
        // sums 5, 8, 12. Gave and got are summed as absolute values here, while
        // the diff uses the signed amounts.
        val recalculatedEntries = entryDao.getRecalculatedWithRawQuery(query)

        // Each row is written separately and only to Room; Firestore is not updated here. In the
        // diff the signs count, so got 5 and gave 2 on one row add 3.
        for (i in recalculatedEntries) {

            entryDao.insert(i)
            Utils.mmPrint("LocalEntryRepository", "entry recal${i.amountGave} amountgot : ${i.amountGot} amountsumgot ${i.amountSumGot} amountsumdifference ${i.amountSumDiff} amount ${i.amount()}")
        }
    }

    /**
     * The one-shot form of getCalculatedEntries: sums accumulate in the order getAllEntriesNow
     * returns, and the result comes back reversed. For example, rows gave 10 and then gave 5 get
     * sums 10 and 15, and the 15 row is returned first.
     */
    suspend fun getRecalculatedEntriesNow(cid: String = Prefs.cid):List<EntryEntity>{
        var amountSumDifference = 0.0
        var amountSumGot = 0.0
        var amountSumGave = 0.0

        val allEntries = entryDao.getAllEntriesNow(cid).orEmpty()

        val recalculatedFlowing = allEntries.map { entry ->

            amountSumDifference+= entry.amountDiff
            amountSumGave += entry.amountGave
            amountSumGot += entry.amountGot


            entry.copy(amountSumGave = amountSumGave, amountSumGot = amountSumGot, amountSumDiff = amountSumDifference)
        }

        val recalculated = mutableListOf<EntryEntity>()

        recalculated.addAll(recalculatedFlowing)

        return recalculated.reversed()
    }

    /**
     * The order matters: the deleted flag is saved and the local sums are rebuilt before
     * getAmountSumary is read, so the summary passed to EntryRepository is read after both local
     * writes.
     */
    suspend fun trashEntry(entry: EntryEntity, listener: MMListenerVoid) {
        Utils.mmPrint("EntryRepository.trashEntry", "entry:${entry.eid} created date ${entry.createdAt}")

        val cid = entry.cid

        // Delete the entry
        entry.copy(isDeleted = true).also {
            insertOrUpdateEntry(it)
        }
        // The running sums of the entries left in Room
        recalculation(cid)

        // A fixed 300 ms pause before the hand-off; no specific event is awaited.
        delay(300)
        EntryRepository.getInstance().trashEntry(entry, entryDao.getAmountSumary(cid), listener)
    }

    /**
     * Rolls the totals forward over the entries getFutureEntries returns after the given entry's
     * date, seeded from the entry just before that date (zero when there is none), and then
     * reports through updateCustomerAfterTrash.
     */
    suspend fun handleBalanceRecalculation(entry: EntryEntity, listener: MMListenerVoid){
        val cid = entry.cid
        val entryDateTime = entry.entryDate.time
        Utils.mmPrint("Recalc", "Starting balance recalculation for CID: $cid at Date: $entryDateTime")

        // 1. Get the last entry BEFORE the one we are deleting to find the starting "running totals"
        val lastEntryBefore = entryDao.getPreviousEntry(cid, entryDateTime)

        var runningGave = lastEntryBefore?.amountSumGave ?: 0.0
        var runningGot = lastEntryBefore?.amountSumGot ?: 0.0
        var runningDiff = lastEntryBefore?.amountSumDiff ?: 0.0
        val prevEid = lastEntryBefore?.eid ?: "None"

        Utils.mmPrint("Recalc", "Previous entry found: $prevEid, SumGave: $runningGave, SumGot: $runningGot, SumDiff: $runningDiff")

        // 2. Update AFTER entries
        val futureEntries = entryDao.getFutureEntries(cid, entryDateTime)
        Utils.mmPrint("Recalc", "Found ${futureEntries.size} future entries to update")

        futureEntries.forEach { future ->
            val prevSumGave = future.amountSumGave
            val prevSumGot = future.amountSumGot
            val prevSumDiff = future.amountSumDiff

            // Example: previous sums of gave 100 and got 40, followed by an entry with gave 10,
            // give that entry a balance of gave 100 and a sum of gave 110; the next entry starts
            // from 110.
            future.amountBalGave = runningGave
            future.amountBalGot = runningGot

            runningGave += future.amountGave
            runningGot += future.amountGot
            // Here the diff is signed, got minus gave, the same way the SQL in
            // recalculateAndUpdateAllInRoom computes it.
            runningDiff += (future.amountGot - future.amountGave)

            future.amountSumGave = runningGave
            future.amountSumGot = runningGot
            future.amountSumDiff = runningDiff

            // Each row is written to Room before the loop moves on; its Firestore merge starts
            // without being awaited.
            updateEntry(future)

            Utils.mmPrint("Recalc", """
            Updating Entry ID: ${future.eid}
            → Gave: ${future.amountGave}, Got: ${future.amountGot}
            → Prev SumGave: $prevSumGave → New: ${future.amountSumGave}
            → Prev SumGot: $prevSumGot → New: ${future.amountSumGot}
            → Prev SumDiff: $prevSumDiff → New: ${future.amountSumDiff}
        """.trimIndent())
        }

        CustomerRepository.getInstance().getCustomer(cid, object : MxListenerN<CustomerModel> {
            override fun onResult(fetchedCustomer: CustomerModel?) {
                    fetchedCustomer?.let {
                        it.amountSumGave = runningGave
                        it.amountSumGot = runningGot
                    }
            }
        })

        updateCustomerAfterTrash(entry,futureEntries, runningGave, runningGot, listener)
    }

    /**
     * The Room row is written (inserted when new) before this returns, so the reads that follow
     * see it. The Firestore merge write is started without waiting.
     */
    suspend fun updateEntry(entry: EntryEntity) {

        Utils.mmPrint("insertionCheck", "entryId ${entry.eid}")

        entryDao.insert(entry)

        Utils.mmPrint("insertionCheck", "entryId ${entry.eid}")
        CommonRepository.getInstance().entryCollection.document(entry.eid).set(entry.toDoc(), SetOptions.merge())
    }

    /**
     * Helper to sync the customer summary after a deletion
     */
    private fun updateCustomerAfterTrash(deletedEntry: EntryEntity, futureEntries: List<EntryEntity>, finalSumGave: Double, finalSumGot: Double,  listener: MMListenerVoid) {

            // The listener fires once the customer lookup answers, whatever it returns, null
            // included; nothing is written to the customer here.
            CustomerRepository.getInstance().getCustomer(deletedEntry.cid, object : MxListenerN<CustomerModel> {
                override fun onResult(fetchedCustomer: CustomerModel?) {

                        listener.onResult()

                }
            })

    }

    /**
     * Runs the full restore: it asks the functions API for the file URL, streams the file into a
     * JSONObject, then parses it into Room. The Retrofit client receives progressListener, so the
     * bytes it reads fill the 0 to 40 range.
     */
    suspend fun fetchData() {
        val api = RetrofitClient.getRetrofitInstance(progressListener).create(FirebaseFunctionsApi::class.java)
        val apiHelper = ApiHelperImpl(api)
        _loadingStatus.emit(true)
        Log.i("RoomDb", "fetch start for user : ${Prefs.uid}")
        try {
            val response = apiHelper.getFileUrl(Prefs.uid)
            // A refused response returns early; the finally block still clears the loading state.
            if (!response.isSuccessful) {
                return
            }

            val jsonString = response.body()?.string().getString()
            val json = JSONObject(jsonString)
            // When downloadUrl is absent the default is used, and any failure opening it lands in
            // the catch below.
            val url = json.optString("downloadUrl", "")
            Log.i("RoomDb", "Url = $url")

            val jsonObject = downloadFile(url)
            parseJsonToEntries(jsonObject)
        } catch (e: Exception) {
            Log.i("RoomDb", "error " + e.message)
        } finally {
            // A failed or refused download ends the loading too, so the login can go on.
            _loadingStatus.emit(false)
        }
    }
    /**
     * Reads on the IO pool and builds the whole file in memory as one JSONObject. use closes the
     * reader and the stream even when parsing throws. The file must start with an object, or
     * beginObject throws.
     */
    suspend fun downloadFile(url: String): JSONObject = withContext(Dispatchers.IO) {
        URL(url).openStream().use { inputStream ->
            JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                parseJsonStream(reader)
            }
        }
    }

    /**
     * Recursive descent over one object: nested objects and arrays recurse, and scalars are
     * copied. Every number is read with nextDouble, so 3 becomes 3.0 and integers beyond 2^53 lose
     * precision. A repeated name keeps the last value put.
     */
    internal fun parseJsonStream(jsonReader: JsonReader): JSONObject {
        val jsonObject = JSONObject()
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val name = jsonReader.nextName()
            when (jsonReader.peek()) {
                JsonToken.BEGIN_OBJECT -> jsonObject.put(name, parseJsonStream(jsonReader))
                JsonToken.BEGIN_ARRAY -> jsonObject.put(name, parseJsonArray(jsonReader))
                JsonToken.STRING -> jsonObject.put(name, jsonReader.nextString())
                JsonToken.NUMBER -> jsonObject.put(name, jsonReader.nextDouble())
                JsonToken.BOOLEAN -> jsonObject.put(name, jsonReader.nextBoolean())
                JsonToken.NULL -> {
                    jsonReader.nextNull()
                    jsonObject.put(name, JSONObject.NULL)
                }
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        return jsonObject
    }

    /**
     * Handles array elements with the same token rules as parseJsonStream and keeps their order.
     */
    private fun parseJsonArray(jsonReader: JsonReader): JSONArray {
        val jsonArray = JSONArray()
        jsonReader.beginArray()
        while (jsonReader.hasNext()) {
            when (jsonReader.peek()) {
                JsonToken.BEGIN_OBJECT -> jsonArray.put(parseJsonStream(jsonReader))
                JsonToken.BEGIN_ARRAY -> jsonArray.put(parseJsonArray(jsonReader))
                JsonToken.STRING -> jsonArray.put(jsonReader.nextString())
                JsonToken.NUMBER -> jsonArray.put(jsonReader.nextDouble())
                JsonToken.BOOLEAN -> jsonArray.put(jsonReader.nextBoolean())
                JsonToken.NULL -> {
                    jsonReader.nextNull()
                    jsonArray.put(JSONObject.NULL)
                }
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endArray()
        return jsonArray
    }

    /**
     * Expects businesses, then a business id, then entries, then a customer id, then an array of
     * entry objects. A null object, or one without businesses, inserts nothing and still ends with
     * loading false and progress 100.
     */
    private suspend fun parseJsonToEntries(jsonObject: JSONObject?) {
        _progress.emit(0)
        val businesses = mutableListOf<BusinessModel>()
        val customers = mutableListOf<CustomerModel>()
        val businessesJson = jsonObject?.optJSONObject("businesses")

        // Count all entries first so progress can be reported as a share of the total
        var totalEntries = 0
        val countStart = System.currentTimeMillis()
        if (businessesJson != null) {
            // This pass uses getJSONObject and getJSONArray, which throw JSONException on a value
            // of another type; that exception leaves this function and lands in fetchData's catch.
            for (businessId in businessesJson.keys()) {
                val entriesJson = businessesJson.getJSONObject(businessId).optJSONObject("entries")
                if (entriesJson != null) {
                    for (customerId in entriesJson.keys()) {
                        totalEntries += entriesJson.getJSONArray(customerId).length()
                    }
                }
            }
        }
        Log.d("Timer", "Counting entries took ${System.currentTimeMillis() - countStart} ms")
        // Keeps the progress division below from dividing by zero when there are no entries.
        if (totalEntries == 0) {
            totalEntries = 1
        }

        if (businessesJson != null) {
            var processed = 0
            for (businessId in businessesJson.keys()) {
                val businessJson = businessesJson.getJSONObject(businessId)
                // Every business is collected, including one without entries, because the add
                // comes before the continue.
                businesses.add(BusinessModel().fromJson(businessJson))
                val entriesJson = businessJson.optJSONObject("entries") ?: continue
                for (customerId in entriesJson.keys()) {
                    val entriesArray = entriesJson.optJSONArray(customerId)
                    if (entriesArray == null || entriesArray.length() <= 0) {
                        continue
                    }
                    // The customer's name and phone come from the first entry of its array, and
                    // the cid is the array's key.
                    val firstEntry = entriesArray.getJSONObject(0)
                    val customer = CustomerModel()
                    customer.name = firstEntry.optString("customerName")
                    customer.phoneNumber = firstEntry.optString("customerPhoneNumber")
                    customer.cid = customerId
                    customers.add(customer)

                    // Example: 120 entries give batches 0 to 49, 50 to 99 and 100 to 119, each
                    // written with one insertAllData call.
                    val batchSize = 50
                    for (batchStart in 0 until entriesArray.length() step batchSize) {
                        val batch = mutableListOf<EntryEntity>()
                        val batchEnd = min(batchStart + batchSize, entriesArray.length())
                        for (index in batchStart until batchEnd) {
                            try {
                                val entryJson = entriesArray.getJSONObject(index)
                                val entity = EntryModel().fromJson(entryJson).toEntryEntity()
                                // entryDate is replaced after fromJson with the value
                                // Utils.getEntryDate reads from the raw JSON.
                                entity.entryDate = Utils.getEntryDate(entryJson)
                                batch.add(entity)
                                // Only entries that parse are counted. Example: 25 of 100 gives 25
                                // * 60 / 100 + 40 = 55, and any skipped entries leave progress
                                // short until the final emit of 100.
                                processed++
                                // Parsing fills the range after the download's first 40 %
                                _progress.emit(processed * 60 / totalEntries + 40)
                                Log.i("Progress", " progress ${progress.value} %")
                                Log.i("RoomDb", "batch $batchStart")
                            } catch (e: Exception) {
                                // Skip entries that cannot be parsed
                            }
                        }
                        Log.i("RoomDb", batch.size.toString())
                        for (entity in batch) {
                            Log.i("RoomDb", entity.toString())
                        }
                        insertAllData(batch)
                        batch.clear()
                    }
                }
            }
        }
        // Progress is set to 100 after the loading flag drops, so a collector can see loading end
        // before progress completes.
        _loadingStatus.emit(false)
        _progress.emit(100)
    }

    /**
     * An empty eid returns null without running a query.
     */
    suspend fun getEntry(eid: String): EntryEntity? {
        Utils.mmPrint("EntryRepository.getEntry", "eid:$eid")

        return if (eid.isNotEmpty()) {
            entryDao.getEntryNowById(eid)

        }else null

    }


    /**
     * Saves a new or edited entry. An empty eid marks it as new (addStatus 1) and gives it a fresh
     * id. Attachments are then removed or copied in, the entry is written, a backup starts, and
     * calcSumEntries rolls the sums before the listener gets the saved entry. Any exception goes
     * to onFailure.
     */
    suspend fun saveEntry(entry: EntryModel, listener: MxListenerCompleteN<EntryModel>? = null) {
        try {
            Utils.mmPrint("EntryRepository.saveEntry", "START - entry: $entry")
            var addStatus = 0
            if (entry.eid.isEmpty()) {
                entry.createdAt = Date()
                entry.eid = Utils.getUk()
                Utils.mmPrint("EntryRepository.saveEntry", "New entry created - eid: ${entry.eid}, createdAt: ${entry.createdAt}")
                AppValues.facebookLogger.logEvent("Transaction created")
                addStatus = 1
            }
            //DELETE PHOTOS
            entry.deletedAIDs.forEach {
                Utils.mmPrint("EntryRepository.saveEntry", "Deleting attachment - aid: $it")
                AttachRepository.getInstance().trashAttach(it)
            }
            //SAVE PHOTOS
            entry.photos.forEachIndexed { index, photo ->
                Utils.mmPrint("EntryRepository.saveEntry", "Processing photo - index: $index, tempPath: ${photo.tempPath}")
                // Only photos with a tempPath are copied. Each one goes into the user's image
                // folder as aid.ext, where ext defaults to png and the index forms part of aid.
                if (photo.tempPath.isNotEmpty()) {
                    val pDir = AppValues.appDirImages(entry.uid)
                    val fileName = Utils.getFileNameFromPath(photo.tempPath)
                    val fileExt = Utils.getFileExtension(fileName, "png")
                    val aid = "${Utils.getUk()}$index"
                    val saveAttachFileName = "$aid.$fileExt"
                    val saveFile = File(pDir, saveAttachFileName)
                    Utils.mmPrint("EntryRepository.saveEntry", "Saving photo - aid: $aid, fileName: $saveAttachFileName, toFile: ${saveFile.path}")
                    // If the copy fails, the photo keeps its tempPath and no attachment record is
                    // created.
                    if (CommonRepository.getInstance().saveLocalFile(photo.tempPath, saveFile)) {
                        val attachModel = AttachModel().apply {
                            uid = entry.uid
                            bid = entry.bid
                            cid = entry.cid
                            eid = entry.eid
                            this.aid = aid
                            localPath = saveFile.path
                            this.fileName = saveAttachFileName
                        }
                        AttachRepository.getInstance().createAttach(attachModel)
                        photo.aid = aid
                        photo.localPath = saveFile.path
                        photo.storeURL = ""
                        photo.tempPath = ""
                        Utils.mmPrint("EntryRepository.saveEntry", "Photo saved successfully - aid: $aid, localPath: ${photo.localPath}")
                    }
                }
            }

            //LOAD ENTRY
            val oldEntry = getEntry(entry.eid)
            // For a new entry, createdAt is set again here, so it equals updatedAt.
            val nowDate = Date()
            if (addStatus == 1) {
                entry.createdAt = nowDate
            }
            entry.updatedAt = nowDate

            // The roll must start at the earlier of the old and new dates. Example: an entry moved
            // from timestamp 900 to 500, or from 500 to 900, is recalculated from 500 either way.
            var calcEntryDate = entry.entryDate
            if (oldEntry != null) {
                if (oldEntry.entryDate < calcEntryDate) {
                    calcEntryDate = oldEntry.entryDate
                }
            }

            // SAVE ENTRY
            Utils.mmPrint("EntryRepository.saveEntry", "Updating entry - eid: ${entry.eid}, updatedAt: ${entry.updatedAt}")
            // Room is written before the read below and before calcSumEntries, which reads entries
            // back from Room.
            updateEntry(entry.toEntryEntity())
            val entryLocal = getEntry(entry.eid)

            // BACKUP TASK
            SyncRepository.getInstance().backupAttach(entry.uid)

            // CALC SUM
            val calcEntry = entry.toEntryEntity()
            // isEditOrSync is always true from here; addStatus selects the new or edit path of
            // calcSumEntries.
            calcSumEntries(
                calcEntry,
                entry.eid,
                entry.cid,
                true,
                addStatus,
                calcEntryDate,
                listener = object : MMListenerVoid {
                    override fun onResult() {
                        // The caller receives the row read right after the save, converted back to
                        // a model.
                        listener?.onResult(entryLocal!!.toEntryModel())
                    }
                })
        } catch (e: Exception) {
            Utils.mmPrint("EntryRepository.saveEntry", "Error: ${e.message}")
            // The END line below is logged on both paths.
            listener?.onFailure(e)
        }
        Utils.mmPrint("EntryRepository.saveEntry", "END")
    }


 /**
  * Works in three modes. With addStatus 0 and a date, it treats the entry as an edit; with
  * addStatus 1 and a date, as new. Both seed from getMostRecentEntry before the date and roll over
  * the entries from the date on (the saved one included). Anything else rebuilds every entry from
  * zero.
  */
 suspend fun calcSumEntries(
        entry: EntryEntity?,
        eid: String,
        cid: String,
        isEditOrSync: Boolean,
        addStatus: Int,
        entryDate: Date?,
        listener: MMListenerVoid?,
) {
        // Reads from the local Firestore cache only; if the customer is not cached, await throws
        // and the exception goes to the caller.
        val customerDoc = getCustomerCollection().document(cid).get(Source.CACHE).await()
        val customerModel = CustomerModel().fromDoc(customerDoc)
        var entryCount = customerModel.entryCount
        val customerSumGave = customerModel.amountSumGave
        val customerSumGot = customerModel.amountSumGot
        // entryDateFirst falls back to now when the customer has none. entryDateLast comes from
        // Room's last entry below, not from the customer.
        var entryDateFirst: Date = customerModel.entryDateFirst ?: Date()
        var entryDateLast: Date? = null

        // GET LAST ENTRY
        val lastEntryModel = entryDao.getLastEntryByCid(cid)
        entryDateLast = lastEntryModel?.entryDate
        var amountSumGave = 0.0
        var amountSumGot = 0.0

        Utils.mmPrint("Calculations", "start status $addStatus $amountSumGave $amountSumGot")

        if (addStatus == 0 && entryDate != null) {
            // Edited entry: the sums before the earlier of its old and new dates, then every entry
            // from that date on, the edited one included
            val recentEntry = entryDao.getMostRecentEntry(cid, entryDate.time)
            if (recentEntry != null) {
                amountSumGave += recentEntry.amountSumGave
                amountSumGot += recentEntry.amountSumGot
                Utils.mmPrint("Calculations", "test ${recentEntry.amountSumGave}")
                Utils.mmPrint("Calculations", "zero $amountSumGave $amountSumGot")
            }

            val entries = entryDao.getFutureEntries(cid, entryDate.time - 1)

            // Example: a seed of gave 100 and got 20 followed by rows gave 10 and then got 5 gives
            // balances of 100/20 and then 110/20, and sums of 110/20 and then 110/25.
            entries.forEach {
                it.amountBalGave = amountSumGave
                it.amountBalGot = amountSumGot
                amountSumGave += it.amountGave
                amountSumGot += it.amountGot
                it.amountSumGave = amountSumGave
                it.amountSumGot = amountSumGot

                updateEntry(it)

            }
            Utils.mmPrint("Calculations", "one $amountSumGave $amountSumGot" )

        } else if (entryDate != null && addStatus == 1) {
            // The seed sums replace the zero start; when no earlier entry exists, the roll starts
            // from zero.
            val recentEntry = entryDao.getMostRecentEntry(cid, entryDate.time)
            if (recentEntry != null) {
                amountSumGave = recentEntry.amountSumGave
                amountSumGot = recentEntry.amountSumGot
                Utils.mmPrint("Calculations", "two $amountSumGave $amountSumGot")
            }
            // The new entry is in Room already, so the roll starts with it
            val entries = entryDao.getSubsequentEntries(cid, entryDate.time - 1)
            Utils.mmPrint("futureEntries",entries.size)
            entries.forEach {
                it.amountBalGave = amountSumGave
                it.amountBalGot = amountSumGot
                amountSumGave += it.amountGave
                amountSumGot += it.amountGot
                it.amountSumGave = amountSumGave
                it.amountSumGot = amountSumGot

                updateEntry(it)

            }
        } else {
            Utils.mmPrint("calculations", "update all entries")

            // Date(0).time is 0, so this takes every entry the query returns from the epoch on and
            // rebuilds the sums from zero.
            val entries = entryDao.getSubsequentEntries(cid, Date(0).time)

            entries.forEach {
                it.amountBalGave = amountSumGave
                it.amountBalGot = amountSumGot
                amountSumGave += it.amountGave
                amountSumGot += it.amountGot
                it.amountSumGave = amountSumGave
                it.amountSumGot = amountSumGot

                updateEntry(it)

            }
        }

        Utils.mmPrint("Calculations", "entry befor current{${entry?.amountSumGave}  got ${entry?.amountSumGot}}")

        // The customer totals come from this Room summary, not from the rolled amountSumGave and
        // amountSumGot.
        val amountSumary = entryDao.getAmountSumary(cid)

        Utils.mmPrint("calculation", "amountsumgave $amountSumGave amountsumgot $amountSumGot")
        // Update Customer
        CustomerRepository.getInstance().calcSumCustomer(cid,
            entryCount, entryDateFirst, entryDateLast, amountSumary.totalGave, amountSumary.totalGot,isEditOrSync
            , object : MMListenerVoid {
                // The caller's listener fires only after calcSumCustomer answers.
                override fun onResult() {
                    listener?.onResult()
                }
            })

    }

    /**
     * Clears the deleted flags, gives the entry its balance and sums from the most recent entry
     * before its date, then rolls the later entries forward and hands the final totals to
     * RestoreEntryListener.
     */
    suspend fun restoreEntry(entry: EntryEntity, listener: MMListenerVoid) {
        Log.d("EntryRepository.restoreEntry", "Start")

        val entryCid = entry.cid
        // MAKE DELETE FALSE
        entry.isDeleted = false
        entry.isDeletedOwn = false


        // ADD
        var amountSumGave = entry.amountGave
        var amountSumGot = entry.amountGot

        // The first write saves the cleared flags; the second write below adds the balances and
        // sums.
        updateRestoreEntry(entry)

        // GET PREVIOUS SUM
        val previousSum = entryDao.getMostRecentEntry(entry.cid,entry.entryDate.time)
        // Example: previous sums of gave 50 and got 30, with a restored entry of gave 10, give a
        // balance of 50/30 and sums of 60/30; a later entry with got 5 then gets a balance of
        // 60/30 and sums of 60/35.
        amountSumGave += previousSum?.amountSumGave ?: 0.0
        amountSumGot += previousSum?.amountSumGot ?: 0.0
        entry.amountBalGave = previousSum?.amountSumGave ?: 0.0
        entry.amountBalGot = previousSum?.amountSumGot ?: 0.0
        entry.amountSumGave = amountSumGave
        entry.amountSumGot = amountSumGot
        updateRestoreEntry(entry)


        // The entry's own date is passed unchanged here, without the minus one that calcSumEntries
        // uses.
        val entries = entryDao.getSubsequentEntries(entryCid,entry.entryDate.time)
        Utils.mmPrint("LocalEntryRepository.restoreentry", "current amountgave $amountSumGave currentamountgot $amountSumGot")
        entries.forEach {
            val balGave = amountSumGave
            val balGot = amountSumGot
            amountSumGave += it.amountGave
            amountSumGot += it.amountGot
            it.amountBalGave = balGave
            it.amountBalGot = balGot
            it.amountSumGave = amountSumGave
            it.amountSumGot = amountSumGot

            updateRestoreEntry(it)

        }
        Utils.mmPrint("LocalEntryRepository.restoreentry", "current amountgave2 $amountSumGave currentamountgot $amountSumGot")


        // The final totals reach RestoreEntryListener in DoubleRef holders, together with the
        // caller's listener.
        CustomerRepository.getInstance().getCustomer(entryCid, RestoreEntryListener(entry,
            Ref.DoubleRef().apply { element = amountSumGave }, Ref.DoubleRef().apply { element = amountSumGot }, listener))


    }

    /**
     * Stamps updatedAt, writes through updateEntry, then also merges the same document into
     * getEntryCollection().
     */
    suspend fun updateRestoreEntry(entry: EntryEntity) {
        Utils.mmPrint(
            "EntryRepository.updateEntry",
            "entry:${entry.eid}"
        )

        entry.updatedAt = Date()
       updateEntry(entry)

        getEntryCollection().document(entry.eid).set(entry.toDoc(),SetOptions.merge())
    }

}

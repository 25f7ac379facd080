/*
 * Keeps a local Room store of cash entries in step with Firestore and an HTTP endpoint, and works
 * out running totals from the rows. Reads come from the DAO as Flows, and each daily list gets
 * cumulative sums added before it is reversed. Trashing an entry flags it deleted in Room and
 * Firestore, recomputes the running gave/got sums of every later entry, then hands new user totals
 * to UserRepository.calcSumUserCash. Firestore snapshot listeners, kept per key, and a paginated
 * HTTP fetch both feed entries into the DAO through addAllCashEntries. Snapshot writes run one at
 * a time on a single-slot dispatcher under a mutex.
 */
package com.calnerix.bills.data.localrepository

import android.util.Log
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.extension.toMap
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultCash
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.BaseRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.data.room.dao.CashEntryDao
import com.calnerix.bills.data.room.model.CashEntryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.Date

class LocalCashEntryRepository(private val cashEntryDao: CashEntryDao) : BaseRepository() {
    companion object {
        @Volatile
        private var instanceObj: LocalCashEntryRepository? = null

        /**
         * Double-checked locking on the volatile field makes the first call's DAO the only one
         * used, and later calls get that same instance whatever DAO they pass.
         */
        fun getInstance(entryDao: CashEntryDao): LocalCashEntryRepository {
            return instanceObj ?: synchronized(this) {
                instanceObj ?: LocalCashEntryRepository(entryDao).also { instanceObj = it }
            }
        }
    }

    fun getDailyCashEntries(uid: String, isDeleted: Int = 0, date: Date): Flow<List<CashEntryEntity>> {
        val firstMillis = Utils.getFirstTimeOfDateMiles(date)
        val lastMillis = Utils.getLastTimeOfDateMiles(date)
        // Totals add up in the order the DAO emits rows. Each copy's amountSumDiff holds the
        // running balance. For diffs 10 and -4 the copies get 10 and 6.
        return cashEntryDao.getDailyCashEntries(uid, isDeleted, firstMillis, lastMillis).map { list ->
            val result = mutableListOf<CashEntryEntity>()
            // The sums start at zero on every emission, so they only cover this day's rows and
            // carry no balance from earlier days.
            var sumBal = 0.0
            var sumGave = 0.0
            var sumGot = 0.0

            for (item in list) {
                sumBal += item.amountDiff
                sumGave += item.amountGave
                sumGot += item.amountGot

                // ✅ USE copy() TO AVOID MUTATION
                val updatedItem = item.copy(
                    amountSumGave = sumGave,
                    amountSumGot = sumGot,
                    amountSumDiff = sumBal,
                )
                // Because the list is reversed after the summing, its first item holds the day's
                // full totals.
                result.add(updatedItem)
            }

            // Return reversed list
            result.reversed()
        }
    }

    fun getCashEntryById(eid: String): Flow<CashEntryEntity?> =
        cashEntryDao.getCashEntryById(eid)

    /**
     * The uid comes from Prefs rather than a parameter, so this reads the stored current user's
     * latest entry.
     */
    fun getLastEntry(): Flow<CashEntryEntity?> = cashEntryDao.getLastEntry(Prefs.uid)


    suspend fun addAllCashEntries(entries: List<CashEntryEntity>) =
        cashEntryDao.insertAll(entries)

    suspend fun addCashEntry(entry: CashEntryEntity) = cashEntryDao.insert(entry)

    suspend fun deleteCashEntryById(eid: String) = cashEntryDao.deleteCashEntryById(eid)

    /**
     * The listener is only handed on to calcSumUserCash, so it is not called here when getUser
     * yields null or an exception is caught and logged.
     */
    suspend fun trashCashEntry(cashEntry: CashEntryEntity, listener: MMListenerVoid) {
        Utils.mmPrint("CashEntryRepository.trashCashEntry", "cashEntry:${cashEntry.eid}")
        try {
            val uid = cashEntry.uid

            // Mark as deleted
            cashEntry.deleted = true; cashEntry.deletedAt = Date()
            // The flagged entity is written back through insert under the same eid, so Room holds
            // the deleted state before any totals are recomputed.
            cashEntryDao.insert(cashEntry)
            cashEntryCollection.document(cashEntry.eid).set(cashEntry.toDoc(), SetOptions.merge())

            // Get last entry before deleted one
            val previousEntry = cashEntryDao.getLastEntryBefore(uid, cashEntry.entryDate.time)

            // Default to 0 if null
            var runningGave = previousEntry?.amountSumGave ?: 0.0
            var runningGot  = previousEntry?.amountSumGot  ?: 0.0

            // Fetch all later entries
            val afterEntries = cashEntryDao.getEntriesAfter(uid, cashEntry.entryDate.time)
            // If nothing follows the trashed entry, no later row needs new sums, and the user
            // totals are adjusted by subtracting this entry's amounts.
            var isDeletedLast = afterEntries.isEmpty()
            if (isDeletedLast) {
                UserRepository.getInstance().getUser(uid, object : MxListenerN<UserModel> {
                    override fun onResult(resultData: UserModel?) {
                        if (resultData != null) {
                            // With no entries counted, the user totals are reset to zero with null
                            // first and last dates.
                            if (resultData.cashEntryCount == 0) {
                                UserRepository.getInstance().calcSumUserCash(uid, 0, null, null, 0.0, 0.0, true, listener)
                            } else {
                                // The count drops by one and this entry's amounts come off the
                                // stored sums. For example, gave 100 and got 40 minus an entry of
                                // gave 30 and got 0 gives 70 and 40.
                                UserRepository.getInstance().calcSumUserCash(uid,
                                    resultData.cashEntryCount - 1,
                                    resultData.cashEntryDateFirst,
                                    resultData.cashEntryDateLast,
                                    resultData.amountSumGave - cashEntry.amountGave,
                                    resultData.amountSumGot - cashEntry.amountGot,
                                    true, listener)

                            }
                        }
                    }
                })
            } else {
                // Each later entry starts from the previous running sums. With previous sums of
                // gave 50 and got 20, and later entries (gave 10, got 0) then (gave 0, got 5), the
                // first gets bal 50/20, sum 60/20 and diff -40. The second gets bal 60/20, sum
                // 60/25 and diff -35.
                afterEntries.forEach { entry ->
                    entry.amountBalGave = runningGave
                    entry.amountBalGot  = runningGot
                    runningGave += entry.amountGave
                    runningGot  += entry.amountGot
                    entry.amountSumGave = runningGave
                    entry.amountSumGot  = runningGot
                    entry.amountSumDiff = -runningGave + runningGot
                    // Firestore gets the new sums too, or its listeners bring the old ones back.
                    cashEntryCollection.document(entry.eid).set(entry.toDoc(), SetOptions.merge())
                }
                // Room gets the same recomputed rows in one call, after every Firestore write has
                // been issued.
                cashEntryDao.updateCashEntries(afterEntries)
                UserRepository.getInstance().getUser(uid, object : MxListenerN<UserModel> {
                    override fun onResult(resultData: UserModel?) {
                        if (resultData != null) {
                            // The final running sums, which are the totals after the last later
                            // entry, become the user's new totals, and the count drops by one.
                            UserRepository.getInstance().calcSumUserCash(uid,
                                resultData.cashEntryCount - 1,
                                resultData.cashEntryDateFirst,
                                resultData.cashEntryDateLast,
                                runningGave,
                                runningGot,
                                true, listener)
                        }
                    }
                })
            }
        }catch (ex : Exception) {
            Utils.mmError(ex)
        }
    }



    /**
     * A null from or to date is passed to the DAO as a null time.
     */
    fun getCashReportResultFlow(uid: String, filter: ReportFilter): Flow<ReportResultCash> {
        val fromTime = filter.from?.time
        val toTime = filter.to?.time
        Log.i("checkFilter", "FROM: $fromTime, TO: $toTime")
        return cashEntryDao
            .getEntriesForReportFlow(uid, fromTime, toTime)
            .map { entries ->
                for (entry in entries) {
                    // Logging each entry date only traces which rows the filter let through. The
                    // result just wraps the list.
                    Log.i("checkFilter", entry.entryDate.toString())
                }
                ReportResultCash(entries)
            }
    }

    /**
     * With a parallelism of one, snapshot coroutines run in the order they were launched.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val snapshotDispatcher = Dispatchers.IO.limitedParallelism(1)
    private val snapshotWrites = Mutex()
    /**
     * Maps a caller's key to its live Firestore registration, so each key has at most one
     * listener.
     */
    private val cashEntryListeners = HashMap<String, ListenerRegistration>()

    fun observeCashEntryChanges(key: String, uid: String, date: Date) {
        val firstOfDate = Utils.getFirstTimeOfDate(date)
        val lastOfDate = Utils.getLastTimeOfDate(date)


        // Removing and detaching any earlier registration for the key stops a second listener from
        // writing the old date's rows.
        cashEntryListeners.remove(key)?.remove()
        // The date range includes both ends, and only entries not flagged deleted are pulled.
        cashEntryListeners[key] = CommonRepository.getInstance().cashEntryCollection
            .whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted", false)
            .whereGreaterThanOrEqualTo("entryDate", firstOfDate)
            .whereLessThanOrEqualTo("entryDate", lastOfDate)
            .orderBy("entryDate", Query.Direction.DESCENDING)
            .addSnapshotListener {
                    snapshot, e ->
                if (e != null) {
                    // A listener error drops that snapshot and writes nothing to Room.
                    return@addSnapshotListener
                }

                if (snapshot != null) {
                    // A fresh scope per snapshot keeps the Room write off the Firestore callback
                    // thread. The writes go one at a time in the order the snapshots came, so an
                    // older snapshot never lands after a newer one.
                    val scope = CoroutineScope(snapshotDispatcher)
                    scope.launch {
                        // Documents are converted inside the coroutine, so the mapping also stays
                        // off the callback thread.
                        val entries = snapshot.documents.map { doc ->
                            CashEntryEntity().fromDoc(doc)
                        }
                        snapshotWrites.withLock { addAllCashEntries(entries) }
                    }
                }
            }
    }


    /**
     * Pages are fetched one after another on IO until the server sends no nextPageToken. The rows
     * are written to Room as the fetch goes and returned at the end.
     */
    suspend fun fetchPaginatedCashEntries(uid: String, pageSize: Int = 500): List<CashEntryEntity> {
        return withContext(Dispatchers.IO) {
            // A new client is built on each call.
            val client = OkHttpClient()
            val functionUrl = if (Prefs.isStaging)
                AppConstants.SERVER_URL + "/cashEntriesByUid"
            else
                AppConstants.SERVER_URL + "/cashEntriesByUid"
            var startAfterId: String? = null
            var pageNo = 1
            val allEntries = mutableListOf<CashEntryEntity>()

            // The first request has no startAfterId, and each later one passes the token returned
            // by the page before.
            do {
                val urlBuilder = StringBuilder("$functionUrl?uid=$uid&pageSize=$pageSize")
                if (!startAfterId.isNullOrEmpty()) {
                    urlBuilder.append("&startAfterId=$startAfterId")
                }

                val request = Request.Builder().url(urlBuilder.toString()).build()
                val response = client.newCall(request).execute()

                if (!response.isSuccessful) {
                    response.close()
                    // The response is closed before throwing, and a failed page ends the whole
                    // fetch. Rows from earlier pages stay in Room.
                    throw Exception("Request failed with status: ${response.code}")
                }

                // A missing body or a missing entries array ends the loop early, and the entries
                // gathered so far are still returned.
                val body = response.body?.string() ?: break
                val json = JSONObject(body)
                val entriesArray = json.optJSONArray("entries") ?: break

                for (i in 0 until entriesArray.length()) {
                    val obj = entriesArray.getJSONObject(i)
                    val map = obj.toMap // your toMap extension
                    val entry = CashEntryEntity().fromMap(map)
                    // entryDate is taken from the raw JSON object through Utils.getEntryDate,
                    // replacing whatever fromMap set.
                    entry.entryDate = Utils.getEntryDate(obj)

                    Log.i("cashentry", entry.entryDate.toString())
                    allEntries.add(entry)
                }
                // Each page writes the whole accumulated list, so page 2 inserts the rows of pages
                // 1 and 2 together.
                addAllCashEntries(allEntries)
                // An empty or missing token ends the loop.
                startAfterId = json.optString("nextPageToken", null)

                if (!startAfterId.isNullOrEmpty()) {
                    pageNo++
                    Log.i("cashentry", "page no $pageNo entries : ${allEntries.size}")
                }

            } while (!startAfterId.isNullOrEmpty())

            Log.i("cashentry", "page no $pageNo entries completed : ${(allEntries.size * pageNo)}")
            // Holds the entries from every page fetched, in the order the server returned them.
            allEntries
        }
    }
}

/*
 * Handles the second query in the recalculation chain for one customer. The running sums stored on
 * the first returned entry become the starting point for the later handler, which reads and
 * advances the same Ref holders. It then launches a third query for entries from entryDate onward,
 * read from the local cache. The counts, dates and totals it was given pass unchanged to
 * CalcSumEntriesQuery3Handler.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.room.model.AmountSummary
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The caller creates the Ref holders and hands them along, so the next handler works on the same
 * values.
 */
class CalcSumEntriesQuery2Handler(
    private val queryStart2: Long,
    private val amountSumGave: Ref.DoubleRef,
    private val amountSumGot: Ref.DoubleRef,
    private val repository: EntryRepository,
    private val cid: String,
    private val entryDate: Date,
    private val amountBalGave: Ref.DoubleRef,
    private val amountBalGot: Ref.DoubleRef,
    private val totalCnt: Ref.IntRef,
    private val entryDateFirst: Date?,
    private val entryDateLast: Date?,
    private val amountSummary: AmountSummary,
    private val isEditOrSync: Boolean,
    private val listener: MMListenerVoid?
) : (QuerySnapshot) -> Unit {
    override fun invoke(querySnapshot: QuerySnapshot) {
        Utils.mmPrint("EntryRepository.calcSumEntries", "Firestore Query 2 Completed in ${System.currentTimeMillis() - queryStart2}ms, Entries Found: ${querySnapshot.size()}")

        val entries = querySnapshot.documents.map {
            EntryModel().fromDoc(it)
        }

        // Only the first document is used, so the query's ordering decides which stored sum
        // becomes the base; with no results, both sums start at 0.0.
        amountSumGave.element = entries.firstOrNull()?.amountSumGave ?: 0.0
        amountSumGot.element = entries.firstOrNull()?.amountSumGot ?: 0.0

        Utils.mmPrint("EntryRepository.calcSumEntries", "entries ${entries.firstOrNull()}")

        // Query 3: entries from entryDate onward, read from cache
        val queryStart3 = System.currentTimeMillis()
        // With Source.CACHE the read comes only from the local cache; the greater-than-or-equal
        // filter includes entries whose date equals entryDate.
        repository.entryCollection
            .whereEqualTo("cid", cid)
            .whereEqualTo("isDeleted", false)
            .whereGreaterThanOrEqualTo("entryDate", entryDate)
            .orderBy("entryDate")
            .get(Source.CACHE)
            .addOnSuccessListener(CalcSumEntriesQuery3Handler(
                queryStart3, entryDate, amountBalGave, amountSumGave, amountBalGot, amountSumGot,
                repository, cid, totalCnt, entryDateFirst, entryDateLast, amountSummary, isEditOrSync, listener))
    }
}

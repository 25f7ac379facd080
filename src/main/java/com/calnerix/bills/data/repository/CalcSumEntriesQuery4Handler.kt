/*
 * Handles the fourth query in a parallel recalculation chain, in the same role as
 * CalcSumEntriesQuery2Handler. The running sums stored on the first returned entry become the
 * base. A cached query for entries from entryDate onward is then handed to
 * CalcSumEntriesQuery5Handler. The Ref holders are written here and read and advanced there, so
 * both handlers must receive the same instances.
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

class CalcSumEntriesQuery4Handler(
        private val queryStart4: Long,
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
        Utils.mmPrint("EntryRepository.calcSumEntries", "Firestore Query 4 Completed in ${System.currentTimeMillis() - queryStart4}ms, Entries Found: ${querySnapshot.size()}")

        val entries = querySnapshot.documents.map { EntryModel().fromDoc(it) }

        Utils.mmPrint("EntryRepository.calcSumEntries", entries.firstOrNull().toString())

        // An empty result resets both sums to 0.0, so the recalculation restarts from zero; a
        // non-empty one continues from the first entry's stored amountSumGave and amountSumGot,
        // for example 250.0 and 40.0.
        amountSumGave.element = entries.firstOrNull()?.amountSumGave ?: 0.0
        amountSumGot.element = entries.firstOrNull()?.amountSumGot ?: 0.0

        // Query 5: entries from entryDate onward, read from cache
        val queryStart5 = System.currentTimeMillis()
        // The query is fixed to Source.CACHE, and the greater-than-or-equal filter on entryDate
        // means entries dated exactly entryDate are rewritten too.
        repository.entryCollection
                .whereEqualTo("cid", cid)
                .whereEqualTo("isDeleted", false)
                .whereGreaterThanOrEqualTo("entryDate", entryDate)
                .orderBy("entryDate")
                .get(Source.CACHE)
                .addOnSuccessListener(CalcSumEntriesQuery5Handler(
                    queryStart5, amountBalGave, amountSumGave, amountBalGot, amountSumGot,
                    repository, cid, totalCnt, entryDateFirst, entryDateLast, amountSummary, isEditOrSync, listener))
    }
}

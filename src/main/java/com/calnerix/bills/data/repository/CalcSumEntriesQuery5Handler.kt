/*
 * Rewrites the stored running balance and sum of each entry returned by the fifth query, then
 * refreshes the customer summary, mirroring CalcSumEntriesQuery3Handler. Its Ref holders arrive
 * already set to the base sums from the previous handler and are advanced in place as entries are
 * walked in entryDate order. The customer update takes its totals from amountSummary and its count
 * from totalCnt, both supplied by the caller. It forwards the listener so the caller learns when
 * the chain ends.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.room.model.AmountSummary
import java.util.Date
import kotlin.jvm.internal.Ref

class CalcSumEntriesQuery5Handler(
        private val queryStart5: Long,
        private val amountBalGave: Ref.DoubleRef,
        private val amountSumGave: Ref.DoubleRef,
        private val amountBalGot: Ref.DoubleRef,
        private val amountSumGot: Ref.DoubleRef,
        private val repository: EntryRepository,
        private val cid: String,
        private val totalCnt: Ref.IntRef,
        private val entryDateFirst: Date?,
        private val entryDateLast: Date?,
        private val amountSummary: AmountSummary,
        private val isEditOrSync: Boolean,
        private val listener: MMListenerVoid?
) : (QuerySnapshot) -> Unit {
    override fun invoke(querySnapshot: QuerySnapshot) {
        Utils.mmPrint("EntryRepository.calcSumEntries", "Firestore Query 5 Completed in ${System.currentTimeMillis() - queryStart5}ms, Entries Found: ${querySnapshot.size()}")

        // When the query returns nothing, no entry is updated, but the customer recalculation
        // below still runs.
        val entries = querySnapshot.documents.map { EntryModel().fromDoc(it) }

        // Store the running balance before and the running sum after each entry
        entries.forEach { entryModel ->
            amountBalGave.element = amountSumGave.element
            amountBalGot.element = amountSumGot.element

            // Because the Ref holders are shared, their advanced values stay visible to whoever
            // created them after this loop.
            amountSumGave.element += entryModel.amountGave
            amountSumGot.element += entryModel.amountGot

            entryModel.amountBalGave = amountBalGave.element
            entryModel.amountBalGot = amountBalGot.element
            entryModel.amountSumGave = amountSumGave.element
            entryModel.amountSumGot = amountSumGot.element
            repository.updateEntry(entryModel)
        }

        Utils.mmPrint("EntryRepository.calcSumEntries", "Entries Updated - Time: ${Date()}")

        // Recalculate the customer totals once after all entries
        CustomerRepository.getInstance()
            .calcSumCustomer(
                cid,
                totalCnt.element,
                entryDateFirst,
                entryDateLast,
                amountSummary.totalGave,
                amountSummary.totalGot,
                isEditOrSync,
                listener
            )
    }
}

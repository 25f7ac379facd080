/*
 * Finishes the recalculation started by CalcSumEntriesQuery2Handler: it rewrites the running
 * balance and sum of each entry from entryDate onward, then refreshes the customer summary.
 * Starting from the sums left in the shared Ref holders, it walks entries in query order and saves
 * each one through the repository. The customer recalculation uses the count and dates passed down
 * the chain and the totals from amountSummary, not the running sums computed here. It forwards the
 * caller's listener so completion is signalled there.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.room.model.AmountSummary
import java.util.Date
import kotlin.jvm.internal.Ref

class CalcSumEntriesQuery3Handler(
    private val queryStart3: Long,
    private val entryDate: Date?,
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
        Utils.mmPrint("EntryRepository.calcSumEntries", "Firestore Query 3 Completed in ${System.currentTimeMillis() - queryStart3}ms, Entries Found: ${querySnapshot.size()} date $entryDate")

        val entries = querySnapshot.documents.map { doc ->
            EntryModel().fromDoc(doc)
        }

        Utils.mmPrint("EntriesRepository.calcSumEntries", "after 3rd query ${entries.firstOrNull()?.amountSumGave}")

        // For each entry, the balance takes the previous sum and the sum adds this entry's
        // amounts; for example, a base of 100 gave with entries of 20 then 30 gives bal 100 and
        // sum 120, then bal 120 and sum 150.
        entries.forEach { entryModel ->
            amountBalGave.element = amountSumGave.element
            amountBalGot.element = amountSumGot.element
            amountSumGave.element += entryModel.amountGave
            amountSumGot.element += entryModel.amountGot
            entryModel.amountBalGave = amountBalGave.element
            entryModel.amountBalGot = amountBalGot.element
            entryModel.amountSumGave = amountSumGave.element
            entryModel.amountSumGot = amountSumGot.element
            // updateEntry is called for each entry before calcSumCustomer is called below.
            repository.updateEntry(entryModel)
        }

        Utils.mmPrint("EntryRepository.calcSumEntries", "Entries Updated - Time: ${Date()}")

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

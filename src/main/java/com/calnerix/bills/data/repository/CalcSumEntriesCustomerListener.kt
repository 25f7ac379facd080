/*
 * Starts recomputing one customer's entry totals from the stored customer record. It copies the
 * stored entry count into the shared counter and looks up the customer's newest non-deleted entry
 * in the local Firestore cache. CalcSumEntriesSnapshotHandler gets that result with the stored
 * sums and the caller's add status, date, summary and listener, and carries the work on.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.room.model.AmountSummary
import java.util.Date
import kotlin.jvm.internal.Ref

class CalcSumEntriesCustomerListener(
    private val cid: String,
    private val totalCnt: Ref.IntRef,
    private val repository: EntryRepository,
    private val listener: MMListenerVoid?,
    private val addStatus: Int,
    private val entryDate: Date?,
    private val amountSummary: AmountSummary,
    private val isEditOrSync: Boolean
) : MxListenerN<CustomerModel> {
    override fun onResult(result: CustomerModel?) {
        if (result != null) {
            Utils.mmPrint("EntryRepository.calcSumEntries", "Customer Details - ID: $cid, Entry Count: ${result.entryCount}, Amount Gave: ${result.amountSumGave}, Amount Got: ${result.amountSumGot}, First Entry Date: ${result.entryDateFirst}")
            // The shared counter is later read by the snapshot handler when it reports the entry
            // count onward.
            totalCnt.element = result.entryCount
            val sumGave = result.amountSumGave
            val sumGot = result.amountSumGot
            // A missing first entry date falls back to the current time, so later steps get a
            // non-null date.
            val entryDateFirst = result.entryDateFirst ?: Date()

            val queryStart = System.currentTimeMillis()
            // Ascending order with limitToLast(1) keeps only the entry with the latest entryDate,
            // and Source.CACHE reads the local cache without a server round trip.
            repository.getEntryCollection()
                .whereEqualTo("cid", cid)
                .whereEqualTo("isDeleted", false)
                .orderBy("entryDate")
                .limitToLast(1)
                .get(Source.CACHE)
                .addOnSuccessListener(
                    CalcSumEntriesSnapshotHandler(
                        queryStart, sumGave, sumGot,
                        addStatus, entryDate, repository, cid, totalCnt, entryDateFirst, amountSummary,
                        isEditOrSync, listener
                    )
                )

        } else {
            // With no customer record the chain ends here and the optional listener is told it is
            // done.
            listener?.onResult()
        }
    }
}

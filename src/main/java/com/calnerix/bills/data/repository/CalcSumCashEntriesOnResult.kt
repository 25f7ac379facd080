/*
 * Recomputes running gave and got totals for one user's cash entries, writes each updated entry
 * back, and then passes the final totals and entry count to UserRepository.calcSumUserCash. An
 * instance is invoked with a QuerySnapshot of entries and takes one of three paths. With an
 * entryDate, it reads the cache for the last entry before that date to seed the sums, then
 * rewrites every entry on or after that date. Without an entryDate, it walks the given snapshot,
 * starting from the caller's sums. totalCnt is a counter shared with the caller and adjusted by
 * addStatus; the last date in the incoming snapshot is passed on as the latest entry date.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.data.model.CashEntryModel
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Instances are function values taking a QuerySnapshot, so they can be passed where a snapshot
 * callback is expected. totalCnt is an IntRef, so any increment or decrement made here is seen by
 * every holder of the same reference.
 */
internal class CalcSumCashEntriesOnResult(
    private val userAmountSumGave: Double,
    private val userAmountSumGot: Double,
    private val addStatus: Int,
    private val entryDate: Date?,
    private val repository: CashEntryRepository,
    private val uid: String,
    private val totalCnt: Ref.IntRef,
    private val cashEntryDateFirst: Date?,
    private val isEditOrSync: Boolean,
    private val listener: MMListenerVoid,
) : (QuerySnapshot) -> Unit {
    override fun invoke(cashEntrySnapRes: QuerySnapshot) {
        // The entries keep the snapshot's order, and the path with no entryDate depends on that
        // order to build its running sums.
        val cashEntries = cashEntrySnapRes.documents.map { CashEntryModel().fromDoc(it) }
        var amountBalGave = 0.0
        var amountBalGot = 0.0
        // These seeds are used only on the path with no entryDate; both dated paths reset them
        // from the cached previous entry.
        var amountSumGave = userAmountSumGave
        var amountSumGot = userAmountSumGot
        val cashEntryDateLast: Date?
        if (cashEntries.isEmpty())
            // With an empty snapshot, the latest date passed on is null.
            cashEntryDateLast = null
        else
            cashEntryDateLast = cashEntries.last().entryDate

        // On this path, addStatus 0 leaves the count unchanged.
        if (addStatus == 0 && entryDate != null) {
            // Running sums restart from the latest entry before entryDate, then every later entry is rewritten
            val task = repository.cashEntryCollection
                .whereEqualTo("uid", uid)
                .whereEqualTo("isDeleted", false)
                .whereLessThan("entryDate", entryDate)
                .orderBy("entryDate", Query.Direction.DESCENDING).limit(1)
                .get(Source.CACHE)
            // The reads are chained asynchronously, so calcSumUserCash is reached only after both
            // cache reads succeed, and invoke returns before either finishes.
            task.addOnSuccessListener { prevCashEntrySnapRes ->
                val prevCashEntries = prevCashEntrySnapRes.documents.map { CashEntryModel().fromDoc(it) }
                // If no earlier entry exists, the totals start from zero.
                amountSumGave = 0.0;
                amountSumGot = 0.0
                if (prevCashEntries.isNotEmpty()) {
                    amountSumGave = prevCashEntries[0].amountSumGave
                    amountSumGot = prevCashEntries[0].amountSumGot
                }
                // Entries dated exactly entryDate are included, and they are sorted ascending so
                // each balance builds on the one before it.
                val task = repository.cashEntryCollection
                    .whereEqualTo("uid", uid)
                    .whereEqualTo("isDeleted", false)
                    .whereGreaterThanOrEqualTo("entryDate", entryDate)
                    .orderBy("entryDate")
                    .get(Source.CACHE)
                task.addOnSuccessListener { nextCashEntrySnapRes ->
                    val nextCashEntries = nextCashEntrySnapRes.documents.map { CashEntryModel().fromDoc(it) }
                    // The balance holds the total before this entry and the sum holds the total
                    // after it. For example, if the previous entry's sum gave is 100 and the next
                    // entries gave 20 then 30, the first gets balance 100 and sum 120, the second
                    // gets balance 120 and sum 150, and calcSumUserCash receives 150.
                    for (currentCashEntry in nextCashEntries) {
                        amountBalGave = amountSumGave
                        amountBalGot = amountSumGot
                        amountSumGave += currentCashEntry.amountGave
                        amountSumGot += currentCashEntry.amountGot
                        currentCashEntry.amountBalGave = amountBalGave
                        currentCashEntry.amountBalGot = amountBalGot
                        currentCashEntry.amountSumGave = amountSumGave
                        currentCashEntry.amountSumGot = amountSumGot
                        val curEntryDoc = currentCashEntry.eid
                        repository.cashEntryCollection.document(curEntryDoc).set(currentCashEntry.toDoc(), SetOptions.merge())
                    }
                    UserRepository.getInstance().calcSumUserCash(
                        uid,
                        totalCnt.element,
                        cashEntryDateFirst,
                        cashEntryDateLast,
                        amountSumGave,
                        amountSumGot,
                        isEditOrSync,
                        listener
                    )
                }
            }
        } else {
            // Reached when addStatus is not 0 and a date is known. The recomputation matches the
            // addStatus 0 path, but the count is adjusted afterwards.
            if (entryDate != null) {
                val task = repository.cashEntryCollection
                    .whereEqualTo("uid", uid)
                    .whereEqualTo("isDeleted", false)
                    .whereLessThan("entryDate", entryDate)
                    .orderBy("entryDate", Query.Direction.DESCENDING).limit(1)
                    .get(Source.CACHE)
                task.addOnSuccessListener { prevCashEntrySnapRes ->
                    val prevCashEntries = prevCashEntrySnapRes.documents.map { CashEntryModel().fromDoc(it) }
                    amountSumGave = 0.0;
                    amountSumGot = 0.0
                    if (prevCashEntries.isNotEmpty()) {
                        amountSumGave = prevCashEntries[0].amountSumGave
                        amountSumGot = prevCashEntries[0].amountSumGot
                    }
                    val task = repository.cashEntryCollection
                        .whereEqualTo("uid", uid)
                        .whereEqualTo("isDeleted", false)
                        .whereGreaterThanOrEqualTo("entryDate", entryDate)
                        .orderBy("entryDate")
                        .get(Source.CACHE)
                    task.addOnSuccessListener { nextCashEntrySnapRes ->
                        val nextCashEntries = nextCashEntrySnapRes.documents.map { CashEntryModel().fromDoc(it) }
                        for (currentCashEntry in nextCashEntries) {
                            amountBalGave = amountSumGave
                            amountBalGot = amountSumGot
                            amountSumGave += currentCashEntry.amountGave
                            amountSumGot += currentCashEntry.amountGot
                            currentCashEntry.amountBalGave = amountBalGave
                            currentCashEntry.amountBalGot = amountBalGot
                            currentCashEntry.amountSumGave = amountSumGave
                            currentCashEntry.amountSumGot = amountSumGot
                            val curEntryDoc = currentCashEntry.eid
                            repository.cashEntryCollection.document(curEntryDoc).set(currentCashEntry.toDoc(), SetOptions.merge())
                        }
                        // A value of 1 adds one to the shared count and -1 removes one; any other
                        // value leaves it unchanged.
                        if (addStatus == 1) {
                            ++totalCnt.element
                        } else if (addStatus == -1) {
                            --totalCnt.element
                        }
                        UserRepository.getInstance().calcSumUserCash(
                            uid,
                            totalCnt.element,
                            cashEntryDateFirst,
                            cashEntryDateLast,
                            amountSumGave,
                            amountSumGot,
                            isEditOrSync,
                            listener
                        )
                    }
                }
            } else {
                // Without a date, every entry in the incoming snapshot is rewritten, continuing
                // from the caller's sums rather than from a cached earlier entry.
                for (currentCashEntry in cashEntries) {
                    amountBalGave = amountSumGave
                    amountBalGot = amountSumGot
                    amountSumGave += currentCashEntry.amountGave
                    amountSumGot += currentCashEntry.amountGot
                    currentCashEntry.amountBalGave = amountBalGave
                    currentCashEntry.amountBalGot = amountBalGot
                    currentCashEntry.amountSumGave = amountSumGave
                    currentCashEntry.amountSumGot = amountSumGot
                    val curEntryDoc = currentCashEntry.eid
                    repository.cashEntryCollection.document(curEntryDoc).set(currentCashEntry.toDoc(), SetOptions.merge())
                }
                if (addStatus == 1) {
                    ++totalCnt.element
                } else if (addStatus == -1) {
                    --totalCnt.element
                }
                // The totals sent here are userAmountSumGave and userAmountSumGot plus every entry
                // of the incoming snapshot, with the count already moved by addStatus.
                UserRepository.getInstance().calcSumUserCash(
                    uid,
                    totalCnt.element,
                    cashEntryDateFirst,
                    cashEntryDateLast,
                    amountSumGave,
                    amountSumGot,
                    isEditOrSync,
                    listener
                )
            }
        }
    }
}

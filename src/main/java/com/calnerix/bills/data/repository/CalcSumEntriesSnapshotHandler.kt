/*
 * Receives the customer's newest entry, at most one because of the limitToLast(1) query that feeds
 * it, and picks the next step by add status and entry date. With a date, the newest entry before
 * that date is fetched from cache and handed to CalcSumEntriesQuery2Handler when addStatus is 0,
 * or to CalcSumEntriesQuery4Handler otherwise. Without a date, running balances are written onto
 * the fetched entries and the customer totals are recomputed through CustomerRepository.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.room.model.AmountSummary
import java.util.Date
import kotlin.jvm.internal.Ref

internal class CalcSumEntriesSnapshotHandler(
    private val queryStart: Long,
    private val customerAmountSumGave: Double,
    private val customerAmountSumGot: Double,
    private val addStatus: Int,
    private val entryDate: Date?,
    private val repository: EntryRepository,
    private val cid: String,
    private val totalCnt: Ref.IntRef,
    private val entryDateFirst: Date,
    private val amountSummary: AmountSummary,
    private val isEditOrSync: Boolean,
    private val listener: MMListenerVoid?
) : Function1<QuerySnapshot, Unit> {
    override fun invoke(snapshot: QuerySnapshot) {
        Utils.mmPrint("EntryRepository.calcSumEntries", "Firestore Query 1 Completed in ${System.currentTimeMillis() - queryStart}ms, Entries Found: ${snapshot.size()}")

        val entries = snapshot.documents.map {
            val model = EntryModel()
            model.fromDoc(it)
        }

        // This date is passed on to both query handlers and to calcSumCustomer as the customer's
        // last entry date; it is null when the cache held no entry.
        val lastEntry = if (entries.isNotEmpty()) entries.last() else null
        val lastEntryDate = lastEntry?.entryDate

        var balGave: Double
        var balGot: Double
        // The running sums start from the customer record's stored totals, not from zero.
        var sumGave = customerAmountSumGave
        var sumGot = customerAmountSumGot

        // Both date branches run the same query for the newest entry strictly before entryDate;
        // they differ in the handler that receives it, and only the second branch logs failures.
        if (addStatus == 0 && entryDate != null) {
            Utils.mmPrint("EntryRepository.calcSumEntries", "Processing Entries Before Given Date: $entryDate")
            val queryStart = System.currentTimeMillis()
            repository.getEntryCollection()
                .whereEqualTo("cid", cid)
                .whereEqualTo("isDeleted", false)
                .whereLessThan("entryDate", entryDate)
                .orderBy("entryDate", Query.Direction.DESCENDING)
                .limit(1)
                .get(Source.CACHE)
                .addOnSuccessListener(
                    CalcSumEntriesQuery2Handler(
                        queryStart, Ref.DoubleRef().apply { element = sumGave }, Ref.DoubleRef().apply { element = sumGot },
                        repository, cid, entryDate, amountBalGave = Ref.DoubleRef(), amountBalGot = Ref.DoubleRef(), totalCnt, entryDateFirst, lastEntryDate,
                        amountSummary, isEditOrSync, listener
                    )
                )
        } else if (entryDate != null) {
            val queryStart = System.currentTimeMillis()
            repository.getEntryCollection()
                .whereEqualTo("cid", cid)
                .whereEqualTo("isDeleted", false)
                .whereLessThan("entryDate", entryDate)
                .orderBy("entryDate", Query.Direction.DESCENDING)
                .limit(1)
                .get(Source.CACHE)
                .addOnSuccessListener(
                    CalcSumEntriesQuery4Handler(
                        queryStart, Ref.DoubleRef().apply { element = sumGave }, Ref.DoubleRef().apply { element = sumGot },
                        repository, cid, entryDate, amountBalGave = Ref.DoubleRef(), amountBalGot = Ref.DoubleRef(), totalCnt, entryDateFirst, lastEntryDate,
                        amountSummary, isEditOrSync, listener
                    )
                ).addOnFailureListener {
                    Utils.mmPrint("EntryRepository.calcSumEntries", "error ${it.message}")
                }
        } else {
            // Running balances start from the customer's stored sums
            for (entry in entries) {
                // The balance before an entry is the sum so far; with stored sums gave 100 and got
                // 40 and an entry giving 25, it gets balances 100 and 40 and sums 125 and 40.
                balGave = sumGave
                balGot = sumGot
                sumGave += entry.amountGave
                sumGot += entry.amountGot
                entry.amountBalGave = balGave
                entry.amountBalGot = balGot
                entry.amountSumGave = sumGave
                entry.amountSumGot = sumGot
                repository.getEntryCollection().document(entry.eid).set(entry.toDoc(), SetOptions.merge())
            }

            Utils.mmPrint("EntryRepository.calcSumEntries", "Final Entry Update Completed - Time: ${Date()}")
            // The customer totals come from the caller's amount summary and the shared entry
            // count, not from the sums built in the loop.
            CustomerRepository.getInstance().calcSumCustomer(
                cid,
                totalCnt.element,
                entryDateFirst,
                lastEntryDate,
                amountSummary.totalGave,
                amountSummary.totalGot,
                isEditOrSync,
                listener
            )
        }
    }
}

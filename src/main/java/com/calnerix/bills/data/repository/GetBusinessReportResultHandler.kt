/*
 * Builds a business report from one Firestore query result by totalling the given and received
 * amounts over all entries, finding the earliest and latest entry dates, and passing entries,
 * totals and count to the listener.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.extension.toDouble
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportResultBusiness
import com.calnerix.bills.data.model.AmountSum
import com.calnerix.bills.data.model.EntryModel
import java.util.Date

internal class GetBusinessReportResultHandler(private val listener: MxListenerN<in ReportResultBusiness>) : Function1<QuerySnapshot, Unit> {
    override fun invoke(snapshot: QuerySnapshot) {
        val list = snapshot.documents.map { EntryModel().fromDoc(it) }
        val sumGave = list.sumOf { it.amountGave }
        val sumGot = list.sumOf { it.amountGot }
        // Net balance is received minus given, so gave 300 and got 500 yields 200.
        val amountBal = sumGot - sumGave

        // Undated entries rank as the epoch and may be chosen; the chosen entry's own date,
        // possibly null, is reported, and an empty list gives null for both dates.
        val firstEntryDate = list.minByOrNull { entry -> entry.entryDate ?: Date(0) }?.entryDate
        val lastEntryDate = list.maxByOrNull { entry -> entry.entryDate ?: Date(0) }?.entryDate

        val amount = AmountSum()
        amount.amountSumGot = sumGot.toDouble
        amount.amountSumGave = sumGave.toDouble
        amount.netBalance = amountBal

        Utils.mmPrint(
            "EntryRepository.getBusinessReportResult",
            "entryCount: ${list.size}, amountSumGave: $sumGave, amountSumGot: $sumGot, netBalance: $amountBal",
        )

        listener.onResult(
            ReportResultBusiness(list, amount, list.size, firstEntryDate, lastEntryDate)
        )
    }
}

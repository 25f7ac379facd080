/*
 * Builds a customer report from each upstream entry list: the totals given and got, the net
 * balance, an opening balance, the first and last dates, and entry copies with running totals.
 * Progress and aggregates are logged under the tag the caller supplies. Running totals follow the
 * input order. The dates and the opening balance come from a date-sorted copy, whose order need
 * not match the input order.
 */
package com.calnerix.bills.data.localrepository

import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportResultCustomer
import com.calnerix.bills.data.model.AmountSum
import com.calnerix.bills.data.room.model.EntryEntity
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class CustomerReportCollector<T>(
    private val collector: FlowCollector<ReportResultCustomer>,
    private val logTag: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = @Suppress("UNCHECKED_CAST") value as List<EntryEntity>
        Utils.mmPrint(logTag, "Query successful - Entry count: ${data.size}")

        var amountSumGave = 0.0
        var amountSumGot = 0.0
        var firstEntryDate: Date? = null
        var lastEntryDate: Date? = null
        var openingBalance = 0.0

        // An empty list skips aggregation, leaving the sums and the opening balance at 0.0 and
        // both dates null.
        if (data.isNotEmpty()) {
            // sortedBy is stable, so entries sharing the earliest date keep their input order, and
            // the first of them supplies the opening balance.
            val sortedByDate = data.sortedBy { it.entryDate }
            val firstEntry = sortedByDate.firstOrNull()
            val lastEntry = sortedByDate.lastOrNull()
            firstEntryDate = firstEntry?.entryDate
            lastEntryDate = lastEntry?.entryDate
            amountSumGave = data.sumOf { it.amountGave }
            amountSumGot = data.sumOf { it.amountGot }
            // The opening balance is the earliest entry's own amountDiff, not a cumulative figure,
            // so an earliest diff of -20 gives -20.
            openingBalance = firstEntry?.amountDiff ?: 0.0
            Utils.mmPrint(logTag, "First Entry: $firstEntryDate, Last Entry: $lastEntryDate")
            Utils.mmPrint(
                logTag,
                "Aggregation - Gave: $amountSumGave, Got: $amountSumGot, Opening: $openingBalance"
            )
        }
        val amountSumNet = amountSumGot - amountSumGave

        val amountSum = AmountSum()
        amountSum.amountSumGot = amountSumGot
        amountSum.amountSumGave = amountSumGave
        amountSum.netBalance = amountSumNet
        amountSum.openingBalance = openingBalance

        // Calculate balances for each individual entry
        var netBalanceCorrect = 0.0
        var amountSumGaveTmp = 0.0
        var amountSumGotTmp = 0.0

        val updatedData = ArrayList<EntryEntity>(data.size)
        // Gave amounts of 30 then 20 yield amountSumGave values of 30, then 50.
        for (entry in data) {
            netBalanceCorrect += entry.amountDiff
            amountSumGaveTmp += entry.amountGave
            amountSumGotTmp += entry.amountGot

            updatedData.add(
                entry.copy(
                    balanceCorrect = netBalanceCorrect,
                    amountSumGave = amountSumGaveTmp,
                    amountSumGot = amountSumGotTmp
                )
            )
        }
        // Reversing puts first the entry holding the running totals over all entries.
        val reversedList = updatedData.reversed()

        val reportResult = ReportResultCustomer(
            list = reversedList,
            amount = amountSum,
            entryCount = data.size,
            firstEntryDate = firstEntryDate,
            lastEntryDate = lastEntryDate
        )

        collector.emit(reportResult)
    }
}

/*
 * Turns each entry list from an upstream flow into one business report: the totals given and got,
 * the net balance, the first and last entry dates, and a copy of every entry carrying running
 * totals. The running totals build up in list order, and the finished list is then reversed, so
 * the last input entry comes first. Each upstream emission produces exactly one report downstream.
 */
package com.calnerix.bills.data.localrepository

import android.util.Log
import com.calnerix.bills.data.localrepository.model.EntryReportResultBusiness
import com.calnerix.bills.data.model.AmountSum
import com.calnerix.bills.data.room.model.EntryEntity
import kotlinx.coroutines.flow.FlowCollector

class BusinessReportCollector<T>(private val collector: FlowCollector<EntryReportResultBusiness>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked: a value that is not a List fails here, but element types are only
        // checked when entries are read in the loops.
        @Suppress("UNCHECKED_CAST") val data = value as List<EntryEntity>

        // Calculate all amounts
        var amountSumGave = 0.0
        for (entry in data) {
            amountSumGave += entry.amountGave
        }
        var amountSumGot = 0.0
        for (entry in data) {
            amountSumGot += entry.amountGot
        }
        // Net is got minus gave, so got 150 and gave 100 gives 50.
        val amountSumNet = amountSumGot - amountSumGave

        // On an empty list both are null, so the report has null dates and every sum stays 0.0.
        val firstEntry = data.minByOrNull { it.entryDate }
        val lastEntry = data.maxByOrNull { it.entryDate }
        val firstEntryDate = firstEntry?.entryDate
        val lastEntryDate = lastEntry?.entryDate

        val amountSum = AmountSum()
        amountSum.amountSumGot = amountSumGot
        amountSum.amountSumGave = amountSumGave
        amountSum.netBalance = amountSumNet

        Log.i("LocalEntryRepository", data.size.toString())

        // Calculate balances for each individual entry
        var netBalanceCorrect = 0.0
        var amountSumGaveTmp = 0.0
        var amountSumGotTmp = 0.0

        val updatedData = ArrayList<EntryEntity>(data.size)
        for (entry in data) {
            // The running balance adds each entry's amountDiff in input order, so diffs 10, -4 and
            // 6 give 10, 6 and 12.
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
        // Reversing puts first the last input entry, whose running sums cover every entry.
        val reversedList = updatedData.reversed()

        val reportResult = EntryReportResultBusiness(
            list = reversedList,
            amount = amountSum,
            entryCount = data.size,
            firstEntryDate = firstEntryDate,
            lastEntryDate = lastEntryDate
        )

        collector.emit(reportResult)
    }
}

/*
 * Holds cash entries for a report and computes their gave/got totals in search, which copies the
 * whole list into filteredList without filtering it.
 */
package com.calnerix.bills.data

import com.calnerix.bills.data.model.AmountSum
import com.calnerix.bills.data.room.model.CashEntryEntity

class ReportResultCash (
    var list: List<CashEntryEntity> = listOf()
){
    var amount: AmountSum = AmountSum()
    var filteredList: ArrayList<CashEntryEntity> = arrayListOf()

    fun search(){
        filteredList.clear()
        filteredList.addAll(list)
        amount = AmountSum()
        if(filteredList.isNotEmpty()) {
            filteredList.forEach { entity ->
                //updating gave/got sums for every entry in filteredList
                amount.amountSumGave += entity.amountGave
                amount.amountSumGot += entity.amountGot
            }
            // The opening balance is the last entry's amountBalDiff, not a sum. An empty list
            // leaves a fresh zeroed AmountSum.
            amount.openingBalance = filteredList.last().amountBalDiff
        }
    }
}

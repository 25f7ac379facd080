/*
 * Holds a customer's entries and totals, and narrows them by matching a search string against
 * detail and the amount text. A non-empty search replaces the totals with ones computed from the
 * matches and stashes the originals. An empty search restores them.
 */
package com.calnerix.bills.data

import com.calnerix.bills.data.model.AmountSum
import com.calnerix.bills.data.room.model.EntryEntity
import java.util.Date

class ReportResultCustomer (
    var list: List<EntryEntity> = listOf(),
    var amount: AmountSum = AmountSum(),
    var entryCount: Int = 0,
    var firstEntryDate: Date? = Date(),
    var lastEntryDate: Date? = Date(),
){
    var filteredList: List<EntryEntity> = listOf<EntryEntity>()
    private var fullAmount: AmountSum? = null
    private var fullEntryCount: Int = 0

    fun search(search:String){
        filteredList = if (search.isEmpty()) {
            list
        } else {
            // The query itself is not lowercased, so uppercase letters in it cannot match detail.
            list.filter {
                it.detail.lowercase().contains(search) ||
                        (it.amount().toString()).contains(search)
            }
        }

        if(search.isNotEmpty()) {
            // The stash is taken only on the first search of a run, so later searches keep the
            // true originals.
            if (fullAmount == null) {
                fullAmount = amount
                fullEntryCount = entryCount
            }
            amount = AmountSum()
            entryCount = 0
            // No matches leave a zeroed AmountSum and entryCount 0.
            if(filteredList.isNotEmpty()) {
                filteredList.forEach { entity ->
                    //updating gave/got sums for every entry in filteredList
                    amount.amountSumGave += entity.amountGave
                    amount.amountSumGot += entity.amountGot

                }

                amount.openingBalance = filteredList.last().amountBalDiff

                // Net is opening minus gave plus got; for example, 100 − 30 + 50 = 120.
                amount.netBalance = amount.openingBalance - amount.amountSumGave + amount.amountSumGot

                entryCount = filteredList.size
            }
        } else {
            fullAmount?.let {
                amount = it
                entryCount = fullEntryCount
                fullAmount = null
            }
        }
    }
}

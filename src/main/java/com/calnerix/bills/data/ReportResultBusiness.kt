package com.calnerix.bills.data

import com.calnerix.bills.data.model.AmountSum
import com.calnerix.bills.data.model.EntryModel
import java.util.Date

class ReportResultBusiness (
    var list: List<EntryModel> = listOf(),
    var amount: AmountSum = AmountSum(),
    var entryCount: Int = 0,
    var firstEntryDate: Date? = Date(),
    var lastEntryDate: Date? = Date(),
){
    var filteredList: List<EntryModel> = listOf<EntryModel>()
    private val initialAmount: AmountSum = amount
    private val initialEntryCount: Int = entryCount

    /**
     * Entry fields are lowercased but the query is not, so matching ignores case only for a
     * lowercase query.
     */
    fun search(search:String){
        filteredList = if (search.isEmpty()) {
            list
        } else {
            list.filter {
                it.customerName.lowercase().contains(search) ||
                        it.detail.lowercase().contains(search) ||
                        (it.amount().toString()).contains(search)
            }
        }

        // Totals are recomputed only for a non-empty query. An empty query restores the amount and
        // entryCount given at construction.
        if(search.isNotEmpty()) {
            amount = AmountSum()
            entryCount = 0
            // groupBy never yields empty groups, so minByOrNull is never null here.
            val earliestByCid = filteredList
                .groupBy { it.cid } // Group by cid
                .mapValues { (_, entities) ->
                    entities.minByOrNull { it.entryDate } // Get earliest entry per cid
                }.values.filterNotNull() // Remove null values

            filteredList.forEach {
                //updating gave/got sums for every entry in filteredList
                amount.amountSumGave += it.amountGave
                amount.amountSumGot += it.amountGot
            }

            // For example, two customers whose earliest entries have amountBalDiff 100 and -40
            // give an opening balance of 60.
            earliestByCid.forEach { entity ->
                // Getting opening balance for each cid from its earliest entry and sum of those values is the opening balance for the report
                amount.openingBalance += entity.amountBalDiff
            }

            entryCount = filteredList.size
        } else {
            amount = initialAmount
            entryCount = initialEntryCount
        }
    }
}

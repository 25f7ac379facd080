/*
 * Holds a report's entries with their totals and supports text search over them. search sets
 * filteredList. While a query is active it also swaps amount and entryCount for totals computed
 * from the matching entries. The original totals are saved in fullAmount and fullEntryCount on the
 * first non-empty query and put back when the query becomes empty.
 */
package com.calnerix.bills.data.localrepository.model

import com.calnerix.bills.data.model.AmountSum
import com.calnerix.bills.data.room.model.EntryEntity
import java.util.Date

class EntryReportResultBusiness(
    var list: List<EntryEntity> = listOf(),
    var amount: AmountSum = AmountSum(),
    var entryCount: Int = 0,
    var firstEntryDate: Date? = Date(),
    var lastEntryDate: Date? = Date()
) {

    var filteredList: List<EntryEntity> = listOf()

    /**
     * Null means no search is active and no original totals are saved.
     */
    private var fullAmount: AmountSum? = null
    private var fullEntryCount: Int = 0

    fun search(search: String) {
        // An empty search restores the full list along with the original amount and entryCount.
        filteredList = if (search.isEmpty()) {
            list
        } else {
            // Customer name and detail are matched case-insensitively, while the amount() text is
            // matched exactly as typed.
            list.filter { entry ->
                (entry.customerName.lowercase()
                    .contains(search.lowercase()) ||
                        entry.detail.lowercase()
                            .contains(search.lowercase()) ||
                        entry.amount().toString()
                            .contains(search)
                        )
            }
        }
        if (search.isNotEmpty()) {
            // The originals are saved only on the first query in a row, so later queries never
            // overwrite them with filtered totals.
            if (fullAmount == null) {
                fullAmount = amount
                fullEntryCount = entryCount
            }
            amount = AmountSum()
            entryCount = 0
            // Keeps the earliest entry per cid. The opening balance sums their amountBalDiff, so
            // if customer A has matches on days 1 and 2, only day 1's value counts.
            val cids: MutableMap<String, EntryEntity> = mutableMapOf()
            filteredList.forEach {
                if (cids.containsKey(it.cid) == false) {
                    cids[it.cid] = it
                } else if (it.entryDate < cids[it.cid]!!.entryDate) {
                    cids[it.cid] = it
                }
                amount.amountSumGave += it.amountGave
                amount.amountSumGot += it.amountGot
            }
            cids.values.forEach {
                amount.openingBalance = amount.openingBalance + it.amountBalDiff
            }
            entryCount = filteredList.size
        } else if (fullAmount != null) {
            amount = fullAmount!!
            entryCount = fullEntryCount
            fullAmount = null
        }
    }
}

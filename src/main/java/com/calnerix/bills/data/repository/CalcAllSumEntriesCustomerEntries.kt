/*
 * Recomputes the stored running totals for one customer's entries once their query result arrives,
 * then refreshes that customer's summary and signals completion after the last customer finishes.
 * It walks the snapshot in its given order, writes each entry's balance before and sum after it,
 * and saves each entry through the repository. It then passes the final sums, the entry count and
 * the first and last dates to the customer repository. A counter shared with sibling instances
 * counts finished customers, and only the instance that brings it to totalCustomers calls the
 * listener.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.EntryModel
import java.util.Date
import kotlin.jvm.internal.Ref

class CalcAllSumEntriesCustomerEntries(
    private val repository: EntryRepository,
    private val cid: String,
    private val processedCustomers: Ref.IntRef,
    private val totalCustomers: Int,
    private val listener: MMListenerVoid?
) : (QuerySnapshot) -> Unit {
    override fun invoke(querySnapshot: QuerySnapshot) {
        // Entries keep the query's entryDate order, and the running totals depend on that order.
        val entries = querySnapshot.documents.map { EntryModel().fromDoc(it) }
        var amountBalGot = 0.0
        var amountBalGave = 0.0
        // Both dates stay null when there are no entries, so the customer then gets a count of 0
        // and zero totals.
        var entryDateFirst: Date? = null
        var entryDateLast: Date? = null

        entries.forEachIndexed { i, entryModel ->
            if (i == 0) {
                entryDateFirst = entryModel.entryDate
            }
            entryDateLast = entryModel.entryDate
            // Each entry keeps the totals before it in amountBal* and after it in amountSum*; for
            // example, gave amounts of 10 then 5 give the first entry bal 0 and sum 10, and the
            // second bal 10 and sum 15.
            entryModel.amountBalGave = amountBalGave
            entryModel.amountBalGot = amountBalGot
            amountBalGave += entryModel.amountGave
            amountBalGot += entryModel.amountGot
            entryModel.amountSumGave = amountBalGave
            entryModel.amountSumGot = amountBalGot
            repository.updateEntry(entryModel)
        }

        // Listener is null here, so only the counter check below reports completion.
        CustomerRepository.getInstance()
            .calcSumCustomer(
                cid,
                entries.size,
                entryDateFirst,
                entryDateLast,
                amountBalGave,
                amountBalGot,
                isEditOrSync = true,
                listener = null
            )

        // The failure path in CalcAllSumEntriesListener increments the same counter, so a customer
        // counts once whether its query succeeded or failed; the equality test fires the listener
        // only when the count reaches totalCustomers.
        processedCustomers.element++
        if (processedCustomers.element == totalCustomers) {
            Utils.mmPrint("EntryRepository.calcAllSumEntries", "Completed for all customers")
            listener?.onResult()
        }
    }
}

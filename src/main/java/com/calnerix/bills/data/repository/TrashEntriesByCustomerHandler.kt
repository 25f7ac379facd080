/*
 * Soft-deletes every entry document in a customer's query result. Each document is read into an
 * EntryModel, flagged deleted with the shared timestamp, has its running sums and balances zeroed,
 * and is merged back. The listener is called once on both paths, and the writes are only started
 * here, so onResult can run before they finish.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.EntryModel
import java.util.Date

internal class TrashEntriesByCustomerHandler(
    private val cid: String,
    private val listener: MMListenerVoid?,
    private val now: Date
) : (QuerySnapshot) -> Unit {

    override fun invoke(snapshot: QuerySnapshot) {
        if (snapshot.isEmpty) {
            Utils.mmPrint("EntryRepository.trashEntriesByCustomer", "No entries found to trash for cid:" + cid)
            // An empty result still reports completion, so callers do not wait forever.
            listener?.onResult()
            return
        }

        for (doc in snapshot.documents) {
            val entry = EntryModel()
            val trashedEntry = entry.fromDoc(doc).apply {
                deleted = true
                deletedAt = now

                // Zero out balances
                amountSumGot = 0.0
                amountSumGave = 0.0
                amountBalGot = 0.0
                amountBalGave = 0.0
            }

            doc.reference.set(trashedEntry.toDoc(), SetOptions.merge())
        }

        Utils.mmPrint("EntryRepository.trashEntriesByCustomer", "Entries trashed successfully for cid:" + cid)
        listener?.onResult()
    }
}

/*
 * Recomputes totals when an entry is restored. The first document of the snapshot, if there is
 * one, supplies the starting sums. The entry's own amounts are added, and the result is saved to
 * the entry with a merge. The non-deleted entries dated strictly after it are then read from the
 * local cache. They are handed, with the same sum references, to RestoreEntryDocumentsHandler,
 * which carries the totals forward.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.data.model.CashEntryModel
import kotlin.jvm.internal.Ref

internal class RestoreEntrySnapshotHandler(
    private val cashEntry: CashEntryModel,
    private val cashEntryRepository: CashEntryRepository,
    private val uid: String,
    private val listener: MMListenerVoid
) : Function1<QuerySnapshot, Unit> {
    override fun invoke(snapshot: QuerySnapshot) {
        val list = snapshot.documents.map { document ->
            CashEntryModel().fromDoc(document)
        }
        val amountSumGave = Ref.DoubleRef()
        val amountSumGot = Ref.DoubleRef()
        // With an empty snapshot the sums start at zero, so the entry's totals equal its own
        // amounts.
        if (list.isNotEmpty()) {
            amountSumGave.element = list[0].amountSumGave
            amountSumGot.element = list[0].amountSumGot
        }
        amountSumGave.element += cashEntry.amountGave
        amountSumGot.element += cashEntry.amountGot
        cashEntry.amountSumGave = amountSumGave.element
        cashEntry.amountSumGot = amountSumGot.element
        cashEntryRepository.cashEntryCollection.document(cashEntry.eid).set(cashEntry.toDoc(),
            SetOptions.merge())
        // Because the date filter is strictly greater, entries that share the restored entry's
        // date are not rewritten.
        val query = cashEntryRepository.cashEntryCollection
            .whereEqualTo("uid", uid)
            .whereEqualTo("isDeleted", false)
            .whereGreaterThan("entryDate", cashEntry.entryDate)
            .orderBy("entryDate")
        val onSuccess = RestoreEntryDocumentsHandler(
            amountSumGave,
            amountSumGot,
            cashEntryRepository,
            uid,
            listener
        )
        query.get(Source.CACHE).addOnSuccessListener { onSuccess(it) }
    }
}

/*
 * Seeds the shared running gave/got totals from the first document of an earlier query. It then
 * reads, from the local cache only, the non-deleted entries with the same cid dated after this
 * entry, oldest first, and hands them to RestoreEntryEntriesCallback. If that read fails, the flow
 * ends by calling the listener without an error.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.data.model.EntryModel
import kotlin.jvm.internal.Ref

/**
 * Carries the running gave/got sums forward from the entry found by the query into the cached read
 * of later entries. The two DoubleRefs are shared with RestoreEntryEntriesCallback.
 */
internal class RestoreEntryResultHandler(
    private val amountSumGave: Ref.DoubleRef,
    private val entry: EntryModel,
    private val amountSumGot: Ref.DoubleRef,
    private val repository: EntryRepository,
    private val listener: MMListenerVoid?,
) : (QuerySnapshot) -> Unit {
    override fun invoke(it: QuerySnapshot) {
        val tm = it.documents.map { EntryModel().fromDoc(it) }
        if (tm.isNotEmpty()) {
            // Only the first document counts. For example, a stored amountSumGave of 100 plus this
            // entry's amountGave of 20 gives 120. With no documents, the refs keep whatever values
            // they already held.
            amountSumGave.element = tm[0].amountSumGave + entry.amountGave
            amountSumGot.element = tm[0].amountSumGot + entry.amountGot
        }
        repository.entryCollection
            .whereEqualTo("cid", entry.cid)
            .whereEqualTo("isDeleted", false)
            .whereGreaterThan("entryDate", entry.entryDate)
            .orderBy("entryDate")
            .get(Source.CACHE)
            .addOnSuccessListener(RestoreEntryEntriesCallback(amountSumGave, amountSumGot, repository, entry, listener))
            .addOnFailureListener {
                if (listener != null) {
                    listener.onResult()
                }
            }
    }
}

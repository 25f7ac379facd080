/*
 * Soft-deletes every entry in the query result by setting isDeleted and a shared deletedAt. It
 * then merge-writes each document back, one write per document.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.data.model.EntryModel
import java.util.Date

internal class TrashEntriesByBusinessHandler(
    private val now: Date,
) : (QuerySnapshot) -> Unit {
    override fun invoke(result: QuerySnapshot) {
        for (document in result.documents) {
            val entry = EntryModel().fromDoc(document)
            entry.isDeleted = true
            entry.deletedAt = now
            document.reference.set(entry.toDoc(), SetOptions.merge())
        }
    }
}

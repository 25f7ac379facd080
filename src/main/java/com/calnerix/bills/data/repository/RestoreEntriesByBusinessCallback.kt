/*
 * Undeletes every entry a query returns by writing each document back with deleted set to false
 * and deletedAt cleared.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.data.model.EntryModel

/** Clears deleted and deletedAt on every entry in the snapshot. */
internal object RestoreEntriesByBusinessCallback : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        for (doc in snapshot.documents) {
            var ent = EntryModel().fromDoc(doc)
            ent.deleted = false
            ent.deletedAt = null
            doc.reference.set(ent.toDoc(), SetOptions.merge())
        }
    }
}

/*
 * Copies a Firestore query snapshot into local storage. Each document becomes an EntryEntity
 * through a fresh EntryModel, and the list, in snapshot order, goes to insertAllData in one call.
 */
package com.calnerix.bills.data.localrepository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.data.model.EntryModel

internal class FirestoreChangesInserter(
    private val snapshot: QuerySnapshot,
    private val repository: LocalEntryRepository,
) {
    suspend fun insert() {
        val entries = snapshot.documents.map { doc ->
            val model = EntryModel()
            model.fromDoc(doc).toEntryEntity()
        }
        repository.insertAllData(entries)
    }
}

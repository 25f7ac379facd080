/*
 * Reads each document of a Firestore query snapshot into a new EntryModel and converts it to an
 * EntryEntity. The whole list is then handed to insertAllData in one call.
 */
package com.calnerix.bills.data.localrepository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.data.model.EntryModel

internal class FirestoreBidEntriesInserter(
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

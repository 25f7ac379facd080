/*
 * Handles the read of an entry's current document. It stamps updatedAt, writes the entry into the
 * caller's batch and commits the batch. On success it rereads the document, so the listener
 * receives the stored form; a commit failure goes to the listener's onFailure.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.WriteBatch
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.EntryModel
import java.util.Date

internal class SaveEntryTestBatchHandler(
    private val entry: EntryModel,
    private val batch: WriteBatch,
    private val entryRef: DocumentReference,
    private val listener: MxListenerCompleteN<EntryModel>?,
): (DocumentSnapshot) -> Unit{
    /**
     * The snapshot may describe a missing document, in which case toObject yields null and the new
     * entry is still written.
     */
    override fun invoke(currentSnapshot: DocumentSnapshot) {
            val currentEntry = currentSnapshot.toObject(EntryModel::class.java)
            // Earlier of the stored and the new entry date; not used further
            val minEntryDate = currentEntry?.entryDate?.takeIf { it < entry.entryDate } ?: entry.entryDate

            // Update updatedAt date
            entry.updatedAt = Date()

            // Add entry to the batch
            batch.set(entryRef, entry)

            // Commit the batch
            batch.commit()
                .addOnSuccessListener {
                    // On success
                    Utils.mmPrint("EntryRepository.saveEntry", "Firestore batch committed successfully")
                    // Fetch the stored entry to return it
                    entryRef.get().addOnSuccessListener { finalSnapshot ->
                        val finalEntry = finalSnapshot.toObject(EntryModel::class.java)
                        // finalEntry is null if the reread document does not exist. Only a
                        // successful reread reaches the listener, because no failure listener is
                        // attached to that get.
                        listener?.onResult(finalEntry)
                    }
                }
                .addOnFailureListener { e ->
                    // On failure
                    Utils.mmPrint("EntryRepository.saveEntry", "Error committing batch: ${e.message}")
                    listener?.onFailure(e)
                }
        }
}

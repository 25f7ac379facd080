package com.calnerix.bills.data.repository

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.room.model.EntryEntity
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Snapshot listener for `whereEqualTo("cid", cid)`: maps every doc into an [EntryEntity]
 * and resumes the awaiting coroutine. */
internal class EntryChangesListener(
    private val cont: CancellableContinuation<List<EntryEntity>>
) : EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
        // The listener keeps firing after the first result; the continuation may only be resumed once.
        if (!cont.isActive) return
        // An error ends the wait with that exception, and any snapshot is ignored.
        if (e != null) {
            cont.resumeWithException(e)
            return
        }
        // A null snapshot with no error resumes nothing, and the coroutine waits for the next
        // event.
        if (snapshot != null) {
            // Every document of the query is returned; nothing is filtered here.
            val entries = snapshot.documents.map { EntryModel().fromDoc(it).toEntryEntity() }
            cont.resume(entries)
        }
    }
}

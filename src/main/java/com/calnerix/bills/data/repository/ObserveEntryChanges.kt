package com.calnerix.bills.data.repository

import com.calnerix.bills.data.room.model.EntryEntity
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.suspendCancellableCoroutine

/** Waits for a snapshot of the Firestore entries of [cid] and returns them as [EntryEntity] rows;
 * the snapshot listener is removed once the first result arrives or the coroutine is cancelled. */
internal suspend fun observeEntryChanges(cid: String): List<EntryEntity> {
    lateinit var registration: ListenerRegistration
    return suspendCancellableCoroutine<List<EntryEntity>> { cont ->
        registration = CommonRepository.getInstance().entryCollection
            .whereEqualTo("cid", cid)
            .addSnapshotListener(EntryChangesListener(cont))
        // Cancelling the coroutine removes the listener. Before that, later events are dropped by
        // the isActive check.
        cont.invokeOnCancellation(EntryListenerRemoveCallback(registration))
    }.also { registration.remove() }
}

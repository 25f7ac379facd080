package com.calnerix.bills.data.repository

import com.google.firebase.firestore.ListenerRegistration

/** Cancellation handler — removes the snapshot listener when the coroutine is cancelled.
 * Parameter `Throwable?` is the cancellation cause; we ignore it. */
internal class EntryListenerRemoveCallback(
    private val registration: ListenerRegistration,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Without this the Firestore listener keeps firing after the coroutine is gone.
        registration.remove()
    }
}

/*
 * Turns a single Firestore document lookup into an EntryModel callback, giving the listener null
 * when no such document exists.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.EntryModel

/** Wraps a [DocumentSnapshot] into an [EntryModel], delivers null if absent. */
internal class EntryFetchCallback(
    private val mmsl: MxListenerN<EntryModel?>,
) : (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        // A missing document still arrives as a snapshot, so existence is checked before mapping.
        if (snapshot.exists()) {
            mmsl.onResult(EntryModel().fromDoc(snapshot))
        } else {
            mmsl.onResult(null)
        }
    }
}

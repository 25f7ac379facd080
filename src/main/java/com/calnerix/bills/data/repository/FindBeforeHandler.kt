/*
 * Turns a query snapshot into its first matching entry, or null when the query returned no
 * documents, and passes that to the listener.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.EntryModel

internal class FindBeforeHandler(private val listener: MxListenerN<EntryModel?>) : Function1<QuerySnapshot, Unit> {
    override fun invoke(snapshot: QuerySnapshot) {
        if (snapshot.documents.isNotEmpty()) {
            listener.onResult(EntryModel().fromDoc(snapshot.documents.first()))
        } else {
            listener.onResult(null)
        }
    }
}

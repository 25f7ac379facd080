package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.EntryModel

/** Delivers the first entry of the snapshot, or null if it is empty. */
internal class LastEntryCallback(
    private val mmsl: MxListenerN<EntryModel?>,
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        val list = EntryModel.fromDocs(snapshot)
        // This also takes first(): which entry counts as last depends on the query's ordering, not
        // on this code.
        if (list.isNotEmpty()) {
            mmsl.onResult(list.first())
        } else {
            mmsl.onResult(null)
        }
    }
}

package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.EntryModel

/** Delivers the first entry of the snapshot, or null if it is empty. */
internal class FirstEntryCallback(
    private val mmsl: MxListenerN<EntryModel?>,
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        val list = EntryModel.fromDocs(snapshot)
        // The query's own order decides which entry comes first; an empty snapshot gives null.
        if (list.isNotEmpty()) mmsl.onResult(list.first()) else mmsl.onResult(null)
    }
}

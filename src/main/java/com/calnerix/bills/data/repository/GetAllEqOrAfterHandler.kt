/*
 * Maps each document of a Firestore query result to an EntryModel, keeping snapshot order, and
 * passes the list, even an empty one, to the listener.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.data.model.EntryModel

internal class GetAllEqOrAfterHandler(private val listener: MxListener<List<EntryModel>>) : Function1<QuerySnapshot, Unit> {
    override fun invoke(snapshot: QuerySnapshot) {
        listener.onResult(snapshot.documents.map { EntryModel().fromDoc(it) })
    }
}

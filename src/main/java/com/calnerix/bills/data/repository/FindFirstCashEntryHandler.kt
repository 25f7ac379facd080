/*
 * Converts the first document of a query snapshot into a cash entry model for the callback. It
 * reports null instead when the snapshot holds no documents.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CashEntryModel

internal class FindFirstCashEntryHandler(private val callback: MxListenerN<CashEntryModel>) :
    Function1<QuerySnapshot, Unit> {
    override fun invoke(snapshot: QuerySnapshot) {
        if (snapshot.documents.isNotEmpty()) {
            callback.onResult(CashEntryModel().fromDoc(snapshot.documents.first()))
        } else {
            callback.onResult(null)
        }
    }
}

/*
 * Acts as a function on a Firestore QuerySnapshot, handing the listener one cash entry, or null
 * for an empty snapshot.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CashEntryModel

internal class FindBeforeCashHandler(private val callback: MxListenerN<CashEntryModel>) :
    Function1<QuerySnapshot, Unit> {
    override fun invoke(snapshot: QuerySnapshot) {
        if (snapshot.documents.isNotEmpty()) {
            // Only the first document counts; any later ones are ignored.
            callback.onResult(CashEntryModel().fromDoc(snapshot.documents.first()))
        } else {
            callback.onResult(null)
        }
    }
}

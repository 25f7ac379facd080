/*
 * Passes the listener the first cash entry of a Firestore QuerySnapshot, or null when no document
 * matched.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CashEntryModel

internal class FindEqOrBeforeCashHandler(private val callback: MxListenerN<CashEntryModel>) :
    Function1<QuerySnapshot, Unit> {
    override fun invoke(snapshot: QuerySnapshot) {
        if (snapshot.documents.isNotEmpty()) {
            callback.onResult(CashEntryModel().fromDoc(snapshot.documents.first()))
        } else {
            // Null stands for no match; the listener is called either way.
            callback.onResult(null)
        }
    }
}

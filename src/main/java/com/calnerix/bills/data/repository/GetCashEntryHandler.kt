/*
 * Converts a fetched Firestore document into a cash entry model for the callback, or reports null
 * when the document does not exist.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CashEntryModel

internal class GetCashEntryHandler(private val callback: MxListenerN<CashEntryModel>) :
    Function1<DocumentSnapshot, Unit> {
    override fun invoke(document: DocumentSnapshot) {
        if (document.exists()) {
            callback.onResult(CashEntryModel().fromDoc(document))
        } else {
            callback.onResult(null)
        }
    }
}

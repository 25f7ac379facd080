/*
 * Converts every document in a Firestore query snapshot to a CustomerModel through fromDoc,
 * keeping snapshot order, and delivers the whole list to the listener once; no matches give an
 * empty list.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel

internal class AllCustomersHandler(
    private val listener: MxListenerN<List<CustomerModel>>
) : (QuerySnapshot) -> Unit {
    override fun invoke(querySnapshot: QuerySnapshot) {
        val customers = querySnapshot.documents.map { CustomerModel().fromDoc(it) }
        listener.onResult(customers)
    }
}

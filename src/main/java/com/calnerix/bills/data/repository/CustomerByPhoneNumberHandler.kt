/*
 * Reports the first customer in a Firestore query snapshot to mmsl, or null when nothing matched;
 * any further matching documents are ignored.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.data.model.CustomerModel

internal class CustomerByPhoneNumberHandler(
    private val mmsl: MxListenerCompleteN<CustomerModel?>
) : (QuerySnapshot) -> Unit {
    override fun invoke(querySnapshot: QuerySnapshot) {
        if (querySnapshot.isEmpty) {
            mmsl.onResult(null)
        } else {
            mmsl.onResult(CustomerModel().fromDoc(querySnapshot.documents.first()))
        }
    }
}

/*
 * Copies the customer's parent info onto each entry document in the snapshot whose copy differs,
 * and merges only those entries back, so entries that already match cause no writes.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel

internal class UpdateEntryCustomerInfoHandler(
    private val customer: CustomerModel
) : (QuerySnapshot) -> Unit {

    override fun invoke(snapshot: QuerySnapshot) {
        for (doc in snapshot.documents) {
            val entry = EntryModel()
            val updatedEntry = entry.fromDoc(doc)

            if (!updatedEntry.isEqualParentInfoCustomer(customer)) {
                updatedEntry.copyParentInfoCustomer(customer)
                doc.reference.set(updatedEntry.toDoc(), SetOptions.merge())
            }
        }
    }
}

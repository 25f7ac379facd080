/*
 * Marks every customer document in a query result as deleted, using the one timestamp given at
 * construction. Each write is a merge, so other stored fields stay. Unlike the single-customer
 * trash, this does not set deletedOwn.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.data.model.CustomerModel
import java.util.Date

internal class TrashCustomersByBusinessHandler(private val now: Date) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        for (querySnapshot in snapshot.documents) {
            val customer = CustomerModel()
            val updatedCustomer = customer.fromDoc(querySnapshot)
            updatedCustomer.deleted = true
            updatedCustomer.deletedAt = now
            querySnapshot.reference.set(updatedCustomer.toDoc(), SetOptions.merge())
        }
    }
}

package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.data.model.CustomerModel

internal object RestoreCustomersByBusinessHandler : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        for (querySnapshot in snapshot.documents) {
            val customer = CustomerModel()
            val updatedCustomer = customer.fromDoc(querySnapshot)
            updatedCustomer.deleted = false
            querySnapshot.reference.set(updatedCustomer.toDoc(), SetOptions.merge())
        }
    }
}

/*
 * Pushes a business card's details down to every customer in a query result whose stored copy
 * differs from the card. For each mismatch, the card details are copied in, the customer document
 * is merged back, and that customer's entries are updated to match. Customers that already match
 * cause no writes at all.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.data.model.BusinessCardModel
import com.calnerix.bills.data.model.CustomerModel

internal class UpdateCustomerBusinessCardHandler(
    private val businessCard: BusinessCardModel
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        for (querySnapshot in snapshot.documents) {
            val customer = CustomerModel()
            val updatedCustomer = customer.fromDoc(querySnapshot)
            if (!updatedCustomer.isEqualParentInfoBusinessCard(businessCard)) {
                updatedCustomer.copyParentInfoBusinessCard(businessCard)
                querySnapshot.reference.set(updatedCustomer.toDoc(), SetOptions.merge())
                EntryRepository.getInstance().updateEntryCustomerInfo(updatedCustomer)
            }
        }
    }
}

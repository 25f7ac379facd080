/*
 * Finishes trashing one customer after an earlier step completes. It marks the customer deleted by
 * its own action and stamps deletedAt with the time given at construction. It then merges the
 * document into the customer collection and recalculates the business sums, passing the caller's
 * listener on.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.CustomerModel
import java.util.Date

class TrashCustomerListener(
    private val customer: CustomerModel,
    private val now: Date,
    private val repository: CustomerRepository,
    private val listener: MMListenerVoid
) : MMListenerVoid {
    override fun onResult() {
        customer.deleted = true
        customer.deletedOwn = true
        customer.deletedAt = now
        // The write is issued without waiting for its result, so the sum recalculation starts
        // right after it.
        repository.customerCollection.document(customer.cid).set(customer.toDoc(), SetOptions.merge())
        Utils.mmPrint("CustomerRepository.trashCustomer", "Customer trashed successfully. Entries marked as deleted and sums reset.")

        BusinessRepository.getInstance()
            .calcSumBusiness(customer.uid, customer.bid, true, listener)
    }
}

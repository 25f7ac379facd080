/*
 * Finishes removing a customer's photo once an earlier step succeeds. The photo's aid, local path
 * and stored URL are blanked, and the customer document is merged back. An attachment backup is
 * then started for the user, and the listener receives the updated customer.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.listener.MMListenerVoidComplete
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.data.model.CustomerModel

class UpdatePhotoRemoveListener(
    private val customer: CustomerModel,
    private val repository: CustomerRepository,
    private val listener: MxListenerCompleteN<in CustomerModel>
) : MMListenerVoidComplete {
    override fun onResult() {
        customer.photo.aid = ""
        customer.photo.localPath = ""
        customer.photo.storeURL = ""
        repository.customerCollection.document(customer.cid).set(customer.toDoc(), SetOptions.merge())
        SyncRepository.getInstance().backupAttach(customer.uid)
        listener.onResult(customer)
    }

    /**
     * A null error is replaced with a plain Exception because the listener's onFailure needs a
     * non-null Throwable.
     */
    override fun onFailure(e: Throwable?) {
        listener.onFailure(e ?: Exception())
    }
}

/*
 * Totals the business documents from one query into the given user model, stamps the update time
 * when editing or syncing, merges the model into the user's document and then notifies the
 * listener. It serves as the success callback of that query.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.UserModel
import java.util.Date

class BusinessSumHandler(
    private val user: UserModel,
    private val isEditOrSync: Boolean,
    private val repository: UserRepository,
    private val listener: MMListenerVoid?
) : (QuerySnapshot) -> Unit {
    override fun invoke(businessSnapshot: QuerySnapshot) {
        // An empty snapshot gives a count of 0 and all four sums 0.0, and these still overwrite
        // the user's stored totals.
        val businessCount = businessSnapshot.documents.size
        Utils.mmPrint("UserRepository.calcSumUser", "Business-Count:$businessCount")
        var amountSumGave = 0.0
        var amountSumGot = 0.0
        var supplierSumGave = 0.0
        var supplierSumGot = 0.0
        for (doc in businessSnapshot.documents) {
            // Each document adds its own totals, so two businesses that gave 100.0 and 50.0 leave
            // amountSumGave at 150.0.
            val model = BusinessModel().fromDoc(doc)
            amountSumGave += model.amountSumGave
            amountSumGot += model.amountSumGot
            supplierSumGave += model.supplierSumGave
            supplierSumGot += model.supplierSumGot
        }
        user.businessCount = businessCount
        user.amountSumGave = amountSumGave
        user.amountSumGot = amountSumGot
        user.supplierSumGave = supplierSumGave
        user.supplierSumGot = supplierSumGot

        //============== Add Date
        if (isEditOrSync) {
            val date = Date()
            user.updatedAt = date
            // Milliseconds become whole seconds by integer division, so 12,345 ms stores 12.
            Prefs.lastUpdatedSec = date.time / 1000
        }

        // The merge write is started but not awaited, so onResult can run before the write is
        // stored.
        repository.userCollection.document(user.uid).set(user.toDoc(), SetOptions.merge())

        Utils.mmPrint("UserRepository.calcSumUser", "Business-End")
        listener?.onResult()
    }
}

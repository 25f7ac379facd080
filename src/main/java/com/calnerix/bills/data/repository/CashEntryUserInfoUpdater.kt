/*
 * For each cash entry document in a snapshot, compares its parent user info with the given user.
 * Only when they differ does it copy the user in and merge the entry back into that same document,
 * so entries that already match cause no write.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.data.model.CashEntryModel
import com.calnerix.bills.data.model.UserModel

class CashEntryUserInfoUpdater(private val user: UserModel) : (QuerySnapshot) -> Unit {
    override fun invoke(queryDocumentSnapshots: QuerySnapshot) {
        for (dsc in queryDocumentSnapshots.documents) {
            val cashEntry: CashEntryModel = CashEntryModel().fromDoc(dsc)
            if (!cashEntry.isEqualParentInfoUser(user)) {
                cashEntry.copyParentInfoUser(user)
                val dRef = dsc.reference
                dRef.set(cashEntry.toDoc(), SetOptions.merge())
            }
        }
    }

}

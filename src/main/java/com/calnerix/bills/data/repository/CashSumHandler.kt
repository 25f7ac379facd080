/*
 * Callback for a user-document read that copies precomputed cash-entry totals and dates into the
 * stored user, stamps the update time when editing or syncing, merges the result back and notifies
 * the listener.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.UserModel
import java.util.Date

class CashSumHandler(
    private val cashEntryCount: Int,
    private val cashEntryDateFirst: Date?,
    private val cashEntryDateLast: Date?,
    private val cashSumGave: Double,
    private val cashSumGot: Double,
    private val isEditOrSync: Boolean,
    private val listener: MMListenerVoid
) : (DocumentSnapshot) -> Unit {

    override fun invoke(userSnapshot: DocumentSnapshot) {
        // If the document is missing, nothing is written and the listener is not called.
        if (userSnapshot.exists()) {
            val user = UserModel().fromDoc(userSnapshot)
            // Only the cash fields are replaced; every other field keeps the value just read from
            // the document.
            user.cashEntryCount = cashEntryCount
            user.cashEntryDateFirst = cashEntryDateFirst
            user.cashEntryDateLast = cashEntryDateLast
            user.cashSumGave = cashSumGave
            user.cashSumGot = cashSumGot

            //============== Add Date
            if (isEditOrSync) {
                val date = Date()
                user.updatedAt = date
                Prefs.lastUpdatedSec = date.time / 1000
            }

            // The write is not awaited before onResult.
            userSnapshot.reference.set(user.toDoc(), SetOptions.merge())
            listener.onResult()
        }
    }
}

/*
 * When a query returns more than one document, deletes every one except the last in snapshot
 * order, so a single customer record survives; zero or one result does nothing.
 */
package com.calnerix.bills.data.repository

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.utils.Prefs

internal class DuplicateCustomerCleaner(
    private val phoneNumber: String
) : (QuerySnapshot) -> Unit {
    override fun invoke(querySnapshot: QuerySnapshot) {
        if (querySnapshot.size() > 1) {
            val lastDocument = querySnapshot.last()
            for (document in querySnapshot) {
                if (document.id != lastDocument.id) {
                    // Each successful delete resets the last offline timestamp in Prefs to 0. A
                    // failure is only logged, and the other deletes still go ahead.
                    document.reference.delete()
                        .addOnSuccessListener {
                            // Document deleted successfully
                            Prefs.setLastOfflineTimeStamp(0)
                            Log.d(
                                "Firebase",
                                "Deleted duplicate customer with phone number: $phoneNumber"
                            )
                        }
                        .addOnFailureListener { e ->
                            Log.w("Firebase", "Error deleting document", e)
                        }
                }
            }
        }
    }
}

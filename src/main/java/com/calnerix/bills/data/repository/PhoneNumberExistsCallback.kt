/*
 * Decides from a phone-number query whether the number may be used, and reports true or false to
 * mmsl exactly once.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils

internal class PhoneNumberExistsCallback(
    private val mmsl: MxListenerN<Boolean?>, private val cid: String
) : (QuerySnapshot) -> Unit {
    override fun invoke(querySnapshot: QuerySnapshot) {
        Utils.mmPrint("Firestore Query Results", "Found ${querySnapshot.size()} results")
        if (querySnapshot.isEmpty) {
            mmsl.onResult(true)
        } else {
            // With an empty cid, any match gives false. Otherwise a match is allowed only when
            // every document's id equals cid, e.g. a single hit with that id gives true.
            if (cid.isEmpty()) {
                mmsl.onResult(false)
            } else {
                for (document in querySnapshot.documents) {
                    if (document.id != cid) {
                        mmsl.onResult(false)
                        return
                    }
                }
                mmsl.onResult(true)
            }
        }
    }
}

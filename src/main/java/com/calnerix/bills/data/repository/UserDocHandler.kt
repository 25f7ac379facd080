/*
 * Converts a user-document snapshot into a UserModel for mmsl, and reports null when the document
 * does not exist so that callers can tell a missing user apart.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.UserModel

class UserDocHandler(
    private val mmsl: MxListenerN<UserModel>
) : (DocumentSnapshot) -> Unit {
    override fun invoke(it: DocumentSnapshot) {
        if (it.exists()) {
            val localUser = UserModel()
            val user = localUser.fromDoc(it)
            mmsl.onResult(user)
        } else {
            mmsl.onResult(null)
        }
    }
}

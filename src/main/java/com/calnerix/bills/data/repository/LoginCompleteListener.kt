/*
 * Finishes a login by starting the subscription for the user's uid first and only then passing
 * that same user to the listener.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.data.model.UserModel

class LoginCompleteListener(
    private val user: UserModel,
    private val listener: MxListener<UserModel>
) : MMListenerVoid {
    override fun onResult() {
        val commonRepository = CommonRepository.getInstance()
        commonRepository.subscriptionStart(user.uid)
        listener.onResult(user)
    }
}

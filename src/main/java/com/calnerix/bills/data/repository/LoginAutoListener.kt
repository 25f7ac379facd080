/*
 * Completion listener for automatic login: when triggered, it starts the subscription for uid and
 * then returns the locally held user to mmcl.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.UserModel

class LoginAutoListener(
    private val uid: String,
    private val mmcl: MxListenerN<UserModel>,
    private val localUser: UserModel
) : MMListenerVoid {
    override fun onResult() {
        val commonRepository = CommonRepository.getInstance()
        commonRepository.subscriptionStart(uid)
        mmcl.onResult(localUser)
    }
}

/*
 * Adapter that ignores the result it receives and forwards the server user captured at
 * construction to mmcl.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.UserModel

class LoginAutoServerListener(
    private val mmcl: MxListenerN<UserModel>,
    private val serverUser: UserModel
) : MxListener<UserModel> {
    override fun onResult(result: UserModel) {
        mmcl.onResult(serverUser)
    }
}

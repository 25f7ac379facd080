/*
 * Listener for a restore step: on any result it completes login with the server user held here,
 * not with the result, and then logs the result's uid.
 */
package com.calnerix.bills.data.repository

import android.util.Log
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.data.model.UserModel

class RestoreListener(
    private val repository: UserRepository,
    private val serverUser: UserModel,
    private val listener: MxListener<UserModel>
) : MxListener<UserModel> {
    override fun onResult(result: UserModel) {
        repository.loginComplete(serverUser, listener)
        Log.d("UserRepository", "User restored: ${result.uid}")
    }
}

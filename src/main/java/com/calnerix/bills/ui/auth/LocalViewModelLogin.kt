package com.calnerix.bills.ui.auth

import android.content.Context
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.UserRepository

suspend fun localViewModelLogin(user: UserModel, context: Context, listener: MxListener<UserModel>) {
    // The text is resolved from resources first, so the repository receives a plain string.
    val message = context.getString(R.string.msg_restore_data)
    UserRepository.getInstance().login(user, message, listener)

}

package com.calnerix.bills.ui.auth

import com.calnerix.bills.data.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun localViewModelCheckOtherDevice(uid: String, model: LoginPhoneVerifyActivity.LocalViewModel) {
    val isUserLoggedInOnAnotherDevice = UserRepository.getInstance().isUserLoggedInOnAnotherDevice(uid)
    // The lookup runs on the caller's dispatcher; only the value write moves to Main.
    withContext(Dispatchers.Main){
        model._isUserLoginOnOtherDevice.value = isUserLoggedInOnAnotherDevice
    }
}

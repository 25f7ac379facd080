package com.calnerix.bills.ui.auth

import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.repository.UserRepository

suspend fun localViewModelIsAlreadyLogin(deviceId: String, model: LoginPhoneVerifyActivity.LocalViewModel) {
    val uid = Prefs.getUid()
    // Nothing switches to Main here, so the value is written on the calling dispatcher.
    model._isUserLoginOnOtherDevice.value = UserRepository.getInstance().checkIfUserIsLoggedInOnOtherDevice(uid, deviceId)
}

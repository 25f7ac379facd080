package com.calnerix.bills.ui.auth

import com.calnerix.bills.data.repository.AuthPhoneRepository

/**
 * Delegates to the repository; localViewModelEndTimer stops the same timer there.
 */
fun localViewModelStartTimer() {
    AuthPhoneRepository.getInstance().startTimer()
}

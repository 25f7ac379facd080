package com.calnerix.bills.ui.auth

import com.calnerix.bills.data.repository.AuthPhoneRepository

/**
 * Delegates to the repository instance; this function keeps no timer state.
 */
fun localViewModelEndTimer() {
    AuthPhoneRepository.getInstance().endTimer()
}

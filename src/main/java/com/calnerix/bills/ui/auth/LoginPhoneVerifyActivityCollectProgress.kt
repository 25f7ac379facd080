package com.calnerix.bills.ui.auth

import com.calnerix.bills.R

/**
 * Suspends while collecting; every emission reuses the same status label with its percentage.
 */
private suspend fun LoginPhoneVerifyActivity.collectProgress(update: (String, Int) -> Unit) {
    entryViewModel.progress.collect { progress ->
        update(
            getString(R.string.preparing_resources),
            progress
        )
    }
}

package com.calnerix.bills.ui.auth

import android.app.AlertDialog
import kotlinx.coroutines.flow.collectLatest

// Shows the dialog while loading; once loading ends, closes it and opens the main screen.
suspend fun actionLoginCollect(activity: LoginPhoneVerifyActivity, dialog: AlertDialog) {
    activity.entryViewModel.loadingStatus.collectLatest { isLoading ->
        if (isLoading) {
            dialog.show()
        } else {
            // Dismissed before navigating, so the dialog is already closed when the main screen
            // opens.
            dialog.dismiss()
            activity.goToMain()
        }
    }
}

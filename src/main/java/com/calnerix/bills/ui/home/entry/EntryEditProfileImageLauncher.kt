package com.calnerix.bills.ui.home.entry

import android.content.Intent

/**
 * As a function type, this can be passed wherever an Intent callback is expected.
 */
class EntryEditProfileImageLauncher(private val activity: EntryEditActivity) :
    (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        activity.startForProfileImageResult.launch(intent)
    }
}

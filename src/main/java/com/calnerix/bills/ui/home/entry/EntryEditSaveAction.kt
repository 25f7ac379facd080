/*
 * Exposes the edit activity's save step as a suspending callable object.
 */
package com.calnerix.bills.ui.home.entry

import kotlinx.coroutines.CoroutineScope

class EntryEditSaveAction(private val activity: EntryEditActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        activity.actionSave()
    }
}

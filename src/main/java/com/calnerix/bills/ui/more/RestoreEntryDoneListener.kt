package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MMListenerVoid

/**
 * Completion of an entry restore is ignored; nothing reacts to it.
 */
internal class RestoreEntryDoneListener : MMListenerVoid {

    override fun onResult() = Unit
}

package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MMListenerVoid

/**
 * Completion of a cash entry restore is ignored; nothing reacts to it.
 */
internal class RestoreCashEntryDoneListener : MMListenerVoid {

    override fun onResult() = Unit
}

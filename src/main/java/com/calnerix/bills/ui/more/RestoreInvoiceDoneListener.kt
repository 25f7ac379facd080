package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MMListenerVoid

/**
 * Completion of an invoice restore is ignored; nothing reacts to it.
 */
internal class RestoreInvoiceDoneListener : MMListenerVoid {

    override fun onResult() = Unit
}

/*
 * Adapts a void callback to a completion listener by forwarding each onResult call unchanged.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MMListenerVoidComplete

class SaveCashEntryVoidListener(private val listener: MMListenerVoidComplete) : MMListenerVoid {
    override fun onResult() {
        listener.onResult()
    }
}

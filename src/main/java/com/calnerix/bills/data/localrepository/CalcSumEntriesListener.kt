/*
 * Forwards onResult to the wrapped listener and does nothing when that listener is null.
 */
package com.calnerix.bills.data.localrepository

import com.calnerix.bills.common.listener.MMListenerVoid

class CalcSumEntriesListener(private val listener: MMListenerVoid?) :
    MMListenerVoid {
    override fun onResult() {
        listener?.onResult()
    }
}

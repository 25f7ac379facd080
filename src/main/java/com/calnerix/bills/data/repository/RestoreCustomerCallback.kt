/*
 * Adapts a no-argument completion callback to mmsl, which always receives true when it fires.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MxListenerN

class RestoreCustomerCallback(
    private val mmsl: MxListenerN<Boolean>
) : com.calnerix.bills.common.listener.MMListenerVoid {
    override fun onResult() {
        mmsl.onResult(true)
    }
}

/*
 * Turns a no-argument completion callback into a Boolean listener that always reports true when
 * the wrapped step finishes.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN

internal class ChangeCustomerTypeDoneListener(
    private val listener: MxListenerN<in Boolean>
) : MMListenerVoid {
    override fun onResult() {
        listener.onResult(true)
    }
}

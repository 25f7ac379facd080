package com.calnerix.bills.ui.home.business

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BusinessHomeCustomerFragmentFunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Two wrappers holding the same function compare equal and share a hash code, so they count as
     * one observer.
     */
    override fun equals(other: Any?): Boolean {
        // Compare observers based on the function they hold
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

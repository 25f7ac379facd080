package com.calnerix.bills.ui.home.customer

import androidx.lifecycle.Observer

class ObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T?) {
        return function(value)
    }

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        // Equality lets removeObserver find an adapter built from the same function instance. Two
        // separately created lambdas are not equal.
        return other is ObserverAdapter<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

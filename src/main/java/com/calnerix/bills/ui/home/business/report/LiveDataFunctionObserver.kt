package com.calnerix.bills.ui.home.business.report

import androidx.lifecycle.Observer

class LiveDataFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		function(value)
	}

	// Observers wrapping the same function are considered equal
	override fun equals(other: Any?): Boolean {
		return other is LiveDataFunctionObserver && function == other.function
	}

	/**
	 * Hashes the wrapped function so wrappers that are equal also hash alike, as equals requires.
	 */
	override fun hashCode(): Int {
		return function.hashCode()
	}
}

package com.calnerix.bills.common.listener

/** Hands back a result, or the error that stopped the work. */
interface MxListenerComplete<T> {
    fun onResult(result: T)
    fun onFailure(e: Throwable?)
}

package com.calnerix.bills.common.listener

/** Hands back a result that may be null, or the error that stopped the work. */
interface MxListenerCompleteN<T> {
    fun onResult(result: T?)
    fun onFailure(e: Throwable)
}

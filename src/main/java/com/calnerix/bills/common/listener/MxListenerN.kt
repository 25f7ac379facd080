package com.calnerix.bills.common.listener

/** Hands back a result that may be null. */
fun interface MxListenerN<T> {
    fun onResult(result: T?)
}

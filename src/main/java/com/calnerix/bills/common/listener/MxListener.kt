package com.calnerix.bills.common.listener

/** Hands back a result. */
fun interface MxListener<T> {
    fun onResult(result: T)
}

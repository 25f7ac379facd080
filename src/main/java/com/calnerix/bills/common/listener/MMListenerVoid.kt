package com.calnerix.bills.common.listener

/** Tells that the work is done. */
fun interface MMListenerVoid {
    fun onResult()
}

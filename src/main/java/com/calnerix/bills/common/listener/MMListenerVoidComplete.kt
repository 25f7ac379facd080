package com.calnerix.bills.common.listener

/** Tells that the work is done, or the error that stopped it. */
interface MMListenerVoidComplete {
    fun onResult()
    fun onFailure(e: Throwable?)
}

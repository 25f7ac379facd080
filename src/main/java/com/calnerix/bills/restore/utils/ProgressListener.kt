/*
 * Callback reporting bytes read against the total content length, plus a done flag.
 */
package com.calnerix.bills.restore.utils

interface ProgressListener {
    fun update(bytesRead: Long, contentLength: Long, done: Boolean)
}

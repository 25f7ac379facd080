/*
 * Groups a device ID, signature and timestamp, all strings, into one value.
 */
package com.calnerix.bills.data.db

data class OtpParams(
    val device_id: String,
    val signature: String,
    val timestamp: String
)

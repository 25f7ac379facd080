/*
 * Holds the reply to an OTP verification: a status string and a uid.
 */
package com.calnerix.bills.ui.auth

data class VerifyOtpResponseModel(
    val status: String,
    val uid: String
)

/*
 * Holds a token-verification reply: a status, an id token and a uid.
 */
package com.calnerix.bills.data.model

data class VerifyTokenResponse(
    val status: String,
    val id_token: String,
    val uid: String
)

/*
 * Holds a single status string, the only field of this response type.
 */
package com.calnerix.bills.data.db

data class SaveEntryResponseDataClass(
    val status: String
)

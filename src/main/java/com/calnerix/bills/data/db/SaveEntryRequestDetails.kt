/*
 * Holds an entry's cid, an integer add status and an entry date string.
 */
package com.calnerix.bills.data.db

data class SaveEntryRequestDetails(
    val cid: String,
    val addStatus: Int,
    val entryDate: String
)

/*
 * Wraps one SaveEntryRequestDetails under a single field named data.
 */
package com.calnerix.bills.data.db

data class SaveEntryRequestData(
    val data: SaveEntryRequestDetails
)

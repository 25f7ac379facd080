package com.calnerix.bills.data.room.model

/** The given and received totals of one customer's live entries. */
data class AmountSummary(val totalGave: Double, val totalGot: Double)

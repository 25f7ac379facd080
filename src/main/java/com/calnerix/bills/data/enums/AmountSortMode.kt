package com.calnerix.bills.data.enums

/**
 * Six orderings, by update time, amount or name, each in both directions.
 */
enum class AmountSortMode {
    UpdateRecent,
    UpdateOldest,
    AmountHighest,
    AmountLeast,
    NameAsc,
    NameDesc
}

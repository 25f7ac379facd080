package com.calnerix.bills.data.enums

/**
 * Eight choices; the last two, PartialPayment and FullPayment, are set apart from the rest.
 */
enum class DurationType {
    All,
    ThisMonth,
    SingleDay,
    LastWeek,
    LastMonth,
    DateRange,

    PartialPayment,
    FullPayment
}

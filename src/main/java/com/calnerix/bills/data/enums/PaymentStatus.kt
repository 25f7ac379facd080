package com.calnerix.bills.data.enums

/**
 * Each constant carries a lowercase snake_case string in status that differs from its Kotlin name.
 */
enum class PaymentStatus(val status: String) {
    Succeeded("succeeded"),
    Processing("processing"),
    PaymentFailed("payment_failed"),
    AmountCapturableUpdated("amount_capturable_updated")
}

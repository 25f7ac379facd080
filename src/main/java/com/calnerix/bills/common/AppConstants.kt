package com.calnerix.bills.common

/**
 * Fixed values of the app. The app's own servers are reached at [SERVER_URL], which the setting
 * "bills.server" (a system property) points at a server; unset, it is this machine.
 */
object AppConstants {
    const val PRINT_LOG = true

    // Play subscription product ids.
    const val SUBS_PRODUCT_ID = "monthly_premium"
    const val ANNUAL_PLAN_ID = "premium_annually"
    const val MONTHLY_PREMIUM_PLUS_PLAN_ID = "monthly_premium_plus"
    const val ANNUAL_PREMIUM_PLUS_PLAN_ID = "premium_plus_annually"

    val SERVER_URL: String get() = System.getProperty("bills.server") ?: "http://localhost:8765"
    val API_URL get() = SERVER_URL
    const val STRIPE_API_KEY = "sk_test_bills"

    /** Seconds before the OTP can be sent again. */
    const val PHONE_VERIFY_TIMEOUT_SEC = 60

    val SUPPORTED_LANGUAGES = listOf("en", "ar", "de", "fr", "hu", "ro", "tr")
    val TOP_CURRENCY_CODES = listOf("USD", "EUR", "GBP", "IQD", "AED", "SAR", "TRY")

    /** The business card designs, one page each. */
    val cardTypes = listOf(0, 1, 2, 3)

    /** True while the business being created is the user's first, which can't be left. */
    @JvmField
    var newBusiness = false

    fun setNewBusiness(value: Boolean) {
        newBusiness = value
    }
}

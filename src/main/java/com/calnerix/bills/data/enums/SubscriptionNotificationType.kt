package com.calnerix.bills.data.enums

/**
 * Integer codes 1 through 13, one for each subscription notification name, with no gaps or
 * repeats. Because they are const Int values, they are inlined into callers, so changing one also
 * requires recompiling those callers.
 */
class SubscriptionNotificationType {

    companion object {

        const val SUBSCRIPTION_RECOVERED: Int = 1
        const val SUBSCRIPTION_RENEWED: Int = 2
        const val SUBSCRIPTION_CANCELED: Int = 3
        const val SUBSCRIPTION_PURCHASED: Int = 4
        const val SUBSCRIPTION_ON_HOLD: Int = 5
        const val SUBSCRIPTION_IN_GRACE_PERIOD: Int = 6
        const val SUBSCRIPTION_RESTARTED: Int = 7
        const val SUBSCRIPTION_PRICE_CHANGE_CONFIRMED: Int = 8
        const val SUBSCRIPTION_DEFERRED: Int = 9
        const val SUBSCRIPTION_PAUSED: Int = 10
        const val SUBSCRIPTION_PAUSE_SCHEDULE_CHANGED: Int = 11
        const val SUBSCRIPTION_REVOKED: Int = 12
        const val SUBSCRIPTION_EXPIRED: Int = 13
    }
}

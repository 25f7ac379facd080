package com.calnerix.bills.data.enums

/**
 * Each string constant's value equals its own name, so a state string can be compared directly
 * with these. Because they are const, they are inlined wherever they are used.
 */
class SubscriptionApiState {

    companion object {

        const val SUBSCRIPTION_STATE_ACTIVE = "SUBSCRIPTION_STATE_ACTIVE"
        const val SUBSCRIPTION_STATE_IN_GRACE_PERIOD = "SUBSCRIPTION_STATE_IN_GRACE_PERIOD"
        const val SUBSCRIPTION_STATE_ON_HOLD = "SUBSCRIPTION_STATE_ON_HOLD"
        const val SUBSCRIPTION_STATE_PAUSED = "SUBSCRIPTION_STATE_PAUSED"
        const val SUBSCRIPTION_STATE_CANCELED = "SUBSCRIPTION_STATE_CANCELED"
        const val SUBSCRIPTION_STATE_EXPIRED = "SUBSCRIPTION_STATE_EXPIRED"
    }
}

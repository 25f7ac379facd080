/*
 * Wraps a raw Play Billing response code and sorts it by fixed code sets into recoverable,
 * nonrecoverable, terrible-failure, graceful and OK groups; other codes match none.
 */
package com.calnerix.bills.data.billing

import com.android.billingclient.api.BillingClient

@JvmInline
internal value class BillingResponse(val code: Int) {
    val isRecoverableError: Boolean
        get() = this.code in setOf(6, -1)
    val isNonrecoverableError: Boolean
        get() = this.code in setOf(2, 3, 5)
    val isTerribleFailure: Boolean
        get() = this.code in setOf(4, -2, 8, 1)

    val canFailGracefully: Boolean
        get() = this.code == 7
    val isOk: Boolean
        get() = this.code == BillingClient.BillingResponseCode.OK
}

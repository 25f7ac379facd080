package com.calnerix.bills.ui.more

import com.calnerix.bills.common.AppConstants

/** The paid plans, each with the Play product id it is bought under. */
enum class SubscriptionPlan(val productId: String) {
    MONTHLY_PREMIUM(AppConstants.SUBS_PRODUCT_ID),
    ANNUAL_PREMIUM(AppConstants.ANNUAL_PLAN_ID),
    MONTHLY_PREMIUM_PLUS(AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID),
    ANNUAL_PREMIUM_PLUS(AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID);

    companion object {
        /** The plan bought under productId, or null for none or an unknown id. */
        fun fromProductId(productId: String?): SubscriptionPlan? = entries.firstOrNull { it.productId == productId }
    }
}

/*
 * Reads Play Billing purchase and product data to find the purchase for a product ID, the
 * formatted monthly price and the free-trial length in days. Each search returns the first match
 * in list order, or else null, an empty string or zero.
 */
package com.calnerix.bills.data.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.calnerix.bills.common.extension.Extensions.Companion.int
import com.calnerix.bills.common.utils.Utils

class BillingUtilities {
    companion object {

        /**
         * Compares only each purchase's first product ID; a null list gives null.
         */
        fun purchaseForProduct(purchases: List<Purchase>?, product: String): Purchase? {
            purchases?.forEach { purchase ->
                if (purchase.products[0] == product) return purchase
            }
            return null
        }

        /**
         * Scans every offer's pricing phases in order and returns the first one billed per month
         * ("P1M") with a nonzero amount, so free phases are skipped.
         */
        fun getProductMonthlyPrice(product: ProductDetails): String{
            product.subscriptionOfferDetails?.forEach { offer: ProductDetails.SubscriptionOfferDetails ->
                offer.pricingPhases.pricingPhaseList.forEach pricingPhase@ { price ->
                    if (price.billingPeriod == "P1M" && price.priceAmountMicros > 0) return price.formattedPrice
                }
            }
            return ""
        }

        /**
         * A trial phase is one whose formatted price is the literal "Free" and whose amount is
         * zero; the period of the first such phase is converted to days.
         */
        fun getProductTrialDays(product: ProductDetails): Int {
            product.subscriptionOfferDetails?.forEach { offer: ProductDetails.SubscriptionOfferDetails ->
                offer.pricingPhases.pricingPhaseList.forEach pricingPhase@ { price ->
                    if (price.formattedPrice == "Free" && price.priceAmountMicros == 0L)
                        return getDaysFromBillingPeriod(price.billingPeriod)
                }
            }
            return 0
        }

        // Converts a period such as "P1M2W3D" to days, counting a month as 30 days.
        private fun getDaysFromBillingPeriod(billingPeriod: String): Int {
            var remained = billingPeriod.substring(1)
            var months = 0
            var weeks = 0
            var days = 0
            var lst = remained.split("M")
            if (lst.size == 2) {
                months = lst.first().int
                remained = lst.last()
            }
            lst = remained.split("W")
            if (lst.size == 2) {
                weeks = lst.first().int
                remained = lst.last()
            }
            lst = remained.split("D")
            if (lst.size == 2) {
                days = lst.first().int
            }
            // For "P1M2W3D": months 1, weeks 2, days 3, total 3 + 14 + 30 = 47; "P7D" skips the M
            // and W splits and gives 7.
            val totalDays = days + (weeks * 7 + months * 30)

            Utils.mmPrint("getDaysFromBillingPeriod:", "$billingPeriod -> $totalDays")
            return totalDays

        }
    }
}

/*
 * Turns enum constants and stored business strings into localized display text through the string
 * resources of the given Context. The two enum mappers use exhaustive when expressions, so adding
 * a constant to AmountFilterMode or DurationType stops compilation until a branch is added here.
 * The two string mappers instead fall back to the raw input.
 */
package com.calnerix.bills.data.enums

import android.content.Context
import com.calnerix.bills.R

class EnumHelper {

    companion object {

        fun getAmountFilterModeName(context: Context, mode: AmountFilterMode): String {
            return when (mode) {
                AmountFilterMode.All -> context.getString(R.string.str_all)
                // Gave shows the debt_due text and Got shows cash_advance, so relabeling them
                // means changing these resources, not the enum.
                AmountFilterMode.Gave -> context.getString(R.string.debt_due)
                AmountFilterMode.Got -> context.getString(R.string.cash_advance)
                AmountFilterMode.Settled -> context.getString(R.string.settled)
            }
        }

        /**
         * Each of the eight constants, including the two payment ones, maps to exactly one
         * resource.
         */
        fun getDurationTypeName(context: Context, type: DurationType): String {
            return when (type) {
                DurationType.All -> context.getString(R.string.str_all)
                DurationType.ThisMonth -> context.getString(R.string.this_month)
                DurationType.SingleDay -> context.getString(R.string.single_day)
                DurationType.LastWeek -> context.getString(R.string.last_week)
                DurationType.LastMonth -> context.getString(R.string.last_month)
                DurationType.DateRange -> context.getString(R.string.date_range)

                DurationType.PartialPayment -> context.getString(R.string.partial_payment)
                DurationType.FullPayment -> context.getString(R.string.full_payment)
            }
        }

        // Unknown business types are returned unchanged.
        fun getBusinessTypeName(context: Context, businessType: String): String {
            // Matching is exact and case-sensitive: "shop" comes back as "shop", while "Shop" gets
            // the retailer-shop text.
            return when (businessType) {
                "Manufacturer" -> context.getString(R.string.business_type_manufacturer)
                "Distributor" -> context.getString(R.string.business_type_distributor)
                "Shop" -> context.getString(R.string.business_type_retailer_shop)
                "Wholesaler" -> context.getString(R.string.business_type_wholesaler)
                "Services" -> context.getString(R.string.business_type_services)
                else -> businessType
            }
        }

        // Unknown business categories are returned unchanged.
        fun getBusinessCategoryName(context: Context, businessCategory: String): String {
            // The same exact-match rule applies here: for example, "Grocery" is returned as
            // "Grocery", not localized.
            return when (businessCategory) {
                "Kirana" -> context.getString(R.string.business_category_kirana)
                "Mobile" -> context.getString(R.string.business_category_mobile)
                "Medical" -> context.getString(R.string.business_category_medical)
                "Electronics" -> context.getString(R.string.business_category_electronics)
                "Apparel" -> context.getString(R.string.business_category_apparel)
                else -> businessCategory
            }
        }
    }
}

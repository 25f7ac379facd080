/*
 * Discount kinds are plain strings, not enum constants. values orders them None, Percentage, Flat,
 * or leaves out None. labels and aliases map that same order to long display text or to short
 * symbols, so positions line up across all three lists.
 */
package com.calnerix.bills.data.enums

import android.content.Context
import com.calnerix.bills.R

class InvDiscountType {

    companion object {

        const val None = ""
        const val Percentage = "%"
        const val Flat = "-"

        /**
         * With includeNone false the list has two entries, so index 0 is Percentage; callers
         * matching by position must pass the same flag to every list.
         */
        fun values(includeNone: Boolean): List<String> {
            return if (includeNone) listOf(None, Percentage, Flat) else listOf(Percentage, Flat)
        }

        fun labels(context: Context, currency: String, includeNone: Boolean): List<String> {
            return values(includeNone).map { label(context, currency, it) }
        }

        fun label(context: Context, currency: String, value: String): String = when (value) {
            Flat -> context.getString(R.string.str_inv_discount_type_flat_currency_x, currency)
            Percentage -> context.getString(R.string.str_inv_discount_type_percentage)
            else -> context.getString(R.string.str_inv_discount_type_none)
        }

        fun aliases(context: Context, currency: String, includeNone: Boolean): List<String> {
            return values(includeNone).map { alias(context, currency, it) }
        }

        // Short form: the currency symbol for flat, "%" for percentage.
        fun alias(context: Context, currency: String, value: String): String = when (value) {
            Flat -> currency
            Percentage -> Percentage
            else -> context.getString(R.string.str_inv_discount_type_none)
        }
    }
}

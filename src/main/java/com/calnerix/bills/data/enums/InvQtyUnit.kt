/*
 * Quantity units are plain strings. labels maps values in order, so positions match across both
 * lists for the same includeNone flag.
 */
package com.calnerix.bills.data.enums

import android.content.Context
import com.calnerix.bills.R

class InvQtyUnit {

    companion object {

        const val None = ""
        const val Days = "Days"
        const val Hours = "Hours"

        fun values(includeNone: Boolean): List<String> {
            return if (includeNone) listOf(None, Days, Hours) else listOf(Days, Hours)
        }

        /**
         * Any string other than Days or Hours, including unexpected ones, shows the none label.
         */
        fun label(context: Context, value: String): String = when (value) {
            Days -> context.getString(R.string.str_inv_qty_unit_days)
            Hours -> context.getString(R.string.str_inv_qty_unit_hours)
            else -> context.getString(R.string.str_inv_qty_unit_none)
        }

        fun labels(context: Context, includeNone: Boolean): List<String> {
            return values(includeNone).map { label(context, it) }
        }
    }
}

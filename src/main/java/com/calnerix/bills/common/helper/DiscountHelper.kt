/*
 * Works out a discount amount from a subtotal and a discount type.
 */
package com.calnerix.bills.common.helper

import com.calnerix.bills.common.extension.Extensions

class DiscountHelper {
    companion object {
        fun calcDiscountAmount(subTotal: Double, discountType: String?, discountValue: Double): Double {
            var discount = 0.0
            // "%" takes a share of the subtotal rounded to cents, so 80.0 at 12.5 gives 10.0. "-"
            // returns the value as a flat amount without comparing it to the subtotal. A null or
            // any other type gives 0.0.
            when(discountType){
                "%" -> discount = with(Extensions) { (subTotal * (discountValue/100)).round2 }
                "-" -> discount = discountValue
            }
            return discount
        }
    }
}

/*
 * Holds a period's totals; amountSumDiff is recomputed on each read as got minus gave.
 */
package com.calnerix.bills.data.model

class AmountSum {
    var openingBalance = 0.0 // 期初结余（不含本期）
    var amountSumGave = 0.0
    var amountSumGot = 0.0
    val amountSumDiff get() = -amountSumGave + amountSumGot // 本期收款、付款合计差额
    var netBalance = 0.0 // 期末结余（含本期）
}

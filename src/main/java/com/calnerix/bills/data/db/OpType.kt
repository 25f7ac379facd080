/*
 * Operator symbols that ExpModel and OpModel compare against to pick an arithmetic step.
 */
package com.calnerix.bills.data.db

interface OpType {
    companion object{
        const val PLUS = "+"
        const val MINUS = "-"
        const val MULTIPLE = "×"
        const val DIVIDE = "÷"
        const val PERCENT = "%"
    }
}

/*
 * Computes one step on two doubles, with a on the left and b on the right; dividing by zero gives
 * 0.0, percent is a / 100 and an unknown op returns a.
 */
package com.calnerix.bills.data.db

import com.calnerix.bills.data.db.OpType.Companion.DIVIDE
import com.calnerix.bills.data.db.OpType.Companion.MINUS
import com.calnerix.bills.data.db.OpType.Companion.MULTIPLE
import com.calnerix.bills.data.db.OpType.Companion.PERCENT
import com.calnerix.bills.data.db.OpType.Companion.PLUS

class OpModel {
    var b = 0.0
    var a = 0.0
    var op = ""
    fun getResult() : Double {
        return when(op){
            PLUS -> b + a
            MINUS -> a - b
            MULTIPLE -> b * a
            DIVIDE -> if (b != 0.0) a / b else 0.0
            PERCENT -> a / 100
            else -> a
        }
    }
}

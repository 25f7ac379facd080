/*
 * Models a calculator expression as a left-nested tree: a is a number string or an earlier
 * ExpModel, op the operator and b the right operand text. Results are computed recursively and
 * rounded to two decimals at each step, and the string helpers rebuild the typed text from the
 * same tree.
 */
package com.calnerix.bills.data.calculator

import com.calnerix.bills.common.extension.Extensions.Companion.double
import com.calnerix.bills.common.extension.Extensions.Companion.doubleStr
import com.calnerix.bills.common.extension.Extensions.Companion.round2
import com.calnerix.bills.common.extension.Extensions.Companion.roundStr
import com.calnerix.bills.data.db.OpType.Companion.DIVIDE
import com.calnerix.bills.data.db.OpType.Companion.MINUS
import com.calnerix.bills.data.db.OpType.Companion.MULTIPLE
import com.calnerix.bills.data.db.OpType.Companion.PERCENT
import com.calnerix.bills.data.db.OpType.Companion.PLUS

class ExpModel {
    var a : Any = ""
    var op = ""
    var b = ""

    /**
     * A nested left side is reduced to its own result first; an empty or unknown op only rounds
     * that value.
     */
    private fun getResult(left: Any,op: String = "",right: String = ""): Double {
        val l = if (left is String) left.double else (left as ExpModel).getResult()

        return when(op){
            PLUS -> (l + right.double).round2
            MINUS -> (l - right.double).round2
            // A right operand that rounds to zero becomes 1.0, so 5 × 0 and 5 ÷ 0 both give 5.
            MULTIPLE -> (l * right.round2.run { if (this != 0.0) right.double else 1.0 }).round2
            DIVIDE -> (l / right.round2.run { if (this != 0.0) right.double else 1.0 }).round2
            else -> l.round2

        }
    }

    fun getResult() : Double =
        if (op == PERCENT){
            if (a is String)
                (a.double / 100).round2
            else{
                val leftExp: ExpModel = a as ExpModel
                // After plus or minus, the percent is taken of the left value, so 200 + 10% is 200
                // + 20 = 220; otherwise b becomes a fraction, so 50 × 10% is 50 × 0.1 = 5.
                if (leftExp.op == PLUS || leftExp.op == MINUS)
                    getResult(leftExp.a,leftExp.op,(getResult(leftExp.a)
                            * leftExp.b.double / 100).doubleStr(false, false))
                else
                    getResult(getResult(leftExp.a).
                    doubleStr(false),leftExp.op,
                        (leftExp.b.double/100).doubleStr(false, false))
            }
        }
        else
            getResult(a,op,b)


    fun getToString() : String = if (b.length > 0 ) b else (if (a is String) a.doubleStr(false, true) else (a as ExpModel).b) + op

    fun getToStringAll() : String = (if (a is String) a else (a as ExpModel).getToStringAll()).toString() + op + b

    fun getToStringAllWithResult() : String = getToStringAll() + " = " + getResult().roundStr(true, 2, false)
}

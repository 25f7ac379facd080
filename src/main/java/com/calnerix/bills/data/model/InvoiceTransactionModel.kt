/*
 * Holds one payment on an invoice: amount, method, paid date and note. fromMap fills the fields of
 * this instance from a map and returns it; toMap builds a new map whose date form depends on doc,
 * and toJsonStr always uses doc = false.
 */
package com.calnerix.bills.data.model

import com.calnerix.bills.common.extension.Extensions.Companion.double
import com.calnerix.bills.common.extension.Extensions.Companion.string
import com.calnerix.bills.common.extension.timestamp
import com.calnerix.bills.common.extension.toDate
import com.calnerix.bills.common.extension.toMap
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Payment Transaction Model
 */
class InvoiceTransactionModel: Serializable {

    var amount: Double = 0.0
    var method: String = ""
    var paidDate: Date = Date()
    var note: String = ""

    fun fromMap(json: Any?): InvoiceTransactionModel {
        json?.toMap?.let {
            amount = it["amount"].double
            method = it["method"].string
            // If toDate gives null for paidDate, the field is set to the current time instead of
            // failing.
            paidDate = it["paidDate"].toDate ?: Date()
            note = it["note"].string
        }
        return this
    }

    fun toMap(doc: Boolean): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["amount"] = amount
        map["method"] = method
        map["paidDate"] = paidDate.timestamp(doc)
        map["note"] = note
        return map
    }

    fun toJsonStr() = JSONObject(toMap(false)).toString()
}

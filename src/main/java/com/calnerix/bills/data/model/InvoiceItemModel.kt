package com.calnerix.bills.data.model

import com.calnerix.bills.common.extension.Extensions.Companion.double
import com.calnerix.bills.common.extension.Extensions.Companion.string
import com.calnerix.bills.common.extension.toMap
import java.io.Serializable
import org.json.JSONObject

/**
 * Invoice Item Model
 *
 * @property name Name of item
 * @property description Description of the Item
 * @property price price of Item
 * @property qty Total quantity
 * @property qtyUnit Unit of quantity
 * @property subTotal SubTotal of item
 * @property discountType Type of discount
 * @property discountValue Value of discount
 * @property discountAmount Amount of discount
 * @property total total of item
 * @constructor
 * Create the empty model
 */
class InvoiceItemModel(
    var name: String = "",
    var description: String = "",
    var price: Double = 0.0,
    var qty: Double = 0.0,
    var qtyUnit: String = "",
    var subTotal: Double = 0.0,
    var discountType: String? = null,
    var discountValue: Double = 0.0,
    var discountAmount: Double = 0.0,
    var total: Double = 0.0,
) : Serializable {

    /**
     * Copies the stored values as they are. subTotal, discountAmount and total are not recomputed
     * from price and qty. A null or non-map input leaves the model unchanged.
     */
    fun fromMap(json: Any?): InvoiceItemModel {
        json?.toMap?.let {
            name = it["name"].string
            description = it["description"].string
            price = it["price"].double
            qty = it["qty"].double
            qtyUnit = it["qtyUnit"].string
            subTotal = it["subTotal"].double
            // Only a present key overwrites discountType. A missing key keeps the earlier value,
            // which is null on a new model.
            if (it.containsKey("discountType")) {
                discountType = it["discountType"].string
            }
            discountValue = it["discountValue"].double
            discountAmount = it["discountAmount"].double
            total = it["total"].double
        }
        return this
    }

    /**
     * Values are Any? because discountType may be null and is still written under its key.
     */
    fun toMap(): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["name"] = name
        map["description"] = description
        map["price"] = price
        map["qty"] = qty
        map["qtyUnit"] = qtyUnit
        map["subTotal"] = subTotal
        map["discountType"] = discountType
        map["discountValue"] = discountValue
        map["discountAmount"] = discountAmount
        map["total"] = total
        return map
    }

    fun toJsonStr(): String {
        return JSONObject(toMap()).toString()
    }
}

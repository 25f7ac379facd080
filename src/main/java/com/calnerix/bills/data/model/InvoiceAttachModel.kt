/*
 * Extends PhotoModel with an attachment's filename, type and size, moved to and from a key-value
 * map. Both fromMap and toMap call the parent's version first and then handle these three keys, so
 * the key names must match in both directions; toJsonStr serializes the toMap(false) form.
 */
package com.calnerix.bills.data.model

import com.calnerix.bills.common.extension.Extensions.Companion.long
import com.calnerix.bills.common.extension.Extensions.Companion.string
import com.calnerix.bills.common.extension.toMap
import java.io.Serializable
import org.json.JSONObject

/**
 * Invoice attachment model
 *
 * @property filename Filename of attachment
 * @property type Type of attachment
 * @property size size of file
 */
class InvoiceAttachModel: PhotoModel(), Serializable {

    var filename: String = ""
    var type: String = ""
    var size: Long = 0

    override fun fromMap(json: Any?): InvoiceAttachModel {
        super.fromMap(json)
        // If json is null or toMap gives null, the fields keep their previous values and the same
        // instance is returned.
        json?.toMap?.let {
            filename = it["filename"].string
            type = it["type"].string
            size = it["size"].long
        }
        return this
    }

    override fun toMap(doc: Boolean): MutableMap<String, Any> {
        val map = super.toMap(doc)
        map["filename"] = filename
        map["type"] = type
        map["size"] = size
        return map
    }

    override fun toJsonStr(): String {
        return JSONObject(toMap(false)).toString()
    }
}

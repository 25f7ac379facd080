package com.calnerix.bills.data.model

import com.calnerix.bills.common.extension.Extensions.Companion.string
import com.calnerix.bills.common.extension.timestamp
import com.calnerix.bills.common.extension.toDate
import com.calnerix.bills.common.extension.toMap
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Signature model of an invoice
 *
 * @property printName Title of full name of signing person
 * @property signDate Date when the signature is signed
 */
class InvSignatureModel: PhotoModel(), Serializable {

    var printName: String = ""
    var signDate: Date = Date()

    /**
     * A missing or unreadable signDate becomes the current time at parse, rather than keeping the
     * earlier value.
     */
    override fun fromMap(json: Any?): InvSignatureModel {
        super.fromMap(json)
        json?.toMap?.let {
            printName = it["printName"].string
            signDate = it["signDate"].toDate ?: Date()
        }
        return this
    }

    /**
     * The same doc flag goes to the base map and to signDate's timestamp, so both halves use one
     * form.
     */
    override fun toMap(doc: Boolean): MutableMap<String, Any> {
        val map = super.toMap(doc)
        map["printName"] = printName
        map["signDate"] = signDate.timestamp(doc)
        return map
    }

    /**
     * JSON text always uses the toMap(false) form.
     */
    override fun toJsonStr(): String {
        return JSONObject(toMap(false)).toString()
    }
}

package com.calnerix.bills.data.model

import com.calnerix.bills.common.extension.Extensions.Companion.string
import com.calnerix.bills.common.extension.toMap
import java.io.Serializable
import org.json.JSONObject

/**
 * Photo model of an invoice
 *
 * @property title Title of single photo
 * @property description description of single photo
 * @constructor Create empty Photo model
 */
class InvPhotoModel: PhotoModel(), Serializable {

    var title: String = ""
    var description: String = ""

    /**
     * Base fields are read first, then title and description. A null or non-map input leaves them
     * unchanged. Returns this so calls can be chained.
     */
    override fun fromMap(json: Any?): InvPhotoModel {
        super.fromMap(json)
        json?.toMap?.let {
            title = it["title"].string
            description = it["description"].string
        }
        return this
    }

    /**
     * Builds on the base map, so a key set here replaces a base key of the same name.
     */
    override fun toMap(doc: Boolean): MutableMap<String, Any> {
        val map = super.toMap(doc)
        map["title"] = title
        map["description"] = description
        return map
    }

    override fun toJsonStr(): String {
        return JSONObject(toMap(false)).toString()
    }
}

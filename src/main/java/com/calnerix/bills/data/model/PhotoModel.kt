package com.calnerix.bills.data.model

import com.calnerix.bills.common.extension.Extensions.Companion.getBool
import com.calnerix.bills.common.extension.Extensions.Companion.getString
import com.calnerix.bills.common.extension.getToMap
import java.io.Serializable
import java.util.LinkedHashMap
import org.json.JSONObject

/**
 * Model for representing a photo attachment in the application. Stores photo information including local path, store URL, and temporary path.
 */
open class PhotoModel : Serializable {
    var aid = ""  // Attachment ID
    var localPath = ""  // Local file system path where photo is saved
    var storeURL = ""  // URL where photo is stored
    var tempPath = ""  // Temporary path for photo before saving
    var isRemoved = false  // Flag indicating if photo is removed

    /**
     * Checks if photo has valid data (either temp path or both aid and path/URL)
     * @return true if photo has valid data, false otherwise
     */
    fun isNotEmpty(): Boolean {
        // isRemoved plays no part here. A non-empty tempPath alone counts as data. An aid without
        // localPath or storeURL does not, so aid "a1" with both paths empty is empty.
        return tempPath.isNotEmpty() || (aid.isNotEmpty() && (localPath.isNotEmpty() || storeURL.isNotEmpty()))
    }

    /**
     * Checks if photo is empty (no data)
     * @return true if photo is empty, false otherwise
     */
    fun isEmpty(): Boolean {
        return !this.isNotEmpty()
    }

    /**
     * Creates a PhotoModel from a map
     * @param map Source map containing photo data
     * @return Self-reference for chaining
     */
    open fun fromMap(map: Any?): PhotoModel {
        // A null map leaves all fields unchanged.
        map?.getToMap()?.also {
            aid = it["aid"].getString()
            localPath = it["localPath"].getString()
            storeURL = it["storeURL"].getString()
            tempPath = it["tempPath"].getString()
            isRemoved = it["isRemoved"].getBool()
        }
        return this
    }

    /**
     * Converts photo data to a map for Firestore storage
     * @param doc Whether this is a Firestore document conversion (excludes tempPath and isRemoved)
     * @return Map representation of the photo data
     */
    open fun toMap(doc: Boolean = false): MutableMap<String, Any> {
        // Insertion order is kept, so keys appear in the order written below.
        val map = LinkedHashMap<String, Any>()

        map["aid"] = aid
        map["localPath"] = localPath
        map["storeURL"] = storeURL

        // tempPath and isRemoved appear only in the plain map, so they are never written in
        // document form.
        if (!doc)
            map["tempPath"] = tempPath

        if (!doc)
            map["isRemoved"] = isRemoved

        return map
    }

    /**
     * Converts this object to a JSON string
     * @return JSON string representation of this photo
     */
    open fun toJsonStr(): String {
        // Uses the plain map, so the JSON includes tempPath and isRemoved.
        return JSONObject(this.toMap()).toString()
    }
}

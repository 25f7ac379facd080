/*
 * Models a file attachment and converts it to and from map form for Firestore and JSON. fromDoc
 * and fromMap fill the existing object in place and copy only the keys that are present, so absent
 * keys keep their current values. toMap writes every field back, but leaves out aid when building
 * a document and leaves out deletedAt when it is null. The is... properties work out which kind of
 * record the attachment belongs to from which id fields are set.
 */
package com.calnerix.bills.data.model

import com.google.firebase.firestore.DocumentSnapshot
import com.calnerix.bills.common.extension.Extensions.Companion.bool
import com.calnerix.bills.common.extension.Extensions.Companion.string
import com.calnerix.bills.common.extension.timestamp
import com.calnerix.bills.common.extension.toDate
import com.calnerix.bills.common.extension.toMap
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

class AttachModel : Serializable {
    var aid = ""
    var uid = ""
    var bid = ""
    var cid = ""
    var eid = ""
    var icid = ""
    var iid = ""
    var localPath = ""
    var storeURL = ""
    var fileName = ""
    var photoBacked = false
    var createdAt: Date = Date()
    var updatedAt: Date = Date()
    var deletedAt: Date? = null
    var isDeleted = false

    /**
     * Sets aid from the document id after fromMap runs, so the document id overrides any aid
     * stored in the data.
     */
    fun fromDoc(doc: DocumentSnapshot): AttachModel {
        fromMap(doc.data)
        aid = doc.id
        return this
    }

    /**
     * Leaves out aid, since the document id carries it, and passes doc = true to timestamp for
     * each date field.
     */
    fun toDoc(): Map<String, Any> {
        return toMap(true)
    }

    /**
     * Each check requires uid and an exact pattern of empty and non-empty ids; for example, uid,
     * bid and cid set with the rest empty makes only isCustomer true.
     */
    val isBusiness
        get() = uid.isNotEmpty() && bid.isNotEmpty() &&
                cid.isEmpty() && eid.isEmpty() && icid.isEmpty() && iid.isEmpty()

    val isCustomer
        get() = uid.isNotEmpty() && bid.isNotEmpty() && cid.isNotEmpty() &&
                eid.isEmpty() && icid.isEmpty() && iid.isEmpty()

    val isEntry
        get() = uid.isNotEmpty() && bid.isNotEmpty() && cid.isNotEmpty() &&
                eid.isNotEmpty() && icid.isEmpty() && iid.isEmpty()

    /**
     * Unlike the other checks, a cash entry requires bid to be empty, alongside a non-empty eid.
     */
    val isCashEntry
        get() = uid.isNotEmpty() && bid.isEmpty() && cid.isEmpty() && eid.isNotEmpty() &&
                icid.isEmpty() && iid.isEmpty()

    val isInvCustomer
        get() = uid.isNotEmpty() && bid.isNotEmpty() &&
                cid.isEmpty() && eid.isEmpty() && icid.isNotEmpty() && iid.isEmpty()

    val isInvoice
        get() = uid.isNotEmpty() && bid.isNotEmpty() &&
                cid.isEmpty() && eid.isEmpty() && icid.isNotEmpty() && iid.isNotEmpty()

    /**
     * Returns this unchanged when data is null or its toMap is null. A createdAt or updatedAt key
     * that toDate cannot read becomes the current time, while an unreadable deletedAt becomes
     * null.
     */
    fun fromMap(data: Any?): AttachModel {
        val info = data?.toMap ?: return this
        if (info.containsKey("aid"))
            aid = info["aid"].string
        if (info.containsKey("uid"))
            uid = info["uid"].string
        if (info.containsKey("bid"))
            bid = info["bid"].string
        if (info.containsKey("cid"))
            cid = info["cid"].string
        if (info.containsKey("eid"))
            eid = info["eid"].string
        if (info.containsKey("icid"))
            icid = info["icid"].string
        if (info.containsKey("iid"))
            iid = info["iid"].string
        if (info.containsKey("localPath"))
            localPath = info["localPath"].string
        if (info.containsKey("storeURL"))
            storeURL = info["storeURL"].string
        if (info.containsKey("fileName"))
            fileName = info["fileName"].string
        if (info.containsKey("photoBacked"))
            photoBacked = info["photoBacked"].bool
        if (info.containsKey("createdAt"))
            createdAt = info["createdAt"].toDate ?: Date()
        if (info.containsKey("updatedAt"))
            updatedAt = info["updatedAt"].toDate ?: Date()
        if (info.containsKey("deletedAt"))
            deletedAt = info["deletedAt"].toDate
        if (info.containsKey("isDeleted"))
            isDeleted = info["isDeleted"].bool
        return this
    }

    /**
     * With doc false, aid is included, so the result can be read back through fromMap.
     */
    fun toMap(doc: Boolean = false): Map<String, Any> {
        val data = mutableMapOf<String, Any>()
        if (!doc)
            data["aid"] = aid
        data["uid"] = uid
        data["bid"] = bid
        data["cid"] = cid
        data["eid"] = eid
        data["icid"] = icid
        data["iid"] = iid
        data["localPath"] = localPath
        data["storeURL"] = storeURL
        data["fileName"] = fileName
        data["photoBacked"] = photoBacked
        data["createdAt"] = createdAt.timestamp(doc)
        data["updatedAt"] = updatedAt.timestamp(doc)
        // deletedAt is omitted rather than stored as null, because the map's values are non-null
        // Any.
        deletedAt?.also { data["deletedAt"] = it.timestamp(doc) }
        data["isDeleted"] = isDeleted
        return data
    }

    /**
     * Calls toMap with doc false, so the JSON includes aid.
     */
    fun toJsonStr(): String {
        return JSONObject(toMap()).toString()
    }
}

package com.calnerix.bills.data.model

import com.google.firebase.firestore.DocumentSnapshot
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.timestamp
import com.calnerix.bills.common.extension.toDate
import com.calnerix.bills.common.extension.toMap
import java.io.Serializable
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class BusinessModel : BaseInfo(), Serializable {
    var uid: String = ""
    var bid: String = ""
    var photo: PhotoModel = PhotoModel()
    var userPhoneNumber: String = ""
    var userCountryNameCode: String = ""
    var userCountryName: String = ""
    var name: String = ""
    var owner: String = ""
    var customerCount = 0
    var supplierCount = 0
    var invCustomerCount = 0
    var photoAID: String = ""
    var amountSumGave = 0.0
    var amountSumGot = 0.0
    /**
     * Got minus gave, computed on each read: gave 150.0 and got 200.0 give 50.0.
     */
    val amountSumDiff: Double
        get() = -amountSumGave + amountSumGot
    var supplierSumGave = 0.0
    var supplierSumGot = 0.0
    val supplierSumDiff: Double
        get() = -supplierSumGave + supplierSumGot
    var createdAt: Date = Date()
    var updatedAt: Date = Date()
    /**
     * Overrides the property declared by BaseInfo.
     */
    override var deletedAt: Date? = null
    var isDeleted: Boolean = false

    /**
     * bid is assigned after fromMap so the document id overrides any stored "bid".
     */
    fun fromDoc(doc: DocumentSnapshot): BusinessModel {
        fromMap(doc.data)
        bid = doc.id
        return this
    }

    fun toDoc() = toMap(true)

    fun fromMap(any: Any?): BusinessModel {
        any?.toMap?.also { v ->
            bid = Extensions.getString(v["bid"])
            uid = Extensions.getString(v["uid"])
            // The existing PhotoModel instance is updated rather than replaced, with the raw value
            // first passed through Extensions.getJson.
            photo.fromMap(Extensions.getJson(v["photo"]))

            userPhoneNumber = Extensions.getString(v["userPhoneNumber"])
            userCountryName = Extensions.getString(v["userCountryName"])
            userCountryNameCode = Extensions.getString(v["userCountryNameCode"])

            name = Extensions.getString(v["name"])
            owner = Extensions.getString(v["owner"])
            customerCount = Extensions.getInt(v["customerCount"])
            supplierCount = Extensions.getInt(v["supplierCount"])
            invCustomerCount = Extensions.getInt(v["invCustomerCount"])
            photoAID = Extensions.getString(v["photoAID"])

            // Sums go through getRound2; stored amountSumDiff and supplierSumDiff values are
            // ignored here because both are recomputed from these sums.
            amountSumGave = Extensions.getRound2(v["amountSumGave"])
            amountSumGot = Extensions.getRound2(v["amountSumGot"])
            supplierSumGave = Extensions.getRound2(v["supplierSumGave"])
            supplierSumGot = Extensions.getRound2(v["supplierSumGot"])

            createdAt = v["createdAt"].toDate ?: Date()
            updatedAt = v["updatedAt"].toDate ?: Date()
            deletedAt = v["deletedAt"].toDate

            isDeleted = Extensions.getBool(v["isDeleted"])
        }
        return this
    }

    /**
     * Copies each top-level key into a map and hands it to fromMap; nested values such as photo
     * remain the objects json.get returns, so getJson in fromMap must cope with them.
     */
    @Throws(JSONException::class)
    fun fromJson(json: JSONObject): BusinessModel {
        val map = linkedMapOf<String, Any?>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = json.get(key)
        }
        return fromMap(map)
    }

    // For a Firestore document the id is kept out of the map
    fun toMap(doc: Boolean = false): Map<String, Any?> =
        linkedMapOf<String, Any?>().also { m ->
            if (!doc) {
                m["bid"] = bid
            }
            m["uid"] = uid
            // The nested photo receives the same doc flag, so its encoding follows the outer
            // map's.
            m["photo"] = photo.toMap(doc)
            m["userPhoneNumber"] = userPhoneNumber
            m["userCountryName"] = userCountryName
            m["userCountryNameCode"] = userCountryNameCode

            m["name"] = name
            m["owner"] = owner
            m["customerCount"] = customerCount
            m["supplierCount"] = supplierCount
            m["invCustomerCount"] = invCustomerCount
            m["photoAID"] = photoAID

            m["amountSumGave"] = amountSumGave
            m["amountSumGot"] = amountSumGot
            // Derived values are stored alongside the sums for readers of the saved data, even
            // though fromMap never reads them back.
            m["amountSumDiff"] = amountSumDiff
            m["supplierSumGave"] = supplierSumGave
            m["supplierSumGot"] = supplierSumGot
            m["supplierSumDiff"] = supplierSumDiff
            m["createdAt"] = createdAt.timestamp(doc)
            m["updatedAt"] = updatedAt.timestamp(doc)
            m["deletedAt"] = deletedAt.timestamp(doc)
            m["isDeleted"] = isDeleted
        }

    fun toJsonStr(): String = JSONObject(toMap()).toString()

    /**
     * Compares only the four user fields that copyParentInfoUser assigns, so a false result means
     * that copy would change something.
     */
    fun isEqualParentInfoUser(user: UserModel): Boolean =
        uid == user.uid &&
                userPhoneNumber == user.phoneNumber &&
                userCountryName == user.countryName &&
                userCountryNameCode == user.countryNameCode

    fun copyParentInfoUser(user: UserModel): BusinessModel {
        uid = user.uid
        userPhoneNumber = user.phoneNumber
        userCountryNameCode = user.countryNameCode
        userCountryName = user.countryName
        return this
    }
}

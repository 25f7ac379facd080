package com.calnerix.bills.data.model

import com.google.firebase.firestore.DocumentSnapshot
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.timestamp
import com.calnerix.bills.common.extension.toDate
import com.calnerix.bills.common.extension.toMap
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

class BusinessCardModel(
    var uid: String = "",
    var bid: String = "",
    var userPhoneNumber: String = "",
    var userCountryNameCode: String = "",
    var userCountryName: String = "",
    var businessName: String = "",
    var businessOwner: String = "",
    var name: String = "",
    var owner: String = "",
    var type: String = "",
    var category: String = "",
    var mobile: String = "",
    var email: String = "",
    var addressBuilding: String = "",
    var addressArea: String = "",
    var createdAt: Date = Date(),
    var updatedAt: Date = Date(),
    var deletedAt: Date? = null,
    var isDeleted: Boolean = false
) : Serializable {
    /**
     * bid is set after fromMap so the document id always wins over any "bid" value stored inside
     * the document data; the same instance is returned for chaining.
     */
    fun fromDoc(doc: DocumentSnapshot): BusinessCardModel {
        fromMap(doc.data)
        bid = doc.id
        return this
    }

    fun toDoc() = toMap(true)

    /**
     * When the input is null or yields no map, nothing changes; otherwise every field is
     * reassigned, so a key absent from the map does not keep its earlier value but gets whatever
     * the Extensions getter returns for a missing value.
     */
    fun fromMap(any: Any?): BusinessCardModel {
        any?.toMap?.also { v ->
            bid = Extensions.getString(v["bid"])
            uid = Extensions.getString(v["uid"])

            userPhoneNumber = Extensions.getString(v["userPhoneNumber"])
            userCountryName = Extensions.getString(v["userCountryName"])
            userCountryNameCode = Extensions.getString(v["userCountryNameCode"])

            businessName = Extensions.getString(v["businessName"])
            businessOwner = Extensions.getString(v["businessOwner"])

            name = Extensions.getString(v["name"])
            owner = Extensions.getString(v["owner"])
            type = Extensions.getString(v["type"])
            category = Extensions.getString(v["category"])
            mobile = Extensions.getString(v["mobile"])
            email = Extensions.getString(v["email"])
            addressBuilding = Extensions.getString(v["addressBuilding"])
            addressArea = Extensions.getString(v["addressArea"])

            // If toDate gives null, createdAt and updatedAt fall back to the current time, whereas
            // deletedAt stays null.
            createdAt = v["createdAt"].toDate ?: Date()
            updatedAt = v["updatedAt"].toDate ?: Date()
            deletedAt = v["deletedAt"].toDate

            isDeleted = Extensions.getBool(v["isDeleted"])
        }
        return this
    }

    // For a Firestore document the id is kept out of the map
    fun toMap(doc: Boolean = false): Map<String, Any?> =
        linkedMapOf<String, Any?>().also { m ->
            if (!doc) {
                m["bid"] = bid
            }
            m["uid"] = uid
            m["userPhoneNumber"] = userPhoneNumber
            m["userCountryName"] = userCountryName
            m["userCountryNameCode"] = userCountryNameCode
            m["businessName"] = businessName
            m["businessOwner"] = businessOwner
            m["name"] = name
            m["type"] = type
            m["category"] = category
            m["addressBuilding"] = addressBuilding
            m["addressArea"] = addressArea
            m["mobile"] = mobile
            m["owner"] = owner
            m["email"] = email
            // The doc flag is passed on to timestamp, so a date may be encoded differently for a
            // Firestore write than for toMap() or toJsonStr().
            m["createdAt"] = createdAt.timestamp(doc)
            m["updatedAt"] = updatedAt.timestamp(doc)
            m["deletedAt"] = deletedAt.timestamp(doc)
            m["isDeleted"] = isDeleted
        }

    /**
     * Calls toMap with doc false, so the JSON includes bid.
     */
    fun toJsonStr(): String = JSONObject(toMap()).toString()

    /**
     * One address part is enough: name, type, category and mobile set, addressBuilding empty and
     * addressArea "Market Road" gives true; owner and email are not required.
     */
    fun isFilled(): Boolean =
        name.isNotEmpty() &&
                type.isNotEmpty() &&
                category.isNotEmpty() &&
                (addressBuilding.isNotEmpty() || addressArea.isNotEmpty()) &&
                mobile.isNotEmpty()

    /**
     * Card fields are matched against differently named business fields (businessName to name,
     * businessOwner to owner); bid is not compared.
     */
    fun isEqualParentInfoBusiness(business: BusinessModel): Boolean =
        uid == business.uid &&
                userPhoneNumber == business.userPhoneNumber &&
                userCountryName == business.userCountryName &&
                userCountryNameCode == business.userCountryNameCode &&
                businessName == business.name &&
                businessOwner == business.owner

    /**
     * Assigns exactly the six fields isEqualParentInfoBusiness compares, mutating this card in
     * place.
     */
    fun copyParentInfoBusiness(business: BusinessModel): BusinessCardModel {
        uid = business.uid
        userPhoneNumber = business.userPhoneNumber
        userCountryName = business.userCountryName
        userCountryNameCode = business.userCountryNameCode
        businessName = business.name
        businessOwner = business.owner
        return this
    }
}

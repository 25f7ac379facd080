package com.calnerix.bills.data.model

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.extension.Extensions.Companion.bool
import com.calnerix.bills.common.extension.Extensions.Companion.json
import com.calnerix.bills.common.extension.Extensions.Companion.string
import com.calnerix.bills.common.extension.timestamp
import com.calnerix.bills.common.extension.toDate
import com.calnerix.bills.common.extension.toMap
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Every field is a mutable var with a default, so an empty instance can be created first and then
 * filled by fromMap or the copy methods.
 */
open class InvCustomerModel(
    var uid: String = "",
    var bid: String = "",
    var icid: String = "",

    var photo: PhotoModel = PhotoModel(),

    var userPhoneNumber: String = "",
    var userCountryNameCode: String = "",
    var userCountryName: String = "",

    var businessName: String = "",
    var businessOwner: String = "",

    var businessCardName: String = "",
    var businessCardOwner: String = "",
    var businessCardType: String = "",
    var businessCardCategory: String = "",
    var businessCardMobile: String = "",
    var businessCardEmail: String = "",

    var name: String = "",
    var phoneNumber: String = "",
    var email: String = "",
    var photoAID: String = "",

    var addressState: String = "",
    var addressCity: String = "",
    var addressPinCode: String = "",
    var addressLandmark: String = "",
    var addressBuilding: String = "",

    var isDeletedOwn: Boolean = false,

    var createdAt: Date = Date(),
    var updatedAt: Date = Date(),
    override var deletedAt: Date? = null,
    var isDeleted: Boolean = false,
) : BaseInfo(), Serializable {

    companion object {
        /**
         * A new instance is built for each document because fromDoc mutates and returns its
         * receiver; reusing one instance would leave every list entry pointing at the last
         * document read.
         */
        fun fromDocs(qs: QuerySnapshot): List<InvCustomerModel> {
            return qs.documents.map { InvCustomerModel().fromDoc(it) }
        }
    }

    fun fromDoc(doc: DocumentSnapshot): InvCustomerModel {
        // If the snapshot has no data, fromMap changes nothing and the fields keep their current
        // values.
        fromMap(data = doc.data)
        // This runs after fromMap, so the document id replaces any "icid" value stored inside the
        // document body.
        icid = doc.id
        return this
    }

    /**
     * Returns the same map that toMap() gives with its default argument, including the icid entry.
     */
    fun toDoc(): Map<String, Any?> {
        return toMap(doc = false)
    }

    fun fromMap(data: Any?): InvCustomerModel {
        // The whole block is skipped when data is null or toMap gives null, so no field is reset
        // in that case.
        data?.toMap?.let { map ->
            icid = map["icid"].string
            uid = map["uid"].string
            bid = map["bid"].string

            // The existing PhotoModel is filled in place rather than replaced, so references to
            // photo taken earlier see the new values.
            photo.fromMap(map["photo"].json)

            userPhoneNumber = map["userPhoneNumber"].string
            userCountryName = map["userCountryName"].string
            userCountryNameCode = map["userCountryNameCode"].string

            businessName = map["businessName"].string
            businessOwner = map["businessOwner"].string

            businessCardName = map["businessCardName"].string
            businessCardOwner = map["businessCardOwner"].string
            businessCardType = map["businessCardType"].string
            businessCardCategory = map["businessCardCategory"].string
            businessCardEmail = map["businessCardEmail"].string
            businessCardMobile = map["businessCardMobile"].string

            name = map["name"].string
            phoneNumber = map["phoneNumber"].string
            email = map["email"].string
            photoAID = map["photoAID"].string

            addressState = map["addressState"].string
            addressCity = map["addressCity"].string
            addressPinCode = map["addressPinCode"].string
            addressLandmark = map["addressLandmark"].string
            addressBuilding = map["addressBuilding"].string

            isDeletedOwn = map["isDeletedOwn"].bool

            // createdAt and updatedAt fall back to the time of parsing when toDate yields null.
            // For example, a map with no createdAt key gives the current time, not the record's
            // real creation time.
            createdAt = map["createdAt"].toDate ?: Date()
            updatedAt = map["updatedAt"].toDate ?: Date()
            // deletedAt has no fallback, so a missing or unreadable value leaves it null.
            deletedAt = map["deletedAt"].toDate
            isDeleted = map["isDeleted"].bool
        }
        return this
    }

    /**
     * The doc flag controls two things: whether the icid key is written, and the argument passed
     * to photo.toMap and to each timestamp call.
     */
    fun toMap(doc: Boolean = false): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            // icid is left out when doc is true; fromDoc takes it from the document id instead.
            if (!doc) {
                put("icid", icid)
            }
            put("uid", uid)
            put("bid", bid)

            put("photo", photo.toMap(doc))

            put("userPhoneNumber", userPhoneNumber)
            put("userCountryName", userCountryName)
            put("userCountryNameCode", userCountryNameCode)

            put("businessName", businessName)
            put("businessOwner", businessOwner)

            put("businessCardName", businessCardName)
            put("businessCardOwner", businessCardOwner)
            put("businessCardType", businessCardType)
            put("businessCardCategory", businessCardCategory)
            put("businessCardEmail", businessCardEmail)
            put("businessCardMobile", businessCardMobile)

            put("name", name)
            put("phoneNumber", phoneNumber)
            put("email", email)
            put("photoAID", photoAID)

            put("addressState", addressState)
            put("addressCity", addressCity)
            put("addressPinCode", addressPinCode)
            put("addressLandmark", addressLandmark)
            put("addressBuilding", addressBuilding)

            put("isDeletedOwn", isDeletedOwn)

            put("createdAt", createdAt.timestamp(doc))
            put("updatedAt", updatedAt.timestamp(doc))
            // deletedAt may be null here, so the timestamp extension is called on a nullable Date.
            put("deletedAt", deletedAt.timestamp(doc))
            put("isDeleted", isDeleted)
        }
    }

    fun toJsonStr(): String {
        // Uses the default toMap(), so the JSON includes icid.
        return JSONObject(toMap()).toString()
    }

    /**
     * Returns true only if all thirteen business fields match. The card's name, owner, type,
     * category, mobile and email are compared with the businessCard-prefixed fields here. Customer
     * name, contact, address, photo and timestamps are not compared.
     */
    fun isEqualParentInfoBusinessCard(businessCard: BusinessCardModel): Boolean {
        return (
                uid == businessCard.uid &&
                        bid == businessCard.bid &&
                        userPhoneNumber == businessCard.userPhoneNumber &&
                        userCountryNameCode == businessCard.userCountryNameCode &&
                        userCountryName == businessCard.userCountryName &&
                        businessName == businessCard.businessName &&
                        businessOwner == businessCard.businessOwner &&
                        businessCardName == businessCard.name &&
                        businessCardOwner == businessCard.owner &&
                        businessCardType == businessCard.type &&
                        businessCardCategory == businessCard.category &&
                        businessCardMobile == businessCard.mobile &&
                        businessCardEmail == businessCard.email
                )
    }

    /**
     * Assigns the same thirteen fields that isEqualParentInfoBusinessCard compares, so that check
     * returns true for the same card right after this call.
     */
    fun copyParentInfoBusinessCard(businessCard: BusinessCardModel): InvCustomerModel {
        uid = businessCard.uid
        bid = businessCard.bid
        userPhoneNumber = businessCard.userPhoneNumber
        userCountryNameCode = businessCard.userCountryNameCode
        userCountryName = businessCard.userCountryName
        businessName = businessCard.businessName
        businessOwner = businessCard.businessOwner
        businessCardName = businessCard.name
        businessCardOwner = businessCard.owner
        businessCardType = businessCard.type
        businessCardCategory = businessCard.category
        businessCardMobile = businessCard.mobile
        businessCardEmail = businessCard.email
        return this
    }

    /**
     * Copies the business fields plus name, phone number and address. email, photo, photoAID,
     * icid, timestamps and deletion flags keep their current values.
     */
    fun copyInfoFromCustomer(customer: CustomerModel): InvCustomerModel {
        uid = customer.uid
        bid = customer.bid
        userPhoneNumber = customer.userPhoneNumber
        userCountryNameCode = customer.userCountryNameCode
        userCountryName = customer.userCountryName
        businessName = customer.businessName
        businessOwner = customer.businessOwner
        businessCardName = customer.businessCardName
        businessCardOwner = customer.businessCardOwner
        businessCardType = customer.businessCardType
        businessCardCategory = customer.businessCardCategory
        businessCardMobile = customer.businessCardMobile
        businessCardEmail = customer.businessCardEmail

        name = customer.name
        phoneNumber = customer.phoneNumber
        addressState = customer.addressState
        addressCity = customer.addressCity
        addressPinCode = customer.addressPinCode
        addressLandmark = customer.addressLandmark
        addressBuilding = customer.addressBuilding

        return this
    }

}

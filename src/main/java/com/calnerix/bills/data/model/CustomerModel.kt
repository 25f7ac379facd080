package com.calnerix.bills.data.model

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.extension.Extensions.Companion.getBool
import com.calnerix.bills.common.extension.Extensions.Companion.getInt
import com.calnerix.bills.common.extension.Extensions.Companion.getJson
import com.calnerix.bills.common.extension.Extensions.Companion.getRound2
import com.calnerix.bills.common.extension.Extensions.Companion.getString
import com.calnerix.bills.common.extension.getToDate
import com.calnerix.bills.common.extension.getToMap
import com.calnerix.bills.common.extension.timestamp
import java.io.Serializable
import java.util.Date
import kotlin.math.abs
import org.json.JSONObject

open class CustomerModel: BaseInfo(), Serializable {
    var uid: String = ""
    var bid: String = ""
    var cid: String = ""
    var photo: PhotoModel = PhotoModel()
    var userPhoneNumber: String = ""
    var userCountryNameCode: String = ""
    var userCountryName: String = ""
    var businessName: String = ""
    var businessOwner: String = ""
    var businessCardName: String = ""
    var businessCardOwner: String = ""
    var businessCardType: String = ""
    var businessCardCategory: String = ""
    var businessCardMobile: String = ""
    var businessCardEmail: String = ""
    var name: String = ""
    var phoneNumber: String = ""
    /**
     * 1 marks a supplier; every other value counts as a customer through isCustomer, and fromJson
     * folds anything other than 1 to 0.
     */
    var customerType: Int = 0
    var photoAID: String = ""
    var addressState: String = ""
    var addressCity: String = ""
    var addressPinCode: String = ""
    var addressLandmark: String = ""
    var addressBuilding: String = ""
    var collectionDate: Date? = null
    var entryCount: Int = 0
    var entryDateFirst: Date? = null
    var entryDateLast: Date? = null
    /**
     * Example: gave 500.0 and got 200.0 give amountSumDiff -300.0, so isGave is true and amountSum
     * is 300.0; equal sums give 0.0 and isGave false.
     */
    var amountSumGave: Double = 0.0
    var amountSumGot: Double = 0.0
    // Always derived from the two sums; an assigned value is never read back
    var amountSumDiff: Double = 0.0
        get() = -amountSumGave + amountSumGot
    var isDeletedOwn: Boolean = false
    var createdAt: Date = Date()
    var updatedAt: Date = Date()
    override var deletedAt: Date? = null
    var isDeleted: Boolean = false
    // Other names callers use for isDeleted and isDeletedOwn.
    @set:JvmName("deletedTo") var deleted by this::isDeleted
    @set:JvmName("deletedOwnTo") var deletedOwn by this::isDeletedOwn
    var shortLink: String = ""
    var stripeCustomerId: String = ""

    val isCustomer: Boolean
        get() = customerType != 1
    // The function form callers use, customer.isCustomer().
    @JvmName("isCustomerOf") fun isCustomer() = isCustomer
    /**
     * isSelected, isLoading, loadProgress, isEntriesLoaded and latestEntryDate are never read or
     * written by fromMap, fromJson or toMap, so they keep their defaults after loading and are not
     * stored.
     */
    var isSelected: Boolean = false
    var isLoading: Boolean = true
    val isGave: Boolean
        get() = amountSumDiff < 0
    val amountSum: Double
        get() = abs(amountSumDiff)
    var loadProgress = 0
    var isEntriesLoaded = false
    val isSupplier: Boolean
        get() = customerType == 1
    var latestEntryDate: Date? = null

    val customerHistoryShortLink: String
        get() = if (shortLink.isNotEmpty())
            shortLink else
            "https://app.example/#/details/$cid"

    open fun fromDoc(doc: DocumentSnapshot): CustomerModel {
        fromMap(doc.data)
        cid = doc.id

        return this
    }

    /**
     * doc = true drops cid and passes the flag on to every date's timestamp call and to
     * photo.toMap.
     */
    fun toDoc() = toMap(true)

    /**
     * Fills and returns a new CustomerModel; the receiver is left unchanged, so callers must use
     * the returned value. Missing strings become "", and missing numbers and booleans take the
     * given defaults.
     */
    fun fromJson(json: JSONObject): CustomerModel {
        val d = CustomerModel().apply {
            cid = json.optString("cid", "")
            uid = json.optString("uid", "")
            bid = json.optString("bid", "")
            json.optJSONObject("photo")?.let {
                photo = PhotoModel().apply { fromMap(it) }
            }
            userPhoneNumber = json.optString("userPhoneNumber", "")
            userCountryNameCode = json.optString("userCountryNameCode", "")
            userCountryName = json.optString("userCountryName", "")
            businessName = json.optString("businessName", "")
            businessOwner = json.optString("businessOwner", "")
            businessCardName = json.optString("businessCardName", "")
            businessCardOwner = json.optString("businessCardOwner", "")
            businessCardType = json.optString("businessCardType", "")
            businessCardCategory = json.optString("businessCardCategory", "")
            businessCardMobile = json.optString("businessCardMobile", "")
            businessCardEmail = json.optString("businessCardEmail", "")
            name = json.optString("name", "")
            phoneNumber = json.optString("phoneNumber", "")
            customerType = if (json.optInt("customerType") == 1) 1 else 0
            photoAID = json.optString("photoAID", "")
            addressState = json.optString("addressState", "")
            addressCity = json.optString("addressCity", "")
            addressPinCode = json.optString("addressPinCode", "")
            addressLandmark = json.optString("addressLandmark", "")
            addressBuilding = json.optString("addressBuilding", "")
            // Whenever getToDate gives null, each date here, deletedAt included, falls back to the
            // current time, whereas fromMap leaves collectionDate, the entry dates and deletedAt
            // null.
            collectionDate = json
                .optLong("collectionDate").getToDate()
                ?: Date()
            entryCount = json.optInt("entryCount", 0)
            entryDateFirst = json
                .optLong("entryDateFirst").getToDate()
                    ?: Date()
            entryDateLast = json
                .optLong("entryDateLast")
                    .getToDate()
                    ?: Date()
            amountSumGave = json.optDouble("amountSumGave", 0.0)
            amountSumGot = json.optDouble("amountSumGot", 0.0)
            isDeletedOwn = json.optBoolean("isDeletedOwn", false)
            createdAt = json
                .optLong("createdAt")
                    .getToDate()
                    ?: Date()
            updatedAt = json
                .optLong("updatedAt")
                    .getToDate()
                    ?: Date()
            deletedAt = json
                .optLong("deletedAt")
                    .getToDate()
                    ?: Date()
            isDeleted = json.optBoolean("isDeleted", false)
            shortLink = json.optString("shortLink", "")
            stripeCustomerId = json.optString("stripeCustomerId", "")
        }

        return d
    }

    /**
     * Overwrites the receiver in place and returns it for chaining; when getToMap gives null, no
     * field changes. photo is filled in place rather than replaced.
     */
    fun fromMap(any: Any?): CustomerModel {
        val d = any?.getToMap()

        d?.let {
            cid = it["cid"].getString()
            uid = it["uid"].getString()
            bid = it["bid"].getString()
            photo.fromMap(it["photo"].getJson())
            userPhoneNumber = it["userPhoneNumber"].getString()
            userCountryName = it["userCountryName"].getString()
            userCountryNameCode = it["userCountryNameCode"].getString()
            businessName = it["businessName"].getString()
            businessOwner = it["businessOwner"].getString()
            businessCardName = it["businessCardName"].getString()
            businessCardOwner = it["businessCardOwner"].getString()
            businessCardType = it["businessCardType"].getString()
            businessCardCategory = it["businessCardCategory"].getString()
            businessCardEmail = it["businessCardEmail"].getString()
            businessCardMobile = it["businessCardMobile"].getString()
            name = it["name"].getString()
            phoneNumber = it["phoneNumber"].getString()
            customerType = it["customerType"].getInt()
            photoAID = it["photoAID"].getString()
            addressState = it["addressState"].getString()
            addressCity = it["addressCity"].getString()
            addressPinCode = it["addressPinCode"].getString()
            addressLandmark = it["addressLandmark"].getString()
            addressBuilding = it["addressBuilding"].getString()
            collectionDate = it["collectionDate"].getToDate()
            entryCount = it["entryCount"].getInt()
            entryDateFirst = it["entryDateFirst"].getToDate()
            entryDateLast = it["entryDateLast"].getToDate()
            amountSumGave = it["amountSumGave"].getRound2()
            amountSumGot = it["amountSumGot"].getRound2()
            isDeletedOwn = it["isDeletedOwn"].getBool()
            // Only createdAt and updatedAt default to the current time; the other dates keep
            // whatever getToDate returns, null included.
            createdAt = it["createdAt"].getToDate() ?: Date()
            updatedAt = it["updatedAt"].getToDate() ?: Date()
            deletedAt = it["deletedAt"].getToDate()
            isDeleted = it["isDeleted"].getBool()
            shortLink = it["shortLink"].getString()
            stripeCustomerId = it["stripeCustomerId"].getString()
        }

        return this
    }

    /**
     * The returned map is new on each call, so changing it does not touch the model.
     */
    fun toMap(doc: Boolean = false): MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
        if (!doc)
            this["cid"] = cid
        this["uid"] = uid
        this["bid"] = bid
        this["photo"] = photo.toMap(doc)
        this["userPhoneNumber"] = userPhoneNumber
        this["userCountryName"] = userCountryName
        this["userCountryNameCode"] = userCountryNameCode
        this["businessName"] = businessName
        this["businessOwner"] = businessOwner
        this["businessCardName"] = businessCardName
        this["businessCardOwner"] = businessCardOwner
        this["businessCardType"] = businessCardType
        this["businessCardCategory"] = businessCardCategory
        this["businessCardEmail"] = businessCardEmail
        this["businessCardMobile"] = businessCardMobile
        this["name"] = name
        this["phoneNumber"] = phoneNumber
        this["customerType"] = customerType
        this["photoAID"] = photoAID
        this["addressState"] = addressState
        this["addressCity"] = addressCity
        this["addressPinCode"] = addressPinCode
        this["addressLandmark"] = addressLandmark
        this["addressBuilding"] = addressBuilding
        this["collectionDate"] = collectionDate.timestamp(doc)
        this["entryCount"] = entryCount
        this["entryDateFirst"] = entryDateFirst.timestamp(doc)
        this["entryDateLast"] = entryDateLast.timestamp(doc)
        this["amountSumGave"] = amountSumGave
        this["amountSumGot"] = amountSumGot
        // Stored as computed from the two sums; fromMap does not read it back because the getter
        // recomputes it.
        this["amountSumDiff"] = amountSumDiff
        this["isDeletedOwn"] = isDeletedOwn
        this["createdAt"] = createdAt.timestamp(doc)
        this["updatedAt"] = updatedAt.timestamp(doc)
        this["deletedAt"] = deletedAt.timestamp(doc)
        this["isDeleted"] = isDeleted
        this["shortLink"] = shortLink
    }

    /**
     * Built with toMap() and doc false, so the JSON keeps cid, which fromJson reads back.
     */
    fun toJsonStr() = JSONObject(toMap()).toString()

    /**
     * Compares thirteen fields; the card's name, owner, type, category, mobile and email are
     * checked against the businessCard-prefixed fields, while the customer's own name, phone and
     * address are not compared.
     */
    fun isEqualParentInfoBusinessCard(businessCard: BusinessCardModel): Boolean {
        val d = businessCard

        return (
            uid == d.uid
            && bid == d.bid
            && userPhoneNumber == d.userPhoneNumber
            && userCountryNameCode == d.userCountryNameCode
            && userCountryName == d.userCountryName
            && businessName == d.businessName
            && businessOwner == d.businessOwner
            && businessCardName == d.name
            && businessCardOwner == d.owner
            && businessCardType == d.type
            && businessCardCategory == d.category
            && businessCardMobile == d.mobile
            && businessCardEmail == d.email
        )
    }

    /**
     * Assigns the same thirteen fields the check above compares, so isEqualParentInfoBusinessCard
     * returns true right after; it mutates and returns this.
     */
    fun copyParentInfoBusinessCard(businessCard: BusinessCardModel): CustomerModel {
        val d = businessCard

        uid = d.uid
        bid = d.bid
        userPhoneNumber = d.userPhoneNumber
        userCountryNameCode = d.userCountryNameCode
        userCountryName = d.userCountryName
        businessName = d.businessName
        businessOwner = d.businessOwner
        businessCardName = d.name
        businessCardOwner = d.owner
        businessCardType = d.type
        businessCardCategory = d.category
        businessCardMobile = d.mobile
        businessCardEmail = d.email

        return this
    }

    /**
     * Copies the business-card block plus name, phone number and address; cid, customerType,
     * photo, amounts, dates and flags keep their current values.
     */
    fun copyInfoFromInvCustomer(invCustomer: InvCustomerModel): CustomerModel {
        val d = invCustomer

        this.uid = d.uid
        this.bid = d.bid
        this.userPhoneNumber = d.userPhoneNumber
        this.userCountryNameCode = d.userCountryNameCode
        this.userCountryName = d.userCountryName
        this.businessName = d.businessName
        this.businessOwner = d.businessOwner
        this.businessCardName = d.businessCardName
        this.businessCardOwner = d.businessCardOwner
        this.businessCardType = d.businessCardType
        this.businessCardCategory = d.businessCardCategory
        this.businessCardMobile = d.businessCardMobile
        this.businessCardEmail = d.businessCardEmail
        this.name = d.name
        this.phoneNumber = d.phoneNumber
        this.addressState = d.addressState
        this.addressCity = d.addressCity
        this.addressPinCode = d.addressPinCode
        this.addressLandmark = d.addressLandmark
        this.addressBuilding = d.addressBuilding

        return this
    }

    companion object {
        /**
         * Builds one fresh model per document in snapshot order; an empty snapshot gives an empty
         * list.
         */
        fun fromDocs(qs: QuerySnapshot) = qs.documents.map { CustomerModel().fromDoc(it) }
    }
}

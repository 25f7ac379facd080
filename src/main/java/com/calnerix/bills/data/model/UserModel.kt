package com.calnerix.bills.data.model

import com.google.firebase.firestore.DocumentSnapshot
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.timestamp
import com.calnerix.bills.common.extension.toDate
import com.calnerix.bills.common.extension.toMap
import org.json.JSONObject
import java.io.Serializable
import java.util.Date

open class UserModel() : Serializable {
    var uid = ""
    var phoneNumber = ""
    var countryCode = ""
    var countryName = ""
    var countryNameCode = ""
    var currencyCode = ""
    var currencySymbol = ""
    /**
     * fromMap always overwrites this default with whatever Extensions.getString returns for
     * "lang".
     */
    var lang = "en"
    var fcmToken = ""
    var tzOffset = 0
    var businessCount = 0
    var role = ""
    var dbVersion = 0
    var appVersionName = ""
    var appVersionCode = 0

    var amountSumGave = 0.0
    /**
     * Net equals got minus gave. For example, gave 30.0 and got 50.0 gives 20.0. The supplier and
     * cash Diff values follow the same rule.
     */
    val amountSumDiff
        get() = -amountSumGave + amountSumGot

    var amountSumGot = 0.0

    var supplierSumGave = 0.0
    val supplierSumDiff
        get() = -supplierSumGave + supplierSumGot

    var supplierSumGot = 0.0

    var cashEntryCount = 0
    var cashEntryDateFirst: Date? = null
    var cashEntryDateLast: Date? = null

    var cashSumGave = 0.0
    val cashSumDiff
        get() = -cashSumGave + cashSumGot

    var cashSumGot = 0.0

    var createdAt = Date()
    var updatedAt = Date()

    // stripe connect account info
    var stripeAccountId = ""
    var stripeOnboard = false
    var stripeCommission = 0.0
    // stripe payment
    var stripeCustomerId = ""

    /**
     * Stays null unless a loaded map had a non-null "subscription" entry.
     */
    var subscription: SubscriptionModel? = null

    /**
     * fromMap may set uid from the map's "uid" entry, but the also block runs after it, so the
     * document id wins.
     */
    fun fromDoc(doc: DocumentSnapshot) = fromMap(doc.data).also { uid = doc.id }

    fun toDoc() = toMap(true)

    /**
     * Private, so outside code loads maps only through fromDoc. A null input, or a null result
     * from toMap, leaves all fields as they were.
     */
    private fun fromMap(any: Any?) = apply {
        val map = any?.toMap ?: return@apply

        uid = Extensions.getString(map["uid"])
        phoneNumber = Extensions.getString(map["phoneNumber"])
        countryCode = Extensions.getString(map["countryCode"])
        countryName = Extensions.getString(map["countryName"])
        countryNameCode = Extensions.getString(map["countryNameCode"])
        currencyCode = Extensions.getString(map["currencyCode"])
        currencySymbol = Extensions.getString(map["currencySymbol"])
        lang = Extensions.getString(map["lang"])
        fcmToken = Extensions.getString(map["fcmToken"])
        tzOffset = Extensions.getInt(map["tzOffset"])
        businessCount = Extensions.getInt(map["businessCount"])
        role = Extensions.getString(map["role"])
        dbVersion = Extensions.getInt(map["dbVersion"])
        appVersionName = Extensions.getString(map["appVersionName"])
        appVersionCode = Extensions.getInt(map["appVersionCode"])
        // The amount and supplier sums go through getRound2, while the cash sums use getDouble.
        amountSumGave = Extensions.getRound2(map["amountSumGave"])
        amountSumGot = Extensions.getRound2(map["amountSumGot"])
        supplierSumGave = Extensions.getRound2(map["supplierSumGave"])
        supplierSumGot = Extensions.getRound2(map["supplierSumGot"])
        cashEntryCount = Extensions.getInt(map["cashEntryCount"])
        // These dates stay null when toDate gives null, while createdAt and updatedAt fall back to
        // the current time.
        cashEntryDateFirst = map["cashEntryDateFirst"].toDate
        cashEntryDateLast = map["cashEntryDateLast"].toDate
        cashSumGave = Extensions.getDouble(map["cashSumGave"])
        cashSumGot = Extensions.getDouble(map["cashSumGot"])
        createdAt = map["createdAt"].toDate ?: Date()
        updatedAt = map["updatedAt"].toDate ?: Date()

        // Stripe Account
        stripeAccountId = if (map.containsKey("stripeAccountId")) {
            Extensions.getString(map["stripeAccountId"])
        } else {
            Extensions.getString(map["account_id"])
        }
        stripeOnboard = if (map.containsKey("stripeOnboard")) {
            Extensions.getBool(map["stripeOnboard"])
        } else {
            Extensions.getBool(map["onboard"])
        }
        stripeCommission = if (map.containsKey("stripeCommission")) {
            Extensions.getDouble(map["stripeCommission"])
        } else {
            Extensions.getDouble(map["commission"])
        }

        // Stripe Payment
        stripeCustomerId = Extensions.getString(map["stripeCustomerId"])
        // Subscription
        if (map["subscription"] != null) {
            // Builds a fresh SubscriptionModel from the nested map. A null or missing entry leaves
            // any existing subscription in place.
            subscription = SubscriptionModel().fromMap(map["subscription"])
        }
    }

    /**
     * The doc flag both leaves out uid and is passed to timestamp for every date field, so dates
     * in a document can differ in form from dates in the JSON output.
     */
    fun toMap(doc: Boolean = false) = mutableMapOf<String, Any?>().also { map ->
        if (!doc) { map["uid"] = uid }
        map["phoneNumber"] = phoneNumber
        map["countryCode"] = countryCode
        map["countryName"] = countryName
        map["countryNameCode"] = countryNameCode
        map["currencyCode"] = currencyCode
        map["currencySymbol"] = currencySymbol
        map["lang"] = lang
        map["fcmToken"] = fcmToken
        map["tzOffset"] = tzOffset
        map["businessCount"] = businessCount
        map["role"] = role
        map["dbVersion"] = dbVersion
        map["appVersionName"] = appVersionName
        map["appVersionCode"] = appVersionCode
        map["amountSumGave"] = amountSumGave
        map["amountSumGot"] = amountSumGot
        // Derived values are written next to their inputs; fromMap ignores them when reading.
        map["amountSumDiff"] = amountSumDiff
        map["supplierSumGave"] = supplierSumGave
        map["supplierSumGot"] = supplierSumGot
        map["supplierSumDiff"] = supplierSumDiff
        map["cashEntryCount"] = cashEntryCount
        // The receiver may be null, so timestamp is called on a nullable Date.
        map["cashEntryDateFirst"] = cashEntryDateFirst.timestamp(doc)
        map["cashEntryDateLast"] = cashEntryDateLast.timestamp(doc)
        map["cashSumGave"] = cashSumGave
        map["cashSumGot"] = cashSumGot
        map["cashSumDiff"] = cashSumDiff
        map["createdAt"] = createdAt.timestamp(doc)
        map["updatedAt"] = updatedAt.timestamp(doc)

        // Stripe Account
        map["stripeAccountId"] = stripeAccountId
    }

    /**
     * Includes uid, because toMap is called with doc false.
     */
    fun toJsonStr() = JSONObject(toMap()).toString()

    /**
     * Both groups must match. role, versions, supplier sums, cash entry count and dates, Stripe
     * fields and subscription are not compared.
     */
    fun isEqualUserAllInfo(other: UserModel): Boolean {
        return isEqualUserAuthInfo(other) &&
                isEqualUserAmountInfo(other)
    }

    /**
     * Compares the same nine fields that setUserAuthInfo copies, so this returns true right after
     * setUserAuthInfo(other).
     */
    fun isEqualUserAuthInfo(other: UserModel): Boolean {
        return other.phoneNumber == phoneNumber &&
                other.countryName == countryName &&
                other.countryNameCode == countryNameCode &&
                other.countryCode == countryCode &&
                other.currencyCode == currencyCode &&
                other.currencySymbol == currencySymbol &&
                other.lang == lang &&
                other.fcmToken == fcmToken &&
                other.tzOffset == tzOffset
    }

    fun setUserAuthInfo(other: UserModel) {
        phoneNumber = other.phoneNumber
        countryName = other.countryName
        countryNameCode = other.countryNameCode
        countryCode = other.countryCode
        currencyCode = other.currencyCode
        currencySymbol = other.currencySymbol
        lang = other.lang
        fcmToken = other.fcmToken
        tzOffset = other.tzOffset
    }

    /**
     * The sums are compared with exact == on doubles. The checked fields match the five that
     * setUserAmountInfo copies.
     */
    fun isEqualUserAmountInfo(other: UserModel): Boolean {
        return other.businessCount == businessCount &&
                other.amountSumGave == amountSumGave &&
                other.amountSumGot == amountSumGot &&
                other.cashSumGave == cashSumGave &&
                other.cashSumGot == cashSumGot
    }

    fun setUserAmountInfo(other: UserModel) {
        businessCount = other.businessCount
        amountSumGave = other.amountSumGave
        amountSumGot = other.amountSumGot
        cashSumGave = other.cashSumGave
        cashSumGot = other.cashSumGot
    }
}

package com.calnerix.bills.data.model

import android.content.Context
import com.google.firebase.firestore.DocumentSnapshot
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.toDate
import com.calnerix.bills.common.extension.toMap
import com.calnerix.bills.common.extension.toStrUTC
import org.json.JSONObject
import java.io.Serializable
import java.util.Date
import kotlin.math.ceil

open class SubscriptionModel() : Serializable {
    var uid = ""
    /**
     * Raw stored value; productId reads it and may return a different id.
     */
    var _productId = ""
    var basePlanId = ""
    var offerId = ""
    var expiryTime = Date()
    var purchaseToken = ""
    var subscriptionState = ""
    var latestNotificationType = 0
    var isTrial = false

    // Maps stored product ids to the current plan ids
    var productId: String
        get() {
            return when (_productId) {
                "prod_inv_live", "prod_inv_test" -> {
                    "monthly_premium_plus"
                }
                "prod_yearly" -> {
                    "premium_plus_annually"
                }
                else -> _productId
            }
        }
        set(value) {
            _productId = value
        }

    /**
     * fromMap may set uid from the map's "uid" entry, but the also block runs after it, so the
     * document id wins.
     */
    fun fromDoc(doc: DocumentSnapshot) = fromMap(doc.data).also { uid = doc.id }

    fun toDoc() = toMap(true)

    /**
     * When the input is null or toMap gives null, this returns unchanged and keeps its earlier
     * field values.
     */
    fun fromMap(any: Any?) = apply {
        val map = any?.toMap ?: return@apply

        uid = Extensions.getString(map["uid"])
        // Goes through the setter, so the raw value is stored unmapped in _productId.
        productId = Extensions.getString(map["productId"])
        basePlanId = Extensions.getString(map["basePlanId"])
        offerId = Extensions.getString(map["offerId"])
        subscriptionState = Extensions.getString(map["subscriptionState"])
        latestNotificationType = Extensions.getInt(map["latestNotificationType"])
        purchaseToken = Extensions.getString(map["purchaseToken"])
        isTrial = Extensions.getBool(map["isTrial"])
        // When toDate gives null, expiry becomes the load time, so getLeftSec returns 0 from then
        // on.
        expiryTime = map["expiryTime"].toDate ?: Date()
    }

    /**
     * With doc true, uid is left out; productId goes through the getter, so a stored "prod_yearly"
     * is written as "premium_plus_annually".
     */
    fun toMap(doc: Boolean = false) = mutableMapOf<String, Any?>().also { map ->
        if (!doc) { map["uid"] = uid }

        map["productId"] = productId
        map["basePlanId"] = basePlanId
        map["offerId"] = offerId
        map["subscriptionState"] = subscriptionState
        map["latestNotificationType"] = latestNotificationType
        map["purchaseToken"] = purchaseToken
        map["isTrial"] = isTrial
        map["expiryTime"] = expiryTime.toStrUTC
    }

    fun toJsonStr() = JSONObject(toMap()).toString()

    /**
     * Partial seconds round up, so 1500 ms left gives ceil(1.5) = 2. An expiry at or before now
     * gives 0.
     */
    fun getLeftSec(): Int {
        val now = Date()
        val diff = expiryTime.time - now.time
        if (diff > 0) {
            return Extensions.getInt(ceil(diff / 1000.0))
        }
        return 0
    }

    fun getLeftPeriod(context: Context): String {
        val sec = getLeftSec()
        if (sec > 0) {
            // Example: 172,800 s gives 2880 min, then 48 hours and 2 days, which returns
            // str_days_x with 2.
            val min = Extensions.getInt(ceil(sec / 60.0))
            val hour = Extensions.getInt(min / 60.0)
            val day = Extensions.getInt(hour / 24.0)

            // Checks run from the largest unit down, so the first unit above zero wins; a count of
            // exactly 1 uses the "about 1" string.
            if (day > 1) return context.getString(R.string.str_days_x, day)
            if (day == 1) return context.getString(R.string.str_days_about_1)
            if (hour > 1) return context.getString(R.string.str_hours_x, hour)
            if (hour == 1) return context.getString(R.string.str_hours_about_1)
            if (min > 1) return context.getString(R.string.str_minutes_x, min)
            if (min == 1) return context.getString(R.string.str_minutes_about_1)
        }
        // Reached when no time is left.
        return ""
    }

    // Subscription states that count as active
    val isActive get() = listOf(
        "SUBSCRIPTION_STATE_ACTIVE",
        "SUBSCRIPTION_STATE_CANCELED",
        "SUBSCRIPTION_STATE_IN_GRACE_PERIOD"
    ).contains(subscriptionState)
}

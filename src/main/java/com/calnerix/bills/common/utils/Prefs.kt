/*
 * Holds the app's settings in one Kotpref object whose delegated properties read and write one
 * SharedPreferences file, each under its property name unless a key is given. Plain getter and
 * setter functions sit beside the properties. isSubscriptionActiveFlow watches that same file, so
 * every subscription accessor's writes reach its collectors.
 */
package com.calnerix.bills.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.chibatching.kotpref.KotprefModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object Prefs : KotprefModel() {
    var isFirstToApp by booleanPref(true)
    var appLockPinCode by stringPref()
    var lang by stringPref("", "lang")
    var fcmToken by stringPref()
    var phoneNumber by stringPref()
    var countryCode by stringPref()
    var countryName by stringPref()
    var countryNameCode by stringPref()
    var currencyCode by stringPref()
    var currencySymbol by stringPref()
    var lastBackedSec by longPref(0)
    var lastUpdatedSec by longPref(0)
    var isSubScriptionActive by booleanPref(false)
    var customerBannerDismissDate by stringPref()
    var supplierBannerDismissDate by stringPref()
    var entryBannerDismissDate by stringPref()
    var isStaging by booleanPref(false)
    var adFrequency by intPref(1)
    var bannerStateUid by stringPref()
    var lastOfflineTimeStamp by longPref(0)
    var uid by stringPref()
    var bid by stringPref()
    var cid by stringPref()
    var eid by stringPref()
    var tokenPref by stringPref()
    var lastVersionCode by intPref(-1)
    var cardPos by intPref(0)
    var push_notification_type by stringPref()

    // The getter and setter forms callers use, e.g. Prefs.getUid() and Prefs.setCid(cid).
    @JvmName("uidOf") fun getUid() = uid
    @JvmName("bidOf") fun getBid() = bid
    @JvmName("cidOf") fun getCid() = cid
    @JvmName("bidTo") fun setBid(value: String) { bid = value }
    @JvmName("cidTo") fun setCid(value: String) { cid = value }
    @JvmName("phoneNumberOf") fun getPhoneNumber() = phoneNumber
    @JvmName("countryNameCodeOf") fun getCountryNameCode() = countryNameCode
    @JvmName("currencyCodeOf") fun getCurrencyCode() = currencyCode
    @JvmName("lastBackedSecOf") fun getLastBackedSec() = lastBackedSec
    @JvmName("lastOfflineTimeStampTo") fun setLastOfflineTimeStamp(value: Long) { lastOfflineTimeStamp = value }
    @JvmName("isStagingOf") fun isStaging() = isStaging
    @JvmName("isSubScriptionActiveOf") fun isSubScriptionActive() = isSubScriptionActive
    @JvmName("subScriptionActiveTo") fun setSubScriptionActive(value: Boolean) { isSubScriptionActive = value }
    /**
     * A Boolean property named isX gets a setter named setX, so isSubScriptionActive already holds
     * setSubScriptionActive, and this setter is renamed for that reason.
     */
    var subScriptionActive: Boolean get() = isSubScriptionActive; @JvmName("subScriptionActiveAs") set(value) { isSubScriptionActive = value }

    // Emits the current value from the preferences Kotpref writes, then every change to it.
    fun isSubscriptionActiveFlow(context: Context): Flow<Boolean> =
        callbackFlow {
            val prefs = preferences
            val listener =
                SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key == "isSubScriptionActive") {
                        // This key must equal the property name Kotpref stores under, so renaming
                        // that property stops updates.
                        trySend(prefs.getBoolean(key, false))
                    }
                }
            // The false default matches booleanPref(false), so collectors start from the value the
            // property returns before any write.
            trySend(prefs.getBoolean("isSubScriptionActive", false))
            prefs.registerOnSharedPreferenceChangeListener(listener)
            // Suspends until collection is cancelled, then removes the listener.
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
}

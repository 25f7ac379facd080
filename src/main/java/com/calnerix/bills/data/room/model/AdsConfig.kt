package com.calnerix.bills.data.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The ad and free-quota settings of one country (Firestore adsConfig/{countryCode}), kept in
 * Room. Every property has a default, so Firestore can build it with toObject.
 */
@Entity(tableName = "ads_config")
data class AdsConfig(
    @PrimaryKey var countryCode: String = "",
    var adsActive: Boolean = false,
    var allTimeFreeQuota: String = "",
    var blacklistedUser: List<String> = listOf(),
    var country: String = "",
    var createdAt: Date? = null,
    // "Days" or "Hours": the unit of cyclePeriod.
    var cycleFrequency: String = "",
    var cyclePeriod: String = "",
    var cycleTransactionLimit: String = "",
    var popupCountdownToClose: String = "",
    var popupDisplayFrequency: String = "",
    var popupImage: String = "",
    var popupImageUrl: String = "",
    var updatedAt: Date? = null
)

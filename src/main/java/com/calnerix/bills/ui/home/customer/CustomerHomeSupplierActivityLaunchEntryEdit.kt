package com.calnerix.bills.ui.home.customer

import android.view.View
import com.calnerix.bills.common.extension.toInt
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import com.calnerix.bills.data.room.model.AdsConfig
import com.squareup.picasso.Picasso
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Shows the popup ad on every Nth launch, with N = popupDisplayFrequency. Limit 3: counter 1 to 2
 * (no ad), 2 to 3 (no ad), then 3 equals 3, so the ad shows and the counter resets to 1.
 */
suspend fun CustomerHomeSupplierActivity.launchEntryEdit(adsConfig: AdsConfig, isSuccess:Boolean) {
    val isFreeQuotaAvailable = adsConfigViewModel.isFreeQoutaAvailable(adsConfig)
    val userQuota = adsConfigViewModel.getUserQuota()
    mmPrint(TAG, "is free quota $isFreeQuotaAvailable")
    // While free quota lasts, no ad shows and the counter stays unchanged.
    if (isFreeQuotaAvailable) {
        mmPrint(TAG, "free quota $isSuccess")
        return
    }
    mmPrint(
        TAG,
        " limit ${adsConfig.popupDisplayFrequency} freq counter${userQuota?.adFrequencyCounter}"
    )
    mmPrint(
        TAG,
        "${adsConfig.popupDisplayFrequency} prefs freq " + userQuota
    )
    if ((userQuota == null || adsConfig.popupDisplayFrequency.toInt() != userQuota.adFrequencyCounter)
        && (userQuota== null || userQuota.adFrequencyCounter != 0)
    ) {
        val mutex = Mutex()
        mutex.withLock {
            // A counter above the limit, such as after the limit drops, restarts at 2. With limit
            // 3, that leaves one more launch before the ad.
            if (adsConfig.popupDisplayFrequency.toInt < (userQuota?.adFrequencyCounter ?: 1)) {

                val updatedQuota =
                    userQuota?.copy(adFrequencyCounter = 2)
                mmPrint(TAG, "updatedQuota $updatedQuota")
                // With no stored quota, nothing is written, so no ad shows.
                if (updatedQuota != null) {
                    adsConfigViewModel.updateFrequency(updatedQuota = updatedQuota)
                }
            } else {
                val updatedQuota =
                    userQuota?.copy(adFrequencyCounter = userQuota.adFrequencyCounter + 1)
                mmPrint(TAG, "updatedQuota $updatedQuota")
                if (updatedQuota != null) {
                    adsConfigViewModel.updateFrequency(updatedQuota = updatedQuota)
                }
            }
        }
    } else {
        // The counter reached the display limit (or is zero): reset it and show the ad
        val mutex = Mutex()
        mutex.withLock {
            val updatedQuota = userQuota.copy(adFrequencyCounter = 1)
            adsConfigViewModel.updateFrequency(updatedQuota = updatedQuota)
        }

        mmPrint(TAG, "AdStatus : ads show")
        binding.adBanner.visibility = View.VISIBLE
        binding.advertisement.visibility = View.VISIBLE

        Picasso
            .get()
            .load(adsConfig.popupImageUrl)
            .resize(300, 300)
            .into(binding.adBanner);
        binding.adBannerBtn.visibility = View.VISIBLE
        binding.bannerContainer.visibility = View.VISIBLE
        adsConfigViewModel.startTimer(adsConfig.popupCountdownToClose.toInt)
        // Suspends until timerFlow completes, so the caller does not resume before then.
        adsConfigViewModel.timerFlow.collect(TimerCollector(this))
    }
}

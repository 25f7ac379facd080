/*
 * Decides, once free quota is used up, whether a saved entry shows the popup ad by comparing a
 * stored frequency counter with the configured frequency. A match or a zero counter resets the
 * counter, shows the ad and then suspends while the view model's timer flow feeds the collector;
 * any other case advances or rewinds the counter.
 */
package com.calnerix.bills.ui.home.customer

import android.view.View
import android.widget.ImageView
import com.calnerix.bills.common.extension.toInt
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.room.model.AdsConfig
import com.calnerix.bills.data.viewmodel.AdsConfigViewModel
import com.squareup.picasso.Picasso
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "updateQuotaAfterEntrySave"

/**
 * After a saved entry on the customer or supplier ledger: shows the popup ad on every Nth save,
 * with N = popupDisplayFrequency, in [adBanner] and [adViews], and counts down through
 * [countDownCollector]. Limit 3: counter 1 to 2 (no ad), 2 to 3 (no ad), then 3 equals 3, so the
 * ad shows and the counter resets to 1.
 */
suspend fun updateQuotaAfterEntrySave(
    adsConfigViewModel: AdsConfigViewModel,
    adsConfig: AdsConfig, isSuccess: Boolean,
    adBanner: ImageView, adViews: List<View>,
    countDownCollector: FlowCollector<Int>
) {
    val isQuotaAvailable = adsConfigViewModel.isFreeQoutaAvailable(adsConfig)
    val prefs = adsConfigViewModel.getUserQuota()
    Utils.mmPrint(TAG, "is free quota " + isQuotaAvailable)
    // While free quota is available the function only logs, so the counter is not changed.
    if (isQuotaAvailable) {
        Utils.mmPrint(TAG, "free quota " + isSuccess)
    } else {
        Utils.mmPrint(
            TAG,
            " limit " + adsConfig.popupDisplayFrequency + " freq counter" + prefs?.adFrequencyCounter
        )
      

        Utils.mmPrint(TAG, adsConfig.popupDisplayFrequency + " prefs freq " + prefs)
        // A null stored quota never shows the ad and leaves the counter as it is, because both
        // updates below check for null. A counter of 0 also shows the ad.
        if (prefs != null && (adsConfig.popupDisplayFrequency
                .toInt() == prefs.adFrequencyCounter || prefs.adFrequencyCounter == 0)
        ) {
            val mutex = Mutex()
            mutex.withLock {
                val updatedQuota = prefs.copy(adFrequencyCounter = 1)
                adsConfigViewModel.updateFrequency(quota = updatedQuota)
            }
            Utils.mmPrint(TAG, "AdStatus : ads show")
            adViews.forEach { it.visibility = View.VISIBLE }
            adBanner.visibility = View.VISIBLE
            // Picasso loads the image asynchronously and scales it to 300 by 300 before setting it
            // on the banner.
            Picasso.get().load(adsConfig.popupImageUrl).resize(300, 300)
                .into(adBanner);

            adsConfigViewModel.startTimer(adsConfig.popupCountdownToClose.toInt)


            // This suspends the caller until timerFlow completes, passing each value to
            // countDownCollector.
            adsConfigViewModel.timerFlow.collect(countDownCollector)


        } else {
            val mutex = Mutex()
            mutex.withLock {
                // A counter above the frequency, such as 5 with frequency 3, is set back to 2
                // instead of being incremented.
                if (adsConfig.popupDisplayFrequency.toInt < (prefs?.adFrequencyCounter ?: 1)) {
                    val updatedQuota = prefs?.copy(adFrequencyCounter = 2)
                    Utils.mmPrint(TAG, "updatedQuota $updatedQuota")
                    if (updatedQuota != null) {
                        adsConfigViewModel.updateFrequency(quota = updatedQuota)
                    }
                } else {
                    // For example, counter 2 with frequency 3 becomes 3, so the next save shows
                    // the ad.
                    val updatedQuota = prefs?.copy(adFrequencyCounter = prefs.adFrequencyCounter + 1)
                    Utils.mmPrint(TAG, "updatedQuota $updatedQuota")
                    if (updatedQuota != null) {
                        adsConfigViewModel.updateFrequency(quota = updatedQuota)
                    }
                }
            }


        }

    }

}

/*
 * ViewModel that keeps the ad settings and the current user's ad quota in step. initiate starts a
 * country config observer and a quota observer, then collects the config flow on the IO
 * dispatcher. Each emission is copied into public flags and adsConfigObj, and the quota is created
 * or adjusted from it. The other quota writes are handed to UserQuotaRepository on viewModelScope,
 * and startTimer publishes a countdown through timerFlow.
 */
package com.calnerix.bills.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calnerix.bills.common.extension.getToInt
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.repository.AdsConfigRepository
import com.calnerix.bills.data.repository.UserQuotaRepository
import com.calnerix.bills.data.room.model.AdsConfig
import com.calnerix.bills.data.room.model.UserQuotaEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AdsConfigViewModel(
    private val repository: AdsConfigRepository,
    private val userQuotaRepository: UserQuotaRepository
) : ViewModel() {

    /**
     * Written from the IO collector in initiate; keeps the adsActive value of the latest non-null
     * config.
     */
    var isActive = false
    var isUserExcludeFromAd = false
    var isFreeQoutaAvailable = true

    /**
     * Only startTimer writes this; it holds 0 until a countdown starts.
     */
    private val _timerFlow = MutableStateFlow(0)
    val timerFlow: StateFlow<Int> = _timerFlow

    /**
     * Holds a default AdsConfig() until the first non-null config arrives in initiate.
     */
    var adsConfigObj: MutableStateFlow<AdsConfig> = MutableStateFlow(AdsConfig())


    fun getAdsConfig(): Flow<AdsConfig?> = repository.getAdsConfig()

    /**
     * Unlike the other writers, this calls the repository on the caller's thread rather than
     * launching; from initiate that thread is already the IO collector.
     */
    fun updateFrequency(uid: String = Prefs.uid, quota: UserQuotaEntity) {
        Utils.mmPrint("AdsConfigViewModel", quota.adFrequencyCounter.toString())
        userQuotaRepository.updateAdFrequencyCounter(quota = quota)
    }

    /**
     * Starts the country-specific observer and the user's quota observer first, then recollects
     * the config. Every emission re-reads the quota and refreshes the flags and adsConfigObj; a
     * user without a quota gets one made from the config.
     */
    fun initiate(uid: String) {
        // The config observer runs in its own coroutine, while the quota observer is registered
        // directly by the repository call.
        adsConfigFirestoreObserver(Prefs.countryNameCode)
        syncQoutaFromFirestore(uid)
        viewModelScope.launch(Dispatchers.IO) {
            getAdsConfig().collect { value ->
                val quota = getUserQuota(uid)

                var phoneNumber = Prefs.phoneNumber
                var countryCode = Prefs.countryCode

                var adsConfigList = value?.blacklistedUser?.forEach {
                }
                Utils.mmPrint(
                    "AdsConfigViewModel",
                    "phone number ${phoneNumber} countryCode ${countryCode} ads config obj${value} adsConfigList ${adsConfigList}"
                )
                if (value != null) {
                    // The user is excluded only when the stored phone number exactly matches an
                    // entry in blacklistedUser.
                    isUserExcludeFromAd =
                        value.blacklistedUser.contains(Prefs.phoneNumber)
                    Utils.mmPrint("checkValueSet", value.toString())
                    adsConfigObj.value = value
                    isActive = value.adsActive
                    if (quota == null) initiateUserQouta(uid, value)
                    // updateFrequnecy
                    if (quota != null && value.popupDisplayFrequency.getToInt() != quota.adFrequencyLimit) {
                        updateFrequency(uid, quota)
                    }
                }

            }
        }
    }

    fun startTimer(startSeconds: Int) {
        viewModelScope.launch {
            // startTimer(3) emits 3, 2, 1, 0 about a second apart. Each call launches its own
            // countdown, and earlier countdowns keep writing the same flow.
            for (i in startSeconds downTo 0) {
                _timerFlow.value = i
                delay(1000)
            }
        }
    }

    fun initiateUserQouta(
        userId: String = Prefs.uid,
        adsConfig: AdsConfig,
        frequencyCount: Int = 1
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            userQuotaRepository.initializeUserQuotaIfNeeded(userId, adsConfig, frequencyCount)
        }
    }


    fun insertOrUpdateUserQuota(quota: UserQuotaEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            userQuotaRepository.updateUserQuota(quota)
        }
    }


    fun syncQoutaFromFirestore(userId: String = Prefs.uid) {
        Utils.mmPrint("AdsConfigViewModel", "initiate observer in synqouta")

        userQuotaRepository.observeUserQuota(userId)

    }

    suspend fun getUserQuota(userId: String = Prefs.uid): UserQuotaEntity? {
        return userQuotaRepository.getQuota(userId)
    }

    suspend fun isFreeQoutaAvailable(
        adsConfig: AdsConfig, userId: String = Prefs.uid
    ): Boolean {
        var isFreeQuota = false
        // The cycle limit is checked only when the user's all-free check returns false, so true
        // from either check means free quota.
        isFreeQuota = userQuotaRepository.isAllFreeQuotaAvailable(
            userId = userId, adsConfig = adsConfig
        )
        if (!isFreeQuota) {
            isFreeQuota = userQuotaRepository.isCycleLimitAvailable(adsConfig = adsConfig)
        }

        return isFreeQuota
    }


    fun updateQoutaAfterTransection(adsConfig: AdsConfig, userId: String = Prefs.uid) {

        // Returns before the repository update finishes.
        viewModelScope.launch(Dispatchers.IO) {
            userQuotaRepository.updateQuotaAfterTransaction(userId, adsConfig)
        }
    }


    fun adsConfigFirestoreObserver(countryCode: String) {
        Utils.mmPrint("AdsConfigViewModel", "countrycode: $countryCode")
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAdsConfig(countryCode)
        }
    }


}

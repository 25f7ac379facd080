/*
 * Runs quota bookkeeping off the main thread on the IO dispatcher: for one user and ads config, it
 * first calls the repository's free-quota check and then its post-transaction quota update, in
 * that order.
 */
package com.calnerix.bills.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.repository.UserQuotaRepository
import com.calnerix.bills.data.room.model.AdsConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserQuotaViewModel(private val userQuotaRepository: UserQuotaRepository) :
    ViewModel() {

    /**
     * userId defaults to Prefs.uid, which is read afresh on each call that omits it.
     */
    fun updateQoutaAfterTransection(adsConfig: AdsConfig, userId: String = Prefs.uid) {
        viewModelScope.launch(Dispatchers.IO) {
            userQuotaRepository.isFreeQuotaAvailable(userId, adsConfig)
            userQuotaRepository.updateQuotaAfterTransaction(userId, adsConfig)
        }
    }


}

/*
 * Forwards registration, unregistration and card updates to the BusinessCardRepository instance,
 * each in its own coroutine on the IO dispatcher so main-thread callers do not block. The card is
 * not stored here: the exposed LiveData belongs to the repository, and callers observe it for
 * results.
 */
package com.calnerix.bills.ui.home.business.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnerix.bills.data.model.BusinessCardModel
import com.calnerix.bills.data.repository.BusinessCardRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusinessCardViewModel : ViewModel() {
    val businessCardLive: MutableLiveData<BusinessCardModel> =
        BusinessCardRepository.getInstance().businessCardLive

    fun businessCardRegAdd(key: String, bid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            BusinessCardRepository.getInstance().businessCardRegAdd(key, bid)
        }
    }

    fun businessCardRegRemove(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            BusinessCardRepository.getInstance().businessCardRegRemove(key)
        }
    }

    fun updateBusinessCard(model: BusinessCardModel) {
        viewModelScope.launch(Dispatchers.IO) {
            BusinessCardRepository.getInstance().updateBusinessCard(model)
        }
    }
}

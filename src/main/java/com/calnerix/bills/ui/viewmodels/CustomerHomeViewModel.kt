/*
 * Exposes repository LiveData for a customer screen and forwards every load, listen and update
 * request to a repository singleton on a background coroutine. Each LiveData field points at the
 * repository's own object, so values the repository posts show up here directly. Work runs in
 * viewModelScope, so it is cancelled when the view model is cleared. One-off results come back
 * through the MxListenerN the caller passes in.
 */
package com.calnerix.bills.ui.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.data.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomerHomeViewModel : ViewModel() {
    val TAG: String = "CustomerHomeViewModel"

    /**
     * This is the same object the repository holds, so observers here and on other screens see the
     * same value.
     */
    val userLive: MutableLiveData<UserModel?> = UserRepository.getInstance().userLive

    val customerLive: MutableLiveData<CustomerModel?> = CustomerRepository.getInstance().customerLive

    val entryListLive: MutableLiveData<List<EntryModel>> = EntryRepository.instance.entryListLive

    /**
     * Taken from the entry repository; this class only reads it and never sets it.
     */
    val isAddLoadingLive: MutableLiveData<Boolean> = EntryRepository.instance.isAddLoading



    fun getBusiness(bid: String, mmsl: MxListenerN<BusinessModel?>) {
        viewModelScope.launch(Dispatchers.IO) {
            BusinessRepository.getInstance().getBusiness(bid, mmsl)
        }
    }

    fun getCustomer(cid: String, mmsl: MxListenerN<CustomerModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            CustomerRepository.getInstance().getCustomer(cid, mmsl)
        }
    }

    /**
     * Paired with customerRegRemove. Each call runs in its own coroutine on Dispatchers.IO, so
     * this class does not guarantee the order in which quick back-to-back calls run.
     */
    fun customerRegAdd(cid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            CustomerRepository.getInstance().customerRegAdd(cid)
        }
    }

    fun customerRegRemove() {
        viewModelScope.launch(Dispatchers.IO) {
            CustomerRepository.getInstance().customerRegRemove()
        }
    }

    fun entryListRegAdd(cid: String) {
        // The log runs on the calling thread before the launch, so it is written even if the
        // coroutine never runs.
        Log.i(TAG, "start fetching entries")
        viewModelScope.launch(Dispatchers.IO) {
            EntryRepository.instance.entryListRegAdd(cid)
        }
    }

    fun entryListFromServer(cid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            EntryRepository.instance.entryListFromServer(cid)
        }
    }

    fun entryListRegRemove() {
        viewModelScope.launch(Dispatchers.IO) {
            EntryRepository.instance.entryListRegRemove()
        }
    }

    fun updateCustomer(model: CustomerModel) {
        viewModelScope.launch(Dispatchers.IO) {
            CustomerRepository.getInstance().updateCustomer(model)
        }
    }

    /**
     * The outcome reaches the caller only through the listener, since nothing is posted to
     * LiveData here.
     */
    fun updateCustomerChangeCustomerType(model: CustomerModel, listener: MxListenerN<Boolean>) {
        viewModelScope.launch(Dispatchers.IO) {
            CustomerRepository.getInstance().updateCustomerChangeCustomerType(model, listener)
        }
    }
}

/*
 * Exposes the repository singleton's reminder customer list LiveData, and queues registration and
 * removal of its database listener as IO coroutines in viewModelScope, each one waiting for the
 * one before it.
 */
package com.calnerix.bills.ui.home.reminder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReminderViewModel : ViewModel() {

    //提醒客户列表数据
    val reminderCustomerListLive: MutableLiveData<List<CustomerModel>> =
        CustomerRepository.getInstance().reminderCustomerListLive

    //数据库监听器注册
    private var regJob: Job? = null

    /**
     * 数据库观察者添加
     */
    fun reminderCustomerListRegAdd(bid:String){
        // Each call chains onto the previous job. With add(b1) then add(b2), the second coroutine
        // joins the first before it calls the repository, so repository calls run in call order
        // even on the IO pool.
        val prev = regJob
        regJob = viewModelScope.launch(Dispatchers.IO) {
            prev?.join()
            CustomerRepository.getInstance().reminderCustomerListRegAdd(bid)
        }
    }

    /**
     * 数据库观察者移除
     */
    @SuppressWarnings("unused")
    fun reminderCustomerListRegRemove(){
        // Waits for any pending add or remove, so add and remove run in call order.
        val prev = regJob
        regJob = viewModelScope.launch(Dispatchers.IO) {
            prev?.join()
            CustomerRepository.getInstance().reminderCustomerListRegRemove()
        }
    }
}

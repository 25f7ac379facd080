package com.calnerix.bills.ui.home.reminder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderViewModel : ViewModel() {

    //提醒客户列表数据
    val reminderCustomerListLive: MutableLiveData<List<CustomerModel>> =
        CustomerRepository.getInstance().reminderCustomerListLive

    //数据库监听器注册

    /**
     * 数据库观察者添加
     */
    fun reminderCustomerListRegAdd(bid:String){
        // Runs on the IO dispatcher. viewModelScope cancels it if the ViewModel is cleared before
        // it starts.
        viewModelScope.launch(Dispatchers.IO) {
            CustomerRepository.getInstance().reminderCustomerListRegAdd(bid)
        }
    }

    /**
     * 数据库观察者移除
     */
    @SuppressWarnings("unused")
    fun reminderCustomerListRegRemove(){
        // This is a separate coroutine from any pending add, so add and remove have no guaranteed
        // order.
        viewModelScope.launch(Dispatchers.IO) {
            CustomerRepository.getInstance().reminderCustomerListRegRemove()
        }
    }
}

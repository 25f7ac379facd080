package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository

/**
 * 更新客户
 */
fun CustomerHomeSupplierActivity.updateCustomerChangeCustomerType(
    model: CustomerModel,
    listener: MxListenerN<Boolean>
) {
    // listener gets a Boolean; ChangeCustomerTypeResultListener treats anything but true as
    // failure.
    CustomerRepository.getInstance().updateCustomerChangeCustomerType(model, listener)
}

package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository

/**
 * 更新客户信息
 */
fun CustomerHomeSupplierActivity.updateCustomer(model: CustomerModel) {
    // No listener is passed, so the caller gets no result from this update.
    CustomerRepository.getInstance().updateCustomer(model)
}

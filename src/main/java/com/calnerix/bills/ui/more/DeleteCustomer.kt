package com.calnerix.bills.ui.more

import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by LocalViewModel.deleteCustomer.
internal fun deleteCustomerBlock(model: CustomerModel): suspend CoroutineScope.() -> Unit = {
    CustomerRepository.getInstance().deleteCustomer(model)
}

package com.calnerix.bills.ui.home.business

import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CommonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// a suspend function to refresh business
internal suspend fun BusinessHomeCustomerFragment.refreshBusinessAndCheckCustomers(customers: List<CustomerModel>) {
    // Refreshes only when isOnlineLive is true; null or false skips it.
    if (CommonRepository.getInstance().isOnlineLive.value == true) {
        // refresh business
        viewModel.refreshBusiness()
    }

    // Runs on the main thread; equal lists, same elements in order, skip the update.
    withContext(Dispatchers.Main) {
        // only update the view when the filtered list differs from the given customers
        if (customerListFiltered != customers) {
            checkAndUpdateView()
        }
    }
}

package com.calnerix.bills.ui.home.business

import android.util.Log
import com.calnerix.bills.data.model.BusinessModel
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessHomeCustomerFragmentBusinessCollector(
    private val homeCustomerFragment: BusinessHomeCustomerFragment
) : FlowCollector<Pair<List<BusinessModel>, String>> {
    override suspend fun emit(pair: Pair<List<BusinessModel>, String>) {
        val businessList = pair.first
        val bid = pair.second

        // get current business to pass it to business live data for observes
        val business = businessList.find { it.bid == bid }

        Log.i("MainActivity", "BusinessHomeCustomerFragment ${businessList.size}")
        Log.i("MainActivity", "get business and pass to business live $bid")

        // Loading is set true on every emission, even when no business matches bid.
        homeCustomerFragment.viewModel.setLoadingState(true)

        if (business != null) {
            homeCustomerFragment.viewModel.getBusiness(business)
            Log.i("MainActivity", business.name)
        }
        else {
            Log.i("MainActivity", "no business $bid ${businessList.size}")
        }
    }
}

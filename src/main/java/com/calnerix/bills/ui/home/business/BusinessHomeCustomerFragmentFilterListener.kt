package com.calnerix.bills.ui.home.business

import com.calnerix.bills.common.listener.MxListenerN

class BusinessHomeCustomerFragmentFilterListener(
    private val homeCustomerFragment: BusinessHomeCustomerFragment
) : MxListenerN<BusinessHomeFilter> {
    /**
     * A null filter is ignored; otherwise the fragment's filter is replaced and redrawn.
     */
    override fun onResult(filter: BusinessHomeFilter?) {
        filter?.let {
            homeCustomerFragment.filter = it
            homeCustomerFragment.updateView()
        }
    }
}

package com.calnerix.bills.ui.home.business

import com.calnerix.bills.common.listener.MMListenerVoid

/**
 * Runs when trashing an older duplicate customer completes; it takes no action.
 */
class BusinessHomeCustomerFragmentTrashOldCustomerListener : MMListenerVoid {
    override fun onResult() {

    }
}

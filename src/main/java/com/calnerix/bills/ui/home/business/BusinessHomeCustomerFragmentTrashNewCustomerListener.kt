package com.calnerix.bills.ui.home.business

import com.calnerix.bills.common.listener.MMListenerVoid

/**
 * Runs when trashing the newer-listed duplicate completes; it takes no action.
 */
class BusinessHomeCustomerFragmentTrashNewCustomerListener : MMListenerVoid {
    override fun onResult() {

    }
}

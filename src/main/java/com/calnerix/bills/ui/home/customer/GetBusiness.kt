package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository

/**
 * Loads a business from [BusinessRepository] by its ID and reports it to [listener].
 */
fun getBusinessTask(bid: String, listener: MxListenerN<BusinessModel?>) {
    // The listener is passed through as given; this function itself returns nothing.
    BusinessRepository.getInstance().getBusiness(bid, listener)
}

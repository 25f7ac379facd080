package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository

/**
 * The business is delivered through mmsl, not returned.
 */
fun getBusiness(bid: String, mmsl: MxListenerN<BusinessModel>) {
    BusinessRepository.getInstance().getBusiness(bid, mmsl)
}

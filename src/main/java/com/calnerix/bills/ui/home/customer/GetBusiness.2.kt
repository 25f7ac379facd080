package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository

/**
 * 获取商户信息
 */
fun CustomerHomeSupplierActivity.getBusiness(
    bid: String,
    mmsl: MxListenerN<BusinessModel>
) {
    // The BusinessModel comes back through mmsl, not as a return value.
    BusinessRepository.getInstance().getBusiness(bid, mmsl)
}

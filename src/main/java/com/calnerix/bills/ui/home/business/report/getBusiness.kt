package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository

/**
 * Delivers the business for bid through mmcl, possibly as null.
 */
fun getBusiness(bid: String, mmcl: MxListenerN<BusinessModel?>) {
    BusinessRepository.getInstance().getBusiness(bid, mmcl)
}

package com.calnerix.bills.ui.home.business.report

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository

internal fun BusinessReportSupplierActivity.LocalViewModel.getBusiness(
    bid: String,
    mmcl: MxListenerN<BusinessModel>
){
    // The result comes back through mmcl, not as a return value.
    BusinessRepository.getInstance().getBusiness(bid, mmcl)
}

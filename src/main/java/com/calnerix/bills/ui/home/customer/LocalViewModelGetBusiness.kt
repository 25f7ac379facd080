package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository

class LocalViewModelGetBusiness(
    private val bid: String,
    private val mmsl: MxListenerN<BusinessModel>,
) {

    /**
     * The result goes to mmsl rather than being returned.
     */
    operator fun invoke() {
        BusinessRepository.getInstance().getBusiness(bid, mmsl)
    }
}

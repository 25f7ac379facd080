/*
 * Fetches a business by bid via BusinessRepository; the nullable result arrives only through the
 * listener.
 */
package com.calnerix.bills.ui.home.entry

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository

suspend fun loadBusiness(bid: String, listener: MxListenerN<BusinessModel?>) {
    BusinessRepository.getInstance().getBusiness(bid, listener)
}

package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository

/**
 * The listener is handed straight to the repository, and nothing is returned, so report through
 * it.
 */
suspend fun restoreBusiness(model: BusinessModel, listener: MMListenerVoid) {
    BusinessRepository.getInstance().restoreBusiness(model, listener)
}

package com.calnerix.bills.ui.more

import com.calnerix.bills.data.repository.BusinessRepository

/**
 * Takes no uid, so the repository alone decides what to remove.
 */
suspend fun trashedBusinessesRegRemove(){
    BusinessRepository.getInstance().trashedBusinessesRegRemove()
}

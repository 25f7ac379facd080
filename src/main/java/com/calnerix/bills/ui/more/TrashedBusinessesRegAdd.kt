package com.calnerix.bills.ui.more

import com.calnerix.bills.data.repository.BusinessRepository

/**
 * uid is passed through as given; this layer does no check on it.
 */
suspend fun trashedBusinessesRegAdd(uid: String){
    BusinessRepository.getInstance().trashedBusinessesRegAdd(uid)
}

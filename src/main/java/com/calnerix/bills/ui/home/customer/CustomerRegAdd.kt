/*
 * Forwards the given customer ID to the shared CustomerRepository instance's customerRegAdd call.
 */
package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.repository.CustomerRepository

fun customerRegAdd(cid: String) {
    CustomerRepository.getInstance().customerRegAdd(cid)
}

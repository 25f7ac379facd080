/*
 * Calls customerRegRemove on the shared CustomerRepository instance without any customer ID.
 */
package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.repository.CustomerRepository

fun customerRegRemove() {
    CustomerRepository.getInstance().customerRegRemove()
}

/*
 * Stores a newly created short dynamic link on the customer and delivers the customer to the
 * optional listener.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel

internal class ShortLinkCreatedHandler(
    private val customer: CustomerModel,
    private val repository: CustomerRepository,
    private val listener: MxListenerN<in CustomerModel>?
) : (ShortDynamicLink) -> Unit {
    override fun invoke(shortLink: ShortDynamicLink) {
        // A missing link becomes an empty string, which skips updateCustomer, but the listener is
        // still called with the customer.
        customer.shortLink = shortLink.shortLink?.toString() ?: ""
        if (customer.shortLink.isNotEmpty()){
            repository.updateCustomer(customer)
        }
        listener?.onResult(customer)
    }
}

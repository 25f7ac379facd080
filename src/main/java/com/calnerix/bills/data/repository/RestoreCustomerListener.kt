/*
 * Continues a customer restore once an earlier step reports back. On true, it restores the
 * customer's entries, clears both deleted flags and saves the customer. It then recalculates the
 * business sums and leaves the final answer to RestoreCustomerCallback. A false or null result is
 * passed on as false, and no data is touched.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel

class RestoreCustomerListener(
    private val customer: CustomerModel,
    private val repository: CustomerRepository,
    private val listener: MxListenerN<Boolean>
) : MxListenerN<Boolean?> {
    override fun onResult(result: Boolean?) {
        if (result == true) {
            EntryRepository.getInstance().restoreEntriesByCustomer(customer.cid)
            customer.deleted = false
            customer.deletedOwn = false
            repository.updateCustomer(customer)

            BusinessRepository.getInstance()
                .calcSumBusiness(customer.uid, customer.bid, true, RestoreCustomerCallback(listener))
        } else {
            listener.onResult(false)
        }
    }
}

/*
 * Receives the customer list and starts one entry query per customer, ordered by entryDate and
 * read from the given Source. Each success is handled by a CalcAllSumEntriesCustomerEntries
 * instance, and all of them share one counter. Each failure bumps the same counter, so the
 * listener runs after every customer has been accounted for.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.CustomerModel
import kotlin.jvm.internal.Ref

class CalcAllSumEntriesListener(
    private val listener: MMListenerVoid?,
    private val repository: EntryRepository,
    private val source: Source
) : MxListenerN<List<CustomerModel>> {
    override fun onResult(customers: List<CustomerModel>?) {
        // A null or empty list completes at once, because no query would ever advance the counter.
        if (customers.isNullOrEmpty()) {
            Utils.mmPrint("EntryRepository.calcAllSumEntries", "No customers found")
            listener?.onResult()
            return
        }

        val totalCustomers = customers.size
        // Shared counter of finished customers, successful or failed
        val processedCustomers = Ref.IntRef()

        customers.forEach { customerModel ->
            val cid = customerModel.cid
            repository.entryCollection
                .whereEqualTo("cid", cid)
                .whereEqualTo("isDeleted", false)
                .orderBy("entryDate")
                .get(source)
                .addOnSuccessListener(CalcAllSumEntriesCustomerEntries(repository, cid, processedCustomers, totalCustomers, listener))
                .addOnFailureListener {
                    // A failed query leaves that customer's entries unchanged but still counts;
                    // otherwise the total would not be reached and the listener would not be
                    // called.
                    processedCustomers.element++
                    if (processedCustomers.element == totalCustomers) {
                        listener?.onResult()
                    }
                }
        }
    }

    /**
     * The error text is not passed on, and the listener is told only that the work ended.
     */
    fun onError(error: String) {
        listener?.onResult()
    }
}

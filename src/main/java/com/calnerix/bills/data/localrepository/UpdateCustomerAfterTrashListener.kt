/*
 * Recomputes a customer's summary after an entry is deleted, once the customer has been looked up.
 * It chooses one of three calcSumCustomer calls, based on whether later entries exist and how many
 * entries remain.
 */
package com.calnerix.bills.data.localrepository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.room.model.EntryEntity

internal class UpdateCustomerAfterTrashListener(
    private val listener: MMListenerVoid,
    private val futureEntries: List<EntryEntity>,
    private val deletedEntry: EntryEntity,
    private val finalSumGave: Double,
    private val finalSumGot: Double,
) : MxListenerN<CustomerModel> {

    override fun onResult(result: CustomerModel?) {
        // With no customer there is nothing to update, so completion is signalled at once.
        if (result == null) {
            listener.onResult()
            return
        }
        val entryCount = result.entryCount - 1
        // When later entries exist, the precomputed final totals are used and the stored date
        // range is kept.
        if (futureEntries.isNotEmpty()) {
            CustomerRepository.getInstance().calcSumCustomer(
                deletedEntry.cid,
                entryCount,
                result.entryDateFirst,
                result.entryDateLast,
                finalSumGave,
                finalSumGot,
                true,
                listener,
            )
        } else if (entryCount <= 0) {
            // After the last entry is removed, the summary resets to zero entries, no dates and
            // zero totals.
            CustomerRepository.getInstance().calcSumCustomer(
                deletedEntry.cid,
                0,
                null,
                null,
                0.0,
                0.0,
                true,
                listener,
            )
        } else {
            // Otherwise the deleted amounts are subtracted; for example, gave 500 and got 200,
            // minus an entry of 100 and 0, give 400 and 200.
            CustomerRepository.getInstance().calcSumCustomer(
                deletedEntry.cid,
                entryCount,
                result.entryDateFirst,
                result.entryDateLast,
                result.amountSumGave - deletedEntry.amountGave,
                result.amountSumGot - deletedEntry.amountGot,
                true,
                listener,
            )
        }
    }
}

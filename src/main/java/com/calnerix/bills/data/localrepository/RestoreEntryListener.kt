/*
 * Updates a customer's summary when an entry is brought back. It counts one more entry and widens
 * the first and last dates to cover the entry's date. It then saves through calcSumCustomer, using
 * totals read from the shared Ref.DoubleRef holders.
 */
package com.calnerix.bills.data.localrepository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.room.model.EntryEntity
import kotlin.jvm.internal.Ref

internal class RestoreEntryListener(
    private val entry: EntryEntity,
    private val currentAmountSumGave: Ref.DoubleRef,
    private val currentAmountSumGot: Ref.DoubleRef,
    private val listener: MMListenerVoid,
) : MxListenerN<CustomerModel> {

    override fun onResult(customer: CustomerModel?) {
        // If the customer is null, nothing is saved and listener is not called.
        customer?.run {
            val entryCount = this.entryCount + 1
            // The stored first date is kept unless it is missing or later than the entry; for
            // example, a stored day 10 and an entry on day 5 give day 5.
            val firstDate = if (this.entryDateFirst != null && !entry.entryDate.before(this.entryDateFirst))
                this.entryDateFirst
            else
                entry.entryDate
            // This mirrors the first-date rule: a missing or earlier stored last date is replaced
            // by the entry's date.
            val lastDate = if (this.entryDateLast != null && !entry.entryDate.after(this.entryDateLast))
                this.entryDateLast
            else
                entry.entryDate
            CustomerRepository.getInstance().calcSumCustomer(
                entry.cid,
                entryCount,
                firstDate,
                lastDate,
                currentAmountSumGave.element,
                currentAmountSumGot.element,
                true,
                listener,
            )
        }
    }
}

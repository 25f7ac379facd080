/*
 * Finishes restoring an entry by folding it back into its customer's summary. It raises the entry
 * count by one and widens the first and last entry dates to cover the entry's date. It then passes
 * these, with the running gave/got totals, to CustomerRepository.calcSumCustomer.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import kotlin.jvm.internal.Ref

/** Final step of [EntryRepository.restoreEntry]: recalculates the customer's count, date range and
 * sums; without a customer it only signals the listener. */
internal class RestoreEntryCustomerCallback(
    private val entry: EntryModel,
    private val amountSumGave: Ref.DoubleRef,
    private val amountSumGot: Ref.DoubleRef,
    private val listener: MMListenerVoid?,
) : MxListenerN<CustomerModel> {
    override fun onResult(customer: CustomerModel?) {
        if (customer != null) {
            // The restored entry is added to the stored count.
            val entryCount = customer.entryCount + 1
            // Keeps the stored first date unless it is missing or later than the entry's date; for
            // example, stored day 5 and entry day 1 gives day 1.
            val edf = if (customer.entryDateFirst != null && !entry.entryDate.before(customer.entryDateFirst)) {
                customer.entryDateFirst
            } else {
                entry.entryDate
            }
            // Keeps the stored last date unless it is missing or earlier than the entry's date;
            // for example, stored day 5 and entry day 9 gives day 9.
            val edl = if (customer.entryDateLast != null && !entry.entryDate.after(customer.entryDateLast)) {
                customer.entryDateLast
            } else {
                entry.entryDate
            }
            // The sums are the totals after the last recomputed entry, as left in the holders by
            // RestoreEntryEntriesCallback.
            com.calnerix.bills.data.repository.CustomerRepository.getInstance().calcSumCustomer(
                entry.cid,
                entryCount,
                edf,
                edl,
                amountSumGave.element,
                amountSumGot.element,
                true,
                listener
            )
        } else {
            // With no customer, no summary is written, but the listener is still notified.
            listener?.onResult()
        }
    }
}

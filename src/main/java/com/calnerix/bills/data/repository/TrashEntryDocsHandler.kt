/*
 * Recomputes the running totals over the entries in a query result, writes each entry back, and
 * then refreshes the owning customer's summary with its entry count lowered by one. The four
 * DoubleRef holders are shared with the caller and changed in place, so the loop continues from
 * whatever sums the caller put there and leaves the final sums visible afterwards. Each customer
 * update goes through getCustomer and then calcSumCustomer, which receives the listener; if the
 * customer comes back null, the listener is never called. backupAttach runs right after these
 * requests are issued and does not wait for them.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.room.model.AmountSummary
import com.calnerix.bills.data.room.model.EntryEntity
import kotlin.jvm.internal.Ref

internal class TrashEntryDocsHandler(
    private val amountBalGave: Ref.DoubleRef,
    private val amountSumGave: Ref.DoubleRef,
    private val amountBalGot: Ref.DoubleRef,
    private val amountSumGot: Ref.DoubleRef,
    private val amountSummary: AmountSummary,
    private val repository: EntryRepository,
    private val entry: EntryEntity,
    private val entries: List<EntryModel>,
    private val listener: MMListenerVoid?
) : (QuerySnapshot) -> Unit {

    override fun invoke(snapshot: QuerySnapshot) {
        val documents = snapshot.documents
        val docs = ArrayList<EntryModel>()
        for (doc in documents) {
            docs.add(EntryModel().fromDoc(doc))
        }


        if (docs.isNotEmpty()) {
            for (doc in docs) {
                // Each entry's balance fields take the sums before it and its sum fields take the
                // sums after it. For example, with sums starting at gave 100 and got 40, an entry
                // with amountGave 30 and amountGot 0 gets balGave 100 and sumGave 130, and balGot
                // 40 and sumGot 40. The next entry then starts from 130 and 40.
                amountBalGave.element = amountSumGave.element
                amountBalGot.element = amountSumGot.element

                amountSumGave.element += doc.amountGave
                amountSumGot.element += doc.amountGot

                doc.amountBalGave = amountBalGave.element
                doc.amountBalGot = amountBalGot.element

                doc.amountSumGave = amountSumGave.element
                doc.amountSumGot = amountSumGot.element

                // The sums chain from one entry to the next, so entries must be handled in the
                // snapshot's order, which is the query's order.
                repository.updateEntry(doc)
            }
            CustomerRepository.getInstance()
                .getCustomer(entry.cid, object : MxListenerN<CustomerModel> {
                    override fun onResult(customerFromCloud: CustomerModel?) {
                        if (customerFromCloud != null) {
                            // The count drops by one for the trashed entry. The first and last
                            // dates pass through unchanged from the stored customer, and the
                            // totals come from amountSummary.
                            CustomerRepository.getInstance()
                                .calcSumCustomer(
                                    entry.cid,
                                    customerFromCloud.entryCount - 1,
                                    customerFromCloud.entryDateFirst,
                                    customerFromCloud.entryDateLast,
                                    amountSummary.totalGave,
                                    amountSummary.totalGot,
                                    true,
                                    listener
                                )
                        }
                    }
                })
        } else {
            Utils.mmPrint("EntryRepository.trashEntry", "no entry")

            // The condition needs entryList to hold at least two items. With a size of 1, size - 1
            // is 0, so control takes the else branch, which resets the customer.
            if (!repository.entryList.isEmpty() && repository.entryList.size - 1 > 0) {
                // An empty entries list is logged here and the customer update and backupAttach
                // still run.
                if (entries.isEmpty()) Utils.mmPrint("EntryRepository.trashEntry", "no entries")
                CustomerRepository.getInstance()
                    .getCustomer(entry.cid, object : MxListenerN<CustomerModel> {
                        override fun onResult(customerFromCloud: CustomerModel?) {
                            if (customerFromCloud != null) {
                                CustomerRepository.getInstance()
                                    .calcSumCustomer(
                                        entry.cid,
                                        customerFromCloud.entryCount - 1,
                                        customerFromCloud.entryDateFirst,
                                        customerFromCloud.entryDateLast,
                                        amountSummary.totalGave,
                                        amountSummary.totalGot,
                                        true,
                                        listener
                                    )
                            }
                        }
                    })
            } else {
                // No entries remain in this case, so the count is set to 0 and both entry dates
                // are cleared, while the totals still come from amountSummary.
                CustomerRepository.getInstance()
                    .getCustomer(entry.cid, object : MxListenerN<CustomerModel> {
                        override fun onResult(customerFromCloud: CustomerModel?) {
                            if (customerFromCloud != null) {
                                CustomerRepository.getInstance()
                                    .calcSumCustomer(
                                        entry.cid,
                                        0,
                                        null,
                                        null,
                                        amountSummary.totalGave,
                                        amountSummary.totalGot,
                                        true,
                                        listener
                                    )
                            }
                        }
                    })
            }
        }
        // This runs on every path right after the requests above are issued, so the backup can
        // start before the customer summary is recalculated.
        SyncRepository.getInstance().backupAttach(Prefs.uid)
    }
}

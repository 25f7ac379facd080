/*
 * Rebuilds running totals for a query snapshot of cash entries, writes each entry back, then
 * fetches a user to finish the job. The four DoubleRef holders are shared with the caller and
 * changed in place, so after the loop they hold the final sums. TrashCashEntryUserListener
 * receives those sums. When the snapshot has no documents, nothing is written, and the user is
 * fetched by the uid argument with TrashCashEntryRecalcListener instead.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.data.model.CashEntryModel
import com.calnerix.bills.data.room.model.CashEntryEntity
import kotlin.jvm.internal.Ref

class CashEntryTrashHandler(
    private val amountBalGave: Ref.DoubleRef,
    private val amountSumGave: Ref.DoubleRef,
    private val amountBalGot: Ref.DoubleRef,
    private val amountSumGot: Ref.DoubleRef,
    private val repository: CashEntryRepository,
    private val cashEntry: CashEntryEntity,
    private val uid: String,
    private val listener: MMListenerVoid
) : (QuerySnapshot) -> Unit {
    override fun invoke(queryDocumentSnapshots: QuerySnapshot) {
        val cashEntries: MutableList<CashEntryModel> = ArrayList()
        for (entry in queryDocumentSnapshots.documents) {
            val cashEntryTrash: CashEntryModel = CashEntryModel().fromDoc(entry)
            cashEntries.add(cashEntryTrash)
        }

        // The two branches differ in which uid they look up: this one uses cashEntry.uid, and the
        // empty branch uses the uid constructor argument.
        if (cashEntries.isNotEmpty()) {
            // Recompute the running balances and sums of the remaining entries
            for (dp in cashEntries) {
                // Each balance takes the sum from before this entry is added. For example, with
                // sums starting at 0 and entries giving 10 then 5, the first gets balGave 0 and
                // sumGave 10, and the second gets balGave 10 and sumGave 15.
                amountBalGave.element = amountSumGave.element
                amountBalGot.element = amountSumGot.element
                amountSumGave.element += dp.amountGave
                amountSumGot.element += dp.amountGot
                dp.amountBalGave = amountBalGave.element
                dp.amountBalGot = amountBalGot.element
                dp.amountSumGave = amountSumGave.element
                dp.amountSumGot = amountSumGot.element
                repository.cashEntryCollection.document(dp.eid)
                    .set(dp.toDoc(), SetOptions.merge())
            }
            UserRepository.getInstance().getUser(
                cashEntry.uid,
                TrashCashEntryUserListener(
                    cashEntry,
                    amountSumGave,
                    amountSumGot,
                    listener
                )
            )
        } else {
            UserRepository.getInstance().getUser(
                uid, TrashCashEntryRecalcListener(
                    cashEntry,
                    listener
                )

            )
        }
    }
}

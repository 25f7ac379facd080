/*
 * Rebuilds running balances across the snapshot's entries after a restore. Starting from the given
 * gave/got sums, each entry's balance fields get the totals before it and its sum fields the
 * totals after it. Each entry is then saved through EntryRepository.updateEntry. The final totals
 * go to RestoreEntryCustomerCallback through a lookup of the restored entry's customer.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.data.model.EntryModel
import kotlin.jvm.internal.Ref

/** Recomputes amountBalGave/Got and amountSumGave/Got of the snapshot's entries, starting from the
 * given sums, saves each entry and then loads the customer of [entry]. */
internal class RestoreEntryEntriesCallback(
    private val amountSumGave: Ref.DoubleRef,
    private val amountSumGot: Ref.DoubleRef,
    private val repository: EntryRepository,
    private val entry: EntryModel,
    private val listener: MMListenerVoid?,
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        val list = snapshot.documents.map { EntryModel().fromDoc(it) }
        // Separate holders are used, so the caller's amountSumGave and amountSumGot stay
        // unchanged.
        val amountBalGaveRef = Ref.DoubleRef()
        amountBalGaveRef.element = amountSumGave.element
        val amountBalGotRef = Ref.DoubleRef()
        amountBalGotRef.element = amountSumGot.element
        // Snapshot order drives the totals; for example, start gave 100 with entries giving 20
        // then 30: the first gets balance 100 and sum 120, the second balance 120 and sum 150.
        for (ent in list) {
            val amountBalGave = amountBalGaveRef.element
            val amountBalGot = amountBalGotRef.element
            amountBalGaveRef.element += ent.amountGave
            amountBalGotRef.element += ent.amountGot
            ent.amountBalGave = amountBalGave
            ent.amountBalGot = amountBalGot
            ent.amountSumGave = amountBalGaveRef.element
            ent.amountSumGot = amountBalGotRef.element
            repository.updateEntry(ent)
        }
        // The totals after the last entry, not the starting sums, reach the customer step.
        com.calnerix.bills.data.repository.CustomerRepository.getInstance().getCustomer(
            entry.cid,
            RestoreEntryCustomerCallback(entry, amountBalGaveRef, amountBalGotRef, listener)
        )
    }
}

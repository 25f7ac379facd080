/*
 * Saves a cash entry once its previously stored version, if any, has been looked up. It sets the
 * creation time only for a new entry and sets the update time every time, then merges the entry
 * into Firestore. It then asks calcSumCashEntries to recompute totals, forwarding completion
 * through SaveCashEntryVoidListener.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.listener.MMListenerVoidComplete
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CashEntryModel
import com.calnerix.bills.data.room.model.CashEntryEntity
import java.util.Date
import kotlin.jvm.internal.Ref

class SaveCashEntrySnapshotListener(
    private val isCreate: Ref.BooleanRef,
    private val cashEntry: CashEntryEntity,
    private val cashEntryRepository: CashEntryRepository,
    private val addStatus: Ref.IntRef,
    private val listener: MMListenerVoidComplete
) : MxListenerN<CashEntryModel> {
    override fun onResult(result: CashEntryModel?) {
        val now = Date()
        if (isCreate.element) { /* Create */
            cashEntry.createdAt = now
        }
        cashEntry.updatedAt = now
        cashEntryRepository.cashEntryCollection.document(cashEntry.eid).set(
            cashEntry.toDoc(),
            SetOptions.merge()
        )
        // Recalculate from the earlier of the previous and the new entry date
        var entryDate: Date = cashEntry.entryDate
        if (result != null) {
            // Moving an entry earlier starts the recalculation at the new date. Moving it later
            // starts at the old date, so the entries in between are recomputed too.
            if (result.entryDate.compareTo(entryDate) < 0) {
                entryDate = result.entryDate
            }
        }
        cashEntryRepository.calcSumCashEntries(
            cashEntry.uid, addStatus.element, entryDate, true,
            SaveCashEntryVoidListener(listener)
        )
    }
}

/*
 * Receives the previously stored version of an entry, stamps its timestamps, saves it and requests
 * a backup for its uid. It then has the repository recalculate running sums for the cid, starting
 * at the earlier of the old and new entry dates. Only after that does it read the entry back for
 * the listener.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.room.model.AmountSummary
import java.util.Date
import kotlin.jvm.internal.Ref

class SaveEntryUpdateListener(
    private val addStatus: Ref.IntRef,
    private val entry: EntryModel,
    private val repository: EntryRepository,
    private val amountSummary: AmountSummary,
    private val listener: MxListenerCompleteN<EntryModel>?
) : MxListenerN<EntryModel?> {
    override fun onResult(result: EntryModel?) {
        val now = Date()
        // An addStatus of 1 also sets createdAt. Any other value only refreshes updatedAt, and
        // both fields get the same instant.
        if (addStatus.element == 1) {
            entry.createdAt = now
        }
        entry.updatedAt = now
        // Recalculation starts at the earlier date. Moving an entry from day 10 back to day 2
        // recomputes from day 2, and moving it forward to day 15 recomputes from day 10.
        var minEntryDate = entry.entryDate
        
        if (result != null) {
            if (result.entryDate < minEntryDate) {
                minEntryDate = result.entryDate
            }
        }

        Utils.mmPrint("EntryRepository.saveEntry", "Updating entry - eid: ${entry.eid}, updatedAt: ${entry.updatedAt}")
        repository.updateEntry(entry)
        SyncRepository.getInstance().backupAttach(entry.uid)

        // Recalculate subsequent entries
        repository.calcSumEntries(entry.cid, true, addStatus.element, minEntryDate, amountSummary, object : MMListenerVoid {
            override fun onResult() {
                Utils.mmPrint("EntryRepository.saveEntry", "Calculation completed - eid: ${entry.eid}, minEntryDate: $minEntryDate")
                repository.getEntry(entry.eid, object : MxListenerN<EntryModel?>{
                    override fun onResult(result: EntryModel?) {
                        Utils.mmPrint("EntryRepository.saveEntry", "Final retrieval - result: $result")
                        if (listener != null) {
                            listener.onResult(result)
                        }
                    }
                })
            }
        })
    }
}

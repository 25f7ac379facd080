package com.calnerix.bills.data.localrepository

import android.util.Log
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.room.model.EntryEntity

internal class EntryUpdater(
    private val entry: EntryEntity,
    private val repository: LocalEntryRepository,
) {
    suspend fun update() {
        Utils.mmPrint("insertionCheck", "difference ${entry.amountSumDiff}")
        try {
            // The update is done through insert; failures are logged and then passed on to
            // callers.
            repository.entryDao.insert(entry)
        } catch (e: Exception) {
            Log.e("RoomUpdate", "Failed to update Room: ${e.message}")
            throw e
        }
    }
}

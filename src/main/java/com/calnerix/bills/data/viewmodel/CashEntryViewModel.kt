/*
 * Sits between the UI and LocalCashEntryRepository for cash entries. Writes launch fire-and-forget
 * coroutines on Dispatchers.IO in viewModelScope, so callers get no result and none are awaited.
 * Daily entries flow into a StateFlow that the view model owns, while the other queries hand back
 * repository flows unchanged.
 */
package com.calnerix.bills.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultCash
import com.calnerix.bills.data.localrepository.LocalCashEntryRepository
import com.calnerix.bills.data.room.model.CashEntryEntity
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CashEntryViewModel(
    private val repository: LocalCashEntryRepository
) : ViewModel() {

    /**
     * Stays an empty list until getDailyCashEntries has emitted.
     */
    private val _cashEntries =
        MutableStateFlow<List<CashEntryEntity>>(emptyList())
    val cashEntries: StateFlow<List<CashEntryEntity>> = _cashEntries

    /**
     * Built once, when the view model is constructed, and shared by every collector.
     */
    val lastEntry: Flow<CashEntryEntity?> = repository.getLastEntry()

    fun addCashEntry(cashEntry: CashEntryEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            var new = false
            // An empty eid marks a new entry, which gets Utils.uk as its id and a createdAt. An
            // existing entry keeps its createdAt and only updatedAt moves. The caller's object is
            // changed in place.
            if(cashEntry.eid.isEmpty()) {
                cashEntry.eid = Utils.uk

                new = true
            }

            //Set createdAt and updatedAt fields
            val now = Date()
            if(new)
                cashEntry.createdAt = now

            cashEntry.updatedAt = now

            repository.addCashEntry(cashEntry)
        }
    }

    /**
     * Stores the entries as given, with no eid or timestamps filled in, unlike addCashEntry.
     */
    fun addAllCashEntries(entries: List<CashEntryEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addAllCashEntries(entries)
        }
    }

    fun cashEntryById(eid: String): Flow<CashEntryEntity?> {
        return repository.getCashEntryById(eid)
    }

    private var dailyEntriesJob: Job? = null

    fun getDailyCashEntries(uid: String, date: Date) {
        // Cancelling first means a later date or uid replaces the earlier query rather than racing
        // with it.
        dailyEntriesJob?.cancel()
        dailyEntriesJob = viewModelScope.launch(Dispatchers.IO) {
            // collect keeps running until the next call or until viewModelScope is cleared, so
            // only the latest collector writes into _cashEntries.
            repository.getDailyCashEntries(uid, 0, date).collect { entries ->
                _cashEntries.emit(entries)
            }
        }
    }

    fun deleteCashEntryById(eid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteCashEntryById(eid)
        }
    }

    fun trashCashEntry(entry: CashEntryEntity, listener: MMListenerVoid) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.trashCashEntry(entry, listener)
        }
    }

    fun cashReportResult(uid: String, reportFilter: ReportFilter): Flow<ReportResultCash?> {
        return repository.getCashReportResultFlow(uid, reportFilter)
    }

    /**
     * Uses the uid stored in Prefs instead of one passed in.
     */
    fun preFetchCashEntries() {
        viewModelScope.launch(Dispatchers.IO) {
            // Offline or a server error ends the fetch; the pages already stored stay.
            runCatching { repository.fetchPaginatedCashEntries(Prefs.uid) }.onFailure { Utils.mmError(it) }
        }
    }

    /**
     * No coroutine is launched here, so this runs on the caller's thread.
     */
    fun observeCashEntry(key: String, uid: String, date: Date) {
        repository.observeCashEntryChanges(key, uid, date)
    }
}

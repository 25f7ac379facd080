/*
 * Turns a Firestore query result into business report entries, stores them on the repository,
 * posts them to its live data and clears the add-loading flag. It then passes them to the listener
 * with the given amount, count and shared date references.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.ReportResultBusiness
import com.calnerix.bills.data.model.AmountSum
import com.calnerix.bills.data.model.EntryModel
import java.util.Date
import kotlin.jvm.internal.Ref

internal class BusinessReportAggregateHandler(
    private val repository: EntryRepository,
    private val lastEntryDate: Ref.ObjectRef<Date?>,
    private val amount: AmountSum,
    private val count: Long,
    private val firstEntryDate: Ref.ObjectRef<Date?>,
    private val listener: MxListenerN<in ReportResultBusiness>
) : Function1<QuerySnapshot, Unit> {
    override fun invoke(snapshot: QuerySnapshot) {
        val entryList = snapshot.documents.map { EntryModel().fromDoc(it) }
        if (entryList.isNotEmpty()) {
            repository.businessReportListLastEntryDate = entryList[entryList.size - 1].entryDate
            repository.businessReportEntryList = entryList
            repository.businessReportEntryListLive.postValue(repository.businessReportEntryList)
            repository.isBusinessReportAddLoading.postValue(false)
            // An unset last date is filled from the first entry of this page; a date set earlier
            // is kept.
            if (lastEntryDate.element == null) {
                lastEntryDate.element = entryList[0].entryDate
            }
        }
        // An empty result skips the repository updates but still reports, with an empty list.
        listener.onResult(
            ReportResultBusiness(entryList, amount, count.toInt(), firstEntryDate.element, lastEntryDate.element)
        )
    }
}

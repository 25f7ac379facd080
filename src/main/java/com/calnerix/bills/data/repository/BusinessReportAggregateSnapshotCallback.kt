/*
 * Handles the first result of a business report load: it stores the date of the snapshot's first
 * entry in the shared firstEntryDate holder. It then runs the shared query capped at twenty
 * documents and hands the result to BusinessReportAggregateHandler, along with both date holders,
 * the amount, the count and the listener. The Ref holders are shared objects, so a date written
 * here is the one the handler reads.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportResultBusiness
import com.calnerix.bills.data.model.AmountSum
import com.calnerix.bills.data.model.EntryModel
import kotlin.jvm.internal.Ref
import java.util.Date

/** First step of [EntryRepository.getBusinessReportResultWithAggregateFromServer]: takes the first
 * entry date from the snapshot, then fetches the first 20 entries of [query]. */
internal class BusinessReportAggregateSnapshotCallback(
    private val firstEntryDate: Ref.ObjectRef<Date?>,
    private val query: Ref.ObjectRef<Query?>,
    private val repository: EntryRepository,
    private val lastEntryDate: Ref.ObjectRef<Date?>,
    private val amount: AmountSum,
    private val count: Long,
    private val mmsl: MxListenerN<in ReportResultBusiness>,
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        val list = snapshot.documents.map { EntryModel().fromDoc(it) }
        // If the snapshot is empty, firstEntryDate keeps whatever it already held instead of being
        // cleared.
        if (list.isNotEmpty()) {
            val entry = list[0]
            firstEntryDate.element = entry.entryDate
        }
        // query.element must be set before this runs, since a null holder throws here;
        // Source.DEFAULT lets Firestore fall back to its cache when the server cannot be reached.
        query.element!!.limit(20).get(Source.DEFAULT)
            .addOnSuccessListener(
                BusinessReportAggregateHandler(
                    firstEntryDate = firstEntryDate,
                    lastEntryDate = lastEntryDate,
                    repository = repository,
                    amount = amount,
                    count = count,
                    listener = mmsl
                )
            )
            .addOnFailureListener {
                // On failure the listener gets null, the existing entry list is posted again
                // unchanged, and the add-loading flag is reset to false.
                Utils.mmError(it)
                mmsl.onResult(null)
                repository.businessReportEntryListLive.postValue(repository.businessReportEntryList)
                repository.isBusinessReportAddLoading.postValue(false)
            }
    }
}

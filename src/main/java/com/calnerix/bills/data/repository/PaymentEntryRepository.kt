/*
 * Reads a business's payment entries from Firestore for money reports, either as a live listener
 * that pushes into moneyReportEntriesLive or as a one-shot fetch handed to an MxListener. It also
 * watches the current user's entries flagged changedByServer and writes each one back with the
 * flag cleared. Each live listener is held in its own registration field, and each add call
 * removes the previous one first.
 */
package com.calnerix.bills.data.repository

import androidx.lifecycle.MutableLiveData
import com.google.firebase.Timestamp
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.model.PaymentEntryModel

class PaymentEntryRepository : BaseRepository() {

    companion object {
        @Volatile
        private var instanceObj: PaymentEntryRepository? = null

        fun getInstance(): PaymentEntryRepository {
            return instanceObj ?: synchronized(this) {
                instanceObj ?: PaymentEntryRepository().also { instanceObj = it }
            }
        }
    }

    //reports
    private var moneyReportEntriesReg: ListenerRegistration? = null
    val moneyReportEntriesLive = MutableLiveData<List<PaymentEntryModel>>(emptyList())

    /**
     * The filter must be non-null because of the !! below. Results are sorted on the client,
     * newest paymentDate first.
     */
    fun moneyReportEntriesRegAdd(filter: ReportFilter?, customerType: Int) {
        Utils.mmPrint("PaymentEntryRepository.serverChangeRegAdd")
        moneyReportEntriesRegRemove()
        var query: Query = getPaymentEntryCollection()
            .whereEqualTo("bid", Prefs.bid)
            .whereEqualTo("customerType", customerType)

        // Each bound is optional and inclusive, so a null from or to leaves that side of the date
        // range open.
        filter!!.from?.let {
            query = query.whereGreaterThanOrEqualTo("paymentDate", Timestamp(it))
        }
        filter.to?.let {
            query = query.whereLessThanOrEqualTo("paymentDate", Timestamp(it))
        }

        moneyReportEntriesReg = query.addSnapshotListener { value, error ->

            if (error != null) {
                Utils.mmError(error)
                return@addSnapshotListener
            }

            // A null snapshot clears the report instead of keeping stale entries.
            if (value == null) {
                moneyReportEntriesLive.postValue(emptyList())
                return@addSnapshotListener
            }

            val list = value.documents.map { PaymentEntryModel().fromDoc(it) }

            // postValue is used because the snapshot callback may not run on the main thread.
            moneyReportEntriesLive.postValue(
                list.sortedByDescending { it.paymentDate },
            )
        }
    }

    fun moneyReportEntriesRegRemove() {
        Utils.mmPrint("PaymentEntryRepository.serverChangeRegRemove")
        moneyReportEntriesReg?.remove()
        moneyReportEntriesReg = null
    }

    /**
     * Unlike the live listener, this sorts on the server through orderBy.
     */
    fun getMoneyReport(
        filter: ReportFilter?,
        customerType: Int,
        mmsl: MxListener<List<PaymentEntryModel>>,
    ) {
        var query: Query = getPaymentEntryCollection()
            .whereEqualTo("bid", Prefs.bid)
            .whereEqualTo("customerType", customerType)

        filter!!.from?.let {
            query = query.whereGreaterThanOrEqualTo("paymentDate", Timestamp(it))
        }
        filter.to?.let {
            query = query.whereLessThanOrEqualTo("paymentDate", Timestamp(it))
        }

        query
            .orderBy("paymentDate", Query.Direction.DESCENDING)
            .get()
            .addOnSuccessListener { snap ->
                val list = snap.documents.map { PaymentEntryModel().fromDoc(it) }
                mmsl.onResult(list)
            }
            .addOnFailureListener {
                Utils.mmError(it)
                // A failure delivers an empty list, so the caller sees the same result as a query
                // with no matches.
                mmsl.onResult(emptyList())
            }
    }

    //from server
    private var serverEntriesReg: ListenerRegistration? = null

    fun serverChangeRegAdd() {
        Utils.mmPrint("PaymentEntryRepository.serverChangeRegAdd")
        serverChangeRegRemove()
        serverEntriesReg = getPaymentEntryCollection()
            .whereEqualTo("uid", Prefs.uid)
            .whereEqualTo("changedByServer", true)
            .addSnapshotListener { value, error ->

                if (error != null) {
                    Utils.mmError(error)
                    return@addSnapshotListener
                }

                // Empty snapshots, such as the one after the last flagged entry is cleared, need
                // no work.
                if (value == null || value.documents.size <= 0) {
                    return@addSnapshotListener
                }

                value.documents.forEach { doc ->
                    val model = PaymentEntryModel().fromDoc(doc)
                    // Clearing the flag moves the document out of this query's results, so each
                    // server change is written back once rather than looping.
                    model.changedByServer = false
                    getPaymentEntryCollection().document(model.eid)
                        .set(model.toDoc(), SetOptions.merge())
                }
            }
    }

    fun serverChangeRegRemove() {
        Utils.mmPrint("PaymentEntryRepository.serverChangeRegRemove")
        serverEntriesReg?.remove()
        serverEntriesReg = null
    }
}

/*
 * Rewrites the running totals of the snapshot's entries in the order returned and merges each back
 * into Firestore. It then loads the user so RestoreEntryUserListener can store the final sums.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.data.model.CashEntryModel
import kotlin.jvm.internal.Ref

internal class RestoreEntryDocumentsHandler(
    private val amountSumGave: Ref.DoubleRef,
    private val amountSumGot: Ref.DoubleRef,
    private val cashEntryRepository: CashEntryRepository,
    private val uid: String,
    private val listener: MMListenerVoid
) : Function1<QuerySnapshot, Unit> {
    override fun invoke(snapshot: QuerySnapshot) {
        val list = snapshot.documents.map { document ->
            CashEntryModel().fromDoc(document)
        }
        // Carry the running sums forward through every later entry
        for (ft in list) {
            // Balances hold the sums before this entry. For example, sums of 100 gave and 20 got
            // plus an entry of 30 gave give balances of 100 and 20 and sums of 130 and 20.
            ft.amountBalGave = amountSumGave.element
            ft.amountBalGot = amountSumGot.element
            amountSumGave.element += ft.amountGave
            amountSumGot.element += ft.amountGot
            ft.amountSumGave = amountSumGave.element
            ft.amountSumGot = amountSumGot.element
            cashEntryRepository.cashEntryCollection.document(ft.eid).set(ft.toDoc(),
                SetOptions.merge())
        }
        // The shared sums now include the last entry's amounts.
        UserRepository.getInstance().getUser(uid, RestoreEntryUserListener(uid, amountSumGave,
            amountSumGot, listener))
    }
}

/*
 * Adds the positive amountGot of each entry in the snapshot onto the running value in the
 * amountGot holder and reports the new total.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.data.model.EntryModel
import kotlin.jvm.internal.Ref

/** Adds the positive amountGot values to [amountGot] and delivers the total. */
internal class SupplierMonthPurchaseAmountCallback(
    private val amountGot: Ref.DoubleRef,
    private val mmsl: MxListener<in Double>,
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        val entries = EntryModel.fromDocs(snapshot)
        for (entry in entries) {
            // Zero and negative amounts are skipped; for example, entries of 50, -10 and 0 add
            // only 50.
            if (entry.amountGot > 0) {
                amountGot.element += entry.amountGot
            }
        }
        // The holder keeps the total, so calling this again adds onto it.
        mmsl.onResult(amountGot.element)
    }
}

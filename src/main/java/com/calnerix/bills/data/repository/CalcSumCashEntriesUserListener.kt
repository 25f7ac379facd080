/*
 * Starts a cash-entry sum recalculation from a loaded user record. It copies the user's entry
 * count into the shared counter and takes the stored gave and got totals and the first entry date.
 * It then reads the newest non-deleted entry for the uid from the local Firestore cache and hands
 * everything to CalcSumCashEntriesOnResult. A null user or a failed cache read instead ends at the
 * void listener right away.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.Source
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.UserModel
import java.util.Date
import kotlin.jvm.internal.Ref

class CalcSumCashEntriesUserListener(
    private val totalCnt: Ref.IntRef,
    private val cashEntryRepository: CashEntryRepository,
    private val uid: String,
    private val addStatus: Int,
    private val entryDate: Date?,
    private val isEditOrSync: Boolean,
    private val listener: MMListenerVoid
) : MxListenerN<UserModel> {
    override fun onResult(result: UserModel?) {
        if (result != null) {
            Utils.mmPrint("CashEntryRepository.calcSumCashEntries",
                "user-CashEntryCount:" + result.cashEntryCount)
            Utils.mmPrint("CashEntryRepository.calcSumCashEntries",
                "user-CountryName:" + result.countryName)
            totalCnt.element = result.cashEntryCount
            val now = Date()
            val sumGave = result.amountSumGave
            val sumGot = result.amountSumGot
            // Without a stored first entry date the current time is used, so the date passed on is
            // never null.
            var ceDtFirst: Date = now
            if (result.cashEntryDateFirst != null) {
                ceDtFirst = result.cashEntryDateFirst!!
            }
            // Ordering by entryDate and keeping only the last result yields the newest entry.
            val query = cashEntryRepository.cashEntryCollection
                .whereEqualTo("uid", uid)
                .whereEqualTo("isDeleted", false)
                .orderBy("entryDate")
                .limitToLast(1)
            val onSuccess = CalcSumCashEntriesOnResult(sumGave, sumGot, addStatus,
                entryDate, cashEntryRepository, uid, totalCnt, ceDtFirst, isEditOrSync, listener)
            query.get(Source.CACHE)
                .addOnSuccessListener { onSuccess(it) }
                .addOnFailureListener { e ->
                    Utils.mmError(e)
                    listener.onResult()
                }
        } else {
            listener.onResult()
        }
    }
}

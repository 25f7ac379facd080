/*
 * Finishes an entry restore on the user record. calcSumUserCash gets the entry count plus one, the
 * stored first and last dates unchanged, and the recomputed sums from the shared references. For a
 * null user nothing is called, not even the listener.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.UserModel
import kotlin.jvm.internal.Ref

class RestoreEntryUserListener(
    private val uid: String,
    private val amountSumGave: Ref.DoubleRef,
    private val amountSumGot: Ref.DoubleRef,
    private val listener: MMListenerVoid
) : MxListenerN<UserModel> {
    override fun onResult(result: UserModel?) {
        if (result != null) {
            val totalCnt = result.cashEntryCount + 1
            val ceDtFirst = result.cashEntryDateFirst
            val ceDtLast = result.cashEntryDateLast
            UserRepository.getInstance().calcSumUserCash(uid, totalCnt, ceDtFirst, ceDtLast,
                amountSumGave.element, amountSumGot.element, true, listener)
        }
    }
}

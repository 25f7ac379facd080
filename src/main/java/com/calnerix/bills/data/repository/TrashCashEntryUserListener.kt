/*
 * Updates the user record after a cash entry is trashed. The stored entry count drops by one and
 * the first and last dates are kept. The gave and got sums come from the shared references the
 * caller supplies, not from the user record. A null user leads to no call.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.room.model.CashEntryEntity
import kotlin.jvm.internal.Ref

class TrashCashEntryUserListener(
    private val cashEntry: CashEntryEntity,
    private val amountSumGave: Ref.DoubleRef,
    private val amountSumGot: Ref.DoubleRef,
    private val listener: MMListenerVoid
) : MxListenerN<UserModel> {
    override fun onResult(result: UserModel?) {
        if (result != null) {
            val totalCnt = result.cashEntryCount - 1
            val ceDtFirst = result.cashEntryDateFirst
            val ceDtLast = result.cashEntryDateLast
            UserRepository.getInstance().calcSumUserCash(cashEntry.uid, totalCnt, ceDtFirst,
                ceDtLast, amountSumGave.element, amountSumGot.element, true, listener)
        }
    }
}

/*
 * Updates the user record from its stored totals after a cash entry is trashed. A null user leads
 * to no call, so the listener is not notified.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.room.model.CashEntryEntity

class TrashCashEntryRecalcListener(
    private val cashEntry: CashEntryEntity,
    private val listener: MMListenerVoid
) : MxListenerN<UserModel> {
    override fun onResult(result: UserModel?) {
        if (result != null) {
            // A count of one or less resets the user to no entries, no dates and zero sums.
            if (result.cashEntryCount <= 1) {
                UserRepository.getInstance().calcSumUserCash(cashEntry.uid, 0, null,
                    null, 0.0, 0.0, true, listener)
            } else {
                // One fewer entry, same first and last dates, and the trashed amounts subtracted.
                // For example, a count of 5 with sums of 200 and 50, trashing an entry of 30 and
                // 10, stores a count of 4 and sums of 170 and 40.
                UserRepository.getInstance().calcSumUserCash(cashEntry.uid,
                    result.cashEntryCount - 1,
                    result.cashEntryDateFirst,
                    result.cashEntryDateLast,
                    result.amountSumGave - cashEntry.amountGave,
                    result.amountSumGot - cashEntry.amountGot, true, listener)
            }
        }
    }
}

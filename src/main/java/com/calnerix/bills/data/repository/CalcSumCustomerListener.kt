/*
 * Takes a freshly loaded customer and brings its stored totals, entry count and first and last
 * entry dates in line with values the caller computed. The document is rewritten with a merge only
 * when at least one of those five fields differs. For an edit or sync, the business-level
 * recalculation runs next and ends by calling the listener; otherwise the listener is called
 * directly, including when no customer was found.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.CustomerModel
import java.util.Date

class CalcSumCustomerListener(
    private val amountSumGot: Double,
    private val amountSumGave: Double,
    private val entryCount: Int,
    private val entryDateFirst: Date?,
    private val entryDateLast: Date?,
    private val isEditOrSync: Boolean,
    private val repository: CustomerRepository,
    private val listener: MMListenerVoid?
) : MxListenerN<CustomerModel> {

    override fun onResult(result: CustomerModel?) {
        if (result != null) {
            Utils.mmPrint("gotSum $amountSumGot gavesum $amountSumGave")
            // Any single mismatch triggers the write, e.g. a stored entryCount of 3 against a
            // computed 4; the Double sums are compared exactly.
            val calcNot =
                result.entryCount != entryCount ||
                result.entryDateFirst != entryDateFirst ||
                result.entryDateLast != entryDateLast ||
                result.amountSumGave != amountSumGave ||
                result.amountSumGot != amountSumGot
            if (calcNot) {
                result.entryCount = entryCount
                result.entryDateFirst = entryDateFirst
                result.entryDateLast = entryDateLast
                result.amountSumGave = amountSumGave
                result.amountSumGot = amountSumGot
                // updatedAt moves only for edits and syncs, so a plain recount leaves the
                // customer's last-changed time alone.
                if (isEditOrSync) {
                    result.updatedAt = Date()
                }
                repository.customerCollection
                    .document(result.cid)
                    .set(result.toDoc(), SetOptions.merge())
            }
            Utils.mmPrint("CustomerRepository.calcSumCustomer", "End")
            if (isEditOrSync) {
                BusinessRepository.getInstance().calcSumBusiness(
                    result.uid,
                    result.bid,
                    isEditOrSync,
                    listener
                )
            } else {
                listener?.onResult()
            }
        } else {
            listener?.onResult()
        }
    }
}

/*
 * Saves a customer's summary after a recalculation, once the customer has been looked up, and
 * passes listener on to calcSumCustomer for completion. The gave and got totals come from shared
 * Ref.DoubleRef holders and are read only when onResult runs.
 */
package com.calnerix.bills.data.localrepository

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository
import kotlin.jvm.internal.Ref

internal class BalanceRecalculationListener(
    private val cid: String,
    private val amountSumGave: Ref.DoubleRef,
    private val amountSumGot: Ref.DoubleRef,
    private val listener: MMListenerVoid,
) : MxListenerN<CustomerModel> {

    override fun onResult(result: CustomerModel?) {
        if (result == null) {
            // A missing customer is only logged, and no summary is saved.
            Utils.mmPrint("Recalc", "No customer found for $cid")
            return
        }
        Utils.mmPrint("Recalc", "Updating Customer Summary for $cid")
        // The entry count drops by one and the stored first and last dates are kept, so 5 entries
        // become 4.
        CustomerRepository.getInstance().calcSumCustomer(
            cid,
            result.entryCount - 1,
            result.entryDateFirst,
            result.entryDateLast,
            amountSumGave.element,
            amountSumGot.element,
            true,
            listener,
        )
    }
}

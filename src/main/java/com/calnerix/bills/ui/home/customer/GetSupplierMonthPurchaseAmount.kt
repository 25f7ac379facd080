/*
 * Delegates to EntryRepository; the month purchase amount, which may be null, reaches the caller
 * only through listener.
 */
package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.data.repository.EntryRepository

fun getSupplierMonthPurchaseAmountTask(
    cid: String, listener: MxListener<Double?>
) {
    EntryRepository.getInstance().getSupplierMonthPurchaseAmount(cid, listener)
}

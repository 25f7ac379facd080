/*
 * Copies each non-null emitted amount onto the activity and refreshes its view.
 */
package com.calnerix.bills.ui.home.customer

import kotlinx.coroutines.flow.FlowCollector

class MonthPurchaseAmountCollector(private val activity: CustomerHomeSupplierActivity) :
    FlowCollector<Double?> {
    override suspend fun emit(value: Double?) {
        // Null emissions are dropped, leaving the previous amount and view unchanged.
        if(value==null)
            return
        activity.monthPurchaseAmount =value
        activity.updateView()
    }
}

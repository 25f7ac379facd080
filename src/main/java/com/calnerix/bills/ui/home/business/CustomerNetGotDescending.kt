/*
 * Orders customers by got minus gave, largest first, because the arguments are swapped; got 90,
 * gave 10 precedes got 30, gave 0.
 */
package com.calnerix.bills.ui.home.business

import com.calnerix.bills.data.model.CustomerModel

class CustomerNetGotDescending : Comparator<CustomerModel> {
    override fun compare(p0: CustomerModel, p1: CustomerModel) = compareValues(
        p1.amountSumGot - p1.amountSumGave, p0.amountSumGot - p0.amountSumGave
    )
}

/*
 * Orders customers by gave minus got, largest first, because the arguments are swapped; gave 100,
 * got 40 precedes gave 20, got 0.
 */
package com.calnerix.bills.ui.home.business

import com.calnerix.bills.data.model.CustomerModel

class CustomerNetGaveDescending : Comparator<CustomerModel> {
    override fun compare(p0: CustomerModel, p1: CustomerModel) = compareValues(
        p1.amountSumGave - p1.amountSumGot, p0.amountSumGave - p0.amountSumGot
    )
}

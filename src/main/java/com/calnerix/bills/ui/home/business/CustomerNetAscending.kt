/*
 * Orders customers by net amount (gave minus got), smallest first; gave 50, got 80 gives -30.
 */
package com.calnerix.bills.ui.home.business

import com.calnerix.bills.data.model.CustomerModel

class CustomerNetAscending : Comparator<CustomerModel> {
    override fun compare(p0: CustomerModel, p1: CustomerModel) = compareValues(
        p0.amountSumGave - p0.amountSumGot, p1.amountSumGave - p1.amountSumGot
    )
}

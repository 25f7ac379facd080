package com.calnerix.bills.ui.home.business

import com.calnerix.bills.data.model.CustomerModel

class BusinessHomeCustomerFragmentByNetAmount : Comparator<CustomerModel> {
    override fun compare(o1: CustomerModel, o2: CustomerModel): Int {
        // Net is got minus gave; got 500, gave 200 gives 300, sorted ascending.
        val netAmount1 = o1.amountSumGot - o1.amountSumGave
        val netAmount2 = o2.amountSumGot - o2.amountSumGave
        return compareValues(netAmount1, netAmount2)
    }
}

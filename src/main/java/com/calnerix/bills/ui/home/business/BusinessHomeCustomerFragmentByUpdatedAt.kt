package com.calnerix.bills.ui.home.business

import com.calnerix.bills.data.model.CustomerModel

/**
 * Sorts ascending by updatedAt, so the oldest customer comes first.
 */
class BusinessHomeCustomerFragmentByUpdatedAt : Comparator<CustomerModel> {
    override fun compare(o1: CustomerModel, o2: CustomerModel): Int {
        return compareValues(o1.updatedAt, o2.updatedAt)
    }
}

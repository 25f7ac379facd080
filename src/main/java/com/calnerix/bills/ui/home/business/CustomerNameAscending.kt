/*
 * Orders customers by name in ascending natural order, comparing names through compareValues.
 */
package com.calnerix.bills.ui.home.business

import com.calnerix.bills.data.model.CustomerModel

class CustomerNameAscending : Comparator<CustomerModel> {
    override fun compare(p0: CustomerModel, p1: CustomerModel) = compareValues(
        p0.name, p1.name
    )
}

/*
 * Orders customers newest first, comparing updatedAt with the arguments swapped so that the
 * natural order is reversed.
 */
package com.calnerix.bills.ui.home.business

import com.calnerix.bills.data.model.CustomerModel

class CustomerUpdatedAtDescending : Comparator<CustomerModel> {
    override fun compare(p0: CustomerModel, p1: CustomerModel) = compareValues(
        p1.updatedAt, p0.updatedAt
    )
}

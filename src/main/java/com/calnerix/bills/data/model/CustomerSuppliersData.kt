/*
 * Groups a list of CustomerModel entries with a single amount total.
 */
package com.calnerix.bills.data.model

class CustomerSuppliersData(
	var sumAmount : Double = 0.0,
	var suppliers : List<CustomerModel> = listOf()
)

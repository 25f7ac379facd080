package com.calnerix.bills.ui.home.business

import android.util.Log
import com.calnerix.bills.data.model.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessHomeCustomerFragmentCustomersCollector(
    private val homeCustomerFragment: BusinessHomeCustomerFragment
) : FlowCollector<List<CustomerModel>> {
    override suspend fun emit(customers: List<CustomerModel>) {
        Log.d("filteredCustomers", "List size: " + customers.size)

        // here we iterate among customer list
        // if there is a customer with same phone,
        // now we need to check which customer is newer
        // compare their updatedAt
        val filteredCustomerList: MutableList<CustomerModel> = mutableListOf()

        // Keeps one customer per phone number, the one with the latest updatedAt. All other
        // duplicates are trashed. Example: A (phone 1, updatedAt 5) then B (phone 1, updatedAt 9)
        // shows B and trashes A. On equal updatedAt the earlier entry stays. Customers with an
        // empty phone are hidden but never trashed. The find makes this quadratic in list size.
        for (customer: CustomerModel in customers) {
            // skip, if there is no phone number
            if (customer.phoneNumber.isEmpty()) continue

            // first find another customer with same phone
            val existingCustomer = filteredCustomerList.find { it.phoneNumber == customer.phoneNumber }

            // if there is no customer with same phone, simply we can add to filtered list
            if (existingCustomer == null) {
                filteredCustomerList.add(customer)
            }
            else {
                // if current customer's updated at is newer than other customer
                if (customer.updatedAt.after(existingCustomer.updatedAt)) {
                    // we remove older one from filtered list
                    filteredCustomerList.remove(existingCustomer)
                    // and add newer one
                    filteredCustomerList.add(customer)

                    // trash the older customer
                    homeCustomerFragment.viewModel.trashCustomer(
                        existingCustomer,
                        BusinessHomeCustomerFragmentTrashOldCustomerListener()
                    )
                }
                else {
                    // as this customer is older and other customer is newer
                    // this customer will be trashed
                    homeCustomerFragment.viewModel.trashCustomer(
                        customer,
                        BusinessHomeCustomerFragmentTrashNewCustomerListener()
                    )
                }
            }
        }

        // The adapter gets only the deduplicated list.
        homeCustomerFragment.customerRVA.setData(filteredCustomerList)
        homeCustomerFragment.binding.let {
            homeCustomerFragment.hide(it.layoutShimmer)
            homeCustomerFragment.hide(it.layoutShimmerLoss)
            homeCustomerFragment.hide(it.layoutShimmerProfit)

            homeCustomerFragment.show(it.layoutAmountLoss)
            homeCustomerFragment.show(it.layoutAmountProfit)

            // The empty state checks the unfiltered input. If every customer lacks a phone, the
            // list is blank but boxEmpty stays hidden.
            if (customers.isEmpty()) {
                homeCustomerFragment.show(it.boxEmpty)
                homeCustomerFragment.hide(it.rvCustomer)
                // objectAnimator may be null; it animates only while the empty box shows.
                homeCustomerFragment.objectAnimator?.start()
            }
            else {
                homeCustomerFragment.hide(it.boxEmpty)
                homeCustomerFragment.show(it.rvCustomer)
                homeCustomerFragment.objectAnimator?.end()
            }
        }
    }
}

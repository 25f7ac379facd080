package com.calnerix.bills.ui.home.business

import com.calnerix.bills.data.model.BusinessModel

/**
 * Pairs the business list with a bid for BusinessHomeCustomerFragmentBusinessCollector.
 */
fun toBusinessPair(businessList: List<BusinessModel>, bid: String) : Pair<List<BusinessModel>, String> {
    return Pair(businessList, bid)
}

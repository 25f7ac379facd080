/*
 * Holds the user's changeable amount filter and sort choice, defaulting to all amounts, most
 * recently updated first.
 */
package com.calnerix.bills.ui.home.business

import com.calnerix.bills.data.enums.AmountFilterMode
import com.calnerix.bills.data.enums.AmountSortMode

class BusinessHomeFilter(
    var mode: AmountFilterMode = AmountFilterMode.All,
    var sort: AmountSortMode = AmountSortMode.UpdateRecent
)

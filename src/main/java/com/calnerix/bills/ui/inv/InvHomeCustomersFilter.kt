/*
 * Mutable holder for the chosen amount sort mode, defaulting to UpdateRecent.
 */
package com.calnerix.bills.ui.inv

import com.calnerix.bills.data.enums.AmountSortMode

class InvHomeCustomersFilter(
    var sort: AmountSortMode = AmountSortMode.UpdateRecent,
){
}

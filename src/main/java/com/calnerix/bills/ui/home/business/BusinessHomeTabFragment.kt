/*
 * Declares a fragment base whose pages accept a business through setBusiness.
 */
package com.calnerix.bills.ui.home.business

import androidx.fragment.app.Fragment

import com.calnerix.bills.data.model.BusinessModel

abstract class BusinessHomeTabFragment : Fragment() {
    abstract fun setBusiness(business: BusinessModel)
}

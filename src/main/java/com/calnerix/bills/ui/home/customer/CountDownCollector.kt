/*
 * Renders each countdown tick into the activity: the label shows the continue text plus the value,
 * and once the value drops below 1 the screen becomes clickable, the close button appears and the
 * label hides.
 */
package com.calnerix.bills.ui.home.customer

import android.view.View
import com.calnerix.bills.R
import kotlinx.coroutines.flow.FlowCollector

class CountDownCollector(private val activity: CustomerHomeCustomerActivity) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {

        activity.binding.countDown.text =  activity.getString(R.string.continue_txt) +  " $value"

        activity.isClickAble = value < 1

        if (value < 1) {

            activity.binding.btnBannerClose.visibility = View.VISIBLE
        }

        activity.binding.countDown.visibility =
            if (activity.isClickAble) View.GONE
            else View.VISIBLE

    }
}

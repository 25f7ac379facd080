/*
 * Renders countdown ticks collected from a Flow<Int> onto the activity's binding; ticks below 1
 * unlock clicking, reveal the banner close button and hide the countdown label.
 */
package com.calnerix.bills.ui.home.customer

import android.view.View

import com.calnerix.bills.R

import kotlinx.coroutines.flow.FlowCollector

/**
 *  倒计时
 */
class TimerCollector(
    private val activity: CustomerHomeSupplierActivity
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        activity.binding.countDown.text =
            "${activity.getString(R.string.continue_txt)} $value"
        // A value of 3 keeps clicks blocked; a value of 0 unlocks them.
        activity.isClickAble = value < 1
        if (value < 1)
            activity.binding.btnBannerClose.visibility = View.VISIBLE
        activity.binding.countDown.visibility = if (activity.isClickAble) View.GONE else View.VISIBLE
    }
}

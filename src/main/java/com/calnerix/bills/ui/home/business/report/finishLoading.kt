package com.calnerix.bills.ui.home.business.report

import android.view.View

/**
 * Same teardown as finishRender, but never shows the slow-render alert.
 */
fun finishLoading(activity: BusinessReportCustomerActivity) {
    activity.binding.lyReportLoad.visibility = View.GONE
    activity.binding.lyBtn.visibility = View.VISIBLE
    activity.isDialogShowing = false
}

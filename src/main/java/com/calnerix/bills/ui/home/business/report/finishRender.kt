package com.calnerix.bills.ui.home.business.report

import android.view.View

fun finishRender(activity: BusinessReportCustomerActivity, renderDuration: Long) {
    // Only renders longer than 8_000 also show the custom alert dialog.
    if (renderDuration > 8_000) {
        activity.showCustomAlertDialog()
    }
    activity.binding.lyReportLoad.visibility = View.GONE
    activity.binding.lyBtn.visibility = View.VISIBLE
    activity.isDialogShowing = false
}

package com.calnerix.bills.ui.auth

import android.widget.ProgressBar
import android.widget.TextView

private class LoadingProgressUpdater(
    private val percentageText: TextView,
    private val statusText: TextView,
    private val progressBar: ProgressBar
) : (String, Int) -> Unit {

    override fun invoke(status: String, progress: Int) {
        // Zero or negative progress blanks the percentage, e.g. 0 shows "" while 40 shows "40%".
        percentageText.text = if (progress > 0) "$progress%" else ""
        statusText.text = status
        progressBar.progress = progress
    }
}

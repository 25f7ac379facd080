package com.calnerix.bills.ui.auth

import android.util.Log
import com.calnerix.bills.R
import kotlinx.coroutines.flow.FlowCollector

class ActionLoginProgressCollector(
    private val update: (String, Int) -> Unit,
    private val activity: LoginPhoneVerifyActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        Log.i("LoginPhone", "progress : $value %")
        // Zero and negative values are only logged; the label shows from 1 upward.
        if (value > 0) update(activity.getString(R.string.restoring), value)
    }
}

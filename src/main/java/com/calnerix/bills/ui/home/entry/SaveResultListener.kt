package com.calnerix.bills.ui.home.entry

import android.os.Handler
import android.os.Looper
import android.view.View

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.databinding.EntryEditActivityBinding

internal class SaveResultListener(private val activity: EntryEditActivity) : MMListenerVoid {
    override fun onResult() {
        val binding: EntryEditActivityBinding = activity.binding
        binding.progressBar.setVisibility(View.GONE)
        Utils.mmPrint("progress", "im 8")
        // Sets the result only when the entry has no unsaved changes.
        if (!activity.entry.isModified()) {
            Utils.mmPrint("progress", "im 9")
            activity.setResult()
        }
        Utils.mmPrint("EntrySendSMSSheet.result")
        // Posting runs this after the current main-thread work. The modified flag is cleared
        // before the back press, so back handling sees an unmodified entry.
        val handler = Handler(Looper.getMainLooper())
        handler.post(Runnable {
            try {
                activity.entry.setModified(false)
                Utils.mmPrint("EntryEditActivity", activity.entry.isModified().toString() + "")
                activity.onBackPressedDispatcher.onBackPressed()
            } catch (e: Exception) {
                Utils.mmPrint("progress", "im 12")
                Utils.mmError(e)
            }
        })
    }
}

/*
 * Shows and hides one reusable loading dialog for subclass fragments; both calls are posted to the
 * main looper, so they can be made from any thread and run in the order they were made.
 */
package com.calnerix.bills.ui.component

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.calnerix.bills.R
import com.calnerix.bills.databinding.LayoutLoadingDialogBinding

open class BaseFragment : Fragment() {
    private var loadingDialog: AlertDialog? = null

    fun showLoading(msg: String) {
        Handler(Looper.getMainLooper()).post {
            // With no attached context the posted block does nothing, so no dialog is built or
            // shown.
            context?.apply {
                if (loadingDialog == null) {
                    val builder = AlertDialog.Builder(this)
                    val viewBinding = LayoutLoadingDialogBinding.inflate(layoutInflater)
                    builder.setView(viewBinding.root)
                    loadingDialog = builder.setCancelable(true).create()
                }
                loadingDialog?.show()
                // The message is set after show() so the dialog's inflated view is in place for
                // the lookup.
                loadingDialog?.findViewById<TextView>(R.id.lbl_msg)?.text = msg
            }
        }
    }

    fun hideLoading() {
        Handler(Looper.getMainLooper()).post {
            loadingDialog?.dismiss()
        }
    }
}

/*
 * Bottom sheet that asks the user to confirm or cancel, with the title, detail and both button
 * labels passed in through the constructor. A button sends true or false to the optional listener
 * and only then closes the sheet, after which onDismiss sends null. The listener therefore gets
 * the answer first and null second, while closing without a button sends only null. Unlike the
 * other sheets here, this one does not close itself when restored, so a restored instance shows
 * the defaults and has no listener.
 */
package com.calnerix.bills.ui.component.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.databinding.LayoutConfirmSheetBinding

class ConfirmSheet(
    private val success: Boolean = false,
    private val title: String = "",
    private val detail: String = "",
    private val confirmLabel: String = "Confirm",
    private val cancelLabel: String = "Cancel",
    private val listener: MxListenerN<Boolean>? = null,
) : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutConfirmSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutConfirmSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onResult(null)
    }

    private fun initView() {
        binding.let {
            // The title is green when success is true and red otherwise; without a context its
            // color stays as the layout sets it.
            context?.let { con ->
                it.lblTitle.setTextColor(
                    ContextCompat.getColor(
                        con,
                        if (success) R.color.green_primary else R.color.red_primary
                    )
                )
            }
            it.lblTitle.text = title
            it.lblDetail.text = detail
            it.btnConfirm.text = confirmLabel
            it.btnCancel.text = cancelLabel
        }
    }

    private fun initListener() {
        binding.let {
            it.btnConfirm.setOnClickListener {
                listener?.onResult(true)
                dismiss()
            }

            it.btnCancel.setOnClickListener {
                listener?.onResult(false)
                dismiss()
            }
        }
    }
}

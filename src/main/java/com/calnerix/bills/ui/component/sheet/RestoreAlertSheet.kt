/*
 * Bottom sheet that shows an image resource and a message and closes on OK, without sending a
 * result anywhere. Both values travel in the fragment arguments rather than in fields, so initView
 * reads them back with requireArguments under the keys coverRes and message.
 */
package com.calnerix.bills.ui.component.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.databinding.LayoutRestoreAlertSheetBinding

class RestoreAlertSheet(coverRes: Int = 0, message: String = "") : BottomSheetDialogFragment() {
    // Kept in the arguments, which the fragment manager hands back to the no-argument instance it
    // builds when it restores the sheet.
    init {
        arguments = bundleOf("coverRes" to coverRes, "message" to message)
    }

    private lateinit var binding: LayoutRestoreAlertSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutRestoreAlertSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        binding.let {
            // The image is set only while a context is attached; the message below is set either
            // way.
            context?.let { _ ->
                it.imgCover.setImageResource(requireArguments().getInt("coverRes"))
            }
            it.lblMessage.text = requireArguments().getString("message")
        }
    }

    private fun initListener() {
        binding.let {
            // OK only dismisses; with no listener, the caller learns nothing about how the sheet
            // was closed.
            it.btnOk.setOnClickListener {
                dismiss()
            }
        }
    }
}

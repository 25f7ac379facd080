/*
 * Shows a bottom sheet with a title, a detail text and an OK button that closes it. The title is
 * green when success is true and red otherwise. The texts come in through the constructor and are
 * held only in fields. They are applied in onViewCreated, once the binding exists.
 */
package com.calnerix.bills.ui.component.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.databinding.LayoutAlertSheetBinding

class AlertSheet(private val success: Boolean = false, private val title: String = "", private val detail: String = "") : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; initView and initListener depend on it, which is why they run only from
     * onViewCreated.
     */
    private lateinit var binding: LayoutAlertSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutAlertSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // The title color is skipped when the fragment has no context.
        context?.let { binding.lblTitle.setTextColor(ContextCompat.getColor(it, if(success) R.color.green_primary else R.color.red_primary)) }
        binding.lblTitle.text = title
        binding.lblDetail.text = detail
    }

    private fun initListener() {
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }
}

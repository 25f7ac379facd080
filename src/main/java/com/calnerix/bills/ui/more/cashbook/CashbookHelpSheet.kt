/*
 * Shows a bottom sheet built from its view binding whose only action is an OK button that
 * dismisses it.
 */
package com.calnerix.bills.ui.more.cashbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.databinding.CashbookHelpSheetBinding

class CashbookHelpSheet : BottomSheetDialogFragment() {
    private lateinit var binding: CashbookHelpSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = CashbookHelpSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are wired here, after onCreateView has assigned the lateinit binding.
        initListener()
    }

    private fun initListener() {
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }
}

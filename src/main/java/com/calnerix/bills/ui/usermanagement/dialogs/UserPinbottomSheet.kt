/*
 * A bottom sheet that reuses the generic confirm-sheet layout and relabels it from string
 * resources; its views are set up in onViewCreated, after onCreateView has inflated the binding.
 */
package com.calnerix.bills.ui.usermanagement.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.databinding.LayoutConfirmSheetBinding
import com.calnerix.bills.ui.usermanagement.UserPinActivity

/**
 * Shown by UsersActivity's "Add user": a new user starts with a PIN, so confirming opens
 * UserPinActivity (which goes on to AddUserActivity); cancel only closes the sheet.
 */
class UserPinbottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutConfirmSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = LayoutConfirmSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lblTitle.text = getString(R.string.enter_calnerix_pin)
        // Cleared so the shared layout shows no detail text.
        binding.lblDetail.text = ""
        binding.btnConfirm.text = getString(R.string.get_pin)
        binding.btnCancel.text = getString(R.string.str_cancel)
        binding.btnConfirm.setOnClickListener {
            // The activity is started before dismiss, while the sheet is still attached and
            // requireContext cannot throw.
            startActivity(Intent(requireContext(), UserPinActivity::class.java))
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }
}

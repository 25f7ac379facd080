/*
 * Shows a bottom sheet that edits one text value, prefilled from value, and reports back through
 * listener. onViewCreated fills the views from the constructor arguments and then wires Save. Save
 * either blocks with a Snackbar when an empty value is not allowed, or passes the typed text to
 * listener and closes the sheet. onDismiss sends null to the listener on every close, so a
 * listener also receives null after a saved value.
 */
package com.calnerix.bills.ui.home.business.card

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.common.extension.dismissKeyboard
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.databinding.MmEditMultiTextSheetBinding

class MMEditMultiTextSheet(
    private val title: String = "",
    private val description: String = "",
    private val hint: String = "",
    private val value: String = "",
    private val preventEmptyMsg: String = "",
    private val listener: MxListenerN<String>? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: MmEditMultiTextSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MmEditMultiTextSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        binding.txtValue.requestFocus()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onResult(null)
    }

    private fun initView() {
        binding.lblTitle.text = title

        if (description.isNotEmpty()) {
            binding.lblDescription.isVisible = true
            binding.lblDescription.text = description
        } else {
            binding.lblDescription.isVisible = false
        }

        binding.txtValue.hint = hint
        binding.txtValue.setText(value)
        binding.txtValue.requestFocus()
        // Puts the cursor after the prefilled text; value.length is a valid index because setText
        // has just loaded exactly value.
        binding.txtValue.setSelection(value.length)
    }

    private fun initListener() {
        binding.btnSave.setOnClickListener {
            activity?.dismissKeyboard()
            // An empty preventEmptyMsg turns this check off, so an empty save is allowed. When it
            // is set, a save of "" is refused, but whitespace-only text passes because only
            // isEmpty is tested.
            if (preventEmptyMsg.isNotEmpty() && binding.txtValue.text.toString().isEmpty()) {
                Snackbar.make(binding.txtValue, preventEmptyMsg, Snackbar.LENGTH_LONG).show()
                return@setOnClickListener
            }
            listener?.onResult(binding.txtValue.text.toString())
            dismiss()
        }
    }
}

/*
 * Shows a bottom sheet that edits one text value whose keyboard and checks follow an Android
 * InputType value. initView applies inputType and, for the bare multi-line flag, turns the field
 * into a 3 to 15 line box. Save validates in order, email format first and then emptiness, returns
 * the text through mmsl and closes the sheet. onDismiss sends null to mmsl on each close,
 * including the one that follows a save.
 */
package com.calnerix.bills.ui.home.business.card

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.dismissKeyboard
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.databinding.MmEditTextSheetBinding

class MMEditTextSheet(
    private val title: String = "",
    private val hint: String = "",
    private val value: String = "",
    private val inputType: Int = InputType.TYPE_CLASS_TEXT,
    private val preventEmptyMsg: String = "",
    private val mmsl: MxListenerN<String>? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: MmEditTextSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MmEditTextSheetBinding.inflate(inflater, container, false)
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
        mmsl?.onResult(null)
    }

    private fun initView() {
        binding.lblTitle.text = title
        binding.txtValue.inputType = inputType
        // The test is plain equality, so it matches only when inputType is exactly
        // TYPE_TEXT_FLAG_MULTI_LINE. Passing TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_MULTI_LINE does not
        // match and keeps the single-line look.
        if (inputType == InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            binding.txtValue.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            binding.txtValue.gravity = Gravity.TOP
            binding.txtValue.setMinLines(3)
            binding.txtValue.setMaxLines(15)
        }
        binding.txtValue.hint = hint
        binding.txtValue.setText(value)
        binding.txtValue.requestFocus()
        binding.txtValue.setSelection(value.length)
    }

    private fun initListener() {
        binding.btnSave.setOnClickListener {
            activity?.dismissKeyboard()
            // This is also exact equality, so email validation runs only for
            // TYPE_TEXT_VARIATION_EMAIL_ADDRESS on its own. It runs before the empty check, so in
            // email mode any text that Utils.isValidEmail rejects shows the email message rather
            // than preventEmptyMsg.
            if (inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS && !Utils.isValidEmail(
                    binding.txtValue.text.toString()
                )
            ) {
                Snackbar.make(
                    binding.txtValue,
                    getString(R.string.str_please_enter_a_valid_email),
                    Snackbar.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // An empty preventEmptyMsg disables this check.
            if (preventEmptyMsg.isNotEmpty() && binding.txtValue.text.toString().isEmpty()) {
                Snackbar.make(binding.txtValue, preventEmptyMsg, Snackbar.LENGTH_LONG).show()
                return@setOnClickListener
            }
            mmsl?.onResult(binding.txtValue.text.toString())
            dismiss()
        }
    }
}

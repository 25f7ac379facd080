/*
 * Shows a bottom sheet for entering a phone number with a country picker and reports the result
 * through mmsl. initView links the picker to the number field and prefills either the stored full
 * number or the country from Prefs. Save accepts an empty field or a number the picker judges
 * valid, and rejects anything else with a Snackbar. Only Save reports; closing the sheet any other
 * way sends nothing.
 */
package com.calnerix.bills.ui.home.business.card

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.databinding.BusinessCardEditPhoneNumberSheetBinding

class PhoneNumberEditSheet(
    private val title: String = "",
    private val hint: String = "",
    private val value: String = "",
    private val mmsl: MxListener<String> = MxListener {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: BusinessCardEditPhoneNumberSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults give the no-argument constructor that a restore calls. A sheet rebuilt that
        // way has lost its caller's values and listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BusinessCardEditPhoneNumberSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun initView() {
        // Registering the field lets ccp read the typed digits, so isValidFullNumber and
        // fullNumberWithPlus in Save reflect what the user entered.
        binding.ccp.registerCarrierNumberEditText(binding.phoneNumber)
        binding.lblTitle.text = title
        binding.phoneNumber.hint = hint
        // A stored value is handed to ccp as a full number; only an empty one falls back to the
        // country name code kept in Prefs.
        if (value.isNotEmpty()) {
            binding.ccp.fullNumber = value
        } else {
            binding.ccp.setCountryForNameCode(Prefs.countryNameCode)
        }
        binding.phoneNumber.requestFocus()
    }

    private fun initListener() {
        binding.btnSave.setOnClickListener {
            if (binding.phoneNumber.text!!.isNotEmpty() && !binding.ccp.isValidFullNumber) {
                Snackbar.make(
                    binding.root,
                    getString(R.string.please_input_a_valid_phone_number),
                    Snackbar.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // Reaching this line means the field is empty or the number is valid. An empty field
            // yields "", which lets the caller clear the number, while a valid one yields the
            // number with its leading plus.
            mmsl.onResult(if (binding.ccp.isValidFullNumber) binding.ccp.fullNumberWithPlus else "")
            dismiss()
        }
    }
}

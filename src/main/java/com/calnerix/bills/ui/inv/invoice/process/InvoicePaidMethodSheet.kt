/*
 * Shows a bottom sheet for choosing how an invoice was paid, either from five fixed options or as
 * a typed custom method. The current choice is held in `value`, and `initView` redraws every radio
 * icon, label colour and the text field from it. Each option tap sets `value` and runs `initView`
 * again. Confirm passes the text field's contents to the listener, and every dismissal then sends
 * null as well.
 */
package com.calnerix.bills.ui.inv.invoice.process

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.databinding.InvoicePaidMethodSheetBinding

/**
 * `value` starts as the caller's current method and is overwritten by each option tap. `listener`
 * receives the confirmed text and also a null on each dismissal.
 */
class InvoicePaidMethodSheet(private var value: String = "", private val listener: MxListenerN<String?> = MxListenerN {}) : BottomSheetDialogFragment() {

    // This is assigned in `onCreateView`, which runs before `onViewCreated` calls `initView` and
    // `initListener`, so those two can read it.
    private lateinit var binding: InvoicePaidMethodSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults give the no-argument constructor that a restore calls. A sheet rebuilt that
        // way has lost its caller's values and listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here because the returned root is added to the dialog by the
        // fragment itself.
        binding = InvoicePaidMethodSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    // This runs on every dismissal, including the one that Confirm triggers. After Confirm the
    // listener sees the typed text first and then null; after Close it sees only null.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onResult(null)
    }

    // Each of the five fixed rows is green and checked only when `value` equals its label text,
    // and gray otherwise. For example, if `value` equals `lblCheck`'s text, only the check row
    // turns green and the custom row stays gray.
    private fun initView() {
        val green = ContextCompat.getColor(binding.root.context, R.color.green_primary)
        val gray = ContextCompat.getColor(binding.root.context, R.color.gray_8)
        if (value == binding.lblCash.text) {
            binding.imgRadioCash.setImageResource(R.drawable.ic_radio_button_checked_24)
            binding.imgRadioCash.setColorFilter(green)
            binding.lblCash.setTextColor(green)
        } else {
            binding.imgRadioCash.setImageResource(R.drawable.ic_radio_button_unchecked_24)
            binding.imgRadioCash.setColorFilter(gray)
            binding.lblCash.setTextColor(gray)
        }
        if (value == binding.lblCheck.text) {
            binding.imgRadioCheck.setImageResource(R.drawable.ic_radio_button_checked_24)
            binding.imgRadioCheck.setColorFilter(green)
            binding.lblCheck.setTextColor(green)
        } else {
            binding.imgRadioCheck.setImageResource(R.drawable.ic_radio_button_unchecked_24)
            binding.imgRadioCheck.setColorFilter(gray)
            binding.lblCheck.setTextColor(gray)
        }
        if (value == binding.lblDirect.text) {
            binding.imgRadioDirect.setImageResource(R.drawable.ic_radio_button_checked_24)
            binding.imgRadioDirect.setColorFilter(green)
            binding.lblDirect.setTextColor(green)
        } else {
            binding.imgRadioDirect.setImageResource(R.drawable.ic_radio_button_unchecked_24)
            binding.imgRadioDirect.setColorFilter(gray)
            binding.lblDirect.setTextColor(gray)
        }
        if (value == binding.lblCredit.text) {
            binding.imgRadioCredit.setImageResource(R.drawable.ic_radio_button_checked_24)
            binding.imgRadioCredit.setColorFilter(green)
            binding.lblCredit.setTextColor(green)
        } else {
            binding.imgRadioCredit.setImageResource(R.drawable.ic_radio_button_unchecked_24)
            binding.imgRadioCredit.setColorFilter(gray)
            binding.lblCredit.setTextColor(gray)
        }
        if (value == binding.lblPaypal.text) {
            binding.imgRadioPaypal.setImageResource(R.drawable.ic_radio_button_checked_24)
            binding.imgRadioPaypal.setColorFilter(green)
            binding.lblPaypal.setTextColor(green)
        } else {
            binding.imgRadioPaypal.setImageResource(R.drawable.ic_radio_button_unchecked_24)
            binding.imgRadioPaypal.setColorFilter(gray)
            binding.lblPaypal.setTextColor(gray)
        }
        // Any value that is not one of the predefined methods counts as a custom method
        if (listOf(
                binding.lblCash.text,
                binding.lblCheck.text,
                binding.lblDirect.text,
                binding.lblCredit.text,
                binding.lblPaypal.text,
            ).contains(value)
        ) {
            binding.imgRadioCustom.setImageResource(R.drawable.ic_radio_button_unchecked_24)
            binding.imgRadioCustom.setColorFilter(gray)
            binding.lblCustom.setTextColor(gray)
        } else {
            binding.imgRadioCustom.setImageResource(R.drawable.ic_radio_button_checked_24)
            binding.imgRadioCustom.setColorFilter(green)
            binding.lblCustom.setTextColor(green)
        }
        // Copying `value` here puts a picked label into the field, so Confirm returns that label.
        // A tap on any option replaces whatever was typed.
        binding.txtCustom.setText(value)
    }

    // Typing in `txtCustom` does not change `value`, so the radios stay as they are until a row is
    // tapped.
    private fun initListener() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The field holds the picked method, or what was typed under the custom option.
            listener.onResult(binding.txtCustom.text.toString())
            dismiss()
        }
        // Each fixed row stores its label as the new choice and redraws the whole sheet, which
        // moves the green mark and fills the field.
        binding.boxCash.setOnClickListener {
            value = binding.lblCash.text.toString()
            initView()
        }
        binding.boxCheck.setOnClickListener {
            value = binding.lblCheck.text.toString()
            initView()
        }
        binding.boxDirect.setOnClickListener {
            value = binding.lblDirect.text.toString()
            initView()
        }
        binding.boxCredit.setOnClickListener {
            value = binding.lblCredit.text.toString()
            initView()
        }
        binding.boxPaypal.setOnClickListener {
            value = binding.lblPaypal.text.toString()
            initView()
        }
        // Clearing `value` empties the field for typing and lets the custom row light up, provided
        // it matches none of the fixed labels.
        binding.boxCustom.setOnClickListener {
            value = ""
            initView()
        }
    }
}

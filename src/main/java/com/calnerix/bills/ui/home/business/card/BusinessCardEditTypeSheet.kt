/*
 * Bottom sheet for choosing a business type. Five fixed buttons each report a fixed label, and
 * Other opens a nested text sheet for a free value. When the view is built, the current value
 * outlines its matching button. A pick goes to the listener before the sheet dismisses, and
 * onDismiss then reports null too, so the caller gets the choice followed by null.
 */
package com.calnerix.bills.ui.home.business.card

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.databinding.BusinessCardEditTypeSheetBinding

class BusinessCardEditTypeSheet(private val value: String = "", val listener: MxListenerN<String> = MxListenerN {}) : BottomSheetDialogFragment() {

    private lateinit var binding: BusinessCardEditTypeSheetBinding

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
    ): View? {
        binding = BusinessCardEditTypeSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onResult(null)
    }

    private fun initView() {
        // This is a case-sensitive match on the stored label, and everything else outlines Other,
        // the empty default included. The retailer button is keyed by "Shop", so "Shop" marks
        // btnRetailer, while "Retailer" or "shop" would mark btnOther.
        when(value) {
            "Manufacturer" -> binding.btnManufacturer.setBackgroundResource(R.drawable.bg_btn_green_primary_outlined_round_6)
            "Distributor" -> binding.btnDistributor.setBackgroundResource(R.drawable.bg_btn_green_primary_outlined_round_6)
            "Wholesaler" -> binding.btnWholesaler.setBackgroundResource(R.drawable.bg_btn_green_primary_outlined_round_6)
            "Services" -> binding.btnServices.setBackgroundResource(R.drawable.bg_btn_green_primary_outlined_round_6)
            "Shop" -> binding.btnRetailer.setBackgroundResource(R.drawable.bg_btn_green_primary_outlined_round_6)
            else -> binding.btnOther.setBackgroundResource(R.drawable.bg_btn_green_primary_outlined_round_6)
        }
    }

    private fun initListener() {
        binding.btnRetailer.setOnClickListener {
            // The retailer button reports "Shop", the same label that initView maps back to it.
            // The other four buttons report their own names, so reopening with any fixed result
            // outlines the button that sent it.
            listener.onResult("Shop")
            dismiss()
        }
        binding.btnWholesaler.setOnClickListener {
            listener.onResult("Wholesaler")
            dismiss()
        }
        binding.btnDistributor.setOnClickListener {
            listener.onResult("Distributor")
            dismiss()
        }
        binding.btnServices.setOnClickListener {
            listener.onResult("Services")
            dismiss()
        }
        binding.btnManufacturer.setOnClickListener {
            listener.onResult("Manufacturer")
            dismiss()
        }
        binding.btnOther.setOnClickListener {
            // The nested sheet gets the current value as its third argument, whichever button that
            // value matches, and the type prompt for both string arguments.
            val editTextSheet = MMEditTextSheet(
                getString(R.string.select_business_type),
                getString(R.string.select_business_type),
                value,
                InputType.TYPE_CLASS_TEXT,
                "",
                object: MxListenerN<String> {
                    override fun onResult(result: String?) {
                        // A null from the nested sheet is ignored and leaves this sheet open for
                        // another pick. Only a non-null string is forwarded, and then this sheet
                        // closes.
                        result?.let {
                            listener.onResult(result)
                            dismiss()
                        }
                    }
                }
            )
            // Shown with childFragmentManager, so the nested sheet belongs to this fragment and is
            // removed along with it.
            editTextSheet.show(childFragmentManager, "BusinessCardEditTextSheet")
        }
    }
}

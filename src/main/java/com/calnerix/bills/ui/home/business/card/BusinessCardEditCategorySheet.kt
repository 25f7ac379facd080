/*
 * Bottom sheet for choosing a business category. Five fixed buttons each report a fixed label,
 * while Other opens a nested text sheet for a free value. When the view is built, the current
 * value outlines its matching button. Each pick goes to the listener before the sheet dismisses,
 * and onDismiss then reports null as well, so the caller receives the choice and then null.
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
import com.calnerix.bills.databinding.BusinessCardEditCategorySheetBinding

class BusinessCardEditCategorySheet(private val value: String = "", val listener: MxListenerN<String> = MxListenerN {}) : BottomSheetDialogFragment() {

    private lateinit var binding: BusinessCardEditCategorySheetBinding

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
        binding = BusinessCardEditCategorySheetBinding.inflate(inflater, container, false)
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
        // This is an exact, case-sensitive match on the stored label, and anything else outlines
        // Other, including the empty default. For example, "Kirana" marks btnKirana, while
        // "kirana" or "Bakery" marks btnOther.
        when(value) {
            "Mobile" -> binding.btnMobile.setBackgroundResource(R.drawable.bg_btn_green_primary_outlined_round_6)
            "Apparel" -> binding.btnApparel.setBackgroundResource(R.drawable.bg_btn_green_primary_outlined_round_6)
            "Medical" -> binding.btnMedical.setBackgroundResource(R.drawable.bg_btn_green_primary_outlined_round_6)
            "Electronics" -> binding.btnElectronics.setBackgroundResource(R.drawable.bg_btn_green_primary_outlined_round_6)
            "Kirana" -> binding.btnKirana.setBackgroundResource(R.drawable.bg_btn_green_primary_outlined_round_6)
            else -> binding.btnOther.setBackgroundResource(R.drawable.bg_btn_green_primary_outlined_round_6)
        }

    }

    private fun initListener() {
        // Each fixed button sends the same label that initView matches, so reopening the sheet
        // with that result outlines the same button.
        binding.btnKirana.setOnClickListener {
            listener.onResult("Kirana")
            dismiss()
        }
        binding.btnMedical.setOnClickListener {
            listener.onResult("Medical")
            dismiss()
        }
        binding.btnApparel.setOnClickListener {
            listener.onResult("Apparel")
            dismiss()
        }
        binding.btnElectronics.setOnClickListener {
            listener.onResult("Electronics")
            dismiss()
        }
        binding.btnMobile.setOnClickListener {
            listener.onResult("Mobile")
            dismiss()
        }
        binding.btnOther.setOnClickListener {
            // The nested sheet gets the current value as its third argument, whichever button that
            // value matches, and the category prompt for both string arguments.
            val editTextSheet = MMEditTextSheet(
                getString(R.string.select_business_category),
                getString(R.string.select_business_category),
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

/*
 * Bottom sheet that edits a business card address as two text fields, area and building, filled in
 * from the constructor values. Save hands the caller's listener a two-item list in that order and
 * closes the sheet. Every close, including the one after Save, then reports null through
 * onDismiss, so after a save the caller sees the list followed by null.
 */
package com.calnerix.bills.ui.home.business.card

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.databinding.BusinessCardEditAddressSheetBinding

class BusinessCardEditAddressSheet(private val addressArea: String = "", private val addressBuilding: String = "", private val listener: MxListenerN<List<String>> = MxListenerN {}) : BottomSheetDialogFragment() {

    // Set in onCreateView; initView and initListener read it later, from onViewCreated.
    private lateinit var binding: BusinessCardEditAddressSheetBinding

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
        binding = BusinessCardEditAddressSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every close, so a back press or swipe reaches the listener only as null.
        listener.onResult(null)
    }

    private fun initView() {
        binding.txtAddressArea.setText(addressArea)
        binding.txtAddressBuilding.setText(addressBuilding)
    }

    private fun initListener() {
        binding.btnSave.setOnClickListener {
            // Index 0 is the area and index 1 the building, each read exactly as typed, blank text
            // included.
            listener.onResult(listOf(binding.txtAddressArea.text.toString(), binding.txtAddressBuilding.text.toString()))
            dismiss()
        }
    }

}

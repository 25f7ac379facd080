/*
 * Shows a bottom sheet that lets the user send a login request from this device or cancel. Cancel
 * only dismisses the sheet. Send request passes the stored uid, this device's id and its device
 * info to MultipleDeviceViewModel.sendLoginRequest, then dismisses the sheet and runs the caller's
 * moveToWaitScreen callback. The view binding lives in a nullable field that is set in
 * onCreateView and cleared in onDestroy, so binding can only be read between those two calls.
 */
package com.calnerix.bills.ui.multidevice.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils.Companion.getDeviceId
import com.calnerix.bills.common.utils.Utils.Companion.getDeviceInfo
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import com.calnerix.bills.data.viewmodel.MultipleDeviceViewModel
import com.calnerix.bills.databinding.SwitchRequestBottomsheetLayoutBinding

/**
 * moveToWaitScreen defaults to an empty lambda, so a sheet built without a callback just closes
 * after sending.
 */
class SwitchRequestBottomSheet(val moveToWaitScreen: () -> Unit = {}) :
    BottomSheetDialogFragment() {
    private var _binding: SwitchRequestBottomsheetLayoutBinding? = null
    // Non-null accessor over _binding that throws if read before onCreateView or after onDestroy
    // has cleared it.
    private val binding get() = _binding!!

    private lateinit var multipleDeviceViewModel: MultipleDeviceViewModel

    private val TAG = "SwitchRequestBottomSheet"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = SwitchRequestBottomsheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to this sheet, so the view model belongs to this fragment and not
        // to the hosting activity.
        multipleDeviceViewModel = ViewModelProvider(this)[MultipleDeviceViewModel::class.java]
        binding.btnCancel.setOnClickListener {
            mmPrint(TAG, "cancel")
            dismiss()
        }
        binding.btnSendRequet.setOnClickListener {
            mmPrint(TAG, "send request")
            multipleDeviceViewModel.sendLoginRequest(Prefs.uid, getDeviceId(requireContext()),getDeviceInfo())
            // The sheet is dismissed before the callback runs, so the caller can switch screens
            // once the sheet is closing.
            dismiss()
            moveToWaitScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}

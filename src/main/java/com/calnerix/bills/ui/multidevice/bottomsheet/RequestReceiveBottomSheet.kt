/*
 * Shows a bottom sheet that lets the signed-in user wait for, approve or decline another device's
 * request, with at most one sheet kept in a shared static field. getInstance returns the kept
 * sheet or builds a new one. show() skips displaying once a sheet has been dismissed, and
 * dismiss() or onDismiss clear the kept reference so the next request gets a fresh sheet.
 * Approving asks the view model to approve, signs out and, half a second later, opens the phone
 * login screen from the host activity on a fresh task. Waiting dismisses the sheet and runs
 * onClickWait.
 */
package com.calnerix.bills.ui.multidevice.bottomsheet

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.viewmodel.MultipleDeviceViewModel
import com.calnerix.bills.databinding.LayoutRequestReceiveBottomSheetBinding
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestReceiveBottomSheet(
    deviceInfo: String = "",
    deviceId: String = "",
    timeStamp: Date = Date(),
    val onClickWait: () -> Unit = {}
) : BottomSheetDialogFragment() {
    // Set in onViewCreated, so only the button handlers registered there use it.
    private lateinit var multipleDeviceViewModel: MultipleDeviceViewModel

    private var _binding: LayoutRequestReceiveBottomSheetBinding? = null

    // Valid only between onCreateView and onDestroy, and reading it outside that span throws a
    // NullPointerException.
    private val binding get() = _binding!!

    companion object {
        @Volatile
        private var instance: RequestReceiveBottomSheet? = null

        /**
         * Once set by dismiss(), show() does nothing until the next request builds a new sheet.
         */
        var isDismissed: Boolean = false

        /**
         * Double-checked locking: when a sheet is already kept, it is returned as is and the new
         * arguments, including onClickWait, are ignored. For example, a second request arriving
         * while the first sheet is shown gets that first sheet back.
         */
        fun getInstance(
            deviceInfo: String,
            deviceId: String,
            timeStamp: Date,
            onClickWait:() -> Unit
        ): RequestReceiveBottomSheet {
            return instance ?: synchronized(this) {
                instance ?: RequestReceiveBottomSheet(deviceInfo, deviceId, timeStamp,onClickWait).also {
                    instance = it
                    isDismissed = false
                }
            }
        }
    }

    // Catches the IllegalStateException that FragmentManager raises when a sheet is shown after
    // state has been saved, and only logs it, so the sheet simply isn't shown.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!isDismissed) {
                super.show(manager, tag)
            }
        } catch (e: IllegalStateException) {
            Utils.mmPrint("exceptionDialog", " error ${e.message}")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutRequestReceiveBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        multipleDeviceViewModel = ViewModelProvider(this)[MultipleDeviceViewModel::class.java]
        binding.btnWait.setOnClickListener {
            // Dismisses before invoking onClickWait, so the callback runs after this sheet has
            // been cleared from instance.
            this.dismiss()
            onClickWait.invoke()
        }
        binding.btnApprove.setOnClickListener {
            multipleDeviceViewModel.approveRequest()
            Utils.signout(requireContext())
            // Sign-out happens first; the login screen opens 500 ms later with the task cleared,
            // so no signed-in screen stays in the back stack. The host activity opens it, since
            // this sheet is dismissed by then.
            val host = requireActivity()
            host.lifecycleScope.launch {
                delay(500)
                val intent = Intent(host, LoginPhoneSendActivity::class.java).also {
                    it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                host.startActivity(intent)
            }
            this.dismiss()
            Toast.makeText(requireContext(), getString(R.string.logging_ot), Toast.LENGTH_LONG)
                .show()
        }
        binding.btnDeclineRequest.setOnClickListener {
            multipleDeviceViewModel.declineRequest()
            this.dismiss()
            Toast.makeText(
                requireContext(),
                getString(R.string.request_declined_by_me_str),
                Toast.LENGTH_LONG
            ).show()
        }


    }

    // Sets the shared flag so a later show() is skipped, and frees the slot so getInstance builds
    // a new sheet next time.
    override fun dismiss() {
        super.dismiss()
        isDismissed = true
        instance = null
    }

    // Also reached when the user swipes the sheet away or taps outside it, which doesn't go
    // through dismiss(). The identity check stops an older sheet from clearing a newer sheet's
    // reference when it closes.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (instance === this) {
            instance = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}

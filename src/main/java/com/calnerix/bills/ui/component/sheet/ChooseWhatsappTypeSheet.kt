/*
 * Bottom sheet that lets the user pick between WhatsApp and WhatsApp Business and reports the pick
 * as 1 or 2 through the listener passed to the constructor. Once the view exists, each row is
 * drawn in color or grey from what Utils reports for that row's code, and each row's button sends
 * that code. Closing the sheet in any way sends null from onDismiss, so a button press reaches the
 * listener twice: once with its code and once with null. The default listener does nothing with
 * either value.
 */
package com.calnerix.bills.ui.component.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.databinding.LayoutChooseWhatsappTypeSheetBinding

class ChooseWhatsappTypeSheet(private val listener: MxListenerN<Int> = MxListenerN {}) : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutChooseWhatsappTypeSheetBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults give the no-argument constructor that a restore calls. A sheet rebuilt that
        // way has lost its caller's values and listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutChooseWhatsappTypeSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        updateView()
    }

    /**
     * Shows whatsapp and whatsapp business in color or grey depending on whether each is installed on the phone.
     */
    private fun updateView() {
        // Returns early when there is no binding yet; when called from onViewCreated the binding
        // is already set, because onCreateView runs first.
        if (!::binding.isInitialized) return
        binding.let {
            // Without an attached activity nothing is changed, and both rows keep the look given
            // by the layout.
            activity?.let { act ->
                val isWhatsappInstalled = Utils.isWhatsappInstalled(act, 1)
                if (isWhatsappInstalled) {
                    it.imgWhatsapp.setImageResource(R.drawable.ic_whatsapp_green)
                    it.lblWhatsapp.setTextColor(ContextCompat.getColor(it.root.context, R.color.black))
                } else {
                    it.imgWhatsapp.setImageResource(R.drawable.ic_whatsapp_grey)
                    it.lblWhatsapp.setTextColor(ContextCompat.getColor(it.root.context, R.color.gray_8))
                }

                // Same check with code 2, the value btnWhatsappBusiness sends, just as code 1
                // above is the value btnWhatsapp sends.
                val isWhatsappBusinessInstalled = Utils.isWhatsappInstalled(act, 2)
                if (isWhatsappBusinessInstalled) {
                    it.imgWhatsappBusiness.setImageResource(R.drawable.ic_whatsapp_business_green)
                    it.lblWhatsappBusiness.setTextColor(
                        ContextCompat.getColor(
                            it.root.context,
                            R.color.black
                        )
                    )
                } else {
                    it.imgWhatsappBusiness.setImageResource(R.drawable.ic_whatsapp_business_grey)
                    it.lblWhatsappBusiness.setTextColor(
                        ContextCompat.getColor(
                            it.root.context,
                            R.color.gray_8
                        )
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every close, button presses included, so the listener has to accept null even
        // after it has already received a real choice.
        listener.onResult(null)
    }

    private fun initListener() {
        binding.let {
            // Each button dismisses first and then sends its code, which means onDismiss also
            // sends its null for the same press.
            it.btnWhatsapp.setOnClickListener {
                dismiss()
                listener.onResult(1)
            }
            it.btnWhatsappBusiness.setOnClickListener {
                dismiss()
                listener.onResult(2)
            }
        }
    }
}

/*
 * Bottom sheet that lets the user send an invoice message to the customer by SMS, WhatsApp or the
 * system share sheet. updateView fills the greeting, title and link labels from the invoice. Each
 * send action reads the greeting, total and link labels back and joins them with newlines. A
 * successful hand-off to another app sets isSent. When the fragment starts again after the user
 * returns, onStart reports true to the listener and closes the sheet. Cancel reports null instead.
 */
package com.calnerix.bills.ui.inv.invoice.process

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.databinding.InvoiceSendSheetBinding
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.ChooseWhatsappTypeSheet

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both parameters have defaults, so the sheet can be built with no arguments. The listener is
 * optional, and each call to it is skipped when it is null.
 */
class InvoiceSendSheet(
    private val invoice: InvoiceModel = InvoiceModel(),
    private val listener: MxListenerN<Boolean>? = null,
): BottomSheetDialogFragment() {

    private lateinit var binding: InvoiceSendSheetBinding

    /**
     * Set by each send action right after it hands the message to another app; no result comes
     * back from that app. It is only read in onStart, so closing waits until the fragment is
     * restarted.
     */
    private var isSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InvoiceSendSheetBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        updateView()
    }

    override fun onStart() {
        super.onStart()

        // Re-enable the app lock shortly after coming back to the sheet
        lifecycleScope.launch {
            // This runs on every start, including the first one. Because it uses lifecycleScope,
            // it is cancelled if the fragment is destroyed before the 300 ms pass.
            delay(300L)
            AppValues.setNeedAppLock(true)
        }

        // Returning from the external app after sending: report success and close
        if (isSent) {
            listener?.onResult(true)
            super.dismiss()
        }
    }

    private fun initListener() {
        binding.apply {
            btnWhatsapp.setOnClickListener {
                actionSendWhatsapp()
            }

            btnShare.setOnClickListener {
                actionShare()
            }

            btnSendSms.setOnClickListener {
                actionSendSMS(it)
            }

            // Cancel passes null rather than false, so a listener can tell a dismissal apart from
            // the true that a send reports.
            btnCancel.setOnClickListener {
                listener?.onResult(null)
                super.dismiss()
            }
        }
    }

    private fun actionSendSMS(view: View) {
        // An empty number gets its own message before the format check. Either failure returns
        // before isSent is set, so the sheet stays open.
        if (invoice.customerPhoneNumber.isEmpty()) {
            Snackbar.make(view, getString(R.string.sms_warn__customer_has_no_phone_number), Snackbar.LENGTH_LONG).show()
            return
        }

        if (!Utils.isValidPhoneNumber(invoice.customerPhoneNumber)) {
            Snackbar.make(view, getString(R.string.sms_warn__customer_has_no_valid_phone_number), Snackbar.LENGTH_LONG).show()
            return
        }

        // The text is three label lines joined by newlines, e.g. greeting, then total, then link.
        PdfHelper.actionSendSMS(
            view.context,
            invoice.customerPhoneNumber,
            "${binding.lblSmsEntryContent.text}\n${binding.lblSmsTotalContent.text}\n${binding.lblSmsLink.text}"
        )
        isSent = true
    }

    private fun actionSendWhatsapp() {
        // The chooser reports an integer type, and a null result does nothing. Type 1 picks the
        // plain WhatsApp install message and any other value picks the Business one. The checks
        // run in order: install first, then an empty phone number, then a valid one.
        ChooseWhatsappTypeSheet(object : MxListenerN<Int> {
            override fun onResult(result: Int?) {
                result?.let { type ->
                    if (!Utils.isWhatsappInstalled(binding.root.context, type)) {
                        Snackbar.make(
                            binding.root,
                            getString(if (type == 1) R.string.please_install_whatsapp_first else R.string.please_install_whatsapp_business_first),
                            Snackbar.LENGTH_LONG
                        ).show()
                        return
                    }

                    if (invoice.customerPhoneNumber.isEmpty()) {
                        Snackbar.make(binding.root, getString(R.string.whatsapp_warn__customer_has_no_phone_number), Snackbar.LENGTH_LONG).show()
                        return
                    }

                    if (!Utils.isValidPhoneNumber(invoice.customerPhoneNumber)) {
                        Snackbar.make(binding.root, getString(R.string.whatsapp_warn__customer_has_no_valid_phone_number), Snackbar.LENGTH_LONG).show()
                        return
                    }

                    PdfHelper.actionSendWhatsapp(
                        binding.root.context,
                        invoice.customerPhoneNumber,
                        getString(R.string.str_reminder),
                        "${binding.lblSmsEntryContent.text}\n${binding.lblSmsTotalContent.text}\n${binding.lblSmsLink.text}",
                        type
                    )
                    isSent = true
                }
            }
        }).show(childFragmentManager, "ChooseWhatsappTypeSheet")
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun actionShare() {
        // Sharing needs no phone number, so this path has no checks before isSent is set.
        PdfHelper.actionShareText(
            binding.root.context,
            "${binding.lblSmsEntryContent.text}\n${binding.lblSmsTotalContent.text}\n${binding.lblSmsLink.text}"
        )
        isSent = true
    }


    @SuppressLint("SetTextI18n")
    private fun updateView() {
        // The binding only exists after onCreateView, so calling this earlier returns without
        // doing anything.
        if (!this::binding.isInitialized) return

        binding.btnWhatsapp.isEnabled = true
        // The title and greeting both insert the customer name, while the link label inserts the
        // invoice's short link.
        binding.lblTitle.text = getString(R.string.send_free_sms_to_x, invoice.customerName)

        binding.lblSmsEntryContent.text = getString(R.string.str_invoice_send_hi_1_s_thanks_for_your_business, invoice.customerName)

        binding.lblSmsLink.text = getString(R.string.str_invoice_send_see_invoice_link_1_s_app, invoice.invoiceShortLink)
    }

}

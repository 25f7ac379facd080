/*
 * Bottom sheet that turns an invoice into a receipt message and sends it by SMS, WhatsApp or a
 * generic share. onViewCreated wires the buttons before updateView fills the labels, and every
 * send path builds its text from the entry, total and link labels, joined by newlines. SMS and
 * WhatsApp first check the customer's phone number; a failed check shows a Snackbar and keeps the
 * sheet open. A successful send or a cancel reports a null result to the listener and closes the
 * sheet.
 */
package com.calnerix.bills.ui.inv.invoice.process

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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

/**
 * Both constructor parameters have defaults, so the sheet can also be created with no arguments:
 * it then gets an empty InvoiceModel and no listener.
 */
class InvoiceSendReceiptSheet(
    private val invoice: InvoiceModel = InvoiceModel(),
    private val listener: MxListenerN<Void?>? = null
) :
    BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws; updateView guards against this with
     * isInitialized.
     */
    private lateinit var binding: InvoiceSendSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        // Sets the shared AppValues.needAppLock flag 300 ms after the sheet starts, on the main
        // thread, not synchronously.
        Handler(Looper.getMainLooper()).postDelayed({ AppValues.needAppLock = true }, 300)
    }

    private fun initListener() {
        binding.btnWhatsapp.setOnClickListener { actionSendWhatsapp() }
        binding.btnShare.setOnClickListener { actionShare() }
        binding.btnSendSms.setOnClickListener { actionSendSMS(it) }
        // Cancel reports the same null result as a successful send, so the listener cannot tell
        // the two apart.
        binding.btnCancel.setOnClickListener {
            listener?.onResult(null)
            dismiss()
        }
    }

    /**
     * The empty check runs before the validity check, so an empty number shows the "no phone
     * number" warning rather than "not valid". Both Snackbars anchor on the tapped button.
     */
    private fun actionSendSMS(view: View) {
        if (invoice.customerPhoneNumber.isEmpty()) Snackbar.make(
            view,
            getString(R.string.sms_warn__customer_has_no_phone_number),
            Snackbar.LENGTH_LONG
        ).show()
        else if (!Utils.isValidPhoneNumber(invoice.customerPhoneNumber)) Snackbar.make(
            view,
            getString(R.string.sms_warn__customer_has_no_valid_phone_number),
            Snackbar.LENGTH_LONG
        ).show()
        else {
            PdfHelper.actionSendSMS(
                view.context,
                invoice.customerPhoneNumber,
                "${binding.lblSmsEntryContent.text}\n${binding.lblSmsTotalContent.text}\n${binding.lblSmsLink.text}"
            )
            listener?.onResult(null)
            super.dismiss()
        }
    }

    private fun actionSendWhatsapp() {
        // Opens a child sheet to pick the WhatsApp variant. A null result does nothing, and this
        // sheet stays open.
        ChooseWhatsappTypeSheet(object : MxListenerN<Int> {
            override fun onResult(result: Int?) {
                result?.let { resultA ->
                    if (!Utils.isWhatsappInstalled(binding.root.context, resultA))
                        // Installation is checked before the phone number. With result 1 and
                        // WhatsApp missing, the install prompt shows even when the number is also
                        // empty.
                        Snackbar.make(
                            binding.root,
                            getString(
                                // 1 is regular WhatsApp, anything else WhatsApp Business
                                if (resultA == 1)
                                    R.string.please_install_whatsapp_first
                                else R.string.please_install_whatsapp_business_first
                            ),
                            Snackbar.LENGTH_LONG
                        ).show()
                    else if (invoice.customerPhoneNumber.isEmpty())
                        Snackbar.make(
                            binding.root,
                            getString(R.string.whatsapp_warn__customer_has_no_phone_number),
                            Snackbar.LENGTH_LONG
                        ).show()
                    else if (!Utils.isValidPhoneNumber(invoice.customerPhoneNumber))
                        Snackbar.make(
                            binding.root,
                            getString(R.string.whatsapp_warn__customer_has_no_valid_phone_number),
                            Snackbar.LENGTH_LONG
                        ).show()
                    else {
                        // Unlike the SMS path, this also passes the str_reminder string and the
                        // chosen variant number.
                        PdfHelper.actionSendWhatsapp(
                            binding.root.context,
                            invoice.customerPhoneNumber,
                            getString(R.string.str_reminder),
                            "${binding.lblSmsEntryContent.text}\n${binding.lblSmsTotalContent.text}\n${binding.lblSmsLink.text}",
                            resultA
                        )
                        listener?.onResult(null)
                        dismiss()
                    }
                }
            }
        }).show(childFragmentManager, "ChooseWhatsappTypeSheet")
    }

    private fun actionShare() {
        // Sharing skips the phone checks, does not call the listener and leaves the sheet open.
        PdfHelper.actionShareText(
            binding.root.context,
            "${binding.lblSmsEntryContent.text}\n${binding.lblSmsTotalContent.text}\n${binding.lblSmsLink.text}"
        )
    }

    private fun updateView() {
        // Returns early if the view has not been created yet, so calling this too soon does
        // nothing instead of crashing.
        if (!this::binding.isInitialized) return
        // Enabled only when Utils reports variant 1 installed. The chooser's other variant is
        // checked only after it is picked.
        binding.btnWhatsapp.isEnabled = Utils.isWhatsappInstalled(
            binding.root.context,
            1
        )
        binding.lblTitle.text = getString(R.string.send_free_sms_to_x, invoice.customerName)
        // The format arguments are in the order customer name, business name, invoice name,
        // matching the 1s, 2s and 3s placeholders in the resource name.
        binding.lblSmsEntryContent.text = getString(
            R.string.invoice_send_receipt_hi_1s_your_receipt_from_2s_is_ready_invoice_3s,
            invoice.customerName,
            invoice.businessName,
            invoice.name
        )
        binding.lblSmsLink.text = getString(
            R.string.str_invoice_send_see_invoice_link_1_s_app,
            invoice.invoiceShortLink
        )
    }
}

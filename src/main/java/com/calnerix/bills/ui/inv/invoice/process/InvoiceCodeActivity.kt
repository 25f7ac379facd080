/*
 * Shows one invoice's name, business name and a QR code of its short link. A caller passes the
 * invoice through start as a string extra. onCreate inflates the layout, rebuilds the invoice from
 * that extra with fromMap, wires the back button, and then fills the views.
 */
package com.calnerix.bills.ui.inv.invoice.process

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.calnerix.bills.R
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.databinding.InvoiceCodeFragmentBinding
import com.calnerix.bills.ui.component.BaseActivity

class InvoiceCodeActivity : BaseActivity() {

    private lateinit var binding: InvoiceCodeFragmentBinding
    /**
     * Placeholder empty model, replaced in initArgs before initView reads it.
     */
    private var invoice: InvoiceModel = InvoiceModel()

    // Starter
    companion object {
        fun start(context: Context, invoice: InvoiceModel) {
            val intent = Intent(context, InvoiceCodeActivity::class.java)
            // This key must match the one read in initArgs.
            intent.putExtra("invoiceStr", invoice.toJsonStr())
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding
        binding = InvoiceCodeFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Init activity
        initArgs()
        initListeners()
        // Runs after initArgs so the labels and QR code use the passed invoice, not the default
        // one.
        initView()
    }

    // Init arguments from intent
    private fun initArgs() {
        // Main invoice
        val invoiceStr = intent.getStringExtra("invoiceStr")
        invoice = InvoiceModel().fromMap(invoiceStr)
    }

    // Init back click listener
    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks handle the press.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    // Show invoice name, business name and a QR code of the invoice short link
    private fun initView() {
        // Invoice name & business name
        binding.lblInvoiceName.text = getString(R.string.invoice_name_1_s, invoice.name)
        binding.lblBusinessName.text = invoice.businessName
        // Generate QR code
        try {
            // Encodes the short link as a 400 by 400 pixel QR bitmap. Any encoding error is shown
            // in a snackbar, and the image stays unset.
            val bitmap = BarcodeEncoder().encodeBitmap(invoice.invoiceShortLink, BarcodeFormat.QR_CODE, 400, 400)
            binding.imageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Utils.showErrorSnackBar(binding.root, e)
        }
    }

}

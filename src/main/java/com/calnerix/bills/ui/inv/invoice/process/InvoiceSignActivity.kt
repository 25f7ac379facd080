package com.calnerix.bills.ui.inv.invoice.process

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.calnerix.bills.R
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.InvSignatureModel
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.databinding.InvoiceSignFragmentBinding
import com.calnerix.bills.ui.component.BaseActivity
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date

/**
 * Captures the customer's or the business's signature for an invoice: the drawn image, the printed
 * name and the sign date go into signCustomer or signBusiness, and the invoice is saved.
 */
class InvoiceSignActivity : BaseActivity() {

    private lateinit var binding: InvoiceSignFragmentBinding
    private val viewModel = InvoiceTransactionFullyActivity.LocalViewModel()
    private var invoice = InvoiceModel()
    private var isCustomer = true
    private var signDate = Date()

    private val sign: InvSignatureModel
        get() = if (isCustomer) invoice.signCustomer else invoice.signBusiness

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invoice.fromMap(intent.getStringExtra("invoice"))
        isCustomer = intent.getBooleanExtra("isCustomer", true)
        binding = InvoiceSignFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListeners()
        viewModel.errorLive.observe(this) { e ->
            Utils.showErrorSnackBar(binding.root, e)
            binding.btnConfirm.isEnabled = true
        }
    }

    private fun initView() {
        binding.lblTitle.text = getString(if (isCustomer) R.string.str_customer else R.string.str_business)
        // An unsigned slot starts with the invoice's customer or business name and today's date.
        val name = sign.printName.ifEmpty { if (isCustomer) invoice.customerName else invoice.businessName }
        binding.txtPrintedName.setText(name)
        if (sign.isNotEmpty()) signDate = sign.signDate
        updateViewDate()
    }

    private fun updateViewDate() {
        binding.lblSignDate.text = Utils.formatDate(signDate, "dd MMM yyyy")
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnClear.setOnClickListener { binding.signaturePad.clear() }
        binding.boxSignDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = signDate
            DatePickerDialog(this, { _, year, month, day ->
                calendar.set(year, month, day)
                signDate = calendar.time
                updateViewDate()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.btnConfirm.setOnClickListener { actionConfirm() }
    }

    /**
     * A new drawing replaces the saved image; with the pad left empty the saved image is kept, and
     * with neither there is nothing to save.
     */
    private fun actionConfirm() {
        val signature = sign
        if (binding.signaturePad.isEmpty && signature.isEmpty()) return
        if (!binding.signaturePad.isEmpty) {
            val file = File(cacheDir, "signature_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use {
                binding.signaturePad.transparentSignatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            signature.tempPath = file.path
        }
        signature.printName = binding.txtPrintedName.text.toString().trim()
        signature.signDate = signDate
        binding.btnConfirm.isEnabled = false
        viewModel.saveInvoice(invoice) { finish() }
    }

    companion object {
        fun start(context: Context, invoice: InvoiceModel, isCustomer: Boolean) {
            val intent = Intent(context, InvoiceSignActivity::class.java)
            // The invoice travels as a JSON string; the saved copy replaces the stored invoice.
            intent.putExtra("invoice", invoice.toJsonStr())
            intent.putExtra("isCustomer", isCustomer)
            context.startActivity(intent)
        }
    }
}

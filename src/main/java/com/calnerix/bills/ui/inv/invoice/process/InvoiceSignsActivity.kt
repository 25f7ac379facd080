/*
 * Shows the signature section of one invoice, identified by the "iid" intent extra: a preview of
 * its first page, the declaration text, and the customer and business signature images. While the
 * activity is started it calls the repository's invoiceRegAdd with that id, and invoiceRegRemove
 * on stop. The screen observes the repository's invoiceLive and redraws on each emission. A
 * declaration edit goes through LocalViewModel.saveInvoice, which posts the saved invoice back
 * into that same LiveData. The signature boxes open InvoiceSignActivity with the current invoice.
 */
package com.calnerix.bills.ui.inv.invoice.process

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.loadImage
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.InvoiceRepository
import com.calnerix.bills.databinding.InvoiceSignsFragmentBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.home.business.card.MMEditMultiTextSheet
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePdfUtils
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InvoiceSignsActivity : BaseActivity() {

    /**
     * invoiceLive is the LiveData object the repository exposes, so a value posted here reaches
     * every observer of that repository LiveData, not only this screen.
     */
    class LocalViewModel : ViewModel() {
        val errorLive = MutableLiveData<Throwable>()
        val invoiceLive = InvoiceRepository.getInstance().invoiceLive

        fun invoiceRegAdd(iid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                // A missing extra leaves iid empty, and then no call is made.
                if (iid.isNotEmpty())
                    InvoiceRepository.getInstance().invoiceRegAdd(iid)
            }
        }

        fun invoiceRegRemove() {
            viewModelScope.launch(Dispatchers.IO) {
                InvoiceRepository.getInstance().invoiceRegRemove()
            }
        }

        /**
         * calcAmount runs before the save so the stored amounts match the edited model. Both
         * callbacks use postValue because they may run off the main thread. A null result posts
         * nothing, and a failure ends up as a snackbar through errorLive.
         */
        fun saveInvoice(invoice: InvoiceModel) {
            viewModelScope.launch(Dispatchers.IO) {
                invoice.calcAmount()
                InvoiceRepository.getInstance().saveInvoice(invoice, object: MxListenerCompleteN<InvoiceModel> {
                    override fun onResult(result: InvoiceModel?) {
                        if (result != null) invoiceLive.postValue(result)
                    }

                    override fun onFailure(e: Throwable) {
                        errorLive.postValue(e)
                    }
                })
            }
        }
    }

    private lateinit var binding: InvoiceSignsFragmentBinding
    val viewModel = LocalViewModel()
    private var iid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty string stands in when the extra is absent; invoiceRegAdd then skips the
        // repository.
        iid = intent.getStringExtra("iid") ?: ""
        binding = InvoiceSignsFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Paired with invoiceRegRemove in onStop, so the calls alternate across each start and
        // stop.
        viewModel.invoiceRegAdd(iid)
    }

    override fun onStop() {
        viewModel.invoiceRegRemove()
        super.onStop()
    }

    private fun initViewModel() {
        viewModel.errorLive.observe(this) { e ->
            Utils.showErrorSnackBar(binding.root, e)
        }
        // Each signature string is checked on its own. A non-empty one is loaded and tinted black;
        // an empty one shows the add-image placeholder tinted gray_8.
        viewModel.invoiceLive.observe(this) { model ->
            initPreviewPages(model)
            binding.lblDeclaration.text = model.signDeclaration
            if (model.signCustomer.isNotEmpty()) {
                model.signCustomer.loadImage(binding.imgSignCustomer)
                binding.imgSignCustomer.setColorFilter(ContextCompat.getColor(binding.root.context,
                    R.color.black))
            } else {
                binding.imgSignCustomer.setImageResource(R.drawable.ic_add_image_btn)
                binding.imgSignCustomer.setColorFilter(ContextCompat.getColor(binding.root.context,
                    R.color.gray_8))
            }
            if (model.signBusiness.isNotEmpty()) {
                model.signBusiness.loadImage(binding.imgSignBusiness)
                binding.imgSignBusiness.setColorFilter(ContextCompat.getColor(binding.root.context,
                    R.color.black))
            } else {
                binding.imgSignBusiness.setImageResource(R.drawable.ic_add_image_btn)
                binding.imgSignBusiness.setColorFilter(ContextCompat.getColor(binding.root.context,
                    R.color.gray_8))
            }
        }
    }

    /**
     * Only page index 0 is drawn. It is drawn once immediately and again after 300 ms. The second
     * draw runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    private fun initPreviewPages(invoice: InvoiceModel) {
        InvoicePdfUtils.drawPageView(binding.invoicePage.imgPage, invoice, 0)
        // Draw the page once more after a short delay
        lifecycleScope.launch {
            delay(300)
            InvoicePdfUtils.drawPageView(binding.invoicePage.imgPage, invoice, 0)
        }
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.previewPdfFrame.setOnClickListener { InvoicePreviewActivity.startActivity(it.context, iid) }

        binding.boxDeclaration.setOnClickListener {
            // Requires invoiceLive to already hold an invoice. The listener below edits this same
            // object in place before saving it.
            val model = viewModel.invoiceLive.value!!
            val listener = object: MxListenerN<String> {
                override fun onResult(result: String?) {
                    // A null result leaves the declaration and stored invoice untouched.
                    if (result != null) {
                        model.signDeclaration = result
                        viewModel.saveInvoice(model)
                    }
                }
            }
            val sheet = MMEditMultiTextSheet(getString(R.string.str_declaration),
                getString(R.string.str_invoice_sign_declaration_description),
                getString(R.string.str_declaration), model.signDeclaration, "",
                listener)
            sheet.show(supportFragmentManager, "MMEditTextSheet")
        }

        binding.boxCustomer.setOnClickListener {
            // The boolean picks the customer signature (true here, false in the business box
            // below).
            InvoiceSignActivity.start(this, viewModel.invoiceLive.value!!, true)
        }

        binding.boxBusiness.setOnClickListener {
            InvoiceSignActivity.start(this, viewModel.invoiceLive.value!!, false)
        }

    }

}

/*
 * Shows the file attached to an invoice and lets the user remove it. setData fills invoiceLive,
 * and the observer fills the type, name and size labels. The remove button flags the attachment
 * and saves the invoice through the repository on the IO dispatcher. The saved copy is posted back
 * into invoiceLive so the labels refresh, and failures show as a snackbar through errorLive.
 */
package com.calnerix.bills.ui.inv.invoice.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.round
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.InvoiceRepository
import com.calnerix.bills.databinding.InvoicePreviewAttachBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.pow

class InvoicePreviewAttachFragment : Fragment() {

    private val viewModel = LocalViewModel()

    private lateinit var binding: InvoicePreviewAttachBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = InvoicePreviewAttachBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initListener()
    }

    private fun initListener() {
        binding.btnRemove.setOnClickListener(View.OnClickListener { v: View ->
            val invoice = viewModel.invoiceLive.value!!
            // An invoice with an empty iid is never saved, so the tap does nothing for it. The
            // attachment is flagged, not cleared, and the labels change only once the repository
            // returns the saved invoice.
            if (invoice.iid.isNotEmpty()) {
                invoice.attachFile.isRemoved = true
                viewModel.saveInvoice(invoice)
            }
        })
    }

    private fun initViewModel() {
        viewModel.errorLive.observe(viewLifecycleOwner) { e ->
            Utils.showErrorSnackBar(binding.root, e)
        }
        viewModel.invoiceLive.observe(viewLifecycleOwner) {
            val p = viewModel.invoiceLive.value!!
            // The label shows the text after the last slash, so "application/pdf" gives "pdf". A
            // type with no slash is shown whole.
            val points = p.attachFile.type.split("/")
            val type = if (points.size > 1) points.last() else p.attachFile.type
            binding.lblFileType.text = type
            binding.lblFileName.text = p.attachFile.filename
            binding.lblFileSize.text = getFileSizeReadable(p.attachFile.size)

        }
    }

    /**
     * Uses decimal units with strict comparisons. For example, 1500 becomes 1500 / 10^3 = 1.5 and
     * is shown in KB, while exactly 1000 stays in bytes.
     */
    private fun getFileSizeReadable(size: Long): String {
        return if (size.toDouble() > 10.0.pow(9)) {
            "${(Extensions.getDouble(size) / 10.0.pow(9)).round(2)} GB"
        } else if (size.toDouble() > 10.0.pow(6)) {
            "${(Extensions.getDouble(size) / 10.0.pow(6)).round(2)} MB"
        } else if (size.toDouble() > 10.0.pow(3)) {
            "${(Extensions.getDouble(size) / 10.0.pow(3)).round(2)} KB"
        } else {
            "${(Extensions.getDouble(size)).round(2)} B"
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. If it runs before the view exists,
     * the observer still gets this latest value once it starts observing.
     */
    fun setData(invoice: InvoiceModel) {
        viewModel.invoiceLive.value = invoice
    }

    class LocalViewModel : ViewModel() {
        val errorLive = MutableLiveData<Throwable?>()
        val invoiceLive = MutableLiveData(InvoiceModel())

        /**
         * calcAmount runs before the repository call, off the main thread. The callbacks use
         * postValue, so they may arrive on any thread. A null result leaves invoiceLive unchanged
         * but still calls listener, and a failure never calls listener.
         */
        fun saveInvoice(invoice: InvoiceModel, listener: MMListenerVoid? = null) {
            viewModelScope.launch(Dispatchers.IO) {
                invoice.calcAmount()
                InvoiceRepository.getInstance().saveInvoice(invoice,
                    object : MxListenerCompleteN<InvoiceModel> {
                        override fun onResult(result: InvoiceModel?) {
                            if (result != null) invoiceLive.postValue(result)
                            listener?.onResult()
                        }

                        override fun onFailure(e: Throwable) {
                            errorLive.postValue(e)
                        }
                    }
                )
            }
        }
    }
}

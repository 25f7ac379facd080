/*
 * Shows a read-only preview of one invoice as a vertical list of pages. The activity reads the
 * invoice id from its launch intent and asks LocalViewModel to fetch the invoice through
 * InvoiceRepository on the IO dispatcher. It then hands the result to PagesRVA, which renders each
 * list position as one page with InvoicePdfUtils. Launching through startActivity sets the "iid"
 * extra that onCreate reads back. A failed fetch is shown as a snackbar on the root view.
 */
package com.calnerix.bills.ui.inv.invoice.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.InvoiceRepository
import com.calnerix.bills.databinding.InvoicePreviewFragmentBinding
import com.calnerix.bills.databinding.InvoicePreviewFragmentLiPageBinding
import com.calnerix.bills.ui.component.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvoicePreviewActivity : BaseActivity() {
    companion object {
        /**
         * Stores the invoice id under the same "iid" key that onCreate reads back.
         */
        fun startActivity(context: Context, iid: String) {
            val intent = Intent(context, InvoicePreviewActivity::class.java)
            intent.putExtra("iid", iid)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: InvoicePreviewFragmentBinding
    private val pagesRVA: PagesRVA = PagesRVA()
    private var iid: String = ""
    private val viewModel = LocalViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty id, which getInvoice treats as nothing to load.
        iid = intent.getStringExtra("iid") ?: ""
        binding = InvoicePreviewFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter and the back button are set up before loadData, so the adapter is already
        // attached when the invoice arrives.
        initRVA()
        initListener()
        loadData()
    }

    private fun initRVA() {
        binding.rvPages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvPages.adapter = pagesRVA
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun loadData() {
        viewModel.getInvoice(iid, object : MxListenerCompleteN<InvoiceModel> {
            override fun onResult(result: InvoiceModel?) {
                // A null result still resets the adapter to an empty InvoiceModel, so the list is
                // redrawn rather than left showing older data.
                pagesRVA.setData(result ?: InvoiceModel())
            }

            override fun onFailure(e: Throwable) {
                Utils.showErrorSnackBar(binding.root, e)
            }

        })
    }

    private fun getPageView(): View {
        val binding = InvoicePreviewFragmentLiPageBinding.inflate(layoutInflater)
        return binding.root
    }

    class PagesRVA : RecyclerView.Adapter<PagesRVA.ViewHolder>() {
        /**
         * Starts as an empty model so getItemCount and binding work before any invoice arrives.
         */
        private var invoice: InvoiceModel = InvoiceModel()

        inner class ViewHolder(val binding: InvoicePreviewFragmentLiPageBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Replaces the whole invoice and rebinds every visible page, since each page may depend on
         * the full model.
         */
        fun setData(invoice: InvoiceModel) {
            this.invoice = invoice
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagesRVA.ViewHolder {
            val binding = InvoicePreviewFragmentLiPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // There is one more position than there are photos, and each position is passed to
            // drawPageView as the page index. For example, 2 photos give 3 pages, numbered 0 to 2.
            return invoice.photos.size + 1
        }

        override fun onBindViewHolder(holder: PagesRVA.ViewHolder, position: Int) {
            Utils.mmPrint("InvoicePreview", "width:${holder.binding.frame.width} page height:${holder.binding.frame.height} $position")
            InvoicePdfUtils.drawPageView(holder.binding.invoicePage.imgPage, invoice, position)
            // The page is drawn at bind time and drawn again 300 ms later on the main thread if the
            // holder still shows that position, so it is redrawn after the view has had time to get its size.
            Handler(Looper.getMainLooper()).postDelayed({
                if (holder.adapterPosition == position) {
                    InvoicePdfUtils.drawPageView(holder.binding.invoicePage.imgPage, invoice, position)
                }
            }, 300)
        }

    }

    class LocalViewModel : ViewModel() {
        /**
         * For an empty id nothing is launched, so the listener is never called and the list keeps
         * its default content.
         */
        fun getInvoice(iid: String, listener: MxListenerCompleteN<InvoiceModel>) {
            viewModelScope.launch(Dispatchers.IO) {
                if (iid.isNotEmpty()) {
                    InvoiceRepository.getInstance().getInvoice(iid, listener)
                }
            }
        }
    }

}

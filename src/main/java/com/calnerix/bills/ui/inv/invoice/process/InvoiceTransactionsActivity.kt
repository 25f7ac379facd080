/*
 * Lists an invoice's payments and hands edits off to InvoiceTransactionEditActivity. The invoice
 * id arrives in onCreate. Every onStart asks the view model for that invoice, and the invoiceLive
 * observer sets the title from its name and replaces the adapter's list with its transactions. Row
 * clicks and Add both go through actionEdit, which passes the same iid plus an index. View model
 * errors appear as a snackbar.
 */
package com.calnerix.bills.ui.inv.invoice.process

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.InvoiceTransactionModel
import com.calnerix.bills.databinding.InvoiceTransactionsFragmentBinding
import com.calnerix.bills.databinding.InvoiceTransactionsFragmentLiTransactionBinding
import com.calnerix.bills.ui.component.BaseActivity

/**
 * The payments recorded on one invoice ("iid"). A row opens that payment for editing by its index;
 * Add records a new one (index -1).
 */
class InvoiceTransactionsActivity : BaseActivity() {

    private lateinit var binding: InvoiceTransactionsFragmentBinding
    /**
     * A one-time read on every start, so the list is fresh after an edit without taking over the
     * repository's shared invoice listener, which the invoice screen below holds.
     */
    private val viewModel = InvoiceTransactionFullyActivity.LocalViewModel()
    private val transactionsRVA = TransactionsRVA()
    private var iid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves iid empty, so onStart never loads and the list stays empty.
        iid = intent.getStringExtra("iid") ?: ""
        binding = InvoiceTransactionsFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvTransactions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvTransactions.adapter = transactionsRVA
        initListeners()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        if (iid.isNotEmpty()) viewModel.getInvoice(iid)
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnAdd.setOnClickListener { actionEdit(-1) }
    }

    private fun initViewModel() {
        viewModel.errorLive.observe(this) { e ->
            Utils.showErrorSnackBar(binding.root, e)
        }
        // Observed with the activity as owner, so updates land only while it is started, and the
        // latest invoice is delivered again when it returns.
        viewModel.invoiceLive.observe(this) { invoice ->
            binding.lblTitle.text = getString(R.string.str_invoice_1s, invoice.name)
            transactionsRVA.setData(invoice.transactions)
        }
    }

    /**
     * Started without expecting a result; the list catches up because onStart reloads the invoice
     * when this screen comes back to the front.
     */
    private fun actionEdit(index: Int) {
        val intent = Intent(this, InvoiceTransactionEditActivity::class.java)
        intent.putExtra("iid", iid)
        intent.putExtra("index", index)
        startActivity(intent)
    }

    inner class TransactionsRVA : RecyclerView.Adapter<TransactionsRVA.ViewHolder>() {
        private var data: List<InvoiceTransactionModel> = emptyList()

        fun setData(data: List<InvoiceTransactionModel>) {
            this.data = data
            // No diff is computed, so every row is rebound and no item animations run.
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: InvoiceTransactionsFragmentLiTransactionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = InvoiceTransactionsFragmentLiTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = data[position]
            holder.binding.lblAmount.text = Extensions.getCurrencyAmount(model.amount)
            holder.binding.lblDate.text = Utils.formatDate(model.paidDate, "MMM dd yyyy")
            holder.binding.lblMethod.text = model.method
            // Rows are recycled, so visibility is set both ways; otherwise a note shown for an
            // earlier item would stay on a row whose note is empty.
            holder.binding.lblDetail.visibility = if (model.note.isNotEmpty()) View.VISIBLE else View.GONE
            holder.binding.lblDetail.text = model.note
            // Captures the position at bind time. Every list change rebinds all rows, so it stays
            // the transaction's index in the current list; for example, tapping the third row
            // passes 2.
            holder.itemView.setOnClickListener { actionEdit(position) }
        }
    }
}

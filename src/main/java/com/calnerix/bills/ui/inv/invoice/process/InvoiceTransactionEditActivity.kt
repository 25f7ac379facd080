/*
 * Edits or adds one payment transaction on an invoice. The activity asks its view model to load
 * the invoice by id, copies the chosen transaction's amount, paid date, method and note into
 * LiveData fields, and binds those fields both ways to the form. A non-negative index edits that
 * transaction, and a negative one adds a new one. Loading and saving run on Dispatchers.IO through
 * top-level helpers that call InvoiceRepository and post results back with postValue. Save and
 * delete both persist the whole invoice and then close the screen, while any failure shows as a
 * toast.
 */
package com.calnerix.bills.ui.inv.invoice.process

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions.Companion.doubleStr
import com.calnerix.bills.common.extension.Extensions.Companion.getDouble
import com.calnerix.bills.common.extension.Extensions.Companion.getDoubleStr
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.common.utils.Utils.Companion.formatDate
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.model.InvoiceTransactionModel
import com.calnerix.bills.data.repository.InvoiceRepository
import com.calnerix.bills.databinding.InvoiceTransactionEditFragmentBinding
import com.calnerix.bills.ui.component.BaseActivity
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvoiceTransactionEditActivity: BaseActivity() {

    private lateinit var binding: InvoiceTransactionEditFragmentBinding
    /**
     * Built directly with the activity, so its fields hold their defaults until the asynchronous
     * load posts the invoice.
     */
    val viewModel = LocalViewModel()

    /**
     * Invoice id and transaction position come from the intent. A missing index defaults to 0,
     * which edits the first transaction, while a negative index means add.
     */
    private var iid = ""
    private var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        iid = intent.getStringExtra("iid") ?: ""
        index = intent.getIntExtra("index", 0)

        binding = InvoiceTransactionEditFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initArgs()
        initViewModel()
        initListeners()
    }

    private fun initArgs() {
        // The load runs in the background, so the button label and delete visibility below depend
        // only on index. With index 0 and an invoice that has no transactions, both buttons show,
        // delete does nothing and save appends.
        viewModel.getInvoice(iid, index)

        if (index >= 0) binding.btnSave.text = getString(R.string.str_save)
        else binding.btnSave.text = getString(R.string.str_add)
        // There is nothing to delete while adding.
        binding.btnDelete.visibility = if (index >= 0) View.VISIBLE else View.GONE
    }

    private fun initViewModel() {
        viewModel.invoiceLive.observe(this) { invoice ->
            val remainDueDays = invoice.remainDueDays
            Utils.mmPrint("remainDueDays", remainDueDays)
            // remainDueDays picks the label. 0 shows due today and 5 shows due in 5 days, both in
            // black. -3 clears the text and turns it red.
            if (remainDueDays == 0) {
                binding.lblDueDate.text = getString(R.string.str_due_today)
                binding.lblDueDate.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
            }
            else if (remainDueDays > 0) {
                binding.lblDueDate.text = getString(R.string.str_due_in_x_days, remainDueDays)
                binding.lblDueDate.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
            }
            else {
                binding.lblDueDate.text = ""
                binding.lblDueDate.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red_primary))
            }
            binding.lblDueAmount.text = invoice.dueAmount.doubleStr(showCurrencyCode = true)
        }
        // Only push values into the fields when they differ, so the text watchers don't loop
        viewModel.amountLive.observe(this) { amount ->
            val txt = binding.txtAmount.text.toString().getDouble()
            if (txt != amount) {
                binding.inputAmount.prefixText = Prefs.currencyCode
                binding.txtAmount.setText(amount.getDoubleStr())
            }
        }
        viewModel.paidDateLive.observe(this) { date ->
            binding.lblPaidDate.text = formatDate(date, "MMM dd yyyy")
        }
        viewModel.methodLive.observe(this) { method ->
            binding.lblMethod.text = method
        }
        viewModel.detailsLive.observe(this) { det ->
            val txt = binding.txtComments.text.toString()
            if (txt != det) {
                binding.txtComments.setText(det)
            }
        }
        viewModel.errorLive.observe(this) { e ->
            Toast.makeText(this, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnSave.setOnClickListener {
            actionSave()
        }
        binding.txtAmount.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                val de = p0.toString().getDouble()
                // The !! relies on amountLive starting at 0.0 and only ever receiving non-null
                // doubles.
                val live = viewModel.amountLive.value!!
                // Writing only on a real change ends the cycle: the observer then sees matching
                // values and leaves the text as typed.
                if (de != live) {
                    viewModel.amountLive.value = de
                }
            }
        })
        binding.boxDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            // Opens on the current paid date. The picked day is stored with hour, minute and
            // second set to zero in the device's default time zone.
            calendar.timeInMillis = viewModel.paidDateLive.value!!.time
            val datePicker = DatePickerDialog(
                binding.root.context,
                0,
                { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                    calendar.set(year, month, dayOfMonth, 0, 0, 0)
                    viewModel.paidDateLive.value = Date(calendar.timeInMillis)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePicker.show()
        }
        binding.boxMethod.setOnClickListener {
            InvoicePaidMethodSheet(
                value = viewModel.methodLive.value!!,
                listener = object: MxListenerN<String?> {
                    override fun onResult(data: String?) {
                        // A null result from the sheet leaves the method unchanged.
                        data?.let { viewModel.methodLive.value = it }
                    }
                }
            ).show(supportFragmentManager, "InvoicePaidMethodSheet")
        }
        binding.txtComments.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                val ptxt = p0.toString()
                val live = viewModel.detailsLive.value!!
                // Same guard as the amount watcher, so the details observer and this watcher don't
                // keep feeding each other.
                if (ptxt != live) {
                    viewModel.detailsLive.value = p0.toString()
                }
            }
        })
        binding.btnDelete.setOnClickListener {
            val invoice = viewModel.invoiceLive.value!!
            // Skips positions that hold no transaction, such as index 0 on an invoice with no
            // transactions.
            if (index !in invoice.transactions.indices) return@setOnClickListener
            invoice.transactions.removeAt(index)
            // paid is cleared on the invoice before the save helper runs calcAmount.
            invoice.paid = false
            viewModel.saveInvoice(
                invoice = invoice,
                index = -1,
                listener = object: MMListenerVoid {
                    override fun onResult() {
                        // The listener runs from the repository callback of a save started on
                        // Dispatchers.IO, so navigation is posted to the main looper.
                        Handler(Looper.getMainLooper()).post {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            )
        }
    }

    private fun actionSave() {
        // Copies the form values onto the loaded transaction object, or onto the fresh default one
        // in add mode, and changes the invoice in place before saving.
        val invoice = viewModel.invoiceLive.value!!
        val tran = viewModel.transactionLive.value!!
        tran.amount = viewModel.amountLive.value!!
        tran.paidDate = viewModel.paidDateLive.value!!
        tran.method = viewModel.methodLive.value!!
        tran.note = viewModel.detailsLive.value!!
        // An in-range index replaces the entry, and anything else appends. For example, index -1,
        // or index 3 on an invoice with 3 transactions, both add a fourth entry.
        if (index >= 0 && index < invoice.transactions.size) {
            invoice.transactions[index] = tran
        }
        else {
            invoice.transactions.add(tran)
        }
        viewModel.saveInvoice(
            invoice = invoice,
            index = index,
            listener = object: MMListenerVoid {
                override fun onResult() {
                    Handler(Looper.getMainLooper()).post {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
    }

    /**
     * Holds the loaded invoice, the transaction being edited and one field per form input.
     */
    class LocalViewModel(): ViewModel() {
        val invoiceLive         = MutableLiveData(InvoiceModel())
        val transactionLive     = MutableLiveData(InvoiceTransactionModel())
        val amountLive          = MutableLiveData(0.0)
        val paidDateLive        = MutableLiveData(Date())
        val methodLive          = MutableLiveData("")
        val detailsLive         = MutableLiveData("")

        /**
         * Has no initial value, so the error observer fires only after a failure is posted.
         */
        val errorLive           = MutableLiveData<Throwable>()

        fun setInvoiceData(invoice: InvoiceModel, index: Int) {
            // postValue lets the repository callbacks update these fields from a background
            // thread. Values reach observers later on the main thread, and several quick posts may
            // collapse into the last one.
            invoiceLive.postValue(invoice)

            // An out-of-range index leaves the transaction and form fields as they are, which is
            // how add mode keeps its blank default transaction.
            if (index >= 0 && index < (invoice.transactions.size)) {
                val tran = invoice.transactions[index]
                transactionLive.postValue(tran)
                amountLive.postValue(tran.amount)
                paidDateLive.postValue(tran.paidDate)
                methodLive.postValue(tran.method)
                detailsLive.postValue(tran.note)
            }
        }

        fun getInvoice(iid: String, index: Int) {
            viewModelScope.launch(Dispatchers.IO) {
                // this@LocalViewModel is needed because inside the coroutine this refers to the
                // CoroutineScope.
                getInvoiceBody(iid, this@LocalViewModel, index)
            }
        }

        fun saveInvoice(invoice: InvoiceModel, index: Int, listener: MMListenerVoid) {
            viewModelScope.launch(Dispatchers.IO) {
                saveInvoiceBody(invoice, listener, this@LocalViewModel, index)
            }
        }
    }
}

/**
 * Loads the invoice and, for an index in range, the transaction being edited.
 */
private fun getInvoiceBody(iid: String, vm: InvoiceTransactionEditActivity.LocalViewModel, index: Int) {
    InvoiceRepository.getInstance().getInvoice(iid, object : MxListenerCompleteN<InvoiceModel> {
        override fun onResult(result: InvoiceModel?) {
            // A null invoice is ignored, leaving the form on its defaults with no error shown.
            if (result != null) vm.setInvoiceData(result, index)
        }

        override fun onFailure(e: Throwable) {
            vm.errorLive.postValue(e)
        }
    })
}

/**
 * Paid and due amounts are rebuilt from the transactions, then the invoice is saved. The listener
 * hears only a successful save.
 */
private fun saveInvoiceBody(
    invoice: InvoiceModel,
    listener: MMListenerVoid,
    vm: InvoiceTransactionEditActivity.LocalViewModel,
    index: Int
) {
    invoice.calcAmount()
    InvoiceRepository.getInstance().saveInvoice(invoice, object : MxListenerCompleteN<InvoiceModel> {
        override fun onResult(result: InvoiceModel?) {
            // Refreshes the form from the saved copy; with index -1 only invoiceLive changes. The
            // listener is called even when result is null.
            if (result != null) vm.setInvoiceData(result, index)
            listener.onResult()
        }

        override fun onFailure(e: Throwable) {
            // On failure the screen stays open and the error appears as a toast through the
            // errorLive observer.
            vm.errorLive.postValue(e)
        }
    })
}

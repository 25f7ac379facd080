/*
 * Records one full payment against an invoice that arrives as a JSON extra, then saves the updated
 * invoice. onCreate parses the invoice, wires the click listeners and paints the screen. The
 * payment-method boxes write the shared field `method`, and updateView redraws every radio icon
 * from it. Confirm builds a transaction for the whole due amount, marks the invoice paid and
 * passes it to the nested view model, which saves it on an IO coroutine. Success finishes the
 * activity on the main thread. Failure goes through errorLive, whose observer reloads the invoice
 * from the extras and re-enables the button.
 */
package com.calnerix.bills.ui.inv.invoice.process

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions.Companion.getDoubleStr
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.model.InvoiceTransactionModel
import com.calnerix.bills.data.repository.InvoiceRepository
import com.calnerix.bills.databinding.InvoiceTransactionFullyFragmentBinding
import com.calnerix.bills.ui.component.BaseActivity
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class InvoiceTransactionFullyActivity : BaseActivity() {
    /**
     * The view model is built directly rather than through a ViewModelProvider, so it belongs to
     * this activity instance alone, and onDestroy cancels its scope by hand.
     */
    private val viewModel = LocalViewModel()
    private lateinit var binding: InvoiceTransactionFullyFragmentBinding

    private var invoice = InvoiceModel()
    /**
     * Starts empty and is set to a label's text by the box listeners. Any value that equals none
     * of the five fixed labels counts as the custom option in updateView.
     */
    private var method = ""

    private fun initArgs() {
        // fromMap fills the current invoice in place, which is why the error observer swaps in a
        // fresh InvoiceModel before calling this again.
        invoice.fromMap(intent.getStringExtra("invoice"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InvoiceTransactionFullyFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initArgs()
        initListener()
        // The observer undoes the optimistic edits made by confirm (the paid flag and the appended
        // transaction) by reparsing the original extra, so a retry does not add a second
        // transaction.
        viewModel.errorLive.observe(this) { e ->
            invoice = InvoiceModel()
            initArgs()
            binding.btnConfirm.isEnabled = true
            Toast.makeText(this, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
        }
        // Runs after the listeners are set so the first frame already shows the due amount and the
        // custom option selected for the empty method.
        updateView()
    }

    override fun onDestroy() {
        // Once the scope is cancelled, a save that finishes later cannot launch its Main-thread
        // callback, so finish is not called on a destroyed activity.
        viewModel.viewModelScope.cancel()
        super.onDestroy()
    }

    private fun updateView(){
        binding.lblDueAmount.text = getString(
            R.string.str_currency_s_amount_s_paid,
            Prefs.currencyCode,
            invoice.dueAmount.getDoubleStr()
        )

        val primary = ContextCompat.getColor(binding.root.context, R.color.green_primary)
        val gray8 = ContextCompat.getColor(binding.root.context, R.color.gray_8)
        // Each of the five fixed options is checked on its own: it is highlighted in green when
        // `method` equals its label text and greyed out otherwise.
        if (method==binding.lblCash.text){
            binding.imgRadioCash.setImageResource(R.drawable.ic_radio_button_checked_24)
            binding.imgRadioCash.setColorFilter(primary)
            binding.lblCash.setTextColor(primary)
        } else {
            binding.imgRadioCash.setImageResource(R.drawable.ic_radio_button_unchecked_24)
            binding.imgRadioCash.setColorFilter(gray8)
            binding.lblCash.setTextColor(gray8)
        }

        if (method==binding.lblCheck.text){
            binding.imgRadioCheck.setImageResource(R.drawable.ic_radio_button_checked_24)
            binding.imgRadioCheck.setColorFilter(primary)
            binding.lblCheck.setTextColor(primary)
        } else {
            binding.imgRadioCheck.setImageResource(R.drawable.ic_radio_button_unchecked_24)
            binding.imgRadioCheck.setColorFilter(gray8)
            binding.lblCheck.setTextColor(gray8)
        }

        if (method==binding.lblDirect.text){
            binding.imgRadioDirect.setImageResource(R.drawable.ic_radio_button_checked_24)
            binding.imgRadioDirect.setColorFilter(primary)
            binding.lblDirect.setTextColor(primary)
        } else {
            binding.imgRadioDirect.setImageResource(R.drawable.ic_radio_button_unchecked_24)
            binding.imgRadioDirect.setColorFilter(gray8)
            binding.lblDirect.setTextColor(gray8)
        }

        if (method==binding.lblCredit.text){
            binding.imgRadioCredit.setImageResource(R.drawable.ic_radio_button_checked_24)
            binding.imgRadioCredit.setColorFilter(primary)
            binding.lblCredit.setTextColor(primary)
        } else {
            binding.imgRadioCredit.setImageResource(R.drawable.ic_radio_button_unchecked_24)
            binding.imgRadioCredit.setColorFilter(gray8)
            binding.lblCredit.setTextColor(gray8)
        }

        if (method==binding.lblPaypal.text){
            binding.imgRadioPaypal.setImageResource(R.drawable.ic_radio_button_checked_24)
            binding.imgRadioPaypal.setColorFilter(primary)
            binding.lblPaypal.setTextColor(primary)
        } else {
            binding.imgRadioPaypal.setImageResource(R.drawable.ic_radio_button_unchecked_24)
            binding.imgRadioPaypal.setColorFilter(gray8)
            binding.lblPaypal.setTextColor(gray8)
        }

        // Custom is the fallback. For example, after the custom box sets `method` to "", no label
        // matches, so only the custom radio is highlighted.
        if (!listOf(binding.lblCash.text, binding.lblCheck.text, binding.lblDirect.text, binding.lblCredit.text, binding.lblPaypal.text).contains(method)){
            binding.imgRadioCustom.setImageResource(R.drawable.ic_radio_button_checked_24)
            binding.imgRadioCustom.setColorFilter(primary)
            binding.lblCustom.setTextColor(primary)
        } else {
            binding.imgRadioCustom.setImageResource(R.drawable.ic_radio_button_unchecked_24)
            binding.imgRadioCustom.setColorFilter(gray8)
            binding.lblCustom.setTextColor(gray8)
        }

        // The chosen label is copied into the editable field, and choosing custom clears it.
        // Confirm reads this field rather than `method`, so text the user types there is what gets
        // saved.
        binding.txtMethod.setText(method)
    }

    private fun initListener(){
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnConfirm.setOnClickListener {
            // Disabling the button blocks a double tap from adding two transactions. It is enabled
            // again only by the error observer, because success closes the screen.
            binding.btnConfirm.isEnabled = false
            val db = InvoiceTransactionModel().apply {
                // The payment always covers the full due amount at the moment of confirming, with
                // the current time as its paid date.
                amount = invoice.dueAmount
                method = binding.txtMethod.text.toString()
                note = binding.txtDetails.text.toString()
                paidDate = Date()
            }
            // The invoice is changed before saving. If the save fails, the error goes to errorLive,
            // this copy is reloaded from the extras, and the screen stays open.
            invoice.paid = true
            invoice.transactions.add(db)
            // The listener runs on the main thread (see saveInvoice), so calling finish from it is
            // allowed.
            viewModel.saveInvoice(invoice, object : MMListenerVoid {
                override fun onResult() {
                    finish()
                }
            })
        }

        binding.boxCash.setOnClickListener {
            method = binding.lblCash.text.toString()
            updateView()
        }

        binding.boxCheck.setOnClickListener {
            method = binding.lblCheck.text.toString()
            updateView()
        }

        binding.boxDirect.setOnClickListener {
            method = binding.lblDirect.text.toString()
            updateView()
        }

        binding.boxCredit.setOnClickListener {
            method = binding.lblCredit.text.toString()
            updateView()
        }

        binding.boxPaypal.setOnClickListener {
            method = binding.lblPaypal.text.toString()
            updateView()
        }

        // Clearing `method` both selects the custom option and empties txtMethod, so the user can
        // type a method of their own.
        binding.boxCustom.setOnClickListener {
            method = ""
            updateView()
        }
    }

    companion object {
        /**
         * The invoice is passed as a JSON string under the key "invoice", which initArgs reads
         * back with fromMap.
         */
        fun start(context: Context, invoice: InvoiceModel){
            val intent = Intent(context, InvoiceTransactionFullyActivity::class.java).apply {
                putExtra("invoice", invoice.toJsonStr())
            }
            context.startActivity(intent)
        }
    }

    /**
     * Holds the coroutine scope and LiveData for this screen. Repository calls run on
     * Dispatchers.IO, and results come back as posted LiveData values or as main-thread listener
     * calls.
     */
    class LocalViewModel : ViewModel(){
        val invoiceLive = MutableLiveData(InvoiceModel())
        val errorLive = MutableLiveData<Throwable>()

        /**
         * Loads an invoice by id on the IO dispatcher and posts it to invoiceLive. A null result
         * is dropped, so observers keep the previous value.
         */
        fun getInvoice(iid: String){
            viewModelScope.launch(Dispatchers.IO) {
                InvoiceRepository.getInstance().getInvoice(iid, object : MxListenerCompleteN<InvoiceModel> {
                    override fun onResult(result: InvoiceModel?) {
                        if (result != null) invoiceLive.postValue(result)
                    }

                    override fun onFailure(e: Throwable) {
                        errorLive.postValue(e)
                    }
                })
            }
        }

        /**
         * Saves on the IO dispatcher. The repository's success callback is moved to
         * Dispatchers.Main before the listener runs, since that listener touches the activity.
         */
        fun saveInvoice(invoice: InvoiceModel, listener: MMListenerVoid){
            viewModelScope.launch(Dispatchers.IO) {
                // Paid and due amounts are rebuilt from the transactions before saving.
                invoice.calcAmount()
                InvoiceRepository.getInstance().saveInvoice(invoice, object : MxListenerCompleteN<InvoiceModel> {
                    override fun onResult(result: InvoiceModel?) {
                        viewModelScope.launch(Dispatchers.Main) {
                            listener.onResult()
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        // postValue is used because the callback can arrive off the main thread,
                        // and observers still receive the error on the main thread.
                        errorLive.postValue(e)
                    }
                })
            }
        }
    }

}

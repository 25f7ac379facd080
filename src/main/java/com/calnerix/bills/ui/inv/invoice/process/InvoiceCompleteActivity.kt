/*
 * Shows the screen reached when an invoice is finished and, when a balance is still owed, lets the
 * user turn that balance into a ledger entry. The invoice arrives as a JSON string extra and is
 * parsed in initArgs. Its cid, eid and icid then drive three background loads into the LiveData of
 * the inner LocalViewModel. initView picks the layout from dueAmount alone, while actionAddEntry
 * uses whatever those loads have posted by the time it is tapped. An existing customer and entry
 * are rewritten and saved; otherwise a new entry is built from the invoice customer, saved, and
 * the invoice is linked to it. After a save, actionGoEntry starts MainActivity, the customer or
 * supplier screen and the entry editor in turn, then finishes.
 */
package com.calnerix.bills.ui.inv.invoice.process

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.EntryInvoiceRepository
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.data.repository.InvoiceRepository
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.InvoiceCompleteActivityBinding
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.home.customer.CustomerHomeCustomerActivity
import com.calnerix.bills.ui.home.customer.CustomerHomeSupplierActivity
import com.calnerix.bills.ui.home.entry.EntryEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InvoiceCompleteActivity : AppCompatActivity() {

    private lateinit var binding: InvoiceCompleteActivityBinding

    /**
     * Shared with LocalViewModel, which reads the customer's amount summary from it on the IO
     * dispatcher.
     */
    val entryDao = EntryDatabase.getDatabase(this).entryDao()
    val localEntryRepo = LocalEntryRepository.getInstance(entryDao, Firebase.firestore)
    /**
     * Lazy, so the ViewModelProvider lookup happens on first use in a save path, long after
     * onCreate.
     */
    val entryViewModel by lazy { ViewModelProvider(this,
        EntryViewModelFactory(localEntryRepo)).get(EntryViewModel::class.java)
    }

    /**
     * Filled from the intent in initArgs; the add-entry path later writes cid and eid into the
     * invoice it is handed.
     */
    private var invoice = InvoiceModel()

    /**
     * Built with a plain constructor instead of a ViewModelProvider, so no ViewModelStore ever
     * clears it; onDestroy cancels its scope by hand for that reason.
     */
    private val viewModel = LocalViewModel()

    companion object {
        // Serializes the invoice with toJsonStr under the key "invoice", the same key initArgs
        // reads back.
        fun startActivity(context: Context, invoice: InvoiceModel){
            val intent = Intent(context, InvoiceCompleteActivity::class.java)
            intent.putExtra("invoice", invoice.toJsonStr())
            context.startActivity(intent)
        }
    }

    private fun initArgs(){
        invoice.fromMap(intent.getStringExtra("invoice"))
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InvoiceCompleteActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before loadData and initView, since both read fields of invoice.
        initArgs()

        loadData()
        initView()
        initListeners()
        initViewModel()
    }

    override fun onDestroy() {
        // Stops loads still running in viewModelScope when the screen goes away.
        viewModel.viewModelScope.cancel()
        super.onDestroy()
    }

    private fun initViewModel(){

        // Errors are posted from background threads with postValue; this observer receives them on
        // the main thread, where the snackbar can be shown.
        viewModel.errorLive.observe(this){e ->
            Utils.showErrorSnackBar(binding.root, e)
        }
    }

    private fun loadData(){
        // Each getter returns at once on an empty id, so its LiveData keeps the default model,
        // which actionAddEntry reads as "not found".
        viewModel.getCustomer(invoice.cid)
        viewModel.getEntry(invoice.eid)
        viewModel.getInvCustomer(invoice.icid)
    }

    private fun initView(){
        // For example, dueAmount 25.0 shows the balance text, message and add-entry button; 0.0 or
        // less hides them. The balance label goes INVISIBLE and keeps its space, while the others
        // go GONE.
        if( invoice.dueAmount > 0.0 ){
            binding.lblBalance.visibility = View.VISIBLE
            binding.lblBalance.text = getString(R.string.str_msg_invoice_complete_remaining_balance_1_s,
                with(Extensions) { invoice.dueAmount.doubleStr(showCurrencyCode = true) }
            )
            binding.lblMessage.visibility = View.VISIBLE
            binding.btnAddEntry.visibility = View.VISIBLE
            binding.btnGoHome.text = getString(R.string.str_btn_no_go_to_home)
        }else{
            binding.lblBalance.visibility = View.INVISIBLE
            binding.lblMessage.visibility = View.GONE
            binding.btnAddEntry.visibility = View.GONE
            binding.btnGoHome.text = getString(R.string.str_home)
        }
    }

    private fun initListeners(){
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnAddEntry.setOnClickListener { actionAddEntry() }
        binding.btnGoHome.setOnClickListener {
            MainActivity.startActivityBack(this)
        }
    }

    private fun actionAddEntry(){
        // Progress is shown and the button disabled to block a second tap; both are reset on
        // failure or just before finish in actionGoEntry.
        binding.progressBar.visibility = View.VISIBLE
        binding.btnAddEntry.isEnabled = false

        // Both LiveData start with default models and only non-null results are ever posted, so
        // these values are never null.
        val customer = viewModel.customerLive.value!!
        val entry = viewModel.entryLive.value!!

        // Both ids are non-empty only when the loads for invoice.cid and invoice.eid returned
        // records. For example, cid "c1" and eid "e1" take this branch; if either load is missing,
        // the else branch builds a new entry.
        if( customer.cid.isNotEmpty() && entry.eid.isNotEmpty() ){

            // The loaded entry is rewritten to hold only the remaining balance: a dueAmount of
            // 40.0 gives amountGave 40.0 and amountGot 0.0.
            entry.amountGave = invoice.dueAmount
            entry.amountGot = 0.0

            entryViewModel.saveEntry(entry, object : MxListenerCompleteN<EntryModel>{
                override fun onResult(result: EntryModel?) {
                    // A null result leads to no navigation here.
                    if(result != null){
                        actionGoEntry(customer, result)
                    }
                }
                override fun onFailure(e: Throwable) {
                    Utils.mmPrint("InvoiceCompleteActivity", e?.message.toString())
                    // The failure callback may run off the main thread, so view changes go through
                    // runOnUiThread.
                    runOnUiThread {
                        binding.progressBar.visibility = View.GONE
                        binding.btnAddEntry.isEnabled = true
                        Utils.showErrorSnackBar(binding.root, e)
                    }
                }
            })
        }else{
            // Uses the invoice customer loaded by icid; if icid was empty, this is the default
            // InvCustomerModel.
            val invCustomer = viewModel.invCustomerLive.value!!
            // Failures on this path are handled inside addEntry through errorLive and its own UI
            // reset, not by this listener.
            viewModel.addEntry(invCustomer, invoice, object : MxListenerN<EntryModel>{
                override fun onResult(result: EntryModel?) {
                    if (result != null) {
                        actionGoEntry(customer, result)
                    }
                }
            })
        }
    }

    private fun actionGoEntry(customer: CustomerModel, entry: EntryModel){
        Utils.mmPrint("InvoiceCompleteActivity", "entry id ${entry.eid}")
        Utils.mmPrint("MainActivity.startActivityBack")
        // MainActivity is started first, then two 10 ms posts on the main looper start the
        // customer or supplier screen and afterwards the entry editor, in that order.
        MainActivity.startActivityBack(this)

        Handler(Looper.getMainLooper()).postDelayed({
            // isCustomer of the loaded customer picks which home screen opens for entry.cid.
            if (customer.isCustomer) {
                Utils.mmPrint("CustomerHomeCustomerActivity.startActivity")
                CustomerHomeCustomerActivity.startActivity(
                    this@InvoiceCompleteActivity,
                    entry.cid
                )
            } else {
                Utils.mmPrint("CustomerHomeSupplierActivity.startActivity")
                CustomerHomeSupplierActivity.startActivity(
                    this@InvoiceCompleteActivity,
                    entry.cid
                )
            }

            Handler(Looper.getMainLooper()).postDelayed({
                Utils.mmPrint("EntryEditActivity.startActivity")
                EntryEditActivity.startActivity(
                    this@InvoiceCompleteActivity,
                    entry.cid,
                    entry.eid,
                    entry.isGave
                )

                // The views are reset before finish, in case the activity is returned to before it
                // is destroyed.
                binding.progressBar.visibility = View.GONE
                binding.btnAddEntry.isEnabled = true
                finish()
            }, 10)

        }, 10)

    }

    //viewModel
    inner class LocalViewModel: ViewModel(){
        /**
         * Holds the last error from any load or save and feeds the snackbar observer set up in
         * initViewModel.
         */
        val errorLive = MutableLiveData<Throwable?>()
        val customerLive = MutableLiveData(CustomerModel())
        val entryLive = MutableLiveData(EntryModel())
        val invCustomerLive = MutableLiveData(InvCustomerModel())

        /**
         * Builds an entry from the invoice customer and invoice, saves it through entryViewModel,
         * links the invoice to it, and only then calls listener.
         */
        fun addEntry(invCustomer: InvCustomerModel, invoice: InvoiceModel, listener: MxListenerN<EntryModel> ) {
            viewModelScope.launch(Dispatchers.IO) {
                val entryRepo = EntryInvoiceRepository.getInstance()

                // The repository is given the current amount summary for invoice.cid, read from
                // the DAO on the IO dispatcher.
                entryRepo.createEntryFromInvoice(
                    invCustomer,
                    invoice,
                    entryDao.getAmountSumary(invoice.cid),
                    object : MxListenerCompleteN<EntryModel> {
                        // The entry is not saved yet here: onSaveEntry below saves it and then
                        // hands it on.
                        override fun onResult(newEntry: EntryModel?) {}

                        override fun onFailure(e: Throwable) {
                            errorLive.postValue(e)
                        }
                    },
                    onSaveEntry = { entry, invoice ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The save runs in the activity's lifecycleScope after a 300 ms pause,
                            // so cancelling viewModelScope in onDestroy does not stop it.
                            delay(300)

                            entryViewModel.saveEntry(
                                entry,
                                object : MxListenerCompleteN<EntryModel>{
                                    override fun onResult(result: EntryModel?) {
                                        if(result != null){
                                            // The invoice is linked only when the entry handed to
                                            // onSaveEntry has an eid: its cid and eid are copied
                                            // in and the invoice is saved again.
                                            if(entry.eid.isNotEmpty()){
                                                invoice.cid = entry.cid
                                                invoice.eid = entry.eid
                                                InvoiceRepository.getInstance().saveInvoice(invoice)
                                            }

                                            // Called for any non-null result, whether or not the
                                            // invoice was linked above.
                                            listener.onResult(result)
                                        }
                                    }
                                    override fun onFailure(e: Throwable) {
                                        errorLive.postValue(e)
                                        // Resets the views so the user can retry, matching the
                                        // failure handling in actionAddEntry.
                                        runOnUiThread {
                                            binding.progressBar.visibility = View.GONE
                                            binding.btnAddEntry.isEnabled = true
                                        }
                                    }
                                }
                            )

                        }
                    }
                )
            }
        }

        /**
         * Saves through EntryRepository, passing the amount summary for entry.cid; success goes to
         * listener and failure to errorLive.
         */
        fun updateEntry(entry: EntryModel, listener: MxListenerN<EntryModel>){
            viewModelScope.launch(Dispatchers.IO) {
                EntryRepository.getInstance().saveEntry(
                    entry,
                    object: MxListenerCompleteN<EntryModel>{
                        override fun onResult(result: EntryModel?) {
                            listener.onResult(result)
                        }

                        override fun onFailure(e: Throwable) {
                            errorLive.postValue(e)
                        }
                    },
                    entryDao.getAmountSumary(entry.cid)
                )
            }
        }

        fun getEntry(eid: String){
            // An empty id skips the load, and entryLive keeps its default.
            if(eid.isEmpty()){
                return
            }

            viewModelScope.launch(Dispatchers.IO) {
                // Null results are dropped and this path posts no error, so entryLive keeps
                // whatever it held.
                EntryRepository.getInstance().getEntry(eid) { result ->
                    if(result != null){
                        entryLive.postValue(result)
                    }
                }
            }
        }

        fun getCustomer(cid: String){
            if(cid.isEmpty()){
                return
            }

            // Like getEntry, a null result leaves customerLive unchanged and no error is posted.
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().getCustomer(cid, object : MxListenerN<CustomerModel>{
                    override fun onResult(result: CustomerModel?) {
                        if(result != null){
                            customerLive.postValue(result)
                        }
                    }
                })
            }
        }

        fun getInvCustomer(icid: String){
            if(icid.isEmpty()){
                return
            }

            viewModelScope.launch(Dispatchers.IO) {
                // Unlike the two loads above, a failure here is posted to errorLive and shown as a
                // snackbar.
                InvCustomersRepository.getInstance().getCustomer(icid, object : MxListenerCompleteN<InvCustomerModel>{
                    override fun onResult(result: InvCustomerModel?) {
                        if(result != null){
                            invCustomerLive.postValue(result)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        errorLive.postValue(e)
                    }
                })
            }
        }
    }
}

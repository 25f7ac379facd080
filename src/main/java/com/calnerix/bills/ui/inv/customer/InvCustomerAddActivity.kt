/*
 * Lets the user add a customer to the current business, either from the device's contacts or from
 * the business's saved customers, with one search box filtering both lists. onCreate starts both
 * loads in LocalViewModel on the IO dispatcher. Each result is posted back to the main thread,
 * stored in contactCustomers or prevCustomers, and then updateView re-filters both lists into
 * their adapters. Tapping a row calls the matching add method. On success the activity dispatches
 * a back press; otherwise it shows a snackbar and re-enables taps. A loading message LiveData
 * taken from ContactRepository drives the loading indicator.
 */
package com.calnerix.bills.ui.inv.customer

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.extension.showAlertDialog
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.ContactRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.data.room.model.Contact
import com.calnerix.bills.databinding.CustomerContactItemBinding
import com.calnerix.bills.databinding.InvCustomerAddFragmentBinding
import com.calnerix.bills.ui.component.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvCustomerAddActivity:BaseActivity() {
    private lateinit var binding: InvCustomerAddFragmentBinding
    /**
     * Created lazily on first access and scoped to this activity through ViewModelProvider, so the
     * same instance survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[LocalViewModel::class.java] }
    private val contactRVA = ContactRVA()
    private val customersRVA = CustomersRVA()

    /**
     * Unfiltered source lists. updateView always filters from these and never from adapter
     * contents, so narrowing and then widening the search brings back every row.
     */
    private var contactCustomers:List<Contact>  = listOf()
    private var prevCustomers:List<CustomerModel> = listOf()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. If permission is denied, contactCustomers stays empty and only
     * the dialog is shown.
     */
    private val requestPermissionReadContacts = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            getContacts()
        } else {
            showAlertDialog(getString(R.string.str_sorry), getString(R.string.msg_read_contacts_permission_denied))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InvCustomerAddFragmentBinding.inflate(layoutInflater);
        setContentView(binding.root);

        // The loads only launch coroutines, and their results come back through the main Looper.
        // They therefore run after onCreate returns, when the adapters are already attached. The
        // updateView call at the end fills both lists with whatever is cached, which is empty at
        // that point.
        init()
        loadContacts()
        loadPrevCustomers()
        initListener()
        initAdapter()
        // Observing after getContacts may already have posted a message still works, because
        // LiveData delivers its latest value to a new observer once the activity is started.
        initViewModel()
        updateView()
    }

    /**
     * Replaces the whole prevCustomers list on the main thread; the 0 argument is forwarded
     * unchanged to the repository.
     */
    private fun loadPrevCustomers() {
        viewModel.getPrevCustomerList(object : MxListener<List<CustomerModel>>{
            override fun onResult(result: List<CustomerModel>) {
                Handler(Looper.getMainLooper()).post {
                    prevCustomers = result
                    updateView()
                }
            }
        })
    }

    private fun initListener(){
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Runs on every edit. The clear icon is visible only while the text is non-empty, and
            // updateView refilters both lists.
            override fun afterTextChanged(s: Editable?) {
                binding.icSearchClear.visibility = if (s.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
                updateView()
            }
        })
        // Setting empty text fires afterTextChanged, which hides the icon and restores the full
        // lists.
        binding.icSearchClear.setOnClickListener {
            binding.txtSearch.setText("")
        }
        binding.boxNewCustomer.setOnClickListener {
            startActivity(Intent(this, InvCustomerNewActivity::class.java))
            // Closes, so that the new-customer screen backs out straight to the list once it saves.
            finish()
        }
    }

    private fun initAdapter(){
        binding.rvCustomer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCustomer.adapter = customersRVA
        binding.rvContacts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvContacts.adapter = contactRVA
    }

    @SuppressLint("Range")
    private fun loadContacts(){
        // When permission is already granted, contacts load at once. Otherwise the system prompt
        // is shown and the registered callback loads them on grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            getContacts()
        } else {
            requestPermissionReadContacts.launch(Manifest.permission.READ_CONTACTS)
        }
    }
    private fun initViewModel() {
        viewModel.loadingMessage.observe(this) {
            // An empty string is the signal to hide the indicator; getContacts posts it once its
            // result arrives.
            if (it.isNotEmpty()) {
                showLoading(it)
            } else {
                hideLoading()
            }
        }
    }

    private fun getContacts(){
        // Shows the loading indicator before the query starts. It is cleared inside the
        // main-thread runnable, together with storing the result.
        viewModel.loadingMessage.postValue(getString(R.string.str_loading_ellipsis))

        viewModel.getCustomerContactList(contentResolver, Prefs.uid, object: MxListener<List<Contact>> {
            override fun onResult(result: List<Contact>) {
                Handler(Looper.getMainLooper()).post (Runnable{
                    viewModel.loadingMessage.postValue("")
                    contactCustomers = result
                    updateView();
                })
            }
        })
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun updateView() {
        // Guards against being called before binding is assigned in onCreate, since accessing an
        // uninitialized lateinit would throw.
        if(!::binding.isInitialized) return
        // Colours, hint and labels are set again on every call, so each refresh also restores
        // these fixed texts.
        binding.boxTitle.setBackgroundColor( ContextCompat.getColor(binding.root.context, R.color.green_primary))
        binding.btnBack.setBackgroundResource(R.drawable.bg_btn_primary_circle)
        binding.boxSearchBg.setBackgroundColor( ContextCompat.getColor(binding.root.context, R.color.green_primary))

        binding.lblTitle.text = getString(R.string.add_customer_from_contacts)
        binding.txtSearch.hint = getString(R.string.search_customer_name)
        binding.lblNewCustomer.text = getString(R.string.add_new_customer)

        val search = binding.txtSearch.text.toString()
        var searchContactCustomers = contactCustomers
        // Case-insensitive substring match on either the name or the phone number. For example,
        // search "ann" keeps "Joanna" and drops "Bob", and "555" keeps "+15551234". An empty
        // search passes the whole list through.
        if(search.isNotEmpty()) {
            val customers = ArrayList<Contact>()
            searchContactCustomers.forEach {
                if (it.name.lowercase().contains(search.lowercase()) ||
                    it.phoneNumber.lowercase().contains(search.lowercase())) {
                    customers.add(it)
                }
            }
            searchContactCustomers = customers
        }
        contactRVA.setData(searchContactCustomers)

        var searchPrevCustomers = prevCustomers
        // The same filter applied to the saved customers, using the same search text.
        if(search.isNotEmpty()) {
            val customers = ArrayList<CustomerModel>()
            searchPrevCustomers.forEach {
                if (it.name.lowercase().contains(search.lowercase()) ||
                    it.phoneNumber.lowercase().contains(search.lowercase())) {
                    customers.add(it)
                }
            }
            searchPrevCustomers = customers
        }
        customersRVA.setData(searchPrevCustomers)
    }

    @SuppressLint("Range")
    inner class ContactRVA : RecyclerView.Adapter<ContactRVA.ViewHolder>() {
        inner class ViewHolder(val binding: CustomerContactItemBinding ) : RecyclerView.ViewHolder(binding.root)

        /**
         * Shared by every row of this adapter. Once one tap starts an add, all taps are ignored
         * until a failure resets it. On success it stays true while the screen goes back.
         */
        var isProcessing = false
        private var contactData: List<Contact> = ArrayList<Contact>();
        @SuppressLint("NotifyDataSetChanged")
        fun setData(contactData: List<Contact>?,){
            // A null argument keeps the previous list but still triggers a full redraw.
            if(contactData != null) this.contactData = contactData
            notifyDataSetChanged();
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
            val binding = CustomerContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false);
            return ViewHolder(binding);
        }

        // One extra invisible row is appended after the data
        override fun getItemCount(): Int {
            // For example, 3 contacts give 4 rows, and position 3 is the blank one. An empty list
            // still yields a single invisible row.
            return contactData.size + 1
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.apply {
                if(position >= contactData.size){
                    itemView.visibility = View.INVISIBLE
                    return;
                }
                // Visibility has to be restored here because a recycled holder may previously have
                // been the invisible padding row.
                itemView.visibility = View.VISIBLE
                val contact= contactData[position];
                loadAvatar(null, contact.name, binding.avatar, R.color.green_primary)
                binding.name.text = contact.name;
                binding.phoneNumber.text = contact.phoneNumber;

                itemView.setOnClickListener { v->
                    if (isProcessing) return@setOnClickListener
                    isProcessing = true;
                    // Numbers already starting with "+" are sent as they are. Others get "+" and
                    // Prefs.countryCode prepended, so countryCode "44" and "7700900123" become
                    // "+447700900123". LocalViewModel then passes the number through
                    // Utils.getExtractedPhoneNumber.
                    viewModel.addCustomer(Prefs.uid,
                        Prefs.bid,
                        contact.name,
                        if(contact.phoneNumber.startsWith("+")) contact.phoneNumber
                        else "+"+Prefs.countryCode+contact.phoneNumber,{
                        }, object: MxListenerN<Boolean>{
                            override fun onResult(result: Boolean?) {
                                Handler(Looper.getMainLooper()).post(Runnable {
                                    try{
                                        // Only an explicit true counts as success. A false or null
                                        // result re-enables taps and reports the customer as
                                        // already added.
                                        if(result == true) {
                                            this@InvCustomerAddActivity.onBackPressedDispatcher.onBackPressed()
                                        }
                                        else{
                                            isProcessing = false;
                                            Snackbar.make(v, R.string.msg_customer_already_added, Snackbar.LENGTH_LONG).show()
                                        }
                                    }catch (e:Exception){
                                        Utils.mmError(e)
                                    }
                                })
                            }
                        })
                }
            }
        }
    }
    /**
     * Same row layout and single-tap guard as ContactRVA, but it lists saved CustomerModel entries
     * and adds them through addCustomerExisting.
     */
    inner class CustomersRVA : RecyclerView.Adapter<CustomersRVA.ViewHolder>() {
        inner class ViewHolder(val binding: CustomerContactItemBinding ) : RecyclerView.ViewHolder(binding.root)
        var isProcessing = false
        private var contactData: List<CustomerModel> = ArrayList<CustomerModel>();
        @SuppressLint("NotifyDataSetChanged")
        fun setData(contactData: List<CustomerModel>?,){
            if(contactData != null) this.contactData = contactData
            notifyDataSetChanged();
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
            val binding = CustomerContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false);
            return ViewHolder(binding);
        }

        // One extra invisible row is appended after the data
        override fun getItemCount(): Int {
            // For example, 2 saved customers give 3 rows, and position 2 is the blank one.
            return contactData.size + 1
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.apply {
                if(position >= contactData.size){
                    holder.itemView.visibility = View.INVISIBLE
                    return;
                }
                holder.itemView.visibility = View.VISIBLE
                val contact= contactData[position];
                loadAvatar(null, contact.name, holder.binding.avatar, R.color.green_primary)
                holder.binding.name.text = contact.name;
                holder.binding.phoneNumber.text = contact.phoneNumber;
                holder.itemView.setOnClickListener { v->
                    if (isProcessing) return@setOnClickListener
                    isProcessing = true;
                    viewModel.addCustomerExisting(contact, object: MxListenerN<String>{
                        override fun onResult(result: String?) {
                            Handler(Looper.getMainLooper()).post(Runnable {
                                try{
                                    // A non-null, non-empty string result is treated as success. A
                                    // null or empty result re-enables taps and shows the
                                    // already-added message.
                                    if(!result.isNullOrEmpty())  {
                                        this@InvCustomerAddActivity.onBackPressedDispatcher.onBackPressed()
                                    }
                                    else{
                                        isProcessing = false;
                                        Snackbar.make(v, R.string.msg_customer_already_added, Snackbar.LENGTH_LONG).show()
                                    }
                                }catch (e:Exception){
                                    Utils.mmError(e)
                                }
                            })
                        }
                    });
                }
            }
        }
    }
    /**
     * Each method launches a coroutine in viewModelScope on the IO dispatcher, so the work is
     * cancelled when the ViewModel is cleared. Results reach the listeners on that background
     * context, which is why every activity callback posts to the main Looper.
     */
    class LocalViewModel : ViewModel(){
        /**
         * Refers to the LiveData held by ContactRepository.getInstance() rather than one created
         * by this ViewModel, so messages posted through that repository also reach this screen's
         * observer.
         */
        val loadingMessage : MutableLiveData<String> = ContactRepository.getInstance().loadingMessage
        fun addCustomer(
            uid:String,
            bid:String,
            name:String,
            phoneNumber:String,
            onAlreadyCustomerFound: (String) -> Unit = {},
            listener: MxListenerN<Boolean>,
        ) {
            viewModelScope.launch (Dispatchers.IO) {
                // The phone number is normalised by Utils.getExtractedPhoneNumber with true before
                // the repository creates the customer, and listener receives the outcome.
                InvCustomersRepository.getInstance().createCustomer(uid, bid, name, Utils.getExtractedPhoneNumber(phoneNumber, true),  { }, listener)
            }
        }
        fun addCustomerExisting(
            customer: CustomerModel,
            listener:MxListenerN<String> ) {
            viewModelScope.launch (Dispatchers.IO) {
                InvCustomersRepository.getInstance().createCustomerExisting(customer, listener=listener)
            }
        }
        fun getCustomerContactList(
            contentResolver:ContentResolver,
            uid: String,
            mmsl: MxListener<List<Contact>>
        ) {
            viewModelScope.launch (Dispatchers.IO) {
                ContactRepository.getInstance().getCustomerContactList(contentResolver, uid, mmsl)
            }
        }

        fun getPrevCustomerList(
            listener: MxListener<List<CustomerModel>>
        ) {
            viewModelScope.launch (Dispatchers.IO) {
                // Prefs.bid is read when the coroutine runs, so the list belongs to whichever
                // business is current at that moment.
                CustomerRepository.getInstance().getCustomersForBusiness(Prefs.bid, 0, listener)
            }
        }

    }
    /**
     * Empty; onCreate calls it before any loading starts.
     */
    private fun init(){}
}

/*
 * Lists the device's contacts so the user can pick one and save it as a customer or, when the
 * launching intent says so, a supplier. On create, the activity reads that mode flag, checks or
 * requests the contacts permission, wires the listeners, the adapter and the loading observer, and
 * then renders. Contacts come back from LocalViewModel through a listener off the main thread.
 * They are posted to the main looper, stored in list, and filtered against the search box each
 * time updateView runs. Tapping a row puts the phone number in international form and asks the
 * view model to create the record; a true result returns to the previous screen, and any other
 * result shows an "already added" snackbar.
 */
package com.calnerix.bills.ui.home.customer

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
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
import com.calnerix.bills.data.repository.ContactRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.room.model.Contact
import com.calnerix.bills.databinding.CustomerContactActivityBinding
import com.calnerix.bills.databinding.CustomerContactItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CustomerContactActivity : BaseActivity() {
    private lateinit var binding: CustomerContactActivityBinding
    /**
     * Built directly rather than through a ViewModelProvider, so it lives only as long as this
     * activity instance; onDestroy cancels its scope.
     */
    private val viewModel = LocalViewModel()
    private val contactRVA = ContactRVA()

    /**
     * Read from the intent in init and defaulting to true. It picks the titles and hints, and the
     * customer type sent on save: 0 for customer, 1 for supplier.
     */
    var isCustomer = true

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity starts. Only a grant loads contacts; a refusal shows an alert and leaves
     * the list empty.
     */
    private val requestPermissionReadContacts =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { permission ->
            if (permission) {
                getContacts()
            } else {
                showAlertDialog(
                    getString(R.string.str_sorry),
                    getString(R.string.msg_read_contacts_permission_denied)
                )
            }
        }


    /**
     * Full, unfiltered contact list, replaced wholesale when loading finishes; updateView filters
     * it for display.
     */
    private var list = listOf<Contact>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerContactActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init runs first so isCustomer is set before updateView picks texts. initContacts can
        // post a loading message before initViewModel observes it, but LiveData hands the latest
        // value to a new observer, so the spinner still appears.
        init()
        initContacts()
        initListener()
        initAdapter()
        initViewModel()
        updateView()
    }

    override fun onDestroy() {
        // Cancels any load or save coroutine still running in this view model's scope before the
        // activity goes away.
        viewModel.viewModelScope.cancel()
        super.onDestroy()
    }

    private fun init() {
        isCustomer = intent.getBooleanExtra("isCustomer", true)
    }


    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while the box has text, and INVISIBLE keeps its
                // layout space; every edit re-filters the list through updateView.
                binding.icSearchClear.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.INVISIBLE
                updateView()
            }
        })

        binding.icSearchClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides the icon and restores the
            // full list.
            binding.txtSearch.setText("")
        }

        binding.boxNewCustomer.setOnClickListener {
            val intent = Intent(this, CustomerNewActivity::class.java)
            // Passes the current mode on, so the new-record screen creates the same kind of entry;
            // finish removes this picker from the back stack.
            intent.putExtra("isCustomer", isCustomer)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }

    }

    private fun initAdapter() {
        binding.rvContacts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvContacts.adapter = contactRVA
    }

    private fun initContacts() {
        // Loads at once if READ_CONTACTS is already granted; otherwise the permission callback
        // above decides.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getContacts()
        } else requestPermissionReadContacts.launch(Manifest.permission.READ_CONTACTS)
    }

    private fun initViewModel() {
        // An empty string hides the loading indicator, and any non-empty string shows it with that
        // text.
        viewModel.loadingMessage.observe(this) { if (it.isNotEmpty()) showLoading(it) else hideLoading() }
    }

    private fun getContacts() {
        viewModel.loadingMessage.postValue(getString(R.string.str_loading_ellipsis))
        viewModel.getCustomerContactList(contentResolver, Prefs.uid, object : MxListener<List<Contact>> {
            override fun onResult(result: List<Contact>) {
                // The listener may be invoked off the main thread, so the list, loading state and
                // views are touched only inside this main-looper post.
                Handler(Looper.getMainLooper()).post {
                    viewModel.loadingMessage.postValue("")
                    list = result
                    updateView()
                }
            }
        })
    }

    private fun updateView() {
        // Returns early if called before onCreate has assigned binding.
        if (!this::binding.isInitialized) return

        // Both branches set the same colours and backgrounds; only the title, search hint and
        // "new" label differ by mode.
        if (isCustomer) {
            binding.apply {
                boxTitle.setBackgroundColor(ContextCompat.getColor(this@CustomerContactActivity, R.color.green_primary))
                btnBack.setBackgroundResource(R.drawable.bg_btn_primary_circle)
                boxSearchBg.setBackgroundColor(ContextCompat.getColor(this@CustomerContactActivity, R.color.green_primary))
                lblTitle.text = getString(R.string.add_customer_from_contacts)
                txtSearch.hint = getString(R.string.search_customer_name)
                lblNewCustomer.text = getString(R.string.add_new_customer)
            }
        } else {
            binding.apply {
                boxTitle.setBackgroundColor(ContextCompat.getColor(this@CustomerContactActivity, R.color.green_primary))
                btnBack.setBackgroundResource(R.drawable.bg_btn_primary_circle)
                boxSearchBg.setBackgroundColor(ContextCompat.getColor(this@CustomerContactActivity, R.color.green_primary))
                lblTitle.text = getString(R.string.add_supplier_from_contacts)
                txtSearch.hint = getString(R.string.search_supplier_name)
                lblNewCustomer.text = getString(R.string.add_new_supplier)
            }
        }

        binding.apply {
            // Case-insensitive substring match on name or phone number. For example, "AN" matches
            // the name "Ann", and "55" matches the phone number "0155123"; an empty search shows
            // every contact.
            val search = txtSearch.text.toString()
            val filteredList = if (search.isEmpty()) list else {
                list.filter {
                    it.name.lowercase().contains(search.lowercase()) ||
                            it.phoneNumber.lowercase().contains(search.lowercase())
                }
            }
            contactRVA.setData(filteredList)
        }
    }


    /**
     * Inner class so rows can read isCustomer, viewModel and Prefs-based values of the activity
     * when clicked.
     */
    inner class ContactRVA : RecyclerView.Adapter<ContactRVA.ViewHolder>() {
        /**
         * One flag for all rows, so only one save runs at a time. It is reset only when the result
         * is not true; on success the activity navigates back and the flag stays set.
         */
        var isProcessing = false
        private var contactData = listOf<Contact>()

        /**
         * A null argument keeps the previous data, but the adapter is still told to redraw.
         */
        fun setData(contactData: List<Contact>?) {
            if (contactData != null)
                this.contactData = contactData
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CustomerContactItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return ViewHolder(binding)
        }

        // Two extra invisible rows pad the end of the list
        override fun getItemCount(): Int = contactData.size + 2

        /**
         * Positions contactData.size and size + 1 are the padding rows. Holders are recycled, so a
         * real row must set VISIBLE again after having been used as padding.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if(position >= contactData.size){
                holder.itemView.visibility = View.INVISIBLE
                return
            }else{
                holder.itemView.visibility = View.VISIBLE
            }

            // Safe to index here because the check above has already returned for every position
            // at or past contactData.size.
            val data = contactData[position]

            loadAvatar(
                null,
                data.name,
                holder.binding.avatar,
                R.color.green_primary
            )
            holder.binding.name.text = data.name
            holder.binding.phoneNumber.text = data.phoneNumber

            holder.itemView.setOnClickListener { view ->
                if (isProcessing) {
                    Log.d("AddCustomer", "Click ignored because isProcessing is true")
                    return@setOnClickListener
                }
                isProcessing = true
                Log.d("AddCustomer", "Processing started")

                val uid = Prefs.uid
                val bid = Prefs.bid
                val name = data.name
                // A number starting with "+" is kept as is; otherwise "+" and the stored country
                // code are prefixed. For example, country code "91" and "9876543210" give
                // "+919876543210", and "0123" becomes "+910123".
                val phoneNumber = if (data.phoneNumber.startsWith("+")) data.phoneNumber else "+${Prefs.countryCode}${data.phoneNumber}"
                val customerType = if (isCustomer) 0 else 1

                // Logging important data
                Log.d("AddCustomer", "UID: $uid")
                Log.d("AddCustomer", "BID: $bid")
                Log.d("AddCustomer", "Name: $name")
                Log.d("AddCustomer", "Phone Number: $phoneNumber")
                Log.d("AddCustomer", "Customer Type: $customerType")

                viewModel.addCustomer(
                    uid = uid,
                    bid = bid,
                    name = name,
                    phoneNumber = phoneNumber,
                    customerType = customerType,
                    listener = object : MxListenerN<Boolean> {
                        // The result is nullable; only true counts as success, and both false and
                        // null take the "already added" branch.
                        override fun onResult(result: Boolean?) {
                            Log.d("AddCustomer", "onResult called with result: $result")

                            Handler(Looper.getMainLooper()).post {
                                try {
                                    if (result == true) {
                                        Log.d("AddCustomer", "Customer added successfully. Navigating back.")
                                        // Leaves this screen after a successful save, which is why
                                        // isProcessing is not cleared on this path.
                                        onBackPressedDispatcher.onBackPressed()
                                    } else {
                                        // Re-enables clicks so the user can choose another
                                        // contact.
                                        isProcessing = false
                                        Log.d("AddCustomer", "Customer already exists. Showing Snackbar.")
                                        Snackbar.make(
                                            view,
                                            if (isCustomer) R.string.msg_customer_already_added else R.string.msg_supplier_already_added,
                                            Snackbar.LENGTH_SHORT
                                        ).show()
                                    }
                                } catch (ex: Exception) {
                                    // Exceptions thrown while handling the result are logged and
                                    // passed to Utils.mmError rather than crashing the main-thread
                                    // post.
                                    Log.e("AddCustomer", "Exception in onResult: ${ex.message}", ex)
                                    Utils.mmError(ex)
                                }
                            }
                        }
                    }
                )
            }
        }

        inner class ViewHolder(val binding: CustomerContactItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Holds no state of its own beyond loadingMessage, which is read once from the
     * ContactRepository instance at construction and is shared with whatever else uses that
     * object.
     */
    class LocalViewModel : ViewModel() {
        val loadingMessage = ContactRepository.getInstance().loadingMessage

        fun addCustomer(
            uid: String,
            bid: String,
            name: String,
            phoneNumber: String,
            customerType: Int,
            listener: MxListenerN<Boolean>
        ) {
            // Runs on the IO dispatcher. The number is passed through
            // Utils.getExtractedPhoneNumber before createCustomer, and the repository reports back
            // through the listener, so callers must switch to the main thread themselves.
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance()
                    .createCustomer(uid, bid, name, Utils.getExtractedPhoneNumber(phoneNumber, true), customerType, listener)
            }
        }

        fun getCustomerContactList(
            contentResolver: ContentResolver,
            uid: String,
            mmsl: MxListener<List<Contact>>
        ) {
            // Same pattern as addCustomer: the repository reads contacts through the given
            // ContentResolver on IO and delivers them to mmsl.
            viewModelScope.launch(Dispatchers.IO) {
                ContactRepository.getInstance().getCustomerContactList(contentResolver, uid, mmsl)
            }
        }
    }
}

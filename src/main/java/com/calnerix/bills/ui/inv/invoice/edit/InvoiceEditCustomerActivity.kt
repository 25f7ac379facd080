/*
 * Shows the business's customers in a list, narrows it by typed search text, orders it by the
 * chosen sort, and returns the tapped customer to the caller as a JSON string in the result
 * intent. The view model holds the search text, filter, load error and full customer list in
 * LiveData. A change to the list, the search text or the filter calls updateCustomers, which
 * rebuilds the shown list from all three. Customers are reloaded on every onStart, and callers use
 * createIntent to open the screen and parseResult to read the chosen customer.
 */
package com.calnerix.bills.ui.inv.invoice.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.enums.AmountSortMode
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.databinding.InvHomeFragmentMainLiCustomerBinding
import com.calnerix.bills.databinding.InvoiceEditCustomerFragmentBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.inv.InvHomeCustomersFilter
import com.calnerix.bills.ui.inv.InvHomeCustomersFilterSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvoiceEditCustomerActivity : BaseActivity() {
    private lateinit var binding: InvoiceEditCustomerFragmentBinding

    /**
     * Constructed directly rather than through a provider, so it belongs to this activity instance
     * only.
     */
    private val viewModel = LocalViewModel()

    /**
     * A non-null tap goes to backResult, which sets RESULT_OK with the customer and closes the
     * screen; a null result is ignored.
     */
    private val customerListener = object : MxListenerN<InvCustomerModel> {
        override fun onResult(result: InvCustomerModel?) {
            if (result != null) {
                Utils.mmPrint("result", result.toMap())
                backResult(this@InvoiceEditCustomerActivity, result)
            }
        }
    }
    /**
     * Property initializers run in order, so customerListener is already set when the adapter
     * receives it.
     */
    private val customersRVA = CustomerRVA(customerListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InvoiceEditCustomerFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initAdapter()
        initListener()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Reloading here refreshes the list each time the screen becomes visible again, not only
        // on first creation.
        viewModel.getCustomers()
    }

    private fun initAdapter() {
        binding.rvCustomer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCustomer.adapter = customersRVA
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Every edit updates searchTextLive, whose observer refilters the list; the clear icon is
        // shown only while there is text.
        binding.txtSearch.addTextChangedListener {
            val text = it.toString()
            binding.icSearchClear.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            viewModel.searchTextLive.value = text
        }
        binding.icSearchClear.setOnClickListener {
            binding.txtSearch.setText("")
        }
        binding.btnFilter.setOnClickListener {
            // filterLive is created with a default filter, so it holds a value when the button is
            // tapped.
            val filter = viewModel.filterLive.value!!
            InvHomeCustomersFilterSheet(filter, object: MxListenerN<InvHomeCustomersFilter> {
                override fun onResult(result: InvHomeCustomersFilter?) {
                    if (result != null) {
                        viewModel.filterLive.value = result
                    }
                }
            }).show(supportFragmentManager, "InvHomeCustomersFilterSheet")
        }
    }

    private fun initViewModel() {
        viewModel.errorLive.observe(this) {
            Utils.showErrorSnackBar(binding.root, it)
        }
        viewModel.customers.observe(this) {
            updateCustomers()
        }
        viewModel.searchTextLive.observe(this) {
            updateCustomers()
        }
        // Only the sort field is compared: the plain icon shows when it matches a default filter's
        // sort, and the plus icon shows otherwise.
        viewModel.filterLive.observe(this) { filter ->
            val defFilter = InvHomeCustomersFilter()
            binding.btnFilter.setImageResource(when (filter.sort) {
                defFilter.sort -> R.drawable.ic_filter
                else -> R.drawable.ic_filter_plus
            })
            updateCustomers()
        }
    }

    private fun updateCustomers() {
        // All three LiveData start with values (empty list, empty string, default filter), so
        // these reads have data even before the first load.
        var items = viewModel.customers.value!!
        Utils.mmPrint(items.count())
        val searchText = viewModel.searchTextLive.value!!.lowercase()
        val filter = viewModel.filterLive.value!!
        // Matching is a case-insensitive substring test on name or phone number; for example, "an"
        // matches "Dana". Empty text keeps every customer.
        if (searchText.isNotEmpty()) {
            items = items.filter { model ->
                model.name.lowercase().contains(searchText) || model.phoneNumber.lowercase().contains(searchText)
            }
        }
        // Sorting runs after filtering, and any other sort mode keeps the repository's order.
        // NameAsc uses plain string order, which is case-sensitive, so "Zoe" comes before "adam".
        when (filter.sort) {
            AmountSortMode.UpdateRecent -> {
                items = items.sortedByDescending { it.updatedAt }
            }
            AmountSortMode.UpdateOldest -> {
                items = items.sortedBy { it.updatedAt }
            }
            AmountSortMode.NameAsc -> {
                items = items.sortedBy { it.name }
            }
            else -> {}
        }

        customersRVA.setData(items)
    }

    class CustomerRVA(private val customerListener: MxListenerN<InvCustomerModel>? = null
    ) : RecyclerView.Adapter<CustomerRVA.ViewHolder>() {
        private var data: List<InvCustomerModel> = listOf()

        /**
         * Replaces the whole list and redraws every row; no item-level diff is done.
         */
        fun setData(data: List<InvCustomerModel>) {
            this.data = data
            this.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val liBinding = InvHomeFragmentMainLiCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(liBinding)
        }

        override fun getItemCount(): Int {
            return data.count()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = data[position]
            loadAvatar(model.photo.tempPath, model.photo.localPath, model.photo.storeURL, model.name, holder.binding.avatar, R.color.green_primary)
            holder.binding.lblCustomerName.text = model.name
            holder.binding.lblCustomerDetail.text = Utils.getFormattedPhoneNumber(model.phoneNumber, Prefs.countryNameCode)
            // The listener is set again on each bind, so it always captures the model now shown in
            // this row.
            holder.itemView.setOnClickListener {
                customerListener?.onResult(model)
            }
        }

        inner class ViewHolder(val binding: InvHomeFragmentMainLiCustomerBinding) : RecyclerView.ViewHolder(binding.root)
    }

    class LocalViewModel: ViewModel() {
        val searchTextLive = MutableLiveData("")
        val filterLive = MutableLiveData(InvHomeCustomersFilter())
        val errorLive = MutableLiveData<Throwable>()
        val customers = MutableLiveData<List<InvCustomerModel>>(listOf())

        /**
         * Runs on the IO dispatcher and does nothing when no business id is stored. postValue
         * hands the result to main-thread observers.
         */
        fun getCustomers() {
            viewModelScope.launch(Dispatchers.IO) {
                if (Prefs.bid.isEmpty()) {
                    return@launch
                }

                try {
                    customers.postValue(InvCustomersRepository.getInstance().getInvCustomersForBusiness(Prefs.bid))
                } catch (e: Exception) {
                    Utils.mmError(e)
                    errorLive.postValue(e)
                }
            }
        }
    }

    companion object {
        private const val outputCustomerStr = "outputCustomerStr"
        fun createIntent(context: Context) = Intent(context, InvoiceEditCustomerActivity::class.java)

        /**
         * Returns a customer only for RESULT_OK with an intent present; any other result gives
         * null.
         */
        fun parseResult(resultCode: Int, intent: Intent?): InvCustomerModel? {
            if (resultCode == RESULT_OK && intent != null) {
                val strRes = intent.getStringExtra(outputCustomerStr)
                return InvCustomerModel().fromMap(strRes)
            }
            return null
        }

        /**
         * The result is set before leaving, so it goes back to the caller when the activity closes
         * through the back dispatcher.
         */
        fun backResult(activity: BaseActivity, customer: InvCustomerModel) {
            val intent = Intent()
            intent.putExtra(outputCustomerStr, customer.toJsonStr())
            activity.setResult(RESULT_OK, intent)
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}

/*
 * Shows the customers that can be reminded to pay, with a name search, two sort orders and a way
 * to set collection dates one at a time or for a selected group. LocalViewModel loads the list on
 * the IO dispatcher and its listener stores it in customers, then calls updateView. updateView
 * filters, sorts, refreshes the totals and hands the result to CustomerRVA. Date edits change the
 * shown CustomerModel objects in place and then save them through updateCustomer, so screen and
 * storage share those same objects.
 */
package com.calnerix.bills.ui.home.reminder

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.databinding.ReminderCustomersActivityBinding
import com.calnerix.bills.databinding.ReminderCustomersItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderCustomersActivity : BaseActivity() {
    /**
     * The adapter gets this same instance, so edits made on a single row and edits made on a group
     * are both saved through it.
     */
    private val viewModel = LocalViewModel()
    private lateinit var binding: ReminderCustomersActivityBinding

    private val customerRVA = CustomerRVA(viewModel)
    /**
     * Holds the full list from the repository. customersFiltered is the list the adapter shows,
     * and it is also the list that bulk date setting loops over.
     */
    private var customers = listOf<CustomerModel>()
    private var customersFiltered = listOf<CustomerModel>()

    /**
     * 0 sorts by amountSum from high to low and 1 sorts by updatedAt from old to new. Any other
     * value would fall into the updatedAt branch and leave neither sort button styled as active.
     */
    private var sortMode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReminderCustomersActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initListener()
        initAdapter()
    }

    private fun init() {
        viewModel.getReminder0CustomerList(Prefs.bid, object: MxListener<List<CustomerModel>>{
            override fun onResult(result: List<CustomerModel>) {
                customers = result
                updateView()
            }
        })
    }

    private fun initAdapter() {
        binding.rvCustomer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCustomer.adapter = customerRVA
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnSelectAll.setOnClickListener {
            // Turning selection mode on marks every shown customer selected (see setSelectable).
            // Turning it off keeps their isSelected flags. The pick-date button is enabled only
            // while selection mode is on.
            customerRVA.setSelectable(!customerRVA.isSelectable())
            binding.btnPickDate.isEnabled = customerRVA.isSelectable()
        }

        binding.btnHighestAmount.setOnClickListener {
            sortMode = 0
            updateView()
        }

        binding.btnOldestDue.setOnClickListener {
            sortMode = 1
            updateView()
        }

        // Does nothing unless selection mode is on and at least one shown customer is selected.
        // The sheet opens with an empty name and no preset date. A null result clears the date of
        // every selected customer, and any other result sets that date on all of them. The list is
        // not filtered again here, so a customer just given a future date stays visible until the
        // next updateView.
        binding.btnPickDate.setOnClickListener { view ->

            if(customerRVA.isSelectable() && customersFiltered.any { it.isSelected }) {

                val sheet = ReminderCustomerSetDateSheet("", null, object: MxListenerN<Calendar>{
                    override fun onResult(result: Calendar?) {
                        if(result == null) {
                            for(customer in customersFiltered) {
                                if(customer.isSelected) {
                                    customer.collectionDate = null
                                    viewModel.updateCustomer(customer)
                                }
                            }

                            // Passing false leaves selection mode and redraws every row.
                            customerRVA.setData(customersFiltered, false)
                        } else {

                            for(customer in customersFiltered) {
                                if(customer.isSelected) {
                                    customer.collectionDate = Date(result.timeInMillis)
                                    viewModel.updateCustomer(customer)
                                }
                            }

                            customerRVA.setData(customersFiltered, false)
                        }
                    }
                })
                sheet.show(((view.context) as FragmentActivity).supportFragmentManager, "ReminderCustomerSetDateSheet")
            }
        }

        binding.txtSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit filters again. An empty search text matches every name.
                updateView()
            }
        })

        binding.icSearchClear.setOnClickListener {
            binding.txtSearch.setText("")
        }
    }

    private fun updateView() {
        // Returns early if binding has not been set yet, so the view fields are never read before
        // inflation.
        if(!::binding.isInitialized) return
        binding.btnHighestAmount.setBackgroundResource(if(sortMode == 0) R.drawable.bg_btn_green_primary_round_60 else R.drawable.bg_btn_white_outlined_green_primary_round_60)
        binding.btnHighestAmount.setTextColor(ContextCompat.getColor(this, if(sortMode == 0) R.color.white else R.color.green_primary))
        binding.btnOldestDue.setBackgroundResource(if(sortMode == 1) R.drawable.bg_btn_green_primary_round_60 else R.drawable.bg_btn_white_outlined_green_primary_round_60)
        binding.btnOldestDue.setTextColor(ContextCompat.getColor(this, if(sortMode == 1) R.color.white else R.color.green_primary))

        val searchKey = binding.txtSearch.text.toString()
        binding.icSearchClear.visibility = if(searchKey.isNotEmpty()) View.VISIBLE else View.GONE

        // Customers whose collection date is still ahead are left out
        customersFiltered =  customers.filter {
            // A customer whose collection date is now or later is dropped whatever the search
            // text. One with no date, or a date in the past, stays if its lowercased name contains
            // the lowercased key. For example, the key "AN" matches "Ana".
            if(it.collectionDate != null && it.collectionDate!!.time >= System.currentTimeMillis()) false
            else it.name.lowercase().contains(searchKey.lowercase())
        }.let {
            // Both sorts return a new list, so customers keeps its repository order.
            if(sortMode == 0) it.sortedByDescending { s -> s.amountSum }
            else it.sortedBy { s -> s.updatedAt }
        }

        // The total and the count cover only the filtered rows, in the shared currency code from
        // Prefs.
        binding.lblAmountTotal.text = getString(R.string.str_1s_2s, Prefs.currencyCode, Extensions.getDoubleStr(customersFiltered.sumOf { it.amountSum }))
        binding.lblCustomerCount.text = getString(R.string.collect_from_x_customer_faster, Extensions.getString(customersFiltered.size))
        customerRVA.setData(customersFiltered, false)
    }

    /**
     * Shows one row per customer. In selection mode a tap toggles that row's isSelected flag, and
     * otherwise a tap opens the date sheet for that one customer.
     */
    class CustomerRVA(val viewModel: LocalViewModel): RecyclerView.Adapter<CustomerRVA.ViewHolder>() {
        class ViewHolder(val binding: ReminderCustomersItemBinding): RecyclerView.ViewHolder(binding.root)

        private var selectable = false
        private var data = listOf<CustomerModel>()

        /**
         * Replaces the list and sets the mode in one call. notifyDataSetChanged then rebinds every
         * row.
         */
        fun setData(data: List<CustomerModel>, isSelectable: Boolean) {
            this.data = data
            this.setSelectable(isSelectable)
            this.notifyDataSetChanged()
        }

        fun isSelectable() = selectable

        /**
         * Enabling selects every row in data. Disabling keeps the flags, so the checkboxes are
         * just hidden. Each change rebinds all rows so that checkbox visibility follows the mode.
         */
        fun setSelectable(value: Boolean) {
            selectable = value

            if(selectable) {
                for(i in data) {
                    i.isSelected = true
                }
            }

            this.notifyItemRangeChanged(0, data.size)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ReminderCustomersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val i = data[position]
            val context = holder.itemView.context

            if(selectable) {
                holder.binding.chk.visibility = View.VISIBLE
                holder.binding.chk.isChecked = i.isSelected
            } else {
                holder.binding.chk.visibility = View.GONE
            }

            loadAvatar(null, i.name, holder.binding.imgAvatar, R.color.green_primary)
            holder.binding.lblName.text = i.name
            holder.binding.lblAmount.text = context.getString(R.string.str_1s_2s, Prefs.currencyCode, Extensions.getDoubleStr(i.amountSum))
            // The "set date" label appears only for a customer with no date while not in selection
            // mode. The date-added label appears whenever a date exists.
            holder.binding.lblSetDate.visibility = if(i.collectionDate == null && !selectable) View.VISIBLE else View.GONE
            holder.binding.lblDateAdded.visibility = if(i.collectionDate != null) View.VISIBLE else View.GONE

            // The listener captures both the item and its position when the row is bound.
            // notifyItemChanged(position) then redraws that slot once the date changes.
            holder.itemView.setOnClickListener { view ->

                if(!selectable) {
                    // The sheet opens with this customer's name and current date. A null result
                    // clears the date, and any other result stores that day.
                    val sheet = ReminderCustomerSetDateSheet(i.name, i.collectionDate, object: MxListenerN<Calendar>{
                        override fun onResult(result: Calendar?) {
                            if(result == null) {
                                i.collectionDate = null
                                notifyItemChanged(position)
                                viewModel.updateCustomer(i)
                            } else {
                                i.collectionDate = Date(result.timeInMillis)
                                notifyItemChanged(position)
                                viewModel.updateCustomer(i)
                            }
                        }
                    })
                    sheet.show(((view.context) as FragmentActivity).supportFragmentManager, "ReminderCustomerSetDateSheet")
                } else {
                    // Updates the checkbox directly, so the row does not need to be bound again.
                    i.isSelected = !i.isSelected
                    holder.binding.chk.isChecked = i.isSelected
                }
            }
        }
    }

    class LocalViewModel: ViewModel() {

        /**
         * Runs the repository call in viewModelScope on the IO dispatcher. The result goes back
         * only through mmsl, so the activity's listener runs on whatever thread the repository
         * calls it from.
         */
        fun getReminder0CustomerList(bid: String, mmsl: MxListener<List<CustomerModel>>) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().getReminder0CustomerList(bid, mmsl)
            }
        }

        /**
         * Starts the save and returns at once. No result or error reaches the caller.
         */
        fun updateCustomer(model: CustomerModel) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().updateCustomer(model)
            }
        }
    }
}

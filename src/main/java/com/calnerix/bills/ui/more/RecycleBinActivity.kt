/*
 * Shows one recycle bin that merges six kinds of trashed records: businesses, customers, ledger
 * entries, cashbook entries, invoice customers and invoices. Each kind lives in a LiveData owned
 * by a repository singleton. The activity registers the repositories' trashed-item listeners in
 * onStart and removes them in onStop through LocalViewModel, which runs every repository call on
 * the IO dispatcher. Whenever any of the six LiveData changes, updateView rebuilds one list sorted
 * newest deletion first and hands it to ItemRVA. Each row offers undo and delete behind a
 * confirmation sheet, and undo is refused with an alert while a parent record of that row is still
 * in the list.
 */
package com.calnerix.bills.ui.more

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.model.BaseInfo
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CashEntryModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CashEntryRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.data.repository.InvoiceRepository
import com.calnerix.bills.data.room.dao.EntryDao
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.RecycleBinActivityBinding
import com.calnerix.bills.databinding.RecycleBinItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.component.sheet.RestoreAlertSheet
import com.calnerix.bills.ui.more.cashbook.CashHomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Holds the view binding, the local view model and the adapter, plus an EntryViewModel that the
 * adapter uses only to restore ledger entries.
 */
class RecycleBinActivity : BaseActivity() {
    private lateinit var binding: RecycleBinActivityBinding

    /**
     * Constructed directly, not through ViewModelProvider, so a recreated activity gets a fresh
     * instance; its LiveData fields point at the repository singletons, so the lists it exposes
     * are shared rather than owned.
     */
    private val viewModel = LocalViewModel()

    /**
     * lateinit: assigned in init(), which has to run before initAdapter() attaches it to the
     * RecyclerView.
     */
    private lateinit var itemRVA: ItemRVA

    val entryDao: EntryDao = EntryDatabase.getDatabase(this).entryDao()
    /**
     * One shared repository over the Room DAO and Firestore, handed to the factory on the next
     * line.
     */
    val repository: LocalEntryRepository = LocalEntryRepository.getInstance(entryDao, Firebase.firestore)
    /**
     * Lazy, so the ViewModelProvider lookup happens on first use in init() during onCreate, when
     * the activity can already supply its ViewModelStore.
     */
    val entryViewModel: EntryViewModel by lazy { ViewModelProvider(this, EntryViewModelFactory(repository)).get(EntryViewModel::class.java) }

    /**
     * Order matters: the adapter must exist before it is attached, and the observers come last.
     * LiveData delivers to them only once the activity reaches STARTED, so the first updateView
     * runs after onStart has launched the six registrations.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecycleBinActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initListener()
        initAdapter()
        initViewModel()
    }

    private fun init() {
        itemRVA = ItemRVA(viewModel, entryViewModel)
    }

    override fun onStart() {
        // Each call only launches a coroutine and returns at once; the repository registration
        // itself runs later on the IO dispatcher. Every add here has a matching remove in onStop.
        viewModel.trashedBusinessesRegAdd(Prefs.uid)
        viewModel.trashedCustomersRegAdd(Prefs.uid)
        viewModel.trashedEntriesRegAdd(Prefs.uid)
        viewModel.trashedCashEntriesRegAdd(Prefs.uid)
        viewModel.trashedInvCustomersRegAdd(Prefs.uid)
        viewModel.trashedInvoicesRegAdd(Prefs.uid)
        super.onStart()
    }

    override fun onStop() {
        // Mirrors onStart one for one. Each removal is also launched on the IO dispatcher, so it
        // may complete after onStop has returned.
        viewModel.trashedBusinessesRegRemove()
        viewModel.trashedCustomersRegRemove()
        viewModel.trashedEntriesRegRemove()
        viewModel.trashedCashEntriesRegRemove()
        viewModel.trashedInvCustomersRegRemove()
        viewModel.trashedInvoicesRegRemove()
        super.onStop()
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            // Goes through the dispatcher so any registered back callbacks get the event before
            // the activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initAdapter() {
        // A plain top-to-bottom list; the display order comes entirely from the sorted data, not
        // from the layout manager.
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = itemRVA
    }

    private fun updateView() {
        // Returns early if called before onCreate has inflated the layout.
        if (!this::binding.isInitialized) return

        // Rebuilt from scratch on every change of any one list, so the rows always reflect all six
        // sources together.
        val list: MutableList<BaseInfo> = ArrayList()

        // The !! calls require each of the six LiveData to hold a list already, even an empty one;
        // a still-null value throws here.
        val businesses = viewModel.trashedBusinessesLive.value!!
        list.addAll(businesses)
        val customers = viewModel.trashedCustomersLive.value!!
        list.addAll(customers)
        val entries = viewModel.trashedEntriesLive.value!!
        list.addAll(entries)
        val cashEntries = viewModel.trashedCashEntriesLive.value!!
        list.addAll(cashEntries)
        val invCustomers = viewModel.trashedInvCustomersLive.value!!
        list.addAll(invCustomers)
        val invoices = viewModel.trashedInvoicesLive.value!!
        list.addAll(invoices)

        // sortedByDescending is stable, so rows with equal deletedAt keep the add order above:
        // businesses, customers, entries, cash entries, invoice customers, invoices. Newest-first
        // order also keeps each day's rows adjacent, which the date header in onBindViewHolder
        // relies on. When the list is empty only the visibility changes; the adapter keeps its old
        // rows, hidden behind the empty box.
        if (list.isNotEmpty()) {
            binding.rv.visibility = View.VISIBLE
            binding.boxEmpty.visibility = View.GONE
            // Most recently deleted first
            itemRVA.setData(list.sortedByDescending { it.deletedAt })
        } else {
            binding.rv.visibility = View.GONE
            binding.boxEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * All six observers do the same thing. The delivered list is ignored because updateView reads
     * every LiveData itself, so a single repository update causes a full rebuild and rebind.
     */
    private fun initViewModel() {
        viewModel.trashedBusinessesLive.observe(this) { mList ->
            updateView()
        }

        viewModel.trashedCustomersLive.observe(this) { mList ->
            updateView()
        }

        viewModel.trashedEntriesLive.observe(this) { mList ->
            updateView()
        }

        viewModel.trashedCashEntriesLive.observe(this) { mList ->
            updateView()
        }

        viewModel.trashedInvCustomersLive.observe(this) { mList ->
            updateView()
        }

        viewModel.trashedInvoicesLive.observe(this) { mList ->
            Utils.mmPrint("trashedInvoicesLive", mList.size)
            updateView()
        }
    }

    /**
     * Thin wrapper: every method launches its repository call on Dispatchers.IO in viewModelScope
     * and returns immediately, so callers get results only through listeners or the LiveData
     * fields.
     */
    class LocalViewModel: ViewModel() {
        val trashedBusinessesLive: MutableLiveData<List<BusinessModel>> = BusinessRepository.getInstance().trashedBusinessesLive
        val trashedCustomersLive: MutableLiveData<List<CustomerModel>> = CustomerRepository.getInstance().trashedCustomersLive
        val trashedEntriesLive: MutableLiveData<List<EntryModel>> = EntryRepository.getInstance().trashedEntriesLive
        /**
         * The only field whose list type is nullable; updateView unwraps it with !! like the
         * others.
         */
        val trashedCashEntriesLive: MutableLiveData<List<CashEntryModel>?> = CashEntryRepository.getInstance().trashedCashEntriesLive
        val trashedInvCustomersLive: MutableLiveData<List<InvCustomerModel>> = InvCustomersRepository.getInstance().trashedInvCustomersLive
        val trashedInvoicesLive: MutableLiveData<List<InvoiceModel>> = InvoiceRepository.getInstance().trashedInvoicesLive

        /**
         * Register and unregister pairs, one per record type; the activity calls each add in
         * onStart with Prefs.uid and the matching remove in onStop.
         */
        fun trashedBusinessesRegAdd(uid: String) { viewModelScope.launch (Dispatchers.IO) { BusinessRepository.getInstance().trashedBusinessesRegAdd(uid) } }
        fun trashedBusinessesRegRemove() { viewModelScope.launch (Dispatchers.IO) { BusinessRepository.getInstance().trashedBusinessesRegRemove() } }
        fun trashedCustomersRegAdd(uid: String) { viewModelScope.launch (Dispatchers.IO) { CustomerRepository.getInstance().trashedCustomersRegAdd(uid) } }
        fun trashedCustomersRegRemove() { viewModelScope.launch (Dispatchers.IO) { CustomerRepository.getInstance().trashedCustomersRegRemove() } }
        fun trashedEntriesRegAdd(uid: String) { viewModelScope.launch (Dispatchers.IO) { EntryRepository.getInstance().trashedEntriesRegAdd(uid) } }
        fun trashedEntriesRegRemove() { viewModelScope.launch (Dispatchers.IO) { EntryRepository.getInstance().trashedEntriesRegRemove() } }
        fun trashedCashEntriesRegAdd(uid: String) { viewModelScope.launch (Dispatchers.IO) { CashEntryRepository.getInstance().trashedCashEntriesRegAdd(uid) } }
        fun trashedCashEntriesRegRemove() { viewModelScope.launch (Dispatchers.IO) { CashEntryRepository.getInstance().trashedCashEntriesRegRemove() } }
        fun trashedInvCustomersRegAdd(uid: String) { viewModelScope.launch (Dispatchers.IO) { InvCustomersRepository.getInstance().trashedInvCustomersRegAdd(uid) } }
        fun trashedInvCustomersRegRemove() { viewModelScope.launch (Dispatchers.IO) { InvCustomersRepository.getInstance().trashedInvCustomersRegRemove() } }
        fun trashedInvoicesRegAdd(uid: String) { viewModelScope.launch (Dispatchers.IO) { InvoiceRepository.getInstance().trashedInvoicesRegAdd(uid) } }
        fun trashedInvoicesRegRemove() { viewModelScope.launch (Dispatchers.IO) { InvoiceRepository.getInstance().trashedInvoicesRegRemove() } }

        /**
         * Restore outcomes come back through listeners: customer and invoice customer restores
         * report a Boolean, the others report completion only, and the adapter passes null for
         * businesses. There is no ledger entry restore here; the adapter restores entries through
         * EntryViewModel.
         */
        fun restoreBusiness(model: BusinessModel, listener: MMListenerVoid?) { viewModelScope.launch (Dispatchers.IO) { BusinessRepository.getInstance().restoreBusiness(model, listener) } }
        fun restoreCustomer(model: CustomerModel, mmsl: MxListenerN<Boolean>) { viewModelScope.launch (Dispatchers.IO) { CustomerRepository.getInstance().restoreCustomer(model, mmsl) } }
        fun restoreCashEntry(model: CashEntryModel, mmcl: MMListenerVoid) { viewModelScope.launch (Dispatchers.IO) { CashEntryRepository.getInstance().restoreEntry(model, mmcl) } }
        fun restoreInvCustomer(model: InvCustomerModel, mmcl: MxListenerN<Boolean>) { viewModelScope.launch (Dispatchers.IO) { InvCustomersRepository.getInstance().restoreInvCustomer(model, mmcl) } }
        fun restoreInvoice(model: InvoiceModel, mmcl: MMListenerVoid) { viewModelScope.launch (Dispatchers.IO) { InvoiceRepository.getInstance().restoreInvoice(model, mmcl) } }

        /**
         * Each delete runs only after the user confirms in a delete ConfirmSheet.
         */
        fun deleteBusiness(model: BusinessModel) { viewModelScope.launch (Dispatchers.IO) { BusinessRepository.getInstance().deleteBusiness(model) } }
        fun deleteCustomer(model: CustomerModel) { viewModelScope.launch (Dispatchers.IO) { CustomerRepository.getInstance().deleteCustomer(model) } }
        fun deleteEntry(model: EntryModel) { viewModelScope.launch (Dispatchers.IO) { EntryRepository.getInstance().deleteEntry(model) } }
        fun deleteCashEntry(model: CashEntryModel) { viewModelScope.launch (Dispatchers.IO) { CashEntryRepository.getInstance().deleteCashEntry(model) } }
        /**
         * The repository method name differs here: invoice customers go to deleteCustomer on
         * InvCustomersRepository.
         */
        fun deleteInvCustomer(model: InvCustomerModel) { viewModelScope.launch (Dispatchers.IO) { InvCustomersRepository.getInstance().deleteCustomer(model) } }
        fun deleteInvoice(model: InvoiceModel) { viewModelScope.launch (Dispatchers.IO) { InvoiceRepository.getInstance().deleteInvoice(model) } }
    }

    /**
     * Binds every record type into one row layout by branching on the runtime type of each
     * BaseInfo. Each branch sets every shared view, including blanks and colours, because recycled
     * rows would otherwise keep another record's values.
     */
    class ItemRVA(private val viewModel: LocalViewModel, private val entryViewModel: EntryViewModel): RecyclerView.Adapter<ItemRVA.ViewHolder>() {
        /**
         * Replaced as a whole by setData. The click handlers read this field when tapped, so their
         * parent checks see the current list, not the one from bind time.
         */
        private var data: List<BaseInfo> = ArrayList()

        /**
         * notifyDataSetChanged rather than per-item updates: each row's date header depends on its
         * neighbour, so a change anywhere can alter other rows.
         */
        fun setData(data: List<BaseInfo>) { this.data = data; this.notifyDataSetChanged() }

        inner class ViewHolder(val binding: RecycleBinItemBinding, val attachRVA: CashHomeActivity.AttachRVA): RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = RecycleBinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val rva = CashHomeActivity.AttachRVA()
            return ViewHolder(binding, rva)
        }

        override fun getItemCount(): Int = data.size

        /**
         * A failed restore means the customer or supplier already exists; both null and false count
         * as failure. The notice is shown on the main thread, whatever thread delivers the result.
         */
        private fun alreadyAddedListener(view: View, isCustomer: Boolean) = MxListenerN<Boolean> { result ->
            if (result != true) Handler(Looper.getMainLooper()).post {
                Snackbar.make(view, if (isCustomer) R.string.msg_customer_already_added else R.string.msg_supplier_already_added, Snackbar.LENGTH_LONG).show()
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val info: BaseInfo = data[position]
            val context: Context = holder.itemView.context
            // The cast requires the row's context to be a FragmentActivity, whose
            // supportFragmentManager shows the sheets.
            val activity = context as FragmentActivity

            // The date label works as a day header shown only on the first row of each day.
            // Example: rows deleted at 18:40 and 09:15 on the same day give the same
            // getFirstTimeOfDate value, so the second row hides its label; the next row, from an
            // earlier day, shows it again. Position 0 always shows it.
            if (position != 0 && Utils.getFirstTimeOfDate(data[position-1].deletedAt) == Utils.getFirstTimeOfDate(info.deletedAt)) {
                holder.binding.lblDeletedDate.visibility = View.GONE
            } else {
                holder.binding.lblDeletedDate.visibility = View.VISIBLE
                holder.binding.lblDeletedDate.text = Utils.formatDate(info.deletedAt, "dd MMM yyyy")
            }

            // The time appears on every row, whether or not the header is shown.
            holder.binding.lblDeletedTime.text = Utils.formatDate(info.deletedAt, "hh:mm aa")

            // A business row has no owning customer, so lblCustomer is cleared. The sign of
            // amountSumDiff picks both colour and wording, and the value is shown unsigned: -250
            // shows 250 with "you gave", while 0 or more shows "you got".
            if (info is BusinessModel) {
                holder.binding.icNode.setImageResource(R.drawable.ic_book_icon)
                holder.binding.lblBusiness.text = info.name
                holder.binding.lblCustomer.text = ""
                loadAvatar(info.photo, info.name, holder.binding.imgNode, R.color.green_primary)
                holder.binding.lblNodeType.text = activity.getString(R.string.str_business)
                holder.binding.lblNodeName.text = info.name
                holder.binding.lblAmountCurrency.setTextColor(Utils.getAmountColor(activity, info.amountSumDiff))
                holder.binding.lblAmountValue.setTextColor(Utils.getAmountColor(activity, info.amountSumDiff))
                if (info.amountSumDiff < 0) holder.binding.lblAmountDetail.text = activity.getString(R.string.str_you_gave)
                else holder.binding.lblAmountDetail.text = activity.getString(R.string.str_you_got)
                holder.binding.lblAmountCurrency.text = Prefs.currencyCode
                holder.binding.lblAmountValue.text = Extensions.getDoubleStr(abs(info.amountSumDiff))
                holder.binding.btnUndo.setOnClickListener { view ->
                    val alertText = activity.getString(R.string.are_you_sure_want_to_restore_this_business)
                    // Only an explicit true restores; null or false from the sheet does nothing.
                    // No listener is passed, so the result of a business restore isn't shown here.
                    ConfirmSheet(true, alertText, activity.getString(R.string.this_may_change_your_balance), activity.getString(R.string.str_confirm), activity.getString(R.string.str_cancel), MxListenerN<Boolean> { if (it == true) viewModel.restoreBusiness(info, null) }).show(activity.supportFragmentManager, "ConfirmSheet")
                }
                holder.binding.btnDelete.setOnClickListener { view ->
                    val alertText = activity.getString(R.string.are_you_sure_want_to_delete)
                    // Same rule as undo: only true goes on to delete.
                    ConfirmSheet(false, alertText, "", activity.getString(R.string.str_delete), activity.getString(R.string.str_cancel), MxListenerN<Boolean> { if (it == true) viewModel.deleteBusiness(info) }).show(activity.supportFragmentManager, "ConfirmSheet")
                }
            }
            else if (info is CustomerModel) {
                // Unlike the business row, the wording comes from isGave while the colour still
                // follows the sign of amountSumDiff; the two are set independently.
                holder.binding.icNode.setImageResource(R.drawable.ic_customer)
                holder.binding.lblBusiness.text = info.businessName
                holder.binding.lblCustomer.text = info.name
                loadAvatar(info.photo, info.name, holder.binding.imgNode, R.color.green_primary)
                holder.binding.lblNodeType.text = activity.getString(R.string.str_customer)
                holder.binding.lblNodeName.text = info.name
                holder.binding.lblAmountCurrency.setTextColor(Utils.getAmountColor(activity, info.amountSumDiff))
                holder.binding.lblAmountValue.setTextColor(Utils.getAmountColor(activity, info.amountSumDiff))
                if (info.isGave) holder.binding.lblAmountDetail.text = activity.getString(R.string.str_you_gave)
                else holder.binding.lblAmountDetail.text = activity.getString(R.string.str_you_got)
                holder.binding.lblAmountCurrency.text = Prefs.currencyCode
                holder.binding.lblAmountValue.text = Extensions.getDoubleStr(abs(info.amountSumDiff))
                holder.binding.btnUndo.setOnClickListener { view ->
                    // A trashed parent business has to be restored first
                    for (i in data.indices) {
                        // Matches by bid against any trashed business anywhere in the list, not
                        // just rows above; the first match returns before the confirm sheet is
                        // built.
                        if (data[i] is BusinessModel && (data[i] as BusinessModel).bid == info.bid) {
                            // The message names info.businessName and takes customer or supplier
                            // wording from isCustomer().
                            val alertText = activity.getString(if (info.isCustomer()) R.string.recycle_bin_alert_restore_business_for_customer else R.string.recycle_bin_alert_restore_business_for_supplier, info.businessName)
                            val alertIcon = R.drawable.img_book
                            RestoreAlertSheet(alertIcon, alertText).show(activity.supportFragmentManager, "RestoreAlertSheet")
                            return@setOnClickListener
                        }
                    }

                    val alertText = activity.getString(if (info.isCustomer()) R.string.are_you_sure_want_to_restore_this_customer else R.string.are_you_sure_want_to_restore_this_supplier)
                    // The list changes only through the repository LiveData; a refused restore (the
                    // phone number is taken again) shows the customer or supplier notice.
                    ConfirmSheet(true, alertText, activity.getString(R.string.this_may_change_your_balance), activity.getString(R.string.str_confirm), activity.getString(R.string.str_cancel), MxListenerN<Boolean> { if (it == true) viewModel.restoreCustomer(info, alreadyAddedListener(view, info.isCustomer)) }).show(activity.supportFragmentManager, "ConfirmSheet")
                }
                holder.binding.btnDelete.setOnClickListener { view ->
                    val alertText = activity.getString(R.string.are_you_sure_want_to_delete)
                    ConfirmSheet(false, alertText, "", activity.getString(R.string.str_delete), activity.getString(R.string.str_cancel), MxListenerN<Boolean> { if (it == true) viewModel.deleteCustomer(info) }).show(activity.supportFragmentManager, "ConfirmSheet")
                }
            }
            else if (info is InvCustomerModel) {
                // Invoice customers carry no balance, so the three amount labels are blanked and
                // reset to black, which clears whatever a recycled row showed.
                holder.binding.icNode.setImageResource(R.drawable.ic_invoice)
                holder.binding.lblBusiness.text = info.businessName
                holder.binding.lblCustomer.text = info.name
                loadAvatar(info.photo, info.name, holder.binding.imgNode, R.color.green_primary)
                holder.binding.lblNodeType.text = activity.getString(R.string.str_invoice_customer)
                holder.binding.lblNodeName.text = info.name
                holder.binding.lblAmountCurrency.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
                holder.binding.lblAmountValue.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
                holder.binding.lblAmountDetail.text = ""
                holder.binding.lblAmountCurrency.text = ""
                holder.binding.lblAmountValue.text = ""
                holder.binding.btnUndo.setOnClickListener { view ->
                    for (i in data.indices) {
                        // Only a parent business blocks this restore, and the alert always uses
                        // customer wording for this type.
                        if (data[i] is BusinessModel && (data[i] as BusinessModel).bid == info.bid) {
                            val alertText = activity.getString(R.string.recycle_bin_alert_restore_business_for_customer, info.businessName)
                            val alertIcon = R.drawable.img_book
                            RestoreAlertSheet(alertIcon, alertText).show(activity.supportFragmentManager, "RestoreAlertSheet")
                            return@setOnClickListener
                        }
                    }

                    val alertText = activity.getString(R.string.are_you_sure_want_to_restore_this_customer)
                    // The already-added notice is fixed to customer wording by passing true.
                    ConfirmSheet(true, alertText, "", activity.getString(R.string.str_confirm), activity.getString(R.string.str_cancel), MxListenerN<Boolean> { if (it == true) viewModel.restoreInvCustomer(info, alreadyAddedListener(view, true)) }).show(activity.supportFragmentManager, "ConfirmSheet")
                }
                holder.binding.btnDelete.setOnClickListener { view ->
                    val alertText = activity.getString(R.string.are_you_sure_want_to_delete)
                    ConfirmSheet(false, alertText, "", activity.getString(R.string.str_delete), activity.getString(R.string.str_cancel), MxListenerN<Boolean> { if (it == true) viewModel.deleteInvCustomer(info) }).show(activity.supportFragmentManager, "ConfirmSheet")
                }
            }
            else if (info is EntryModel) {
                // Entries have no avatar, so imgNode gets the entry icon outright, replacing any
                // avatar a recycled row loaded. The row is named by its entry date; the value
                // shown is abs(amount()) while the colour follows amountDiff.
                holder.binding.icNode.setImageResource(R.drawable.ic_entry)
                holder.binding.lblBusiness.text = info.businessName
                holder.binding.lblCustomer.text = info.customerName
                holder.binding.imgNode.setImageResource(R.drawable.ic_entry)
                holder.binding.lblNodeType.text = activity.getString(R.string.str_entry)
                holder.binding.lblNodeName.text = Utils.formatDate(info.entryDate)
                holder.binding.lblAmountCurrency.setTextColor(Utils.getAmountColor(activity, info.amountDiff))
                holder.binding.lblAmountValue.setTextColor(Utils.getAmountColor(activity, info.amountDiff))
                if (info.isGave) holder.binding.lblAmountDetail.text = activity.getString(R.string.str_you_gave)
                else holder.binding.lblAmountDetail.text = activity.getString(R.string.str_you_got)
                holder.binding.lblAmountCurrency.text = Prefs.currencyCode
                holder.binding.lblAmountValue.text = Extensions.getDoubleStr(abs(info.amount()))
                holder.binding.btnUndo.setOnClickListener { view ->
                    // A trashed parent business or customer has to be restored first
                    for (i in data.indices) {
                        // The scan stops at the first parent found in list order, which is newest
                        // deletion first. If both the business and the customer are trashed, the
                        // one deleted more recently decides which alert appears; restoring it and
                        // tapping again shows the other.
                        if (data[i] is BusinessModel && (data[i] as BusinessModel).bid == info.bid) {
                            val alertText = activity.getString(R.string.recycle_bin_alert_restore_business_for_entry, info.businessName)
                            val alertIcon = R.drawable.img_book
                            RestoreAlertSheet(alertIcon, alertText).show(activity.supportFragmentManager, "RestoreAlertSheet")
                            return@setOnClickListener
                        }
                        else if (data[i] is CustomerModel && (data[i] as CustomerModel).cid == info.cid) {
                            // Customer or supplier wording comes from the trashed CustomerModel
                            // itself, while the name shown is the entry's own customerName.
                            val alertText = activity.getString(if ((data[i] as CustomerModel).isCustomer()) R.string.recycle_bin_alert_restore_customer_for_entry else R.string.recycle_bin_alert_restore_supplier_for_entry, info.customerName)
                            val alertIcon = R.drawable.img_customer_recyclebin
                            RestoreAlertSheet(alertIcon, alertText).show(activity.supportFragmentManager, "RestoreAlertSheet")
                            return@setOnClickListener
                        }
                    }

                    val alertText = activity.getString(R.string.are_you_sure_want_to_restore_this_entry)
                    // Entries are restored the way they are trashed, through the Room view model,
                    // which recalculates the running sums and writes Firestore too.
                    ConfirmSheet(true, alertText, activity.getString(R.string.this_may_change_your_balance), activity.getString(R.string.str_confirm), activity.getString(R.string.str_cancel), MxListenerN<Boolean> { if (it == true) entryViewModel.restoreEntry(info.toEntryEntity(), MMListenerVoid { }) }).show(activity.supportFragmentManager, "ConfirmSheet")
                }
                // Deletion goes through the local view model and EntryRepository, unlike restore,
                // which uses EntryViewModel.
                holder.binding.btnDelete.setOnClickListener { view ->
                    val alertText = activity.getString(R.string.are_you_sure_want_to_delete)
                    ConfirmSheet(false, alertText, "", activity.getString(R.string.str_delete), activity.getString(R.string.str_cancel), MxListenerN<Boolean> { if (it == true) viewModel.deleteEntry(info) }).show(activity.supportFragmentManager, "ConfirmSheet")
                }
            }
            else if (info is InvoiceModel) {
                // The amount is the invoice total, always labelled as total and drawn in black;
                // abs keeps it unsigned like the other rows.
                holder.binding.icNode.setImageResource(R.drawable.ic_invoice)
                holder.binding.lblBusiness.text = info.businessName
                holder.binding.lblCustomer.text = info.customerName
                holder.binding.imgNode.setImageResource(R.drawable.ic_invoice)
                holder.binding.lblNodeType.text = activity.getString(R.string.str_invoice)
                // The name is formatted into a string resource with info.name as its argument.
                holder.binding.lblNodeName.text = activity.getString(R.string.str_invoice_sharp_1s, info.name)
                holder.binding.lblAmountCurrency.setTextColor(ContextCompat.getColor(activity, R.color.black))
                holder.binding.lblAmountValue.setTextColor(ContextCompat.getColor(activity, R.color.black))
                holder.binding.lblAmountDetail.text = activity.getString(R.string.str_total)
                holder.binding.lblAmountCurrency.text = Prefs.currencyCode
                holder.binding.lblAmountValue.text = Extensions.getDoubleStr(abs(info.total))
                holder.binding.btnUndo.setOnClickListener { view ->
                    for (i in data.indices) {
                        if (data[i] is BusinessModel && (data[i] as BusinessModel).bid == info.bid) {
                            val alertText = activity.getString(R.string.recycle_bin_alert_restore_business_for_invoice, info.businessName)
                            val alertIcon = R.drawable.img_book
                            RestoreAlertSheet(alertIcon, alertText).show(activity.supportFragmentManager, "RestoreAlertSheet")
                            return@setOnClickListener
                        }
                        else if (data[i] is InvCustomerModel && (data[i] as InvCustomerModel).icid == info.icid) {
                            val alertText = activity.getString(R.string.recycle_bin_alert_restore_customer_for_entry, info.customerName)
                            val alertIcon = R.drawable.img_customer_recyclebin
                            RestoreAlertSheet(alertIcon, alertText).show(activity.supportFragmentManager, "RestoreAlertSheet")
                            return@setOnClickListener
                        }
                    }

                    val alertText = activity.getString(R.string.are_you_sure_want_to_restore_this_entry)
                    // An empty listener is passed, so completion of an invoice restore isn't
                    // reported on screen.
                    ConfirmSheet(true, alertText, "", activity.getString(R.string.str_confirm), activity.getString(R.string.str_cancel), MxListenerN<Boolean> { if (it == true) viewModel.restoreInvoice(info, MMListenerVoid { }) }).show(activity.supportFragmentManager, "ConfirmSheet")
                }
                holder.binding.btnDelete.setOnClickListener { view ->
                    val alertText = activity.getString(R.string.are_you_sure_want_to_delete)
                    ConfirmSheet(false, alertText, "", activity.getString(R.string.str_delete), activity.getString(R.string.str_cancel), MxListenerN<Boolean> { if (it == true) viewModel.deleteInvoice(info) }).show(activity.supportFragmentManager, "ConfirmSheet")
                }
            }
            else if (info is CashEntryModel) {
                // Cashbook entries belong to no business or customer in this view, so both labels
                // are cleared and undo skips the parent check entirely.
                holder.binding.icNode.setImageResource(R.drawable.ic_cash_register)
                holder.binding.lblBusiness.text = ""
                holder.binding.lblCustomer.text = ""
                holder.binding.imgNode.setImageResource(R.drawable.ic_cash_register)
                holder.binding.lblNodeType.text = activity.getString(R.string.cashbook_entry)
                holder.binding.lblNodeName.text = Utils.formatDate(info.entryDate)
                holder.binding.lblAmountCurrency.setTextColor(Utils.getAmountColor(activity, info.amountDiff))
                holder.binding.lblAmountValue.setTextColor(Utils.getAmountColor(activity, info.amountDiff))
                if (info.isGave) holder.binding.lblAmountDetail.text = activity.getString(R.string.str_you_gave)
                else holder.binding.lblAmountDetail.text = activity.getString(R.string.str_you_got)
                holder.binding.lblAmountCurrency.text = Prefs.currencyCode
                holder.binding.lblAmountValue.text = Extensions.getDoubleStr(abs(info.amount()))
                holder.binding.btnUndo.setOnClickListener { view ->
                    val alertText = activity.getString(R.string.are_you_sure_want_to_restore_this_cashbook_entry)
                    // Restored through the local view model and CashEntryRepository, not through
                    // EntryViewModel as ledger entries are.
                    ConfirmSheet(true, alertText, activity.getString(R.string.this_may_change_your_balance), activity.getString(R.string.str_confirm), activity.getString(R.string.str_cancel), MxListenerN<Boolean> { if (it == true) viewModel.restoreCashEntry(info, MMListenerVoid { }) }).show(activity.supportFragmentManager, "ConfirmSheet")
                }
                holder.binding.btnDelete.setOnClickListener { view ->
                    val alertText = activity.getString(R.string.are_you_sure_want_to_delete)
                    // Only an explicit true from the sheet deletes the cash entry; cancelling or
                    // dismissing leaves it in the bin.
                    ConfirmSheet(false, alertText, "", activity.getString(R.string.str_delete), activity.getString(R.string.str_cancel), MxListenerN<Boolean> { if (it == true) viewModel.deleteCashEntry(info) }).show(activity.supportFragmentManager, "ConfirmSheet")
                }
            }
        }
    }
}

/*
 * Shows one ledger entry together with its business and customer, and lets the user edit, share or
 * trash it. The entry comes from a Room-backed EntryViewModel flow keyed by Prefs.eid. The
 * business and customer come from callback-based repositories keyed by Prefs.bid and Prefs.cid.
 * Each source stores its model in a field (entry, business or customer) and calls updateView,
 * which redraws the whole screen from whatever those three fields hold at that moment. The
 * collectors started in onStart are cancelled in onStop, while the one started from onCreate runs
 * for the life of lifecycleScope. AttachRVA lists the entry's photos, followed by one invoice tile
 * when the entry has an invoice id.
 */
package com.calnerix.bills.ui.home.entry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.extension.loadImage
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.data.room.dao.EntryDao
import com.calnerix.bills.data.room.model.EntryEntity
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.EntryDetailActivityBinding
import com.calnerix.bills.databinding.EntryDetailAttachItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.PhotoViewActivity
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

class EntryDetailActivity : BaseActivity() {
    /**
     * Created with its constructor rather than obtained from a ViewModelProvider, so this instance
     * belongs to this activity object.
     */
    private val viewModel = LocalViewModel()

    /**
     * Lazy, so the adapter is built when initAdapter first attaches it to rvAttach.
     */
    private val attachRVA by lazy { AttachRVA() }

    /**
     * Kept so onStop can cancel the collectors that onStart launches; each onStart replaces both
     * references with new jobs.
     */
    private var entryJob: Job? = null
    private var balanceJob: Job? = null

    val entryDao: EntryDao = EntryDatabase.getDatabase(this).entryDao()

    /**
     * The shared repository instance, built from the Firestore instance and the Room DAO, is
     * handed to EntryViewModelFactory below.
     */
    val repository : LocalEntryRepository =
        LocalEntryRepository.getInstance(
            firestore = Firebase.firestore,
            entryDao = entryDao
        )


    /**
     * Lazy, so the ViewModelProvider lookup first happens inside initViewModel during onCreate,
     * after the field initializers have run.
     */
    private val entryViewModel: EntryViewModel by lazy {
        ViewModelProvider(this, EntryViewModelFactory(repository)).get(EntryViewModel::class.java)
    }


    /**
     * Assigned in onCreate; updateView checks isInitialized because data callbacks may call it at
     * any time.
     */
    lateinit var binding: EntryDetailActivityBinding

    /**
     * Reports RESULT_OK with the "isEntrySave" flag to whoever started this screen; the edit
     * launcher uses it to pass on the flag it got back from EntryEditActivity.
     */
    private fun setResult(statusBoolean: Boolean) {
        val resultIntent = Intent()
        resultIntent.putExtra("isEntrySave", statusBoolean)
        setResult(Activity.RESULT_OK, resultIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listener, adapter and view-model setup below, because
        // each of them touches binding views.
        binding = EntryDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListener()

        initAdapter()

        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        entryJob = lifecycleScope.launch {
            // With no entry id nothing is collected, and entry keeps its default EntryEntity.
            if (Prefs.eid.isEmpty()) return@launch
            // A null emission leaves entry unchanged, but the screen is still redrawn with the
            // current business and customer.
            entryViewModel.getEntryById(Prefs.eid).collect({ ent->
                ent?.let { entry = it }
                updateView()
            })
        }

        loadData()

        balanceJob = lifecycleScope.launch {
            // Only the text is set here, from the absolute value, so a balance of -250.5 is shown
            // from 250.5; updateView colours the label from customer.amountSumDiff, which carries
            // the sign.
            entryViewModel.getAmountSumDifference().collect { balance ->
                binding.lblBalance.text = getString(
                    R.string.str_1s_2s,
                    Prefs.currencyCode,
                    balance?.let { Extensions.getDoubleStr(it.absoluteValue) })
            }
        }

        // Posted on every onStart and runs 300 ms later on the main thread, re-enabling the
        // app-lock flag.
        Handler(Looper.getMainLooper()).postDelayed({
            AppValues.setNeedAppLock(true)

        }, 300)
    }

    override fun onStop() {
        // Runs before super.onStop, removing the entry registration held by EntryRepository and
        // stopping both flow collectors.
        viewModel.entryRegistrationRemove()
        entryJob?.cancel()
        balanceJob?.cancel()
        super.onStop()
    }

    /**
     * The repository callbacks are started from LocalViewModel on the IO dispatcher, so each
     * result is posted to the main looper before fields and views change. A null result is dropped
     * and the previous model stays.
     */
    private fun loadData() {

        viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel?> {
            override fun onResult(result: BusinessModel?) {
                result?.let {
                    Handler(Looper.getMainLooper()).post {
                        business = result
                        updateView()
                    }
                }
            }

        })

        viewModel.getCustomer(Prefs.cid, object : MxListenerN<CustomerModel> {
            override fun onResult(result: CustomerModel?) {
                result?.let {
                    Handler(Looper.getMainLooper()).post {
                        customer = it
                        updateView()
                    }
                }
            }

        })

    }

    private fun initListener() {

        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.boxEdit.setOnClickListener {

            // Clears any activities above an existing EntryEditActivity in the task; the edit
            // screen is told only whether the current entry is a "gave" entry, and its result
            // comes back through launchEntryEditActivity.
            val intent = Intent(this, EntryEditActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("isGave", entry.isGave)
            launchEntryEditActivity.launch(intent)
        }

        binding.btnDelete.setOnClickListener { v -> actionDeleteEntry(v) }

        binding.btnShare.setOnClickListener {
            // The edit box is hidden while boxEntryInfo is captured so it stays out of the shared
            // image, and it is shown again afterwards even when the capture throws, since the
            // exception is caught.
            binding.boxEdit.visibility = View.GONE
            try {
                PdfHelper.actionSendImageFromViews(
                    listOf(
                        binding.boxEntryInfo,
                    )
                )
            } catch (e: Exception) {
                Utils.mmError(e)
            }
            binding.boxEdit.visibility = View.VISIBLE
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val launchEntryEditActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data

                // A missing result intent or missing extra counts as false.
                setResult(data?.getBooleanExtra("isEntrySave", false) ?: false)

            }
        }

    private fun initAdapter() {
        // Attachments scroll horizontally in one row.
        binding.rvAttach.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvAttach.adapter = attachRVA

    }

    /**
     * The item count is the photo count plus one invoice tile when iid is non-empty. For example,
     * two photos with an invoice give 3 items: positions 0 and 1 are photos and position 2 is the
     * invoice.
     */
    class AttachRVA : RecyclerView.Adapter<AttachRVA.ViewHolder>() {
        private var entry: EntryModel = EntryModel()


        /**
         * Replaces the whole entry and redraws every item, since no per-item change information is
         * kept.
         */
        fun setData(data: EntryModel) {
            entry = data
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: EntryDetailAttachItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            val binding = EntryDetailAttachItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return entry.photos.size + if (entry.iid.isNotEmpty()) 1 else 0
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            // Positions below photos.size are photos; the single position after them can only be
            // the invoice tile, because getItemCount adds it only when iid is non-empty.
            if (position < entry.photos.size) {
                val model = entry.photos[position]
                holder.binding.lblInvoiceNo.visibility = View.GONE

                // The online state is read once per bind, so a tile bound while offline keeps the
                // broken-image icon until it is bound again.
                val isOnline = CommonRepository.getInstance().isOnlineLive.value!!
                // Clears any listener left on a recycled holder, so offline or empty-path photos
                // do not open anything.
                holder.itemView.setOnClickListener(null)

                if (isOnline) {
                    model.loadImage(holder.binding.imgAttach)
                    if (model.isNotEmpty()) {
                        holder.itemView.setOnClickListener { v -> PhotoViewActivity.start(v, model) }
                    }

                } else {
                    holder.binding.imgAttach.setImageResource(R.drawable.image_broken_icon)
                }
            } else {
                // The invoice tile shows the invoice name and opens the invoice preview for
                // entry.iid.
                holder.binding.lblInvoiceNo.visibility = View.VISIBLE
                holder.binding.imgAttach.setImageResource(R.drawable.ic_invoice)
                holder.binding.lblInvoiceNo.text =
                    holder.itemView.context.getString(R.string.str_sharp_1s, entry.invoiceName)
                holder.itemView.setOnClickListener { v ->
                    InvoicePreviewActivity.startActivity(v.context, entry.iid)
                }
            }
        }
    }

    /**
     * Shows a confirmation sheet and trashes the displayed entry only when the sheet answers true;
     * a false or null answer does nothing.
     */
    private fun actionDeleteEntry(view: View) {

        val title = getString(R.string.entry_detail__confirm_delete_title)
        val msg = getString(R.string.entry_detail__confirm_delete_msg)
        val confirm = getString(R.string.str_confirm)
        val cancel = getString(R.string.str_cancel)
        val confirmListener = object : MxListenerN<Boolean> {
            override fun onResult(result: Boolean?) {
                if (result == true) {
                    entryViewModel.trashEntry(
                        entry,
                        object : MMListenerVoid {
                            override fun onResult() {
                                // The success callback may arrive off the main thread, so the
                                // snackbar is posted to the main looper; it is anchored on the
                                // clicked delete button.
                                Handler(Looper.getMainLooper()).post {

                                    try {
                                        Snackbar.make(
                                            view,
                                            getString(R.string.entry_deleted_alert),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    } catch (e: Exception) {
                                        Log.i("DeleteEntry", "delete: $e",)

                                        Utils.mmError(e)
                                    }
                                }
                                // The screen closes 1200 ms after the trash succeeds, so the
                                // snackbar stays on screen until then; failures in either step are
                                // logged and reported through Utils.mmError.
                                Handler(Looper.getMainLooper()).postDelayed({

                                    try {
                                        onBackPressedDispatcher.onBackPressed()
                                    } catch (e: Exception) {
                                        Log.i("DeleteEntry", "delete: $e",)
                                        Utils.mmError(e)
                                    }
                                }, 1200)
                            }
                        }
                    )


                }
            }
        }

        // Shown under a fixed fragment tag.
        ConfirmSheet(
            false,
            title,
            msg,
            confirm,
            cancel,
            confirmListener
        ).show(
            supportFragmentManager, "EntryDeleteConfirmSheet"
        )
    }

    /**
     * These start as empty default models so updateView can run before any data source has
     * delivered.
     */
    private var business = BusinessModel()
    private var customer = CustomerModel()
    var entry = EntryEntity()

    /**
     * Rewrites every view from entry, business and customer. It is called whenever any one of them
     * changes, so parts that depend on a model not yet loaded show its defaults until the next
     * call.
     */
    fun updateView() {
        if (!this::binding.isInitialized) return
        if (customer.isCustomer) {
            binding.boxTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.green_primary
                )
            )

            binding.btnBack.setBackgroundResource(R.drawable.bg_btn_primary_circle)

            binding.boxInfo.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.green_primary
                )
            )
        } else {
            binding.boxTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.green_primary
                )
            )

            binding.btnBack.setBackgroundResource(R.drawable.bg_btn_primary_circle)

            binding.boxInfo.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.green_primary
                )
            )
        }

        // The avatar is loaded from the temp, local and store paths of the customer photo, with
        // the customer name and a colour passed for the fallback.
        customer.photo.tempPath.loadAvatar(
            customer.photo.localPath,
            customer.photo.storeURL,
            customer.name,
            binding.avatar,
            if (customer.isCustomer) R.color.green_primary else R.color.green_primary,
        )

        binding.lblCustomerName.text = customer.name

        // For example, an entry date of the 5th of March at 14:07 renders as "05 Mar <year> 02:07
        // PM".
        binding.lblCustomerDate.text =
            Utils.formatDate(entry.entryDate, "dd MMM yyyy hh:mm aa")

        binding.lblAmountValue.setTextColor(Utils.getAmountColor(this, entry.amountDiff))
        // The amount is shown from the entry's own side: for a "gave" entry with amountGave 500
        // and amountGot 200 it shows 300, and a "got" entry subtracts the other way.
        if (entry.isGave) {
            binding.lblAmountValue.text =
                getString(
                    R.string.str_1s_2s,
                    Prefs.currencyCode,
                    Extensions.getDoubleStr(entry.amountGave - entry.amountGot)
                )
        } else {
            binding.lblAmountValue.text =
                getString(
                    R.string.str_1s_2s,
                    Prefs.currencyCode,
                    Extensions.getDoubleStr(entry.amountGot - entry.amountGave)
                )
        }

        // set amount detail
        if (customer.isCustomer) {
            // Customers are labelled you gave or you got, and suppliers payment or purchase.
            if (entry.isGave) binding.lblAmountDetail.text = getString(R.string.str_you_gave)
            else binding.lblAmountDetail.text = getString(R.string.str_you_got)
        } else {
            if (entry.isGave) binding.lblAmountDetail.text = getString(R.string.str_payment)
            else binding.lblAmountDetail.text = getString(R.string.str_purchase)
        }

        //attachment
        if (entry.photos.isEmpty() && entry.iid.isEmpty()) {
            // The attachment box is hidden when there are no photos and no invoice; otherwise the
            // Room entity is converted to an EntryModel, which is the type the adapter takes.
            binding.boxAttach.visibility = View.GONE
        } else {
            binding.boxAttach.visibility = View.VISIBLE
            val ent = EntryModel().fromEntryEntity(entry)
            attachRVA.setData(ent)
        }

        // balance
        binding.lblBalance.setTextColor(Utils.getAmountColor(this, customer.amountSumDiff))

        // sms status
        if (entry.isSMSSent) {
            // Green with the last sent time when an SMS was sent; red with a not-sent message
            // otherwise.
            binding.imgSmsState.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.green_primary
                )
            )
            binding.lblSmsState.setTextColor(ContextCompat.getColor(this, R.color.green_primary))
            binding.lblSmsState.text =
                getString(R.string.entry_detail__last_sms_sent_at_x, Utils.formatDate(entry.smsSentAt))
        } else {
            binding.imgSmsState.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.red_primary
                )
            )
            binding.lblSmsState.setTextColor(ContextCompat.getColor(this, R.color.red_primary))
            binding.lblSmsState.text = getString(R.string.entry_detail__sms_is_not_sent)
        }

        /// sms assets
        if (customer.isCustomer) {
            // Builds the SMS preview. The customer and supplier string resources take their
            // arguments in different orders (currency first, or business and phone first), and
            // each argument list must match the placeholders of its resource.
            binding.lblSmsEntryContent.text = getString(
                if (entry.isGave) R.string.sms_entry_content_customer_gave else R.string.sms_entry_content_customer_got,
                Prefs.currencyCode,
                Extensions.getDoubleStr(entry.amount()),
                business.name,
                Utils.getFormattedPhoneNumber(
                    Prefs.phoneNumber,
                    Prefs.countryNameCode
                ),
                entry.detail
            )

            binding.lblSmsTotalContent.text = getString(
                if (customer.isGave) R.string.sms_entry_total_customer_gave else R.string.sms_entry_total_customer_got,
                Prefs.currencyCode,
                Extensions.getDoubleStr(customer.amountSumDiff.absoluteValue)
            )
        } else {
            binding.lblSmsEntryContent.text = getString(
                if (entry.isGave) R.string.sms_entry_content_supplier_gave else R.string.sms_entry_content_supplier_got,
                business.name,
                Utils.getFormattedPhoneNumber(
                    Prefs.phoneNumber,
                    Prefs.countryNameCode
                ),
                Prefs.currencyCode,
                Extensions.getDoubleStr(entry.amount()),
                )


            binding.lblSmsTotalContent.text = getString(
                if (customer.isGave) R.string.sms_entry_total_supplier_gave else R.string.sms_entry_total_supplier_got,
                Prefs.currencyCode,
                Extensions.getDoubleStr(customer.amountSumDiff.absoluteValue)
            )


        }
        // The history line uses the customer's short link in either the customer or the supplier
        // wording.
        binding.lblSmsHistory.text = getString(
            if (customer.isCustomer) R.string.sms_entry_see_txn_history_param_customer else R.string.sms_entry_see_txn_history_param_supplier,
            customer.customerHistoryShortLink
        )

        // backup status
        if (entry.isBacked) {
            // Backed-up entries are tinted green_secondary and the rest gray_a, with matching
            // label text.
            binding.imgBackupState.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.green_secondary
                )
            )
            binding.lblBackupState.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.green_secondary
                )
            )
            binding.lblBackupState.text = getString(R.string.entry_is_backed_up)
        } else {
            binding.imgBackupState.setColorFilter(ContextCompat.getColor(this, R.color.gray_a))
            binding.lblBackupState.setTextColor(ContextCompat.getColor(this, R.color.gray_a))
            binding.lblBackupState.text = getString(R.string.entry_is_not_backed_up)
        }


    }

    /**
     * Collects the same entry flow as onStart, but from onCreate and without a stored Job, so it
     * keeps collecting until lifecycleScope ends. Null emissions are skipped without redrawing.
     */
    private fun initViewModel() {
        lifecycleScope.launch {
            if (Prefs.eid.isEmpty()) return@launch
            // Logs createdAt of whatever entry holds at launch time, which is the default entity
            // on a first start.
            Utils.mmPrint("EntryEditActivity", entry.createdAt.toString())
            entryViewModel.getEntryById(Prefs.eid).collect({ ent ->
                if (ent == null) return@collect
                entry = ent
                updateView()
            })
        }
    }


    /**
     * Wraps the shared repository singletons and runs each call on the IO dispatcher; results come
     * back through the listeners the caller passes in.
     */
    class LocalViewModel : ViewModel() {

        /**
         * Holds the same LiveData object that EntryRepository exposes, not a copy.
         */
        val entryLive: MutableLiveData<EntryModel?> = EntryRepository.getInstance().entryLive

        /**
         * The listener is passed straight to BusinessRepository, so it is called from whatever
         * thread the repository uses.
         */
        fun getBusiness(bid: String, mmcl: MxListenerN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().getBusiness(bid, mmcl)
            }
        }

        /**
         * As with getBusiness, the listener goes straight to CustomerRepository, and loadData
         * posts the result to the main looper.
         */
        fun getCustomer(cid: String, mmsl: MxListenerN<CustomerModel>) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().getCustomer(cid, mmsl)
            }
        }

        fun entryRegistrationAdd(eid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                EntryRepository.getInstance().entryRegAdd(eid)
            }
        }

        /**
         * Called from onStop to drop the entry registration kept in EntryRepository.
         */
        fun entryRegistrationRemove() {
            viewModelScope.launch(Dispatchers.IO) {
                EntryRepository.getInstance().entryRegRemove()
            }
        }

        fun deleteEntry(model: EntryModel, listener: MMListenerVoid) {
            viewModelScope.launch(Dispatchers.IO) {

            }
        }


    }


}

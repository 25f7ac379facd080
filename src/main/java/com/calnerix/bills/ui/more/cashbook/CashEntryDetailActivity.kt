/*
 * Shows one cash book entry, found by an id taken from the launching intent, and lets the user
 * open it for editing or move it to trash. onCreate inflates the layout, reads the id, wires the
 * click handlers and the horizontal photo list, then collects the entry flow from the Room-backed
 * view model. Each non-null emission replaces `entry` and redraws the screen through updateView.
 * The edit screen's "isEntrySave" result is passed back unchanged as this screen's own result, and
 * the nested AttachRVA keeps its own reference to the entry to list its photos.
 */
package com.calnerix.bills.ui.more.cashbook

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.loadImage
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalCashEntryRepository
import com.calnerix.bills.data.model.CashEntryModel
import com.calnerix.bills.data.repository.CashEntryRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.room.dao.CashEntryDao
import com.calnerix.bills.data.room.model.CashEntryEntity
import com.calnerix.bills.data.viewmodel.CashEntryViewModel
import com.calnerix.bills.data.viewmodel.CashEntryViewModelFactory
import com.calnerix.bills.databinding.CashEntryDetailActivityBinding
import com.calnerix.bills.databinding.EntryDetailAttachItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.PhotoViewActivity
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("KotlinConstantConditions", "UNUSED")
class CashEntryDetailActivity : BaseActivity() {
    /**
     * Assigned only in onCreate, so updateView checks isInitialized before touching any view.
     */
    private lateinit var binding: CashEntryDetailActivityBinding
    /**
     * Constructed directly, not through ViewModelProvider, so each activity instance holds its own
     * LocalViewModel; onStop reaches the repository through it.
     */
    private val viewModel = LocalViewModel()

    private val attachRVA = AttachRVA()
    /**
     * Stays empty when the intent carries no "selectedCashEntryId" extra, and is then passed as-is
     * to cashEntryById.
     */
    private var selectedCashEntryId: String = ""


    private val cashEntryDao: CashEntryDao = EntryDatabase.getDatabase(this).cashEntryDao()
    private val cashEntryRepo: LocalCashEntryRepository = LocalCashEntryRepository.getInstance(cashEntryDao)
    /**
     * The DAO and repository above are built when the activity object is constructed, but this
     * view model is lazy: it is created on first use in initViewModel or in the delete handler.
     */
    private val cashEntryViewModel: CashEntryViewModel by lazy {
        ViewModelProvider(this, CashEntryViewModelFactory(cashEntryRepo))
            .get(CashEntryViewModel::class.java)
    }

    /**
     * Placeholder until the flow emits; its eid has no length, so the delete guard ignores taps
     * made before real data arrives.
     */
    private var entry: CashEntryEntity = CashEntryEntity()


    /**
     * Always reports RESULT_OK; only the boolean extra tells the caller whether the entry was
     * saved.
     */
    private fun setResult(status: Boolean) {
        val result = Intent()
        result.putExtra("isEntrySave", status)
        setResult(Activity.RESULT_OK, result)
    }

    /**
     * Registered as a field initializer, which meets the Activity Result API rule that
     * registration must happen before the activity is started.
     */
    private val launchEntryEditActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code leaves this screen's result untouched, and missing result data
            // counts as not saved.
            if (it.resultCode == Activity.RESULT_OK) {
                val isEntrySave = it.data?.getBooleanExtra("isEntrySave", false) ?: false
                setResult(isEntrySave)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CashEntryDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init must run before initViewModel, because the flow is looked up with the id that init
        // reads.
        init()
        initListener()
        initAdapter()
        initViewModel()
    }


    private fun init() {
        selectedCashEntryId = intent.getStringExtra("selectedCashEntryId") ?: ""
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        // The repository call runs on an IO coroutine, so onStop does not wait for it to finish.
        viewModel.cashEntryRegRemove()
        super.onStop()
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.boxEdit.setOnClickListener {
            val intent = Intent(this, CashEntryEditActivity::class.java)
            // The edit screen gets the entry's direction and id; it loads the rest of the entry
            // itself.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("isGave", entry.isGave)
            intent.putExtra("selectedCashEntryId", entry.eid)
            launchEntryEditActivity.launch(intent)
        }

        binding.btnDelete.setOnClickListener { view ->
            if ((entry.eid?.length ?: 0) > 0) {
                val title = getString(R.string.delete_the_entry_from_this_date)
                val message = getString(R.string.changes_made_will_affect_current_balance)
                val confirmText = getString(R.string.str_confirm)
                val cancelText = getString(R.string.str_cancel)
                val sheet = ConfirmSheet(false, title, message, confirmText, cancelText, object : MxListenerN<Boolean> {
                    override fun onResult(result: Boolean?) {
                        if (result == true) {
                            // Trashing goes through the Room-backed view model, not through
                            // LocalViewModel.deleteEntry.
                            cashEntryViewModel.trashCashEntry(entry, object : MMListenerVoid {
                                override fun onResult() {
                                    val snackBarHandler = Handler(Looper.getMainLooper())
                                    // Posting to the main looper shows the Snackbar on the UI
                                    // thread, whichever thread runs this callback.
                                    snackBarHandler.post {
                                        Snackbar.make(view, getString(R.string.cashbook_entry_deleted_alert), Snackbar.LENGTH_LONG).show()
                                    }
                                    Handler(Looper.getMainLooper()).postDelayed({}, 1000)
                                }
                            })

                            try {
                                // Runs right after the trash request starts, without waiting for
                                // its callback; any exception from back navigation is swallowed.
                                onBackPressedDispatcher.onBackPressed()
                            } catch (e: Exception) {
                            }
                        }
                    }
                })
                sheet.show(supportFragmentManager, "ConfirmSheet")
            }
        }
    }


    private fun initAdapter() {
        binding.rvAttach.run {
            // Photos scroll sideways in a single row.
            layoutManager = LinearLayoutManager(this@CashEntryDetailActivity, RecyclerView.HORIZONTAL, false)
            adapter = attachRVA
        }
    }

    internal fun updateView() {
        // The flow may emit before the layout has been inflated
        if (!this::binding.isInitialized)
            return

        // The amount is formatted with the stored currency code through the str_1s_2s pattern.
        binding.lblAmountValue.text = getString(R.string.str_1s_2s, Prefs.currencyCode, Extensions.getDoubleStr(entry.amount()))
        // The colour comes from amountDiff, while the icon and label below come from isGave.
        binding.imgInOut.setColorFilter(Utils.getAmountColor(this, entry.amountDiff))
        binding.lblAmountValue.setTextColor(Utils.getAmountColor(this, entry.amountDiff))
        if (entry.isGave) {
            binding.imgInOut.setImageResource(R.drawable.ic_remove_circle_24)
            binding.lblInOut.text = getString(R.string.lbl_cash_out)
        } else {
            binding.imgInOut.setImageResource(R.drawable.ic_add_circle_24)
            binding.lblInOut.text = getString(R.string.lbl_cash_in)
        }

        // Only the exact value "Cash" shows the cash label; any other value, null included, shows
        // the online label.
        binding.lblPayMode.text = if (entry.payMode == "Cash") getString(R.string.payment_cash) else getString(R.string.payment_online)
        binding.lblEntryDate.text = Utils.formatDate(entry.entryDate)

        binding.lblEntryDetail.text = entry.detail

        // Null photos count as none; the adapter is then left as it was and the box is only
        // hidden.
        if ((entry.photos?.size ?: 0) > 0) {
            binding.boxAttach.visibility = View.VISIBLE
            attachRVA.setData(entry)
        } else {
            binding.boxAttach.visibility = View.GONE
        }

        // Throws if the shared online flag has no value yet.
        val isOnline = CommonRepository.getInstance().isOnlineLive.value!!
        // While offline the entry is always shown as not backed up, whatever isBacked holds.
        if (!isOnline) {
            binding.imgBackupState.setColorFilter(ContextCompat.getColor(this, R.color.gray_a))
            binding.lblBackupState.setTextColor(ContextCompat.getColor(this, R.color.gray_a))
            binding.lblBackupState.text = getString(R.string.entry_is_not_backed_up)
        } else {
            // Online, only an explicit true counts as backed up; null or false shows the grey "not
            // backed up" state.
            if (entry.isBacked == true) {
                binding.imgBackupState.setColorFilter(ContextCompat.getColor(this, R.color.green_secondary))
                binding.lblBackupState.setTextColor(ContextCompat.getColor(this, R.color.green_secondary))
                binding.lblBackupState.text = getString(R.string.entry_is_backed_up)
            } else {
                binding.imgBackupState.setColorFilter(ContextCompat.getColor(this, R.color.gray_a))
                binding.lblBackupState.setTextColor(ContextCompat.getColor(this, R.color.gray_a))
                binding.lblBackupState.text = getString(R.string.entry_is_not_backed_up)
            }
        }
    }


    private fun initViewModel() {
        lifecycleScope.launch {
            // Collection lasts as long as the activity's lifecycleScope; a null emission is
            // skipped and the last shown entry stays on screen.
            cashEntryViewModel.cashEntryById(selectedCashEntryId).collect {
                entry = it ?: return@collect
                updateView()
            }
        }
    }


    class LocalViewModel : ViewModel() {
        /**
         * Shares the repository singleton's LiveData object, so every holder sees the same value.
         */
        val selectedEntry: MutableLiveData<CashEntryModel?> = CashEntryRepository.getInstance().cashEntryLive

        fun cashEntryRegAdd(eid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                CashEntryRepository.getInstance().cashEntryRegAdd(eid)
            }
        }

        fun cashEntryRegRemove() {
            viewModelScope.launch(Dispatchers.IO) {
                CashEntryRepository.getInstance().cashEntryRegRemove()
            }
        }

        /**
         * Sends the entity to the repository's trash call on an IO coroutine; the listener fires
         * whenever the repository calls it.
         */
        fun deleteEntry(model: CashEntryEntity, listener: MMListenerVoid) {
            viewModelScope.launch(Dispatchers.IO) {
                CashEntryRepository.getInstance().trashCashEntry(model, listener)
            }
        }
    }


    /**
     * Lists every photo of one entry as an image cell; the data is replaced as a whole through
     * setData.
     */
    class AttachRVA : RecyclerView.Adapter<AttachRVA.ViewHolder>() {
        /**
         * Starts empty, so the item count is zero until setData is called.
         */
        private var entry = CashEntryEntity()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: CashEntryEntity) {
            entry = data
            // Every cell is rebound, because no per-item difference is worked out.
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: EntryDetailAttachItemBinding) : RecyclerView.ViewHolder(binding.root)


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = EntryDetailAttachItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        /**
         * A null photo list gives zero cells.
         */
        override fun getItemCount(): Int = entry.photos?.size ?: 0


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Binding only happens for positions below the item count.
            val photo = entry.photos[position]

            // The image is loaded for every photo, the empty string included.
            photo.loadImage(holder.binding.imgAttach)

            // The listener is cleared for an empty photo because a recycled holder would otherwise
            // keep the previous photo's click handler.
            if (photo.isNotEmpty()) {
                holder.binding.imgAttach.setOnClickListener {
                    PhotoViewActivity.start(it, photo)
                }
            } else {
                holder.binding.imgAttach.setOnClickListener(null)
            }
        }
    }


}

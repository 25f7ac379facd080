/*
 * Displays the cash-book entries of one day, with that day's in, out and net totals, the running
 * balance and buttons to add entries. onStart asks CashEntryViewModel to load and observe entries
 * for selectedDate. initViewModel collects its cashEntries flow into cashList, and updateViewList
 * recomputes the totals and hands the list to EntryRVA, whose rows each hold an AttachRVA for
 * photos. The add buttons and row taps go through one result launcher; when the called screen
 * reports a saved entry, it advances a per-user ad frequency counter through AdsConfigViewModel
 * and may show a popup banner with a close countdown. onCreate must inflate binding before the
 * init steps, since each of them writes to it.
 */
package com.calnerix.bills.ui.more.cashbook

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.getToInt
import com.calnerix.bills.common.extension.loadImage
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalCashEntryRepository
import com.calnerix.bills.data.model.CashEntryModel
import com.calnerix.bills.data.repository.AdsConfigRepository
import com.calnerix.bills.data.repository.CashEntryRepository
import com.calnerix.bills.data.repository.UserQuotaRepository
import com.calnerix.bills.data.room.model.AdsConfig
import com.calnerix.bills.data.room.model.CashEntryEntity
import com.calnerix.bills.data.viewmodel.AdsConfigViewModel
import com.calnerix.bills.data.viewmodel.AdsConfigViewModelFactory
import com.calnerix.bills.data.viewmodel.CashEntryViewModel
import com.calnerix.bills.data.viewmodel.CashEntryViewModelFactory
import com.calnerix.bills.databinding.CashDailyActivityBinding
import com.calnerix.bills.databinding.CashDailyEntryItemBinding
import com.calnerix.bills.databinding.CustomerHomeEntryAttachItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.PhotoViewActivity
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.Date
import kotlin.math.abs

class CashDailyActivity : BaseActivity() {
    internal lateinit var binding: CashDailyActivityBinding
    /**
     * The same value is passed to observeCashEntry in onStart and to dailyCashEntryListRegRemove
     * in onStop.
     */
    private val key = "CashDailyActivity"
    /**
     * In this activity it is used only for dailyCashEntryListRegRemove in onStop.
     */
    private val viewModel = LocalViewModel()
    /**
     * Row taps open CashEntryDetailActivity through the same launcher as the add buttons, so
     * returning from the detail screen with RESULT_OK and isEntrySave also runs the ad counter.
     * The lambda reads launchEntryEditActivity, which is declared further down; that works because
     * the lambda runs only on a tap, after construction.
     */
    private val entryRVA = EntryRVA { isGave, entryId ->
        val intent = Intent(this, CashEntryDetailActivity::class.java)
        intent.putExtra("isGave", isGave)
        intent.putExtra("selectedCashEntryId", entryId)
        launchEntryEditActivity.launch(intent)
    }
    /**
     * Holds the construction time until initParam replaces it from the "selectedDate" extra, and
     * keeps that value when the extra is missing.
     */
    private var selectedDate = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CashDailyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initParam()
        initListener()
        initViewModel()
        initAdapter()

        adsConfigViewModel.getAdsConfig()
    }

    /**
     * Runs on every start, including the return from the editor or detail screen, so the list
     * reloads for selectedDate after an edit; onStop removes the registration under key.
     */
    override fun onStart() {
        super.onStart()
        cashEntryViewModel.getDailyCashEntries(Prefs.uid,selectedDate)
        cashEntryViewModel.observeCashEntry(key, Prefs.uid,selectedDate)
    }

    override fun onStop() {
        viewModel.dailyCashEntryListRegRemove(key)
        super.onStop()
    }

    private fun initParam() {
        // The extra carries epoch milliseconds; passing the current value as the default keeps it
        // when the caller sends no date.
        selectedDate = Date(intent.getLongExtra("selectedDate", selectedDate.time))

        // Both sides are reduced to the first time of their day, so two instants on the same day
        // compare equal. In that case the in and out buttons show and btnAdd is hidden; for other
        // dates the layout's visibility applies until the confirm sheet in initListener swaps
        // them.
        val isToday = Utils.getFirstTimeOfDate(selectedDate) == Utils.getFirstTimeOfDate(null)
        if (isToday) {
            binding.btnAdd.visibility = View.GONE
            binding.btnOut.visibility = View.VISIBLE
            binding.btnIn.visibility = View.VISIBLE
        }

        binding.lblTitle.text =
            getString(R.string.report_of_x, Utils.formatDate(selectedDate, "dd MMM yyyy"))
        binding.entryExistDate.text =
            getString(R.string.no_entries_exist_for_x_date, Utils.formatDate(selectedDate, "dd MMM yyyy"))
        binding.lblDate.text = Utils.formatDate(selectedDate, "dd MMM yyyy")
        binding.btnAdd.text = getString(R.string.add_entry_to_x, Utils.formatDate(selectedDate, "dd MMM"))
    }

    private fun initAdapter() {
        binding.rvEntry.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvEntry.adapter = entryRVA
    }

    /**
     * Forwards registration add and remove for a key to the CashEntryRepository singleton on
     * Dispatchers.IO, and exposes that repository's dailyCashEntryListLive.
     */
    class LocalViewModel : ViewModel() {
        val dailyCashEntryListLive: MutableLiveData<List<CashEntryModel>?> =
            CashEntryRepository.getInstance().dailyCashEntryListLive

        fun dailyCashEntryListRegAdd(key: String, uid: String, date: Date) {
            viewModelScope.launch(Dispatchers.IO) {
                CashEntryRepository.getInstance().dailyCashEntryListRegAdd(key,uid,date)
            }
        }

        fun dailyCashEntryListRegRemove(key: String) {
            viewModelScope.launch(Dispatchers.IO) {
                CashEntryRepository.getInstance().dailyCashEntryListRegRemove(key)
            }
        }

    }

    class EntryRVA(val onClick: (isGave: Boolean, entryId: String) -> Unit) :
        RecyclerView.Adapter<EntryRVA.ViewHolder>() {
        /**
         * Replaced whole by setData; it starts empty, so getItemCount is 0 before the first list
         * arrives.
         */
        private var data: List<CashEntryEntity> = ArrayList()

        fun setData(data: List<CashEntryEntity>) {
            this.data = data
            // The whole list is rebound, since no diff against the old list is computed.
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: CashDailyEntryItemBinding, val attachRVA: AttachRVA) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CashDailyEntryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            /**
             * Each holder keeps its own photo adapter for its lifetime; onBindViewHolder refills
             * it with the bound entry instead of creating a new one.
             */
            val rva = AttachRVA()
            return ViewHolder(binding, rva)
        }

        override fun getItemCount() = data.size

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val context = holder.itemView.context
            val item = data[position]

            Log.i("TAG","robinTesting: item ${position} - amountToday ${item.amount()}, amountOut ${item.amountGave}, amountIn ${item.amountGot}")

            holder.binding.lblDate.text = Utils.formatDate(item.entryDate, "hh:mm aa")
            // The sign of amountSumDiff picks the background: below zero red, zero or above green.
            // The text shows the absolute value, so a balance of -250 appears as 250 on red.
            if (item.amountSumDiff < 0)
                holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_red_secondary_op_2_round_6)
            else
                holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_green_secondary_op_2_round_6)
            holder.binding.lblDetail.text =
                context.getString(
                    R.string.balance_currency_x_amount_x,
                    Prefs.currencyCode,
                    Extensions.getDoubleStr(abs(item.amountSumDiff))
                )

            if (item.photos.isEmpty()) {
                holder.binding.rvAttach.visibility = View.GONE
            } else {
                holder.binding.rvAttach.visibility = View.VISIBLE
                // Layout manager and adapter are reassigned on each bind of a row with photos,
                // then setData loads this entry's photo list.
                holder.binding.rvAttach.layoutManager =
                    LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
                holder.binding.rvAttach.adapter = holder.attachRVA
                holder.attachRVA.setData(item)
            }

            // The two checks are not exclusive: for an entry with both amounts positive, the
            // second runs last and only the got amount stays shown, e.g. gave 40 and got 60 shows
            // just 60 in the got column.
            if (item.amountGave > 0) {
                holder.binding.lblAmountGave.text =
                    context.getString(
                        R.string.str_1s_2s,
                        Prefs.currencyCode,
                        Extensions.getDoubleStr(item.amountGave)
                    )
                holder.binding.lblAmountGot.text = ""
            }
            if (item.amountGot > 0) {
                holder.binding.lblAmountGave.text = ""
                holder.binding.lblAmountGot.text =
                    context.getString(
                        R.string.str_1s_2s,
                        Prefs.currencyCode,
                        Extensions.getDoubleStr(item.amountGot)
                    )
            }

            // Passes isGave and eid of the item bound last to this holder, so a recycled row opens
            // the entry it currently shows.
            holder.itemView.setOnClickListener { onClick(item.isGave, item.eid) }
        }

    }

    class AttachRVA : RecyclerView.Adapter<AttachRVA.ViewHolder>() {
        /**
         * Placeholder entry until setData; its photos list gives getItemCount.
         */
        private var entry: CashEntryEntity = CashEntryEntity()

        fun setData(data: CashEntryEntity) {
            entry = data
            notifyDataSetChanged()
        }
        inner class ViewHolder(val binding: CustomerHomeEntryAttachItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CustomerHomeEntryAttachItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return entry.photos.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = entry.photos[position]
            item.loadImage(holder.binding.imgAttach)
            // loadImage runs for every photo, but the photo viewer opens on tap only for a
            // non-empty string; for an empty one the listener is cleared, so a recycled view does
            // not keep the opener of a previous photo.
            if (item.isNotEmpty()) {
                holder.binding.imgAttach.setOnClickListener {
                    PhotoViewActivity.start(it, item)
                }
            } else {
                holder.binding.imgAttach.setOnClickListener(null)
            }
        }

    }

    /**
     * Set by the timer collector: false while the countdown is above zero and true once it drops
     * below 1. The collector reads it to hide the countdown label once the banner can be closed.
     */
    var isClickAble = true
    val TAG = "CashDailyActivity"
    /**
     * Result handler for both the editor and the detail screen. It proceeds only on RESULT_OK and
     * leaves early, in this order, in staging, when the ads config is inactive, when isEntrySave
     * is false or missing, when a subscription is active, or when the user is excluded from ads.
     */
    private val launchEntryEditActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                if(Prefs.isStaging) return@registerForActivityResult
                if (!adsConfigViewModel.isActive) return@registerForActivityResult

                val isSaveEntry = it.data?.getBooleanExtra("isEntrySave", false) ?: false
                Utils.mmPrint(TAG, "isBlackList : ${adsConfigViewModel.isUserExcludeFromAd} isApplicable ${Prefs.isSubScriptionActive()} isSaveEntry $isSaveEntry ")
                if (!isSaveEntry) {
                    Utils.mmPrint(TAG,"entry not save")
                    return@registerForActivityResult
                }else if (Prefs.isSubScriptionActive()) {
                    Utils.mmPrint(TAG,"ad not applicable")
                    return@registerForActivityResult
                }
                if (adsConfigViewModel.isUserExcludeFromAd) {
                    Utils.mmPrint(TAG, "user is in blacklist")
                    return@registerForActivityResult
                }
                // The cast requires adsConfigObj to hold an AdsConfig at this point; a null value
                // would make it throw.
                val adsConfig = adsConfigViewModel.adsConfigObj.value as AdsConfig
                Utils.mmPrint(TAG, "url ${adsConfig.popupImageUrl}")
                // launch returns at once, so the "update quota" log after this block runs before
                // the quota checks inside finish.
                lifecycleScope.launch {
                    // With free quota available the coroutine ends here and the frequency counter
                    // is left unchanged.
                    var isAvailable  = adsConfigViewModel.isFreeQoutaAvailable(adsConfig)
                    var userQuota = adsConfigViewModel.getUserQuota()
                    Utils.mmPrint(TAG,"is free quota " + isAvailable)
                    if(isAvailable){
                        Utils.mmPrint(TAG,"free quota " + isSaveEntry)
                        return@launch
                    }

                    Utils.mmPrint(TAG, " limit ${adsConfig.popupDisplayFrequency} freq counter${userQuota?.adFrequencyCounter}")
                    Utils.mmPrint(TAG, "${adsConfig.popupDisplayFrequency} prefs freq ${userQuota?.toString()}")

                    // The first branch runs when the quota is null, or when its counter differs
                    // from popupDisplayFrequency and is not 0; the else branch is reached only
                    // when the counter equals the frequency or is 0. With frequency 3, counter 1
                    // becomes 2, 2 becomes 3, and 3 takes the else branch, resets to 1 and shows
                    // the banner, so the banner appears on every third counted save.
                    if((userQuota == null || (adsConfig.popupDisplayFrequency.toInt() != userQuota.adFrequencyCounter)) && (userQuota == null || userQuota.adFrequencyCounter != 0)){
                        val mutex = Mutex()
                        mutex.lock()
                        try {
                            // A counter already past the frequency, such as 5 with frequency 3, is
                            // set back to 2 instead of increased. With a null quota the comparison
                            // uses 1 and copy yields null, so nothing is stored on either path.
                            if(adsConfig.popupDisplayFrequency.getToInt() < (userQuota?.adFrequencyCounter ?: 1)){
                               val updatedQuota =  userQuota?.copy(adFrequencyCounter = 2)
                                Utils.mmPrint(TAG, "updatedQuota $updatedQuota")
                                if(updatedQuota != null) {adsConfigViewModel.updateFrequency(quota = updatedQuota)}
                            }else{
                                val updatedQuota =  userQuota?.copy(adFrequencyCounter = userQuota.adFrequencyCounter + 1)
                                Utils.mmPrint(TAG, "updatedQuota $updatedQuota")
                                if(updatedQuota != null) {adsConfigViewModel.updateFrequency(quota = updatedQuota)}
                            }
                        }finally {
                            mutex.unlock()
                        }

                    }else {
                        val mutex = Mutex()
                        mutex.lock()
                        try {
                            // The quota is non-null here: a null quota always takes the branch above
                            val updatedQuota = userQuota!!.copy(adFrequencyCounter = 1)
                            adsConfigViewModel.updateFrequency(quota = updatedQuota)
                        }finally {
                            mutex.unlock()
                        }

                        Utils.mmPrint(TAG,"AdStatus : " + "ads show")
                        // Makes the banner, its label, the subscription button and the container
                        // visible, loads popupImageUrl with Picasso resized to 300 by 300, then
                        // starts the countdown from popupCountdownToClose.
                        binding.adBanner.visibility = View.VISIBLE
                        binding.advertisement.visibility = View.VISIBLE
                        Picasso.get().load(adsConfig.popupImageUrl).resize(300, 300)
                            .into(binding.adBanner)
                        binding.adBannerBtn.visibility = View.VISIBLE
                        binding.bannerContainer.visibility = View.VISIBLE
                        adsConfigViewModel.startTimer(adsConfig.popupCountdownToClose.getToInt())

                        // collect suspends this coroutine for as long as timerFlow emits, and
                        // lifecycleScope cancels it when the activity is destroyed. Each value
                        // updates the continue label; a value below 1 shows the close button and
                        // hides the label.
                        adsConfigViewModel.timerFlow.collect { timeLeft ->
                            binding.countDown.text =
                                getString(R.string.continue_txt) + " $timeLeft"
                            if (timeLeft < 1) {
                                isClickAble = true
                                binding.btnBannerClose.visibility = View.VISIBLE
                            } else {
                                isClickAble = false

                            }
                            binding.countDown.visibility =
                                if (isClickAble) View.GONE else View.VISIBLE
                        }
                    }

                }
            Utils.mmPrint(TAG,"update quota " + isSaveEntry)

            }
        }

    private fun initListener() {
        // Hides each ad view that the result handler made visible.
        binding.btnBannerClose.setOnClickListener {
            binding.btnBannerClose.visibility = View.GONE
            binding.adBanner.visibility = View.GONE
            binding.adBannerBtn.visibility = View.GONE
            binding.advertisement.visibility = View.GONE
            binding.bannerContainer.visibility = View.GONE
        }
        binding.adBannerBtn.setOnClickListener {
            val subScriptionFragment = BottomSheetSubscriptionFragment()
            subScriptionFragment.show(supportFragmentManager, subScriptionFragment.tag)
        }
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnHelp.setOnClickListener { CashbookHelpSheet().show(supportFragmentManager, "CashbookHelpSheet") }
        // Adding to a past date needs confirmation; only an explicit true from the sheet swaps
        // btnAdd for the in and out buttons, matching the layout initParam sets for today, while
        // cancel or null leaves the buttons unchanged.
        binding.btnAdd.setOnClickListener {

            val confirmSheet = ConfirmSheet(
                false,
                getString(R.string.add_entry_to_previous_date),
                getString(R.string.changes_made_will_affect_current_balance),
                getString(R.string.add_now),
                getString(R.string.str_cancel),
                object : MxListenerN<Boolean> {
                    override fun onResult(response: Boolean?) {
                        if (response == true) {
                            binding.btnAdd.visibility = View.GONE
                            binding.btnOut.visibility = View.VISIBLE
                            binding.btnIn.visibility = View.VISIBLE
                        }
                    }
                }
            )
            confirmSheet.show(supportFragmentManager, "ConfirmSheet")

        }

        // The in and out buttons differ only in isGave. Both pass an empty id and the shown
        // date to the editor.
        binding.btnOut.setOnClickListener {
            val intent = Intent(this, CashEntryEditActivity::class.java)
            intent.putExtra("isGave", true)
            intent.putExtra("selectedCashEntryId", "")
            intent.putExtra("selectedDate", selectedDate.time)
            launchEntryEditActivity.launch(intent)
        }
        binding.btnIn.setOnClickListener {
            val intent = Intent(this, CashEntryEditActivity::class.java)
            intent.putExtra("isGave", false)
            intent.putExtra("selectedCashEntryId", "")
            intent.putExtra("selectedDate", selectedDate.time)
            launchEntryEditActivity.launch(intent)
        }

    }


    private fun initViewModel() {
        // The user id reaches initiate before getAdsConfig runs in onCreate. The collector lives
        // on lifecycleScope, so each new list from cashEntries replaces cashList and redraws the
        // totals and rows.
        adsConfigViewModel.initiate(Prefs.uid)
        lifecycleScope.launch {
            cashEntryViewModel.cashEntries.collect { list ->
                cashList = list
                updateViewList()
            }
        }

    }
    private fun updateViewLastEntry(){
        // Returns without effect until binding is inflated. It takes the balance from lastEntry,
        // which starts as a default CashEntryModel, and puts the current date in lblDate rather
        // than selectedDate.
        if (!::binding.isInitialized) return
        val currentBalance = lastEntry.amountSumDiff
        binding.lblDate.text = Utils.formatDate(Date(), "dd MMM yyyy")
        binding.lblAmountTotal.text = Extensions.getDoubleStr(abs(currentBalance))
        binding.lblCurrencyTotal.text = Prefs.currencyCode
        binding.lblCurrencyTotal.setTextColor(Utils.getAmountColor(this, currentBalance))
        binding.lblAmountTotal.setTextColor(Utils.getAmountColor(this, currentBalance))
    }
    /**
     * Latest list from cashEntries; updateViewList reads it for the totals, the count and the
     * rows.
     */
    internal var cashList: List<CashEntryEntity> = emptyList()
    private var lastEntry: CashEntryModel = CashEntryModel()
    /**
     * These initializers run during construction, before onCreate, and pass the activity itself to
     * getDatabase.
     */
    private val cashEntryDao = EntryDatabase.getDatabase(this).cashEntryDao()
    private val cashEntryRepo = LocalCashEntryRepository.getInstance(cashEntryDao)

    private val cashEntryViewModel: CashEntryViewModel by lazy {
        ViewModelProvider(this, CashEntryViewModelFactory(cashEntryRepo)).get(CashEntryViewModel::class.java)
    }
    /**
     * lazy defers creation to first use in onCreate; an eager initializer here would read
     * adsConfigRepository and userQoutaRepository, which are declared further down and still unset
     * at this point of construction.
     */
    internal  val adsConfigViewModel: AdsConfigViewModel by lazy {
        ViewModelProvider(this, AdsConfigViewModelFactory(adsConfigRepository,userQoutaRepository)).get(AdsConfigViewModel::class.java)
    }
    private val adsConfigDao = EntryDatabase.getDatabase(this).adsConfigDao()
    private val adsConfigRepository = AdsConfigRepository.getInstance(adsConfigDao)
    private val userQuotaDao = EntryDatabase.getDatabase(this).userQoutaDao()
    private val userQoutaRepository = UserQuotaRepository.getInstance(userQuotaDao)
    internal  fun updateViewList() {
        if (!::binding.isInitialized) return

        // With no entries the balance comes from the "totalBalance" extra, or 0.0 if it is absent;
        // otherwise it is amountSumDiff of the first list element, so that element must carry the
        // balance to show.
        val currentBlanace = if (cashList.isEmpty()) intent.getDoubleExtra("totalBalance", 0.0) else cashList.first().amountSumDiff
        binding.lblAmountTotal.text = Extensions.getDoubleStr(abs(currentBlanace))
        binding.lblCurrencyTotal.text = Prefs.currencyCode
        binding.lblCurrencyTotal.setTextColor(Utils.getAmountColor(this, currentBlanace))
        binding.lblAmountTotal.setTextColor(Utils.getAmountColor(this, currentBlanace))

        // Net, out and in for the day are summed over every entry, each adding got minus gave to
        // the net. Example: entries gave 50 and got 120 give net 70, out 50 and in 120; the net
        // shows as 70 in the colour Utils.getAmountColor picks for its sign.
        var dayAmout = 0.0
        var dayAmountGave = 0.0
        var dayAmountGot = 0.0
        if ((cashList.isNotEmpty())) {
            for ((index, entry) in cashList.withIndex()) {
                val amountGave = entry.amountGave
                val amountGot = entry.amountGot
                val amountToday = amountGot - amountGave
                dayAmout += amountToday
                dayAmountGave += amountGave
                dayAmountGot += amountGot
                Log.i("TAG","Item $index - amountToday: $amountToday, amountOut: $amountGave, amountIn: $amountGot")
            }
        }
        binding.lblAmountToday.text = Extensions.getDoubleStr(abs(dayAmout))
        binding.lblAmountToday.setTextColor(Utils.getAmountColor(this, dayAmout))
        binding.lblCurrencyToday.text = Prefs.currencyCode
        binding.lblCurrencyToday.setTextColor(Utils.getAmountColor(this, dayAmout))

        // The plural string is used only above one entry, so both 0 and 1 take the singular
        // x_entry.
        binding.lblCount.text = getString(if(cashList.size > 1) R.string.x_entries else R.string.x_entry, Extensions.getString(cashList.size))
        binding.lblAmountOut.text = getString(R.string.str_1s_2s, Prefs.currencyCode, Extensions.getDoubleStr(dayAmountGave))
        binding.lblAmountIn.text = getString(R.string.str_1s_2s, Prefs.currencyCode, Extensions.getDoubleStr(dayAmountGot))


        // An empty list shows boxEmpty and hides the rows without calling setData, so the adapter
        // keeps its previous data while hidden.
        if (cashList.isEmpty()) {
            binding.boxEmpty.visibility = View.VISIBLE
            binding.rvEntry.visibility = View.GONE
        } else {
            binding.boxEmpty.visibility = View.GONE
            binding.rvEntry.visibility = View.VISIBLE
            entryRVA.setData(cashList)
        }
    }

}

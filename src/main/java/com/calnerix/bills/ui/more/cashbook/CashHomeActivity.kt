/*
 * Shows today's cashbook: the running balance from the latest entry, today's in and out totals,
 * and a list of today's entries with their photos. It also opens the screens that add or view an
 * entry. CashEntryViewModel flows are collected in lifecycleScope into the lastEntry and cashList
 * fields, and updateViewLastEntry and updateViewList draw the screen from those fields. onStart
 * also calls both methods so the screen shows cached values at once. When a launched entry screen
 * returns RESULT_OK with isEntrySave set, the result callback uses AdsConfigViewModel and a
 * per-user frequency counter to decide whether to show a popup banner that can only be closed
 * after a countdown.
 */
package com.calnerix.bills.ui.more.cashbook

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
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
import com.calnerix.bills.common.extension.toPixel
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalCashEntryRepository
import com.calnerix.bills.data.model.PhotoModel
import com.calnerix.bills.data.repository.AdsConfigRepository
import com.calnerix.bills.data.repository.CashEntryRepository
import com.calnerix.bills.data.repository.UserQuotaRepository
import com.calnerix.bills.data.room.model.AdsConfig
import com.calnerix.bills.data.room.model.CashEntryEntity
import com.calnerix.bills.data.viewmodel.AdsConfigViewModel
import com.calnerix.bills.data.viewmodel.AdsConfigViewModelFactory
import com.calnerix.bills.data.viewmodel.CashEntryViewModel
import com.calnerix.bills.data.viewmodel.CashEntryViewModelFactory
import com.calnerix.bills.databinding.CashHomeActivityBinding
import com.calnerix.bills.databinding.CashHomeEntryItemBinding
import com.calnerix.bills.databinding.CustomerHomeEntryAttachItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.PhotoViewActivity
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import com.calnerix.bills.ui.more.SubscriptionPlan
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Date
import kotlin.math.abs

class CashHomeActivity : BaseActivity() {

    internal lateinit var binding: CashHomeActivityBinding

    internal val TAG = "CashHomeActivity"

    /**
     * The DAOs and repositories are created as property initializers, so they exist as soon as the
     * activity is constructed, before onCreate; both view model factories below receive them.
     */
    private val adsConfigDao = EntryDatabase.getDatabase(this).adsConfigDao()
    private val adsConfigRepository = AdsConfigRepository.getInstance(adsConfigDao)

    private val userQuotaDao = EntryDatabase.getDatabase(this).userQoutaDao()
    private val userQoutaRepository = UserQuotaRepository.getInstance(userQuotaDao)

    /**
     * Lazy, so the ViewModelProvider lookup happens on first access, which is the initiate call in
     * initViewModel during onCreate.
     */
    internal val adsConfigViewModel: AdsConfigViewModel by lazy {
        ViewModelProvider(
            this, AdsConfigViewModelFactory(
                adsConfigRepository,
                userQoutaRepository
            )
        )
            .get(AdsConfigViewModel::class.java)
    }

    /**
     * Driven by the banner countdown: false while time remains, true once it reaches 0. In the
     * code shown, it is read only to hide the countdown label.
     */
    var isClickAble: Boolean = true

    /**
     * One launcher serves the new cash in, new cash out and entry detail screens, so the banner
     * logic runs after any of them. The early returns skip the banner in staging, when the ads
     * config is inactive, when nothing was saved, when a subscription is active, and when the user
     * is excluded from ads.
     */
    private val launchEntryEditActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (Prefs.isStaging) {
                    return@registerForActivityResult
                }
                if (!adsConfigViewModel.isActive) {
                    return@registerForActivityResult
                }

                // A missing result intent and a missing extra both count as not saved.
                val isSaveEntry = result.data?.getBooleanExtra("isEntrySave", false) ?: false

                Utils.mmPrint(
                    TAG,
                    "isBlackList : ${adsConfigViewModel.isUserExcludeFromAd} isApplicable ${Prefs.isSubScriptionActive} isSaveEntry $isSaveEntry "
                )

                if (!isSaveEntry) {
                    Utils.mmPrint(TAG, "entry not save")
                    return@registerForActivityResult
                }

                if (Prefs.isSubScriptionActive) {
                    Utils.mmPrint(TAG, "ad not applicable")
                    return@registerForActivityResult
                }

                if (adsConfigViewModel.isUserExcludeFromAd) {
                    Utils.mmPrint(TAG, "user is in blacklist")
                    return@registerForActivityResult
                }

                // The cast needs adsConfigObj to hold an AdsConfig by now; getAdsConfig, called in
                // onCreate, is what requests it.
                val adsConfigObj = adsConfigViewModel.adsConfigObj.value as AdsConfig

                Utils.mmPrint(TAG, "url ${adsConfigObj.popupImageUrl}")

                // Runs in lifecycleScope, so the quota work and the countdown collection stop when
                // the activity is destroyed. Meanwhile, the log after this block runs at once,
                // before any of it.
                lifecycleScope.launch {
                    val isFreeAdQuota = adsConfigViewModel.isFreeQoutaAvailable(adsConfigObj)
                    val qPrefs = adsConfigViewModel.getUserQuota()

                    Utils.mmPrint(TAG, "is free quota $isFreeAdQuota")

                    // With free quota available, no banner is shown and the frequency counter is
                    // left untouched.
                    if (isFreeAdQuota) {
                        Utils.mmPrint(TAG, "free quota $isSaveEntry")
                    } else {
                        // Counter cycle: the banner shows when the stored counter equals
                        // popupDisplayFrequency or is 0, and the counter is then reset to 1;
                        // otherwise the counter is incremented. Example with frequency 3: 0 shows
                        // the banner and sets 1, then 1 becomes 2, 2 becomes 3, and 3 shows the
                        // banner and resets to 1, so the banner appears on every third save. With
                        // no stored quota, the else branch runs, copy yields null and nothing is
                        // written or shown.
                        Utils.mmPrint(
                            TAG,
                            " limit ${adsConfigObj.popupDisplayFrequency} freq counter${qPrefs?.adFrequencyCounter}"
                        )

                        Utils.mmPrint(TAG, "${adsConfigObj.popupDisplayFrequency} prefs freq ${qPrefs}")

                        //check limit is equal to freq counter or counter is 0
                        if ((qPrefs != null && adsConfigObj.popupDisplayFrequency.toInt() == qPrefs.adFrequencyCounter) || (qPrefs != null && qPrefs.adFrequencyCounter == 0)) {

                            /*if counter is equal than reset is to 1*/
                            val mutex = Mutex()

                            mutex.withLock {
                                // qPrefs is non-null here because the branch condition checked it,
                                // so the !! holds.
                                val updatedQuota = qPrefs?.copy(adFrequencyCounter = 1)

                                adsConfigViewModel.updateFrequency(quota = updatedQuota!!)
                            }

                            Utils.mmPrint(TAG, "AdStatus : ads show")

                            // All four banner views are made visible together; btnBannerClose
                            // stays hidden until the countdown ends. Picasso resizes the popup
                            // image to 300 by 300 pixels before placing it in adBanner.
                            binding.adBanner.visibility = View.VISIBLE
                            binding.advertisement.visibility = View.VISIBLE
                            Picasso.get().load(adsConfigObj.popupImageUrl)
                                .resize(300, 300)
                                .into(binding.adBanner)
                            binding.adBannerBtn.visibility = View.VISIBLE
                            binding.bannerContainer.visibility = View.VISIBLE

                            // The countdown length comes from the config through getToInt. collect
                            // suspends this coroutine for as long as timerFlow keeps emitting.
                            adsConfigViewModel.startTimer(adsConfigObj.popupCountdownToClose.getToInt())

                            // Each tick rewrites the label. Example with a countdown of 5: the
                            // label reads the continue text followed by 5, and the close button
                            // stays hidden; at 0 the close button appears and the label is hidden.
                            adsConfigViewModel.timerFlow.collect { timeLeft ->
                                binding.countDown.text =
                                    getString(R.string.continue_txt) + " " + timeLeft
                                isClickAble = timeLeft < 1
                                if (timeLeft < 1) {
                                    binding.btnBannerClose.visibility = View.VISIBLE
                                }
                                binding.countDown.visibility = if (isClickAble) View.GONE else View.VISIBLE
                            }
                        } else {
                            /*check limit and set new freq counter*/
                            val mutex = Mutex()

                            mutex.withLock {
                                // A counter above the limit, for example 4 when the frequency is
                                // 3, restarts at 2 rather than being incremented. When qPrefs is
                                // null, the ?: 1 only keeps the comparison defined; the copy is
                                // still null, so nothing is updated.
                                if (adsConfigObj.popupDisplayFrequency.getToInt() < (qPrefs?.adFrequencyCounter
                                        ?: 1)
                                ) {
                                    val updatedQuota = qPrefs?.copy(adFrequencyCounter = 2)

                                    Utils.mmPrint(TAG, "updatedQuota $updatedQuota")

                                    updatedQuota?.let { adsConfigViewModel.updateFrequency(quota = it) }
                                } else {
                                    val updatedQuota = qPrefs?.copy(adFrequencyCounter = qPrefs.adFrequencyCounter + 1)

                                    Utils.mmPrint(TAG, "updatedQuota $updatedQuota")

                                    updatedQuota?.let { adsConfigViewModel.updateFrequency(quota = it) }
                                }
                            }
                        }
                    }
                }
                Utils.mmPrint(TAG, "update quota $isSaveEntry")
            }
        }
    private var currentPlan: SubscriptionPlan? = null

    /**
     * Passed as the key argument of observeCashEntry in onStart.
     */
    private val key = "CashHomeFragment"
    private val viewModel: LocalViewModel = LocalViewModel()
    /**
     * A row tap opens the detail screen through the same result launcher, carrying the entry's
     * direction and id, so a save there can also trigger the banner logic.
     */
    private val entryRVA: EntryRVA = EntryRVA { isGave, eid ->
        val intent = Intent(this, CashEntryDetailActivity::class.java)
        intent.putExtra("isGave", isGave)
        intent.putExtra("selectedCashEntryId", eid)
        launchEntryEditActivity.launch(intent)
    }
    private val cashEntryDao = EntryDatabase.getDatabase(this).cashEntryDao()

    private val cashEntryRepo = LocalCashEntryRepository.getInstance(cashEntryDao)

    private val cashEntryViewModel: CashEntryViewModel by lazy {
        ViewModelProvider(
            this,
            CashEntryViewModelFactory(cashEntryRepo)
        )
            .get(CashEntryViewModel::class.java)
    }

    /**
     * Holds the latest entry from the lastEntry flow and starts as an empty entity; its
     * amountSumDiff is shown as the total balance.
     */
    internal var lastEntry = CashEntryEntity()
    /**
     * Today's entries as last emitted by cashEntries; updateViewList derives every daily total
     * from this list.
     */
    internal var cashList = listOf<CashEntryEntity>()

    private var objectAnimator: ObjectAnimator? = null

    /**
     * binding must be inflated before the init calls, because initAnimator, initListener and
     * initAdapter all read its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CashHomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initAnimator()
        initListener()
        initViewModel()
        initAdapter()
        adsConfigViewModel.getAdsConfig()
        // Past days' entries come into Room from the server (a new install has only what the
        // day listeners bring), so the balances and reports count them.
        cashEntryViewModel.preFetchCashEntries()
    }

    /**
     * Date() is taken on every start, so returning to the screen on a later day requests and
     * observes that day's entries. The two update calls redraw from the cached fields until the
     * flows emit.
     */
    override fun onStart() {
        super.onStart()
        cashEntryViewModel.getDailyCashEntries(Prefs.uid,Date())
        cashEntryViewModel.observeCashEntry(key, Prefs.uid,Date())
        updateViewList()
        updateViewLastEntry()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Moves the arrow down by 10 converted to pixels and back over 500 ms, repeating without end.
     * It is only configured here.
     */
    private fun initAnimator() {
        objectAnimator = ObjectAnimator.ofFloat(
            binding.icArrowDownward,
            "translationY",
            0f,
            binding.root.context.toPixel(10f),
            0f
        ).apply {
            interpolator = AccelerateInterpolator()
            duration = 500
            repeatCount = ValueAnimator.INFINITE
        }
    }

    private fun initAdapter() {
        binding.rvEntry.layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvEntry.adapter = entryRVA
    }

    private fun initListener() {

        // Hides all five banner views together, undoing what the result callback showed.
        binding.btnBannerClose.setOnClickListener {
            binding.btnBannerClose.visibility = View.GONE
            binding.adBanner.visibility = View.GONE
            binding.adBannerBtn.visibility = View.GONE
            binding.advertisement.visibility = View.GONE
            binding.bannerContainer.visibility = View.GONE
        }

        binding.adBannerBtn.setOnClickListener {
            val sheet = BottomSheetSubscriptionFragment()
            sheet.show(supportFragmentManager, sheet.tag)
        }

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnHelp.setOnClickListener {
            CashbookHelpSheet().show(supportFragmentManager, "CashbookHelpSheet")
        }


        binding.btnViewReport.setOnClickListener {
            startActivity(Intent(this, CashReportActivity::class.java))
        }

        // An empty selectedCashEntryId opens the edit screen for a new entry; isGave true marks
        // money going out, and btnIn below passes false for money coming in.
        binding.btnOut.setOnClickListener {
            val selectedEntryId = ""
            val intent = Intent(this, CashEntryEditActivity::class.java)
            intent.putExtra("isGave", true)
            intent.putExtra("selectedCashEntryId", selectedEntryId)
            launchEntryEditActivity.launch(intent)
        }

        binding.btnIn.setOnClickListener {
            Utils.mmPrint(TAG, "onclickCashIn")
            val selectedEntryId = ""
            val intent = Intent(this, CashEntryEditActivity::class.java)
            intent.putExtra("isGave", false)
            intent.putExtra("selectedCashEntryId", selectedEntryId)
            launchEntryEditActivity.launch(intent)
        }
    }

    /**
     * Both collectors run in lifecycleScope without a lifecycle state check, so they keep updating
     * the views while the activity is stopped, until it is destroyed.
     */
    private fun initViewModel() {
        adsConfigViewModel.initiate(Prefs.uid)

        lifecycleScope.launch{
            cashEntryViewModel.lastEntry.collectLatest { entity ->
                Log.d("TAG", "initViewModelNew: $lastEntry")
                // A null emission becomes an empty entity, so the balance falls back to that
                // entity's default sum instead of keeping the previous value.
                lastEntry = entity ?: CashEntryEntity()
                updateViewLastEntry()
            }
        }

        lifecycleScope.launch{
            cashEntryViewModel.cashEntries.collect { entities ->
                cashList = entities
                updateViewList()
            }
        }
    }

    /**
     * Returns early if binding is not yet inflated. The date label always shows today's date;
     * sum.let ignores the sum. The amount is shown without its sign, which is carried by the
     * colour: -250 displays as 250 in the colour getAmountColor returns for -250.
     */
    internal fun updateViewLastEntry() {
        if (!::binding.isInitialized) return
        val sum = lastEntry.amountSumDiff

        binding.lblDate.text = sum.let {
            Utils.formatDate(Date(), "dd MMM yyyy")
        }
        binding.lblAmountTotal.text = Extensions.getDoubleStr(abs(sum))
        binding.lblCurrencyTotal.text = Prefs.currencyCode
        binding.lblCurrencyTotal.setTextColor(Utils.getAmountColor(this, sum))
        binding.lblAmountTotal.setTextColor(Utils.getAmountColor(this, sum))

    }

    /**
     * Example: entries (got 100, gave 0) and (got 0, gave 40) give today 60, out 40 and in 100.
     * Today's amount is shown as an absolute value, with its sign carried by the colour, as in
     * updateViewLastEntry.
     */
    internal fun updateViewList() {
        if (!::binding.isInitialized) return

        val list = cashList

        val amountToday = if (list.isNotEmpty()) {
            list.sumOf {
                it.amountGot - it.amountGave
            }
        } else {
            0.toDouble()
        }
        val outAmount = if (list.isNotEmpty()) {
            list.sumOf {
                it.amountGave
            }
        } else {
            0.toDouble()
        }

        val inAmount = if (list.isNotEmpty()) {
            list.sumOf {
                it.amountGot
            }
        } else {
            0.toDouble()
        }
        Log.i("TAG", "updateViewList AmountToday: $amountToday")
        Log.i("TAG", "updateViewList Out: $outAmount")
        Log.i("TAG", "updateViewList In: $inAmount")

        binding.lblAmountToday.text = Extensions.getDoubleStr(abs(amountToday))
        binding.lblAmountToday.setTextColor(Utils.getAmountColor(this, amountToday))
        binding.lblCurrencyToday.text = Prefs.currencyCode
        binding.lblCurrencyToday.setTextColor(Utils.getAmountColor(this, amountToday))

        // Lists of 0 or 1 entries use x_entry; only 2 or more use x_entries.
        binding.lblEntryCount.text = getString(
            if (cashList.size > 1) R.string.x_entries else R.string.x_entry,
            cashList.size.toString()
        )
        binding.lblAmountOut.text = getString(
            R.string.str_1s_2s,
            Prefs.currencyCode,
            Extensions.getDoubleStr(outAmount)
        )
        binding.lblAmountIn.text = getString(
            R.string.str_1s_2s,
            Prefs.currencyCode,
            Extensions.getDoubleStr(inAmount)
        )
        // With an empty list, setData is not called, so the adapter keeps its previous rows behind
        // the hidden RecyclerView.
        if (cashList.isEmpty()) {
            binding.boxEmpty.visibility = View.VISIBLE
            binding.rvEntry.visibility = View.GONE
        } else {
            binding.boxEmpty.visibility = View.GONE
            binding.rvEntry.visibility = View.VISIBLE

            entryRVA.setData(cashList)
        }
    }

    /**
     * Lists entries and reports taps through onClick as (isGave, eid). setData replaces the whole
     * list, and notifyDataSetChanged rebinds every visible row.
     */
    class EntryRVA(val onClick: (Boolean, String) -> Unit) :
        RecyclerView.Adapter<EntryRVA.ViewHolder>() {

        private var data: List<CashEntryEntity> = mutableListOf()

        inner class ViewHolder(
            val binding: CashHomeEntryItemBinding,
            val attachRVA: AttachRVA
        ) : RecyclerView.ViewHolder(binding.root)

        fun setData(data: List<CashEntryEntity>) {
            this.data = data
            notifyDataSetChanged()
        }

        /**
         * Each holder gets its own AttachRVA, which it keeps when recycled, so rows do not share
         * photo adapter state.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CashHomeEntryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val rva = AttachRVA()
            return ViewHolder(binding, rva)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val context = holder.itemView.context

            val entry = data[position]

            Utils.mmPrint("", entry.photos.joinToString())
            Log.i("cashEntryDate", Utils.formatDate(entry.entryDate, "hh:mm aa"))
            holder.binding.lblDate.text = Utils.formatDate(entry.entryDate, "hh:mm aa")

            //set background according to the amount
            if (entry.amountSumDiff < 0) {
                holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_red_secondary_op_2_round_6)
            } else {
                holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_green_secondary_op_2_round_6)
            }

            //handle to set the right value in the amount
            val balaceAmount = entry.amountSumDiff
            Log.i("TAG", "onBindViewHolder sum diff: $balaceAmount")

            // The balance text uses the absolute value; the sign is shown by the red or green
            // background chosen above.
            holder.binding.lblDetail.text = context.getString(
                R.string.balance_currency_x_amount_x,
                Prefs.currencyCode,
                Extensions.getDoubleStr(abs(balaceAmount))
            )

            // Only a payMode of exactly "Cash" shows the cash label; any other value, including
            // empty, shows the online label.
            holder.binding.lblPayMode.text = context.getString(
                if (entry.payMode == "Cash") {
                    R.string.payment_cash
                } else {
                    R.string.payment_online
                }
            )

            // The horizontal layout manager and the row's own adapter are reassigned on every bind
            // that has photos.
            if (entry.photos.isEmpty()) {
                holder.binding.rvAttach.visibility = View.GONE
            } else {
                holder.binding.rvAttach.visibility = View.VISIBLE
                holder.binding.rvAttach.layoutManager =
                    LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.rvAttach.adapter = holder.attachRVA

                holder.attachRVA.setData(entry)
            }

            // If both amounts are positive, the got branch runs second and clears the gave label.
            if (entry.amountGave > 0) {
                holder.binding.lblAmountGave.text = context.getString(
                    R.string.str_1s_2s,
                    Prefs.currencyCode,
                    Extensions.getDoubleStr(entry.amountGave)
                )
                holder.binding.lblAmountGot.text = ""
            }

            if (entry.amountGot > 0) {
                holder.binding.lblAmountGave.text = ""
                holder.binding.lblAmountGot.text = context.getString(
                    R.string.str_1s_2s,
                    Prefs.currencyCode,
                    Extensions.getDoubleStr(entry.amountGot)
                )
            }

            // The listener is set again on each bind, so a recycled row reports the entry it
            // currently shows.
            holder.itemView.setOnClickListener {
                onClick.invoke(
                    entry.isGave,
                    entry.eid
                )
            }
        }
    }

    /**
     * Shows the photos of one entry; the item count is that entry's photo count, and setData
     * redraws all of them.
     */
    class AttachRVA : RecyclerView.Adapter<AttachRVA.ViewHolder>() {
        private var entry = CashEntryEntity()

        inner class ViewHolder(val binding: CustomerHomeEntryAttachItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        fun setData(data: CashEntryEntity) {
            this.entry = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CustomerHomeEntryAttachItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return entry.photos.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val photoObject: PhotoModel = entry.photos[position]

            loadImage(photoObject, holder.binding.imgAttach)

            // Clearing the listener for an empty photo stops a recycled view from opening the
            // photo it showed before.
            if (photoObject.isNotEmpty()) {
                holder.binding.imgAttach.setOnClickListener {
                    PhotoViewActivity.start(it, photoObject)
                }
            } else {
                holder.binding.imgAttach.setOnClickListener(null)
            }

        }
    }

    /**
     * Wraps the CashEntryRepository singleton: each register or unregister call runs on
     * Dispatchers.IO in viewModelScope. The two live fields are read once from the repository when
     * the view model is created.
     */
    class LocalViewModel : ViewModel() {
        val dailyCashEntryListLive = CashEntryRepository.getInstance().dailyCashEntryListLive
        val lastEntryLive = CashEntryRepository.getInstance().lastEntryLive

        /**
         * Registers under key the daily list for uid and date; dailyCashEntryListRegRemove takes
         * the same key to undo it.
         */
        fun dailyCashEntryListRegAdd(key: String, uid: String, date: Date) {
            viewModelScope.launch(Dispatchers.IO) {
                CashEntryRepository.getInstance().dailyCashEntryListRegAdd(key, uid, date)
            }
        }

        fun dailyCashEntryListRegRemove(key: String) {
            viewModelScope.launch(Dispatchers.IO) {
                CashEntryRepository.getInstance().dailyCashEntryListRegRemove(key)
            }
        }

        /**
         * Registers the last entry for uid; lastEntryRegRemove undoes it and takes no key.
         */
        fun lastEntryRegAdd(uid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                CashEntryRepository.getInstance().lastEntryRegAdd(uid)
            }
        }

        fun lastEntryRegRemove() {
            viewModelScope.launch(Dispatchers.IO) {
                CashEntryRepository.getInstance().lastEntryRegRemove()
            }
        }
    }
}

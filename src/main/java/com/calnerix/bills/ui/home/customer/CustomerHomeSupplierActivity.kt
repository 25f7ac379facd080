/*
 * Shows one supplier's ledger screen. The supplier is picked by Prefs.cid, not by intent extras.
 * onCreate builds the views, listeners, view models, list adapter and empty-state animator.
 * onStart starts the entry and amount flows, requests the business, customer and month purchase
 * amount, and starts Firestore observation. Every result is written into shared fields (business,
 * customer, entryList, monthPurchaseAmount) and then updateView runs, which redraws the whole
 * screen from those fields, so the results can arrive in any order. onStop removes the listeners
 * and cancels every collecting job, so each onStart builds a fresh set.
 */
package com.calnerix.bills.ui.home.customer

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions.Companion.getDoubleStr
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.extension.loadImage
import com.calnerix.bills.common.extension.toPixel
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.AdsConfigRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.data.repository.UserQuotaRepository
import com.calnerix.bills.data.room.model.EntryEntity
import com.calnerix.bills.data.viewmodel.AdsConfigViewModel
import com.calnerix.bills.data.viewmodel.AdsConfigViewModelFactory
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.CustomerHomeEntryAttachItemBinding
import com.calnerix.bills.databinding.CustomerHomeSupplierActivityBinding
import com.calnerix.bills.databinding.CustomerHomeSupplierEntryItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.PhotoViewActivity
import com.calnerix.bills.ui.component.sheet.AlertSheet
import com.calnerix.bills.ui.component.sheet.ChangeCustomerTypeConfirmSheet
import com.calnerix.bills.ui.home.business.card.BusinessCardSheet
import com.calnerix.bills.ui.home.entry.EntryDetailActivity
import com.calnerix.bills.ui.home.entry.EntryEditActivity
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePreviewActivity
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The screen reads its supplier id from Prefs.cid, which startActivity in the companion writes
 * before launching, and redirects to CustomerHomeCustomerActivity when the loaded record turns out
 * to be a customer.
 */
class CustomerHomeSupplierActivity : BaseActivity() {
    lateinit var binding: CustomerHomeSupplierActivityBinding
    /**
     * Mirrors isAddLoadingLive through the observer set in initViewModel; the scroll listener
     * reads it to avoid asking for more entries while a load is running.
     */
    private var isLoading = false
    /**
     * Built directly rather than through ViewModelProvider, so each activity instance gets its own
     * LocalViewModel.
     */
    private val viewModel = LocalViewModel()
    private val entryRVA = EntryRVA()

    // Local Database Stuff
    private val entryDao = EntryDatabase.getDatabase(this).entryDao()
    /**
     * Backs entryViewModel; receives the entry DAO and the Firestore instance.
     */
    private val repository = LocalEntryRepository.getInstance(entryDao, Firebase.firestore)
    /**
     * Lazy, so ViewModelProvider is first reached in onStart; the provider returns the same
     * EntryViewModel for this activity across configuration changes.
     */
    private val entryViewModel: EntryViewModel by lazy {
        ViewModelProvider(this, EntryViewModelFactory(repository)).get(EntryViewModel::class.java)
    }

    // Ads
    private val adsConfigDao = EntryDatabase.getDatabase(this).adsConfigDao()
    private val adsConfigRepository = AdsConfigRepository.getInstance(adsConfigDao)
    private val userQuotaDao = EntryDatabase.getDatabase(this).userQoutaDao()
    private val userQoutaRepository = UserQuotaRepository.getInstance(userQuotaDao)
    /**
     * Also lazy; first touched by initViewModel, which must run before getAdsConfig in onCreate.
     */
    val adsConfigViewModel: AdsConfigViewModel by lazy {
        ViewModelProvider(this, AdsConfigViewModelFactory(adsConfigRepository, userQoutaRepository)).get(AdsConfigViewModel::class.java)
    }
    /**
     * Tag passed to Utils.mmPrint in the ad-quota result handler.
     */
    val TAG = "CustomerHomeSupplierActivity"

    /**
     * The binding is assigned before anything else because initAnimator and all listeners
     * reference its views, and updateView returns early until it is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerHomeSupplierActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Assigns rather than ORs, so this is the only system UI flag left set.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        initActionBar()
        initListener()
        initViewModel()
        initAdapter()
        initAnimator()
        // Comes after initViewModel so that adsConfigViewModel.initiate(Prefs.uid) has already
        // run.
        adsConfigViewModel.getAdsConfig()
    }

    /**
     * Stays null until initAnimator runs, which is why updateView only reaches it through ?.
     */
    private var objectAnimator: ObjectAnimator? = null

    private fun initAnimator() {
        // Bounces the empty-state arrow down and back: 0 → toPixel(10f) → 0 pixels over 500 ms,
        // repeating without end until updateView calls end() once entries exist.
        objectAnimator = ObjectAnimator.ofFloat(
            binding.icEmptyDownward, "translationY",
            0f, toPixel(10f), 0f
        ).apply {
            interpolator = AccelerateInterpolator()
            duration = 500
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    /**
     * Holds every collecting coroutine started by onStart and loadData so onStop can cancel them
     * all together.
     */
    private val collectJobs = mutableListOf<Job>()

    override fun onStart() {
        super.onStart()
        Log.i("supplier", "cid ${Prefs.cid}")
        // Each emission replaces entryList wholesale and redraws, so the list shown is always the
        // latest recalculated snapshot.
        collectJobs += lifecycleScope.launch {
            entryViewModel.getRecalculatedEntries().collect { entries ->
                entryList = entries
                updateView()
            }
        }
        loadData()
        // Receives the customer field as it is at this moment; getCustomer in loadData posts its
        // result to the main thread later, so on a first start this is still the default
        // CustomerModel().
        entryViewModel.observeFirestoreChanges(Prefs.cid, customer)
        // Re-enables the app lock 300 ms after the screen becomes visible; actionCallPhone turns
        // it off before handing over to the dialer, and this puts it back on return.
        Handler(Looper.getMainLooper()).postDelayed({
            AppValues.setNeedAppLock(true)
        },300)
    }


    /**
     * Cleanup runs before super.onStop(), mirroring what onStart set up.
     */
    override fun onStop() {
        viewModel.entryListRegRemove()
        viewModel.customerListener?.remove()
        // Cancels the entry collector and the amount collector from loadData; without this each
        // restart would add duplicate collectors that redraw the screen repeatedly.
        collectJobs.forEach { it.cancel() }
        collectJobs.clear()
        super.onStop()
    }

    private fun loadData() {
        viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel?> {
            override fun onResult(result: BusinessModel?) {
                // getBusiness runs its task on Dispatchers.IO, so the result is posted to the main
                // looper before views are touched.
                Handler(Looper.getMainLooper()).post {
                    // A null business falls back to an empty BusinessModel rather than leaving the
                    // previous value.
                    business = result ?: BusinessModel()
                    updateView()
                    // Runs after the business arrives, when the customer box has usually been laid
                    // out and its measured height is known.
                    animateTitle()
                }
            }
        })
        viewModel.getCustomer(Prefs.cid, object : MxListenerN<CustomerModel> {
            override fun onResult(result: CustomerModel?) {
                Handler(Looper.getMainLooper()).post {
                    // A null customer is ignored, keeping the previous customer on screen.
                    result?.let {
                        customer = it
                        // A record flagged as a customer belongs on the other home screen, so this
                        // one opens it and finishes itself without drawing.
                        if (customer.isCustomer == true) {
                            CustomerHomeCustomerActivity.startActivity(this@CustomerHomeSupplierActivity, null)
                            finish()
                        } else {
                            updateView()
                        }
                    }
                }
            }
        })

        collectJobs += lifecycleScope.launch {
            // The emitted value is not used here; each emission only triggers a full redraw.
            entryViewModel.getAmountSumGot().collect {
                updateView()
            }
        }

        viewModel.getSupplierMonthPurchaseAmount(Prefs.cid, object : MxListener<Double?> {
            override fun onResult(result: Double?) {
                // A null amount keeps the previous value, which starts at 0.0.
                if (result == null) return
                monthPurchaseAmount = result
                updateView()
            }
        })
    }

    /**
     * Shown as an absolute value by updateView, so its sign never reaches the screen.
     */
    var monthPurchaseAmount = 0.0

    private var business: BusinessModel = BusinessModel()
    /**
     * Replaced by getCustomer results; actionChangeCustomerType edits it in place, and
     * ChangeCustomerTypeResultListener reads it.
     */
    var customer = CustomerModel()
    var entryList: List<EntryEntity> = emptyList()
    /**
     * The title is blanked because the layout shows the supplier's name in its own label.
     */
    private fun initActionBar() {
        setSupportActionBar(binding.actionBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.title = ""
    }

    // Slides the customer box up into place from below
    private fun animateTitle() {
        // Starts the box lower by its height minus the description height, for example 120 − 40 =
        // 80 pixels. If the views are not yet measured, both heights are 0 and the box does not
        // move.
        val offset = (binding.boxCustomer.measuredHeight - binding.lblDescription.measuredHeight).toFloat()
        // Set before the animator starts so the box already sits at the offset during the 1000 ms
        // start delay instead of jumping there afterwards.
        binding.boxCustomer.translationY = offset
        ObjectAnimator.ofFloat(binding.boxCustomer, "translationY", offset, 0f).apply {
            interpolator = AccelerateInterpolator()
            startDelay = 1000
            duration = 1000
            start()
        }
    }

    /**
     * Checked by btnGave and btnGot; while false, neither button opens the entry editor.
     */
    var isClickAble = true

    private fun initListener() {
        // Closing the banner hides all five banner views together, so no part of the ad area stays
        // visible.
        binding.btnBannerClose.setOnClickListener {
            binding.btnBannerClose.visibility=View.GONE
                binding.adBanner.visibility=View.GONE
                binding.adBannerBtn.visibility=View.GONE
                binding.advertisement.visibility=View.GONE
                binding.bannerContainer.visibility=View.GONE
        }
        binding.adBannerBtn.setOnClickListener {
            val dialog = BottomSheetSubscriptionFragment()
            dialog.show(supportFragmentManager,dialog.tag)
        }

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.boxCustomer.setOnClickListener {
            startActivity(Intent(this, CustomerProfileActivity::class.java))
        }
        binding.boxMonthlyInfo.setOnClickListener {
            startActivity(Intent(this, CustomerReportSupplierActivity::class.java))
        }
        binding.btnReportSupplier.setOnClickListener {
            startActivity(Intent(this, CustomerReportSupplierActivity::class.java))
        }

        binding.btnCallSupplier.setOnClickListener {
            // Calling always goes through the permission request; requestPermissionCallPhone
            // decides between dialing and showing a refusal sheet.
            requestPermissionCallPhone.launch(Manifest.permission.CALL_PHONE)
        }
        binding.btnGave.setOnClickListener {
            if(isClickAble == false)return@setOnClickListener
            // btnGave passes true and btnGot passes false as the last argument. Both are launched
            // through launchEntryEditActivity so that a saved entry can update the ad quota.
            launchEntryEditActivity.launch(EntryEditActivity.createIntent(this, null, "", true))
        }
        binding.btnGot.setOnClickListener {
            if(isClickAble == false)return@setOnClickListener
            launchEntryEditActivity.launch(EntryEditActivity.createIntent(this, null, "", false))
        }
        binding.rvEntry.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Load More
                val manager = rv.layoutManager as LinearLayoutManager
                // True when the last fully visible row is within two of the end. For example, with
                // 20 items, position 18 gives 20 < 21 (load), while 16 gives 20 < 19 (no load).
                // When no row is fully visible, the position is -1, so only lists with fewer than
                // 2 items qualify.
                val isLastItem = manager.itemCount < manager.findLastCompletelyVisibleItemPosition() + 3
                // onScrolled fires on every scroll step, so isLoading keeps one request at a time
                // from being repeated.
                if (isLastItem && !isLoading) {
                    viewModel.entryListFromServer(Prefs.cid)
                    // Posted so the adapter is not notified from inside the RecyclerView's own
                    // scroll callback.
                    binding.rvEntry.post {
                        entryRVA.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * Registered as a property initializer, that is, before the activity starts, as the Activity
     * Result API requires. Both the editor and the entry detail screen return here.
     */
    private val launchEntryEditActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The ad quota is handled only when every check below passes, in this order: not
            // staging, ad config active, entry saved, no active subscription, user not excluded.
            if (Prefs.isStaging()) return@registerForActivityResult
            if (!adsConfigViewModel.isActive) return@registerForActivityResult
            // A missing result intent or missing extra counts as not saved.
            val isSaveEntry= result.data?.getBooleanExtra("isEntrySave", false)?:false
            Utils.mmPrint(TAG, "isBlackList : ${adsConfigViewModel.isUserExcludeFromAd} isApplicable ${Prefs.isSubScriptionActive()} isSaveEntry ${isSaveEntry} ")
            if(!isSaveEntry){
                Utils.mmPrint(TAG, "entry not save")
                return@registerForActivityResult
            }
            if(Prefs.isSubScriptionActive())  { // ad not applicable if subscription plan is active
                Utils.mmPrint(TAG, "ad not applicable")
                return@registerForActivityResult
            }
            if(adsConfigViewModel.isUserExcludeFromAd){
                Utils.mmPrint(TAG, "user is in blacklist")
                return@registerForActivityResult
            }
            // Requires the ads config to have loaded by now; !! throws if adsConfigObj holds null.
            val adsConfig= adsConfigViewModel.adsConfigObj.value!!
            Utils.mmPrint(TAG, "url ${adsConfig.popupImageUrl}")
            // Runs in lifecycleScope, so it is cancelled if the activity is destroyed. It receives
            // the banner image, the three other banner views and a TimerCollector bound to this
            // activity.
            lifecycleScope.launch {
                updateQuotaAfterEntrySave(adsConfigViewModel, adsConfig, isSaveEntry, binding.adBanner,
                    listOf(binding.advertisement, binding.adBannerBtn, binding.bannerContainer),
                    TimerCollector(this@CustomerHomeSupplierActivity))
            }
            Utils.mmPrint(TAG, "update quota ${isSaveEntry}")
        }
    }

    private fun initAdapter() {
        binding.rvEntry.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvEntry.adapter = entryRVA
    }

    private fun initViewModel() {
        // Must run before getAdsConfig in onCreate, which relies on this call having taken place
        // first.
        adsConfigViewModel.initiate(Prefs.uid)
        // Observing with this activity as owner ties the updates to its lifecycle.
        viewModel.isAddLoadingLive.observe(this) {
            isLoading = it
        }
    }

    /**
     * Called from every data callback; it recomputes every view from the current fields, so
     * calling it more often only repeats the same drawing.
     */
    fun updateView() {
        // Callbacks can arrive before onCreate has set the binding; returning here avoids an
        // UninitializedPropertyAccessException.
        if (!::binding.isInitialized)
            return
        loadAvatar(customer.photo, customer.name, binding.avatar, R.color.green_primary_light)
        binding.lblCustomerName.text = customer.name

        // Always labels the current calendar month, formatted from a new Date().
        binding.lblMonth.text = Utils.formatDate(Date(), "MMMM")
        binding.monthPurchaseCurrency.text = Prefs.currencyCode
        binding.monthPurchaseAmount.text = abs(monthPurchaseAmount).getDoubleStr()

        binding.totalCurrency.text = (Prefs.currencyCode)
        // The sign of amountSumDiff picks the colour and wording, and zero counts as the green
        // case. For example, -250 gives the red advance label and shows 250.
        if (customer.amountSumDiff >= 0) {
            binding.totalBox.setBackgroundResource(R.drawable.bg_green_primary_op_2_round_bottom_6)
            binding.totalLabel.text = getString(R.string.supplier_got_you_ll_give)
            binding.totalLabel.setTextColor(ContextCompat.getColor(this, R.color.green_primary))
            binding.totalCurrency.setTextColor(ContextCompat.getColor(this, R.color.green_primary))
            binding.totalAmount.setTextColor(ContextCompat.getColor(this, R.color.green_primary))
        } else {
            binding.totalBox.setBackgroundResource(R.drawable.bg_red_secondary_op_2_round_bottom_6)
            binding.totalLabel.text = getString(R.string.supplier_gave_advance)
            binding.totalLabel.setTextColor(ContextCompat.getColor(this, R.color.red_primary))
            binding.totalCurrency.setTextColor(ContextCompat.getColor(this, R.color.red_primary))
            binding.totalAmount.setTextColor(ContextCompat.getColor(this, R.color.red_primary))
        }
        // The magnitude only; direction is carried by the label and colour chosen above.
        binding.totalAmount.text = abs(customer.amountSumDiff).getDoubleStr()

        binding.lblEmptyOnly.text =
            getString(R.string.only_you_and_customer_x_can_see_these_entries, customer.name)
        binding.lblEmptyFirst.text =
            getString(R.string.add_first_purchase_from_supplier_1_s, customer.name)

        // With no entries, the summary boxes, table header and list are hidden and the empty-state
        // box is shown with its bouncing arrow.
        if (entryList.isEmpty()) {
            binding.boxMonthlyInfo.visibility = View.GONE
            binding.boxBtnSupplier.visibility = View.GONE
            binding.boxTh.visibility = View.GONE
            binding.boxEmpty.visibility = View.VISIBLE
            binding.rvEntry.visibility = View.GONE

            // Animator
            objectAnimator?.start()
        } else {
            binding.boxMonthlyInfo.visibility = View.VISIBLE
            binding.boxBtnSupplier.visibility = View.VISIBLE
            binding.boxTh.visibility = View.VISIBLE
            binding.boxEmpty.visibility = View.GONE
            binding.rvEntry.visibility = View.VISIBLE

            // Animator
            objectAnimator?.end()

            // Only pushed to the adapter when non-empty; an empty list leaves the adapter's
            // previous data behind the hidden RecyclerView.
            entryRVA.setData(entryList)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.supplier_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // MenuBuilder is the AppCompat menu class that supports showing icons next to overflow
        // items.
        if (menu is MenuBuilder) {
            val mbr = if (menu is MenuBuilder) menu else null
            mbr?.setOptionalIconsVisible(true)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.customer_mi_settings -> {
                // Customer Menu : Settings
                startActivity(Intent(this, CustomerProfileActivity::class.java))
                true
            }

            R.id.customer_mi_change_to_customer -> {
                // Customer Menu : Change To Customer
                if (CommonRepository.getInstance().isOnlineLive.value!!) {
                    actionChangeCustomerType()
                    true
                } else {
                    // Offline, the user sees a sheet and the item is reported as not handled.
                    AlertSheet(false, getString(R.string.str_sorry), getString(R.string.cannot_convert_number_in_offline)).show(supportFragmentManager, "NoInternetSheet")
                    false
                }
            }

            R.id.customer_mi_share_business_card -> {
                // Customer Menu : Share Business Card
                val fragment = BusinessCardSheet()
                fragment.show(supportFragmentManager, "BusinessCardSheet")
                true
            }

            R.id.customer_mi_call -> {
                // Customer Menu : Call
                requestPermissionCallPhone.launch(Manifest.permission.CALL_PHONE)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun actionChangeCustomerType() {
        // Only a record flagged as supplier can be converted; otherwise the menu item does
        // nothing.
        if (customer.isSupplier) {
            ChangeCustomerTypeConfirmSheet(customer, object : MxListenerN<Boolean> {
                override fun onResult(result: Boolean?) {
                    if (result == true) {
                        // Sets customerType to 0 on the shared customer object before the save, so
                        // the screen's copy changes even if the save later fails.
                        customer.customerType = 0
                        // The outcome is delivered to ChangeCustomerTypeResultListener, which
                        // either switches screens or shows a snackbar.
                        viewModel.updateCustomerChangeCustomerType(customer, ChangeCustomerTypeResultListener(this@CustomerHomeSupplierActivity))
                    }
                }
            }).show(supportFragmentManager, "ChangeCustomerTypeConfirmSheet")
        }
    }

    private val requestPermissionCallPhone =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                actionCallPhone()
            } else {
                AlertSheet(false, getString(R.string.str_sorry), getString(R.string.msg_call_phone_permission_denied)).show(supportFragmentManager, "AlertSheet")
            }
        }

    private fun actionCallPhone() {
        // An empty phone number shows a warning sheet instead of dialing.
        if (customer.phoneNumber.isEmpty()) {
            AlertSheet(true, getString(R.string.str_warning), getString(R.string.please_enter_supplier_s_phone_number)).show(supportFragmentManager, "CustomerPhone")
        } else {
            // ACTION_CALL dials directly without a confirmation screen, which is why the
            // CALL_PHONE permission is requested first.
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:${customer.phoneNumber}")
            startActivity(intent)
            // Disables the app lock so returning from the dialer does not prompt; onStart sets it
            // again after 300 ms.
            AppValues.setNeedAppLock(false)
        }
    }

    /**
     * An inner class, so the item click handler can reach launchEntryEditActivity on the activity.
     */
    inner class EntryRVA : RecyclerView.Adapter<EntryRVA.ViewHolder>() {
        private var data: List<EntryEntity> = ArrayList()

        /**
         * Each holder keeps its own AttachRVA, which is reused and refilled whenever the holder is
         * rebound.
         */
        inner class ViewHolder(
            val binding: CustomerHomeSupplierEntryItemBinding,
            val attachRVA: AttachRVA
        ) : RecyclerView.ViewHolder(binding.root)

        /**
         * Replaces the whole list and refreshes every row; no per-item diffing is done.
         */
        fun setData(data: List<EntryEntity>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                CustomerHomeSupplierEntryItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                AttachRVA()
            )
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Holders are recycled, so each branch below sets its view state for both outcomes.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entry = data[position]
            val context = holder.itemView.context

            holder.binding.lblDate.text =
                Utils.formatDate(entry.entryDate, "dd MMM yyyy hh:mm aa")

            // Attachment
            if (entry.photos.isEmpty()) {
                holder.binding.rvAttach.visibility = View.GONE
            } else {
                holder.binding.rvAttach.visibility = View.VISIBLE
                // Set on every bind that has photos, giving the attachment strip a horizontal
                // layout.
                holder.binding.rvAttach.layoutManager =
                    LinearLayoutManager(
                        holder.itemView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                holder.binding.rvAttach.adapter = holder.attachRVA
                holder.attachRVA.setData(entry)
            }
            if (entry.amountSumDiff < 0.0) { // If RS Minus then color change
                holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_red_secondary_op_2_round_6)
            } else {
                holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_green_secondary_op_2_round_6)
            }
            // Shows the magnitude of the running balance; the sign is carried only by the
            // background chosen above, for example -75 gives a red box with 75.
            holder.binding.lblDetail.text = context.getString(
                R.string.balance_currency_x_amount_x, Prefs.currencyCode,
                abs(entry.amountSumDiff).getDoubleStr()
            )

            // When both amounts are positive, the got block below runs last, so only the got
            // amount stays shown.
            if (entry.amountGave > 0.0) { // Gave
                holder.binding.lblAmountGave.text = context.getString(
                    R.string.str_1s_2s, Prefs.currencyCode,
                    entry.amountGave.getDoubleStr()
                )
                holder.binding.lblAmountGot.text = ""
            }
            if (entry.amountGot > 0.0) { // Got
                holder.binding.lblAmountGave.text = ""
                holder.binding.lblAmountGot.text = context.getString(
                    R.string.str_1s_2s, Prefs.currencyCode,
                    entry.amountGot.getDoubleStr()
                )
            }

            // Invoice
            if (entry.iid.isNotEmpty()) {
                // The invoice box opens the invoice preview for this entry's iid.
                holder.binding.boxInvoice.visibility = View.VISIBLE
                holder.binding.lblInvoiceName.text = context.getString(R.string.str_invoice_sharp_1s, entry.invoiceName)
                holder.binding.boxInvoice.setOnClickListener { v ->
                    InvoicePreviewActivity.startActivity(v.context, entry.iid)
                }
            } else {
                holder.binding.boxInvoice.visibility = View.GONE
            }
            // Detail
            holder.itemView.setOnClickListener { v ->
                Prefs.cid = entry.cid
                // The detail screen gets the entry through Prefs.cid and Prefs.eid, so both are
                // set before launching.
                Prefs.eid = entry.eid
                val intent = Intent(v.context, EntryDetailActivity::class.java)
                intent.putExtra("isGave", entry.isGave)
                // Launched through the same launcher as the editor, so a save made from the detail
                // screen also goes through the ad-quota checks.
                launchEntryEditActivity.launch(intent)
            }
        }
    }

    companion object {
        /**
         * Records the supplier in Prefs.cid before launching; a null or empty cid keeps whichever
         * supplier Prefs already holds.
         */
        fun startActivity(context: Context, cid: String?) {
            Utils.mmPrint("CustomerHomeSupplierActivity.startActivity()")
            val intent = Intent(context, CustomerHomeSupplierActivity::class.java)
            if (cid != null && cid.isNotEmpty()) {
                Prefs.cid = cid
            }
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of this
            // screen in the task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    /**
     * Not an inner class, so it holds no reference to the activity. It shows one entry's photos,
     * one item per photo string.
     */
    class AttachRVA : RecyclerView.Adapter<AttachRVA.ViewHolder>() {
        private var entry = EntryEntity()
        fun setData(data: EntryEntity) {
            entry = data
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: CustomerHomeEntryAttachItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                CustomerHomeEntryAttachItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            // The item count follows the current entry's photo list, so setData must be called
            // before the strip can show anything.
            return entry.photos.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val attach = entry.photos[position]
            loadImage(attach, holder.binding.imgAttach)
            // Only non-empty photo strings get a click handler; others clear it, so a recycled
            // holder never opens an earlier photo.
            if (attach.isNotEmpty())
                holder.binding.imgAttach.setOnClickListener { v ->
                    PhotoViewActivity.start(v, attach)
                }
            else
                holder.binding.imgAttach.setOnClickListener(null)
        }
    }

    /**
     * 操作结果返回
     */
    class ChangeCustomerTypeResultListener(
        private val activity: CustomerHomeSupplierActivity
    ) : MxListenerN<Boolean> {
        /**
         * Delays 300 ms on the main looper. On success, it opens the customer home screen and
         * finishes this one; otherwise the snackbar message depends on the activity's current
         * customer.isCustomer value.
         */
        override fun onResult(result: Boolean?) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (result == true) {
                    CustomerHomeCustomerActivity.startActivity(activity, null)
                    activity.finish()
                } else {
                    // 弹出消息提醒
                    Snackbar.make(
                        activity.binding.root,
                        if (activity.customer.isCustomer)
                            R.string.msg_customer_already_added
                        else
                            R.string.msg_supplier_already_added,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }, 300)
        }
    }

    /**
     * Each method starts a coroutine on Dispatchers.IO in viewModelScope and hands off to a
     * matching Task function. Results come back through the listener passed in, not through
     * LiveData.
     */
    class LocalViewModel : ViewModel() {
        val entryListLive: MutableLiveData<List<EntryModel>> =
            EntryRepository.getInstance().entryListLive
        val isAddLoadingLive: MutableLiveData<Boolean> =
            EntryRepository.getInstance().isAddLoading

        fun getBusiness(bid: String, mmsl: MxListenerN<BusinessModel?>) = viewModelScope.launch(Dispatchers.IO) {
            getBusinessTask(bid, mmsl)
        }

        /**
         * Filled with the registration returned by getCustomerTask; onStop removes it.
         */
        var customerListener: ListenerRegistration? = null

        fun getCustomer(cid: String, mmsl: MxListenerN<CustomerModel>) = viewModelScope.launch(Dispatchers.IO) {
            customerListener = getCustomerTask(cid, mmsl)
        }

        fun entryListRegAdd(cid: String) = viewModelScope.launch(Dispatchers.IO) {
            entryListRegAddTask(cid)
        }

        /**
         * Called by the scroll listener for load-more; isAddLoadingLive reflects its progress.
         */
        fun entryListFromServer(cid: String) = viewModelScope.launch(Dispatchers.IO) {
            entryListFromServerTask(cid)
        }

        fun entryListRegRemove() = viewModelScope.launch(Dispatchers.IO) {
            entryListRegRemoveTask()
        }

        fun getSupplierMonthPurchaseAmount(cid: String, listener: MxListener<Double?>) =
            viewModelScope.launch(Dispatchers.IO) {
                getSupplierMonthPurchaseAmountTask(cid, listener)
            }

        fun updateCustomer(model: CustomerModel) = viewModelScope.launch(Dispatchers.IO) {
            updateCustomerTask(model)
        }

        /**
         * Used by actionChangeCustomerType after the user confirms; the listener gets the save
         * result.
         */
        fun updateCustomerChangeCustomerType(
            model: CustomerModel,
            listener: MxListenerN<Boolean>
        ) =
            viewModelScope.launch(
                Dispatchers.IO
            ) {
                updateCustomerChangeCustomerTypeTask(model, listener)
            }

    }

}

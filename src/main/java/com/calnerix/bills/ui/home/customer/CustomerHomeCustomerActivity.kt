/*
 * Shows one customer's ledger: the running balance, the list of entries, a collection reminder,
 * and actions to share a reminder, call, or turn the customer into a supplier. The customer id
 * comes from Prefs.cid, which the companion startActivity sets before launching. onStart loads the
 * business and the customer through LocalViewModel callbacks, and onResume collects recalculated
 * entries into updateEntries. updateEntries and most callbacks end in updateView, which redraws
 * every label from the current customer, business and entries fields. Entries saved or viewed
 * through launchEntryEditActivity come back to its result callback, which may use up ad quota and
 * show the ad banner views.
 */
package com.calnerix.bills.ui.home.customer

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.logCurrentMemoryProfile
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.extension.toPixel
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.BannerUtils
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.localrepository.adapter.EntryRVALocal
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.AdsConfigRepository
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.data.repository.UserQuotaRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.data.room.model.AdsConfig
import com.calnerix.bills.data.room.model.EntryEntity
import com.calnerix.bills.data.viewmodel.AdsConfigViewModel
import com.calnerix.bills.data.viewmodel.AdsConfigViewModelFactory
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.BusinessHomeCustomerTextBinding
import com.calnerix.bills.databinding.CustomerHomeCustomerActivityBinding
import com.calnerix.bills.databinding.CustomerHomeCustomerEntryItemBinding
import com.calnerix.bills.databinding.CustomerHomeEntryAttachItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.PhotoViewActivity
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.AlertSheet
import com.calnerix.bills.ui.component.sheet.ChangeCustomerTypeConfirmSheet
import com.calnerix.bills.ui.component.sheet.ChooseWhatsappTypeSheet
import com.calnerix.bills.ui.home.business.card.BusinessCardSheet
import com.calnerix.bills.ui.home.entry.EntryDetailActivity
import com.calnerix.bills.ui.home.entry.EntryEditActivity
import com.calnerix.bills.ui.home.reminder.ReminderCustomerSetDateSheet
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePreviewActivity
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import com.calnerix.bills.ui.more.SubscriptionPlan
import com.squareup.picasso.Picasso
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * All state lives in mutable fields (customer, business, entries) that callbacks overwrite and
 * then redraw, so every path that changes them must call updateView afterwards.
 */
class CustomerHomeCustomerActivity : BaseActivity() {
    val TAG = "CustomerHomeCustomerActivity"
    /**
     * btnGave and btnGot ignore taps while this is false.
     */
    var isClickAble = true

    lateinit var binding: CustomerHomeCustomerActivityBinding

    /**
     * Property initializers run during construction, so getDatabase receives the activity before
     * onCreate has run.
     */
    private val adsConfigDao = EntryDatabase.getDatabase(this).adsConfigDao()
    private val adsConfigRepository = AdsConfigRepository.getInstance(adsConfigDao)

    private val userQuotaDao = EntryDatabase.getDatabase(this).userQoutaDao()
    private val userQoutaRepository = UserQuotaRepository.getInstance(userQuotaDao)
    /**
     * Lazy, so ViewModelProvider is first queried in onCreate or in a result callback, both after
     * the activity is attached.
     */
    private val adsConfigViewModel: AdsConfigViewModel by lazy {
        ViewModelProvider(
            this, AdsConfigViewModelFactory(adsConfigRepository, userQoutaRepository))
            .get(AdsConfigViewModel::class.java)
    }

    /**
     * Registered as a property initializer, because result launchers must be registered before the
     * activity is started. After an OK result it stops at the first failing gate: staging build,
     * inactive ads model, no saved entry, active subscription, or a user excluded from ads. Only
     * when all of these pass does it spend quota and drive the banner views.
     */
    private val launchEntryEditActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == RESULT_OK) {

            if (Prefs.isStaging) return@registerForActivityResult

            if (!adsConfigViewModel.isActive) return@registerForActivityResult

            // A missing result intent and a missing extra both count as false, so the flow stops
            // at the next check.
            val isSaveEntry = result.data?.getBooleanExtra("isEntrySave", false) ?: false

            Utils.mmPrint(
                TAG, "isBlackList : ${adsConfigViewModel.isUserExcludeFromAd} " +
                        "isApplicable ${Prefs.isSubScriptionActive} " +
                        "isSaveEntry ${isSaveEntry} ")

            if (isSaveEntry.not()) {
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

            // Reads the configuration that getAdsConfig loaded in onCreate.
            val adsConfig = adsConfigViewModel.adsConfigObj.value as AdsConfig

            Utils.mmPrint(TAG, "url ${adsConfig.popupImageUrl}")

            // Runs in lifecycleScope, so it is cancelled along with the activity. adBanner is
            // passed on its own, and the other banner views are passed as a list together with a
            // collector built on this activity.
            lifecycleScope.launch {
                updateQuotaAfterEntrySave(adsConfigViewModel, adsConfig, isSaveEntry, binding.adBanner,
                    listOf(binding.advertisement, binding.adBannerBtn, binding.bannerContainer),
                    CountDownCollector(this@CustomerHomeCustomerActivity))
            }
            // This log runs right after the coroutine is launched, so it can print before the
            // quota update has finished.
            Utils.mmPrint(TAG, "update quota ${isSaveEntry}")
        }
    }

    /**
     * Holds the bouncing arrow animation that initAnimator builds over the empty-state icon.
     */
    private var objectAnimator: ObjectAnimator? = null

    /**
     * Backs entryViewModel by combining the Room entry DAO with Firestore.
     */
    private val localEntryRepository = LocalEntryRepository.getInstance(
        entryDao = EntryDatabase.getDatabase(this).entryDao(),
        firestore = Firebase.firestore
    )

    /**
     * Built directly rather than through ViewModelProvider, so each activity instance gets its own
     * LocalViewModel.
     */
    val viewModel = LocalViewModel()

    private val entryViewModel: EntryViewModel by lazy {
        ViewModelProvider(this, EntryViewModelFactory(localEntryRepository))
            .get(EntryViewModel::class.java)
    }

    private val entryRVA = EntryRVA()
    /**
     * The adapter actually attached to rvEntry. Its click opens EntryDetailActivity through
     * launchEntryEditActivity, so a result from the detail screen also passes through the ad-quota
     * gates.
     */
    private val entryRv = EntryRVALocal(
        onClick = { isGave ->
            val intent = Intent(this, EntryDetailActivity::class.java)
            intent.putExtra("isGave", isGave)
            launchEntryEditActivity.launch(intent)
        }
    )

    /**
     * Tracks isAddLoadingLive.
     */
    private var isLoading = false
    var business = BusinessModel()
    var customer = CustomerModel()
    /**
     * Filled from entryListLive in initViewModel.
     */
    private var entryList: List<EntryModel> = listOf()
    /**
     * Set from the user's subscription each time adBanner is tapped.
     */
    private var currentPlan: SubscriptionPlan? = null
    /**
     * The entry collection started in onResume. Both onPause and onStop cancel it, so at most one
     * collector runs while the screen is visible.
     */
    private var job: Job? = null

    /**
     * The last list delivered by the recalculated-entries flow. updateEntries compares its size to
     * decide whether to scroll, and updateView uses its emptiness to choose the empty layout.
     */
    var entries = listOf<EntryEntity>()

    /**
     * Wraps repository singletons. Every call is launched on Dispatchers.IO in viewModelScope, and
     * results come back through the listener passed in, not through a return value.
     */
    class LocalViewModel : ViewModel() {
        // Holds the registration returned by listenToCustomer so that onStop can detach it.
        private var customerlistener: ListenerRegistration? = null

        // The user, customer and entry-list LiveData objects are exposed from the repository
        // instances as they are, so observers here see whatever those repositories post.
        val userLive = UserRepository.getInstance().userLive
        val customerLive = CustomerRepository.getInstance().customerLive
        val entryListLive = EntryRepository.getInstance().entryListLive
        private val isAddLoadingLive = EntryRepository.getInstance().isAddLoading

        // Fetches the business with the given id and reports it, or null, to mmsl.
        fun getBusiness(bid: String, mmsl: MxListenerN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().getBusiness(bid, mmsl)
            }
        }

        fun removeCustomerListener() {
            customerlistener?.remove()
        }

        // Starts a live listener for the customer; mmsl can fire again each time the customer
        // changes, until removeCustomerListener runs.
        fun getCustomer(cid: String, mmsl: MxListenerN<CustomerModel>) {
            viewModelScope.launch(Dispatchers.IO) {
                customerlistener = CustomerRepository.getInstance().listenToCustomer(cid, mmsl)
            }
        }

        fun customerRegAdd(cid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().customerRegAdd(cid)
            }
        }

        fun customerRegRemove() {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().customerRegRemove()
            }
        }

        fun entryListRegAdd(cid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                EntryRepository.getInstance().entryListRegAdd(cid)
            }
        }

        fun entryListFromServer(cid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                EntryRepository.getInstance().entryListFromServer(cid)
            }
        }

        fun entryListRegRemove() {
            viewModelScope.launch(Dispatchers.IO) {
                EntryRepository.getInstance().entryListRegRemove()
            }
        }

        fun updateCustomer(model: CustomerModel) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().updateCustomer(model)
            }
        }

        fun updateCustomerChangeCustomerType(model: CustomerModel, listener: MxListenerN<Boolean>) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().updateCustomerChangeCustomerType(model, listener)
            }
        }

        // Returns the repository's MutableLiveData itself; this activity only observes it.
        fun isAddLoadingLive(): MutableLiveData<Boolean> {
            return isAddLoadingLive
        }

    }

    /**
     * Moves icEmptyDownward down by toPixel(10f) and back to 0 over 500 ms, repeating without end.
     * The accelerate interpolator makes each pass speed up.
     */
    private fun initAnimator() {
        val animator = ObjectAnimator.ofFloat(binding.icEmptyDownward, "translationY", 0f, toPixel(10f), 0f)
        animator.interpolator = AccelerateInterpolator()
        animator.duration = 500
        animator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator = animator
    }

    companion object {
        /**
         * A non-empty cid replaces Prefs.cid. A null or empty cid keeps the customer already
         * stored there. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance
         * of this screen in the task, so they do not stack.
         */
        fun startActivity(context: Context, cid: String?) {
            Utils.mmPrint("CustomerHomeCustomerActivity.startActivity()")
            if (cid != null && cid.isNotEmpty()) {
                Prefs.cid = cid
            }
            val intent = Intent(context, CustomerHomeCustomerActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    /**
     * The binding must be inflated and set before the init calls, because each of them touches
     * binding views. The adapter is attached before initViewModel starts observers that may
     * deliver data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerHomeCustomerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initActionBar()
        initListener()
        initAnimator()
        initAdapter()
        initViewModel()

        adsConfigViewModel.getAdsConfig()
    }

    /**
     * Runs on every start, so coming back to the screen reloads the business and customer and
     * re-attaches the customer listener that onStop removed.
     */
    override fun onStart() {
        super.onStart()
        loadData()

        // Start listening to Firestore changes for this customer
        entryViewModel.observeFirestoreChanges(Prefs.cid, customer)
    }

    /**
     * Undoes onStart and onResume: it drops the entry-list registration and the customer listener,
     * cancels the collector, and stops the Firestore observation.
     */
    override fun onStop() {
        viewModel.entryListRegRemove()
        viewModel.removeCustomerListener()
        job?.cancel()
        entryViewModel.stopListening()
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        job?.cancel()
    }

    /**
     * flowOn(Dispatchers.IO) moves only the upstream recalculation to IO. collectLatest runs in
     * lifecycleScope on the main thread, so updateEntries can touch views.
     */
    override fun onResume() {
        super.onResume()
        job = lifecycleScope.launch {
            entryViewModel.getRecalculatedEntries()
                .flowOn(Dispatchers.IO)
                .collectLatest { list ->
                    updateEntries(list)
                }
        }
    }

    /**
     * Feeds the adapter, scrolls to the top when the number of entries changed, sets the balance
     * header from the first entry, then redraws everything else through updateView.
     */
    private fun updateEntries(list: List<EntryEntity>) {
        Utils.mmPrint("Diffutils", "size " + list.size)
        entryRv.submitList(list) {}

        // Adding or deleting an entry changes the size: going from 5 to 6 entries scrolls to
        // position 0 after 100 ms, while an edit that keeps 6 entries leaves the scroll position
        // alone. The delay lets the asynchronous diff from submitList land first.
        if (entries.size != list.size) binding.rvEntry.postDelayed({
            binding.rvEntry.smoothScrollToPosition(
                0
            )
        }, 100)
        // Must be assigned before updateView, which reads entries to choose between the list and
        // the empty layout.
        entries = list
        run {
            // The sign of the first entry's amountSumDiff picks the colour and label, and its absolute
            // value is shown. Zero counts as cash advance, and -250 shows 250 as debt due. With no
            // entries left (the last one deleted) the balance is zero.
            val sumAmount = entries.firstOrNull()?.amountSumDiff ?: 0.0
            binding.lblAmountValue.text = getString(
                R.string.str_1s_2s,
                Prefs.currencyCode,
                Extensions.getDoubleStr(abs(sumAmount))
            )
            // Only the sign reaches getAmountColor, so -250 and -1 get the same colour, and zero
            // gets the cash advance colour.
            binding.lblAmountDetail.setTextColor(
                Utils.getAmountColor(
                    this,
                    if (sumAmount < 0) -1.0 else 1.0
                )
            )
            binding.lblAmountDetail.text = getString(
                if (sumAmount < 0) R.string.debt_due
                else R.string.cash_advance
            )
            binding.lblAmountValue.setTextColor(
                Utils.getAmountColor(
                    this,
                    if (sumAmount < 0) -1.0 else 1.0
                )
            )
        }
        updateView()
    }

    /**
     * Both requests are asynchronous, so their callbacks can arrive in either order. Each one
     * updates its own field and then redraws.
     */
    private fun loadData() {
        viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel?> {
            override fun onResult(result: BusinessModel?) {
                // A null business becomes an empty BusinessModel, so the screen still draws with
                // blank business fields.
                business = result ?: BusinessModel()
                updateView()

                // animateTitle reads measured heights and sets a translation, so it is posted to
                // the UI thread.
                runOnUiThread {
                    animateTitle()
                }
            }
        })
        viewModel.getCustomer(Prefs.cid, object : MxListenerN<CustomerModel> {
            override fun onResult(result: CustomerModel?) {
                Utils.mmPrint("CustomersResult", "${result.toString()}")
                // A null customer is ignored, so the previous customer and the loading state stay
                // as they were.
                if (result != null) {
                    customer = result
                    // A supplier belongs on the supplier screen, so this one hands off and
                    // finishes instead of drawing. With cid null, the supplier screen keeps the
                    // same Prefs.cid.
                    if (customer.isSupplier) {
                        CustomerHomeSupplierActivity.startActivity(this@CustomerHomeCustomerActivity, null)
                        finish()
                    } else {
                        updateView()
                        hideLoading()
                    }
                }
            }
        })
    }

    private fun initActionBar() {
        setSupportActionBar(binding.actionBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.title = ""
    }

    // ============================================================================= Animation
    private fun animateTitle() {
        val boxHeight = binding.boxCustomer.measuredHeight
        val titleHeight = binding.lblDescription.measuredHeight
        val translationY = (boxHeight - titleHeight).toFloat()

        binding.boxCustomer.translationY = translationY

        val animator = ObjectAnimator.ofFloat(binding.boxCustomer, "translationY", translationY, 0f)
        animator.interpolator = AccelerateInterpolator()
        animator.startDelay = 1000
        animator.duration = 1000
        animator.start()
    }

    private fun initAdapter() {
        binding.rvEntry.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvEntry.adapter = entryRv
    }

    // ============================================================================= Listener
    private fun initListener() {

        // Hides all five ad views together, including the close button itself.
        binding.btnBannerClose.setOnClickListener {
            binding.btnBannerClose.visibility = View.GONE
            binding.adBanner.visibility = View.GONE
            binding.adBannerBtn.visibility = View.GONE
            binding.advertisement.visibility = View.GONE
            binding.bannerContainer.visibility = View.GONE
        }
        // With an active subscription the sheet opens at the user's current plan; otherwise it
        // opens with its defaults. isActive is compared to true because it may be null.
        binding.adBannerBtn.setOnClickListener {
            val plan = viewModel.userLive.value?.subscription
            val currentPlan = SubscriptionPlan.fromProductId(plan?.productId)

            if (plan != null && plan.isActive == true) {
                val sheet = BottomSheetSubscriptionFragment.newInstance(currentPlan)
                sheet.show(supportFragmentManager, sheet.tag)
            } else {
                val sheet = BottomSheetSubscriptionFragment()
                sheet.show(supportFragmentManager, sheet.tag)
            }
        }

        // --- CLOSE
        binding.btnClose.setOnClickListener {
            binding.layoutPremium.visibility = View.GONE
            // Pairs with BannerUtils.shouldShowBanner("entry", ...) in initViewModel, which
            // decides whether layoutPremium shows again.
            BannerUtils.dismissBanner("entry") // "entry" matches the context id
        }

        // --- OPEN SUBSCRIPTION SHEET
        binding.layoutPremium.setOnClickListener {
            val sheet = BottomSheetSubscriptionFragment()
            sheet.show(supportFragmentManager, sheet.tag)
        }

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The profile screen gets no extras; it reads the customer from Prefs.cid like this one.
        binding.boxCustomer.setOnClickListener {
            val intent = Intent(this, CustomerProfileActivity::class.java)
            startActivity(intent)
        }

        binding.boxReminder.setOnClickListener {
            // The sheet starts from the current name and collection date. CollectionDateListener
            // writes the chosen date back, saves it and redraws.
            ReminderCustomerSetDateSheet(customer.name, customer.collectionDate, CollectionDateListener(this))
                .show(supportFragmentManager, "CustomerReminderDateSheet")
        }

        binding.btnReportCustomer.setOnClickListener {
            startActivity(Intent(this, CustomerReportCustomerActivity::class.java))
        }

        //======================== SHARE PDF REMINDER
        binding.btnReminderWhatsappCustomer.setOnClickListener { view ->
            ChooseWhatsappTypeSheet(object : MxListenerN<Int> {
                override fun onResult(result: Int?) {
                    // result is the WhatsApp variant chosen in the sheet. reminderPdfView.root is
                    // the reminder layout that updateView filled with the amount, date, business
                    // and phone.
                    PdfHelper.actionShareReminderWhatsapp(view.context, binding.reminderPdfView.root, customer, business, result)
                }
            })
                .show(supportFragmentManager, "ChooseWhatsappTypeSheet")
        }

        // The checks run in order: an empty number, then an invalid number, each with its own
        // snackbar. Only a valid number builds the SMS from the business name, the currency, the
        // absolute balance and the history short link.
        binding.btnReminderSmsCustomer.setOnClickListener { view ->
            if (customer.phoneNumber.isEmpty()) {
                Snackbar.make(view, getString(R.string.sms_warn__customer_has_no_phone_number), Snackbar.LENGTH_LONG).show()
            } else if (Utils.isValidPhoneNumber(customer.phoneNumber).not()) {
                Snackbar.make(view, getString(R.string.sms_warn__customer_has_no_valid_phone_number), Snackbar.LENGTH_LONG).show()
            } else {
                val context = view.context
                val toPhone = customer.phoneNumber
                val smsBody = getString(R.string.sms_reminder_content_params_new_4, business.name,
                                        Prefs.currencyCode, Extensions.getDoubleStr(abs(customer.amountSumDiff)), customer.customerHistoryShortLink)
                PdfHelper.actionSendSMS(context, toPhone, smsBody)
            }
        }
        // The plan is stored in the currentPlan field and then copied into a local val, because a
        // mutable property cannot be smart-cast to non-null for newInstance.
        binding.adBanner.setOnClickListener {

            val plan = viewModel.userLive.value?.subscription
            currentPlan = SubscriptionPlan.fromProductId(plan?.productId)
            Utils.mmPrint(TAG, "current ${plan?.productId}")

            val selectedPlan = currentPlan
            val sheet = if (selectedPlan != null) {
                BottomSheetSubscriptionFragment.newInstance(selectedPlan)
            } else {
                BottomSheetSubscriptionFragment.newInstance()
            }
            sheet.show(supportFragmentManager, sheet.tag)

        }

        binding.btnGave.setOnClickListener {

            if (isClickAble.not()) return@setOnClickListener

            // A null cid with an empty eid asks the edit screen for a new entry. isGave = true
            // marks it as money given, and btnGot passes false for money received.
            val intent = EntryEditActivity.createIntent(
                context = this,
                cid = null,
                eid = "",
                isGave = true
            )

            launchEntryEditActivity.launch(intent)

        }
        binding.btnGot.setOnClickListener {
            if (isClickAble.not()) return@setOnClickListener
            val intent = EntryEditActivity.createIntent(
                context = this,
                cid = null,
                eid = "",
                isGave = false
            )
            launchEntryEditActivity.launch(intent)
        }
    }


    /**
     * Serializes any receiver to JSON with Gson and writes it to the debug log under the given
     * tag.
     */
    fun <T> T.log(tag: String = "DEBUG") {
        val gson = Gson()
        Log.d(tag, gson.toJson(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
        // Records the memory profile when the activity is torn down.
        logCurrentMemoryProfile("CustomerHomeCustomerActivity.ondestroy")
    }

    private fun initViewModel() {

        // Each user update re-evaluates the "entry" banner for the user's current product id, so
        // buying or losing a subscription toggles layoutPremium live.
        viewModel.userLive.observe(this) { user ->
            val plan = user?.subscription
            if (BannerUtils.shouldShowBanner("entry", plan?.productId ?: "")) {
                binding.layoutPremium.visibility = View.VISIBLE
            } else {
                binding.layoutPremium.visibility = View.GONE
            }
        }

        // Starts the ads model for the signed-in user; the entry result callback relies on its
        // isActive and exclusion flags.
        adsConfigViewModel.initiate(Prefs.uid)

        lifecycleScope.launch {
            // Asks the repository to reload the user, and the fresh value reaches the userLive
            // observer above.
            UserRepository.getInstance().refreshUser()
        }

        viewModel.entryListLive.observe(this) { result ->
            entryList = result
            updateView()
        }
        // Only records the flag; no view in this class reads isLoading.
        viewModel.isAddLoadingLive().observe(this) { show ->
            isLoading = show
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateView() {

        if (! ::binding.isInitialized) return

        loadAvatar(
            customer.photo,
            customer.name,
            binding.avatar,
            R.color.green_primary_light
        )


        binding.lblCustomerName.text = customer.name
        // The reminder shows only when more was given than got: gave 500 and got 200 shows it,
        // while equal sums hide it. A null date shows the set-reminder prompt. A future date is
        // green, and a date at or before now is red.
        if (customer.amountSumGave > customer.amountSumGot) {
            binding.boxReminder.visibility = View.VISIBLE
            binding.reminderDivider.visibility = View.VISIBLE
            if (customer.collectionDate == null) {
                binding.lblReminder.setTextColor(ContextCompat.getColor(this, R.color.black_op_c))
                binding.lblReminder.text = getString(R.string.set_collection_reminder)
                binding.lblReminderSetDate.visibility = View.VISIBLE
                binding.icReminderRight.visibility = View.GONE
            } else {
                binding.lblReminder.text = getString(R.string.collection_date_x, Utils.formatDate(customer.collectionDate, "dd MMM"))
                binding.lblReminderSetDate.visibility = View.GONE
                binding.icReminderRight.visibility = View.VISIBLE
                if (customer.collectionDate!!.time > System.currentTimeMillis()) {
                    binding.lblReminder.setTextColor(ContextCompat.getColor(this, R.color.green_primary))
                    binding.icReminderRight.setColorFilter(ContextCompat.getColor(this, R.color.green_primary), android.graphics.PorterDuff.Mode.MULTIPLY)
                } else {
                    binding.lblReminder.setTextColor(ContextCompat.getColor(this, R.color.red_primary))
                    binding.icReminderRight.setColorFilter(ContextCompat.getColor(this, R.color.red_primary), android.graphics.PorterDuff.Mode.MULTIPLY)
                }
            }
        } else {
            binding.boxReminder.visibility = View.GONE
            binding.reminderDivider.visibility = View.GONE
        }

        binding.lblEmptyOnly.text = getString(R.string.only_you_and_customer_x_can_see_these_entries, customer.name)
        binding.lblEmptyFirst.text = getString(R.string.add_first_transaction_of_customer_x, customer.name)

        // PDF
        binding.reminderPdfView.lblReminderCurrency.setText(Prefs.currencyCode)
        binding.reminderPdfView.lblReminderAmount.setText(Extensions.getDoubleStr(abs(customer.amountSumDiff)))
        binding.reminderPdfView.lblReminderDate.text = Utils.formatDate(Date(), "dd MMM yyyy")
        binding.reminderPdfView.lblReminderBusiness.text = business.name

        // An empty owner hides both the owner label and its divider, so no stray separator is
        // left.
        if (business.owner.isEmpty()) {
            binding.reminderPdfView.lblReminderOwner.visibility = View.GONE
            binding.reminderPdfView.lblReminderOwnerDivider.visibility = View.GONE
        } else {
            binding.reminderPdfView.lblReminderOwner.visibility = View.VISIBLE
            binding.reminderPdfView.lblReminderOwnerDivider.visibility = View.VISIBLE
            binding.reminderPdfView.lblReminderOwner.text = business.owner
        }
        binding.reminderPdfView.lblReminderPhone.text = Utils.getFormattedPhoneNumber(Prefs.phoneNumber, Prefs.countryNameCode)

        // Sharing is enabled only for a negative balance, the case the header labels debt due:
        // -250 enables both buttons, while 0 or a positive balance disables them.
        binding.btnReminderWhatsappCustomer.isEnabled = customer.amountSumDiff < 0
        binding.btnReminderSmsCustomer.isEnabled = customer.amountSumDiff < 0

        // An empty list clears the adapter and shows the empty box. Either way the shimmer
        // placeholders are hidden and the amount is shown, so loading ends once entries have been
        // evaluated.
        if (entries.isEmpty()) {
            logCurrentMemoryProfile("CustomerHomeCustomerActivity.submitlist")
            entryRv.submitList(ArrayList())
            binding.boxReminderInfo.visibility = View.GONE
            binding.boxBtnCustomer.visibility = View.GONE
            binding.boxTh.visibility = View.GONE
            binding.boxEmpty.visibility = View.VISIBLE
            binding.rvEntry.visibility = View.GONE
            binding.layoutShimmer.visibility = View.GONE
            binding.layoutShimmerProfit.visibility = View.GONE
            binding.lblAmountValue.visibility = View.VISIBLE
        } else {
            binding.boxReminderInfo.visibility = View.VISIBLE
            binding.boxBtnCustomer.visibility = View.VISIBLE
            binding.boxTh.visibility = View.VISIBLE
            binding.boxEmpty.visibility = View.GONE
            binding.rvEntry.visibility = View.VISIBLE
            binding.layoutShimmer.visibility = View.GONE
            binding.layoutShimmerProfit.visibility = View.GONE
            binding.lblAmountValue.visibility = View.VISIBLE
        }
    }

    // ============================================================================= Menu
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.customer_menu, menu)
        return true
    }
    /**
     * setOptionalIconsVisible makes the overflow menu show each item's icon next to its title.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Calling first requests CALL_PHONE; the permission callback places the call. Changing to a
     * supplier needs to be online: offline shows an AlertSheet and returns false. Unknown ids go
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.customer_mi_call -> {
                requestPermissionCallPhone.launch(Manifest.permission.CALL_PHONE)
            }
            R.id.customer_mi_settings -> {
                val intent = Intent(this, CustomerProfileActivity::class.java)
                startActivity(intent)
            }
            R.id.customer_mi_share_business_card -> {
                val businessCardSheet = BusinessCardSheet()
                businessCardSheet.show(supportFragmentManager, "BusinessCardSheet")
            }

            R.id.customer_mi_change_to_supplier -> {
                val isOnline = CommonRepository.getInstance().isOnlineLive.value!!
                if (isOnline.not()) {
                    val title = getString(R.string.str_sorry)
                    val message = getString(R.string.cannot_convert_number_in_offline)
                    val confirmDialog = AlertSheet(false, title, message)
                    confirmDialog.show(supportFragmentManager, "NoInternetSheet")
                    return false
                }
                actionChangeCustomerType()
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * A true result waits 300 ms, then opens the supplier screen and finishes this one. Any other
     * result shows a snackbar whose message depends on the customer's isCustomer flag.
     */
    class ChangeCustomerTypeResultListener(private val activity: CustomerHomeCustomerActivity) : MxListenerN<Boolean> {
        override fun onResult(result: Boolean?) {
            if (result == true) {
                Handler(Looper.getMainLooper()).postDelayed({
                    CustomerHomeSupplierActivity.startActivity(activity, null)
                    activity.finish()
                }, 300L)
            } else {
                Snackbar.make(
                    activity.binding.root,
                    if (activity.customer.isCustomer) R.string.msg_customer_already_added else R.string.msg_supplier_already_added,
                    Snackbar.LENGTH_LONG
                ).show()
            }

        }

    }

    class CollectionDateListener(private val activity: CustomerHomeCustomerActivity) : MxListenerN<Calendar> {
        /**
         * A null Calendar clears the collection date. Both branches save the customer and redraw,
         * so the reminder box updates right away.
         */
        override fun onResult(result: Calendar?) {
            if (result != null) {
                activity.customer.collectionDate = Date(result.timeInMillis)
                activity.viewModel.updateCustomer(activity.customer)
                activity.updateView()
            } else {
                activity.customer.collectionDate = null
                activity.viewModel.updateCustomer(activity.customer)
                activity.updateView()
            }
        }

    }

    // attachment list adapter for an entry
    class AttachRVA: RecyclerView.Adapter<AttachRVA.ViewHolder>() {

        private var entry = EntryEntity()
        fun setData(data: EntryEntity) {
            entry = data
            Log.i("TAG", "setData: $data")
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = CustomerHomeEntryAttachItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return entry.photos.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val photoModel = entry.photos[position]
            Log.i("TAG", "photoGot: tempPath=${photoModel.tempPath}, localPath=${photoModel.localPath}, storeURL=${photoModel.storeURL}")

            // Offline, every attachment shows the broken-image placeholder, even one whose file is
            // on the device. Online, the sources are tried in order: an existing tempPath file,
            // then an existing localPath file, then storeURL through Picasso, then the
            // placeholder.
            if (CommonRepository.getInstance().isOnlineLive.value!!) {
                when {
                    // Prioritize 1: Check tempPath
                    photoModel.tempPath.isNotEmpty() && File(photoModel.tempPath).exists() -> {
                        // Load image from tempPath
                        Log.i("TAG", "stored url: ${photoModel.tempPath}")
                        holder.binding.imgAttach.setImageURI(Uri.fromFile(File(photoModel.tempPath)))
                    }
                    // Prioritize 2: Check localPath
                    photoModel.localPath.isNotEmpty() && File(photoModel.localPath).exists() -> {
                        // Load image from localPath
                        Log.i("TAG", "stored url: ${photoModel.localPath}")
                        holder.binding.imgAttach.setImageURI(Uri.fromFile(File(photoModel.localPath)))
                    }
                    // Prioritize 3: Check storeURL
                    photoModel.storeURL.isNotEmpty() -> {
                        Log.i("TAG", "stored url: ${photoModel.storeURL}")
                        Picasso
                            .get()
                            .load(photoModel.storeURL)
                            .into(holder.binding.imgAttach)
                    }
                    // Fallback if no valid image source found
                    else -> {
                        holder.binding.imgAttach.setImageResource(R.drawable.image_broken_icon) // Show a default placeholder
                        Log.i("TAG", "photoGot No valid image path or URL found for model: $photoModel")
                    }
                }
            } else {
                holder.binding.imgAttach.setImageResource(R.drawable.image_broken_icon)
            }

            // A recycled holder could keep the click listener of an earlier photo, so empty photos
            // clear it explicitly.
            if (photoModel.isNotEmpty()) {
                holder.binding.imgAttach.setOnClickListener { view ->
                    PhotoViewActivity.start(view, photoModel)
                }
            } else {
                holder.binding.imgAttach.setOnClickListener(null)
            }
        }

        inner class ViewHolder(val binding: CustomerHomeEntryAttachItemBinding) : RecyclerView.ViewHolder(binding.root) {
        }
    }

    /**
     * Lists EntryModel rows followed by one footer row, so the count is data.size + 1. With 3
     * entries, positions 0 to 2 are entries and position 3 is the footer.
     */
    class EntryRVA : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var data: List<EntryModel> = arrayListOf()

        companion object {
            private const val VIEW_TYPE_ITEM = 0
            private const val VIEW_TYPE_FOOTER = 1
        }

        fun setData(data: List<EntryModel>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_ITEM -> {
                    val itemView = CustomerHomeCustomerEntryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    val attachRVA = AttachRVA()
                    ViewHolder(itemView, attachRVA)
                }
                else -> {
                    val itemView = BusinessHomeCustomerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    FooterViewHolder(itemView)
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == data.size) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM
        }

        /**
         * Each row shows its date, a running balance tinted red for a negative amountSumDiff and
         * green otherwise, and the amount in the gave or got column. If both amounts are positive,
         * the got branch runs last and its label wins.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ViewHolder) {
                val item = data[position]
                val context = holder.itemView.context

                holder.binding.lblDate.text = Utils.formatDate(item.entryDate, "dd MMM yyyy hh:mm aa")

                if (item.amountSumDiff < 0) {
                    holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_red_secondary_op_2_round_6)
                } else {
                    holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_green_secondary_op_2_round_6)
                }
                holder.binding.lblDetail.text = context.getString(R.string.balance_currency_x_amount_x, Prefs.currencyCode, Extensions.getDoubleStr(abs(item.amountSumDiff)))
                if (item.amountGave > 0) {
                    holder.binding.lblAmountGave.text = context.getString(R.string.str_1s_2s, Prefs.currencyCode, Extensions.getDoubleStr(item.amountGave))
                    holder.binding.lblAmountGot.text = ""
                }
                if (item.amountGot > 0) {
                    holder.binding.lblAmountGave.text = ""
                    holder.binding.lblAmountGot.text = context.getString(R.string.str_1s_2s, Prefs.currencyCode, Extensions.getDoubleStr(item.amountGot))
                }
                // Entries tied to an invoice show a box that opens the invoice preview by iid; the
                // others hide it.
                if (item.iid.isNotEmpty()) {
                    holder.binding.boxInvoice.visibility = View.VISIBLE
                    holder.binding.lblInvoiceName.text = context.getString(R.string.str_invoice_sharp_1s, item.invoiceName)
                    holder.binding.boxInvoice.setOnClickListener { view ->
                        InvoicePreviewActivity.startActivity(view.context, item.iid)
                    }
                } else {
                    holder.binding.boxInvoice.visibility = View.GONE
                }

                // Prefs.cid and Prefs.eid are written first because the detail screen reads the
                // entry from them. This row starts the detail screen directly, not through
                // launchEntryEditActivity.
                holder.itemView.setOnClickListener { view ->
                    Prefs.cid = item.cid
                    Prefs.eid = item.eid
                    val intent = Intent(view.context, EntryDetailActivity::class.java)
                    intent.putExtra("isGave", item.isGave)
                    view.context.startActivity(intent)
                }

            } else if (holder is FooterViewHolder) {
                // The end-of-list text appears only after more than 10 entries; with 10 or fewer
                // it is hidden.
                holder.binding.tvEnd.visibility = if (data.size <= 10) View.GONE else View.VISIBLE
            }
        }

        inner class FooterViewHolder(val binding: BusinessHomeCustomerTextBinding) : RecyclerView.ViewHolder(binding.root) {

        }

        inner class ViewHolder(val binding: CustomerHomeCustomerEntryItemBinding, val attachRVA: AttachRVA) : RecyclerView.ViewHolder(binding.root) {

        }
    }

    // ===================================================================== Call Phone
    private val requestPermissionCallPhone = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            actionCallPhone()
        } else {
            val title = getString(R.string.str_sorry)
            val message = getString(R.string.msg_call_phone_permission_denied)
            val confirmDialog = AlertSheet(false, title, message)
            confirmDialog.show(supportFragmentManager, "AlertSheet")
        }
    }

    /**
     * Acts only on a customer. After confirmation it sets customerType to 1 on the in-memory
     * customer, then sends it for the type change, and the result returns to
     * ChangeCustomerTypeResultListener.
     */
    private fun actionChangeCustomerType() {
        if (customer.isCustomer) {
            val confirmSheet =
                ChangeCustomerTypeConfirmSheet(customer, object : MxListenerN<Boolean> {
                    override fun onResult(result: Boolean?) {
                        if (result == true) {
                            customer.customerType = 1
                            viewModel.updateCustomerChangeCustomerType(customer,
                                ChangeCustomerTypeResultListener(this@CustomerHomeCustomerActivity))
                        }
                    }
                })
            confirmSheet.show(supportFragmentManager, "ChangeCustomerTypeConfirmSheet")
        }
    }

    /**
     * An empty phone number stops with a warning sheet. Otherwise the CALL action with a tel: URI
     * places the call directly, which depends on the CALL_PHONE grant obtained first.
     */
    private fun actionCallPhone() {
        if (customer.phoneNumber.isEmpty()) {
            val title = getString(R.string.str_warning)
            val message = getString(R.string.please_enter_customer_s_phone_number)
            val confirmDialog = AlertSheet(true, title, message)
            confirmDialog.show(supportFragmentManager, "CustomerPhone")
            return
        }
        Intent("android.intent.action.CALL").apply {
            data = Uri.parse("tel:${customer.phoneNumber}")
        }.let {
            startActivity(it)
        }
        AppValues.setNeedAppLock(false)
    }

    /**
     * Returns the first index in newList whose item, compared by equals, is absent from oldList,
     * or -1 if there is none. For example, old [a, b] and new [a, c, b] give 1. Each item of
     * newList scans all of oldList.
     */
    fun <T> getNewItemIndex(oldList: List<T>, newList: List<T>): Int {
        for ((index, item) in newList.withIndex()) {
            if (item !in oldList) {
                return index
            }
        }
        return -1 // No new item found
    }
}

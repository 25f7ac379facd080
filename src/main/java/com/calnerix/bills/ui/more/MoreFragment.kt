/*
 * Builds the "More" screen, which shows the current business, the subscription status and a menu
 * whose entries mostly open other activities or bottom sheets. After the view is created it wires
 * the click listeners and the observers. On each start with a signed-in uid it waits 300 ms, then
 * loads the business through the activity-scoped MainViewModel. Repository calls run on
 * Dispatchers.IO inside LocalViewModel, and their callbacks post back to the main looper before
 * they change `business` or any view. The subscription banner is recomputed from the user and the
 * product-details LiveData through one shared observer, and the repository's loadingMessage shows
 * or hides a reusable loading dialog.
 */
package com.calnerix.bills.ui.more

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.room.Room

import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.listener.MMListenerStripeOnboardComplete
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.billing.BillingRepository
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.databinding.LayoutLoadingDialogBinding
import com.calnerix.bills.databinding.MoreFragmentBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.helper.ViewHelper
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.BusinessDeleteActivity
import com.calnerix.bills.ui.home.business.BusinessEditActivity
import com.calnerix.bills.ui.home.business.BusinessNewActivity
import com.calnerix.bills.ui.home.business.BusinessSelectSheet
import com.calnerix.bills.ui.home.business.card.BusinessCardSheet
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import com.calnerix.bills.ui.more.cashbook.CashHomeActivity
import com.calnerix.bills.ui.more.faq.FAQMenuActivity
import com.calnerix.bills.ui.more.lock.AppLockSettingActivity
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity
import com.calnerix.bills.ui.stripe.StripeWebviewActivity
import com.calnerix.bills.ui.usermanagement.UserManagementActivity
import com.calnerix.bills.ui.viewmodels.MainViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoreFragment : Fragment() {
    /**
     * Inflated in onCreateView. Callbacks that can outlive the view check isInitialized before
     * they use it.
     */
    internal lateinit var binding: MoreFragmentBinding
    private lateinit var mainViewModel: MainViewModel
    internal val viewModel = LocalViewModel()
    /**
     * Starts as an empty default model. It is replaced only inside main-looper posts from
     * getBusiness or selectBusiness, and updateView reads it.
     */
    internal var business = BusinessModel()
    /**
     * Built on the first showLoading call and reused after that.
     */
    private var loadingDialog: AlertDialog? = null
    private val TAG = "MoreFragment"
    /**
     * Set each time the premium layout is tapped. It stays null when the user's product id maps to
     * no plan.
     */
    private var currentPlan: SubscriptionPlan? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoreFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the current value once with !!, so isOnlineLive must already hold a value or this
        // throws. The backup text does not follow later connectivity changes.
        val logInIsOnline = CommonRepository.getInstance().isOnlineLive.value!!
        if(!logInIsOnline){
            binding.tvBackUpInfo.setText(getString(R.string.backup_information_not_synced))

        }else{
            binding.tvBackUpInfo.setText(getString(R.string.backup_information_synced))

        }

        // Runs before mainViewModel is assigned, which works because it reads only
        // LocalViewModel's LiveData values.
        updateViewSubscription()

        // Scoped to the activity, so businessLive is shared with the host activity and its other
        // fragments.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        initView()
        initListener()
        initViewModel()
        // Also called from onResume. Both calls register the same observer instance.
        setupObservers()
    }
    private fun initViewModel() {
        // An empty message hides the dialog and any other message shows it with that text, so
        // every path that posts a message must later post "".
        viewModel.loadingMessage.observe(viewLifecycleOwner) { s ->
            if (s.isNotEmpty()) {
                showLoading(s)
            } else {
                hideLoading()
            }
        }
        // A null user or a stripeOnboard value other than true hides the accept-payment button.
        viewModel.userLive.observe(viewLifecycleOwner) { userModel ->
            Handler(Looper.getMainLooper()).post {
                binding.btnAcceptPayment.isVisible = userModel?.stripeOnboard == true
            }
        }
    }

    /**
     * The settings section starts expanded and help/support and about-us start collapsed. The
     * version label uses a literal string, not the build's version.
     */
    private fun initView() {
        ViewHelper.expand(binding.settingsBoxSub, binding.icSettingsDropdown)
        ViewHelper.collapse(binding.helpSupportBoxSub, binding.icHelpSupportDropdown)
        ViewHelper.collapse(binding.aboutUsBoxSub, binding.icAboutUsDropdown)
        binding.appVersion.text = getString(R.string.str_app_version, "1.5.8")
    }

    override fun onStart() {
        super.onStart()
        // Runs only when a uid is stored. Each start schedules another load, which is why
        // getBusiness first removes the observer from the previous start.
        if (Prefs.uid.isNotEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
                getBusiness()
                AppValues.setNeedAppLock(true)
            }, 300)
        }
    }
    private fun getBusiness() {
        // Bound to the fragment's lifecycle, not the view's. updateView therefore guards against a
        // missing binding or context. The observer of an earlier start goes first, or each start
        // would add one more and load the business again for every one of them.
        mainViewModel.businessLive.removeObservers(this)
        mainViewModel.businessLive.observe(this) { busModel ->
            if (busModel.bid.isNotEmpty()) {
                viewModel.getBusiness(busModel.bid, object : MxListenerN<BusinessModel?>{
                    override fun onResult(t: BusinessModel?) {
                        if(t !=  null){
                            // The repository call was launched on Dispatchers.IO, so the result is
                            // posted to the main looper before `business` and the views change.
                            Handler(Looper.getMainLooper()).post{
                                business = t
                                updateView()
                            }
                        } else {
                            // Called from the callback's thread without posting, because
                            // selectBusiness only starts another IO coroutine.
                            selectBusiness()
                        }
                    }
                })

            } else {
                selectBusiness()
            }
        }
    }
    internal fun selectBusiness() {
        // Asks the repository for the first business of the stored uid. The result decides between
        // showing that business and opening the create-business screen.
        viewModel.getBusinessFirst(Prefs.uid, object: MxListenerCompleteN<BusinessModel?>{
            override fun onResult(t: BusinessModel?) {
                if(t !=  null){
                    Handler(Looper.getMainLooper()).post {
                        // Stores the chosen bid so later lookups use it, and clears the
                        // new-business flag.
                        Prefs.bid = t.bid
                        business = t
                        updateView()
                        AppConstants.setNewBusiness(false)
                    }
                } else {
                    // No business exists for this user, so the flag is set and BusinessNewActivity
                    // opens. When the fragment is detached, activity is null and nothing opens.
                    AppConstants.setNewBusiness(true)
                    Handler(Looper.getMainLooper()).post {
                        activity?.let {
                            val intent = Intent(it, BusinessNewActivity::class.java)
                            it.startActivity(intent)
                        }
                    }
                }

            }

            override fun onFailure(error: Throwable) {
                Handler(Looper.getMainLooper()).post {
                    // Falls back to an empty Snackbar text when the error carries no message.
                    Snackbar.make(binding.root, error.message ?: "", Snackbar.LENGTH_LONG).show()
                }
            }
        })

    }
    private fun initListener() {
        binding.userManagement.setOnClickListener {
            startActivity(Intent(requireActivity(), UserManagementActivity::class.java))
        }
        binding.btnBusinessSelect.setOnClickListener {
            actionSelectBusiness()
        }
        binding.btnBusinessEdit.setOnClickListener {
            activity?.let { startActivity(Intent(it, BusinessEditActivity::class.java)) }
        }
        binding.btnBusinessCard.setOnClickListener {
            // The cast requires the button's context to be an AppCompatActivity and throws a
            // ClassCastException otherwise.
            BusinessCardSheet().show(
                (it.context as AppCompatActivity).supportFragmentManager,
                "BusinessCardSheet"
            )
        }
        binding.btnCashbook.setOnClickListener {
            activity?.let { it.startActivity(Intent(it, CashHomeActivity::class.java)) }
        }
        binding.btnSettings.setOnClickListener {
            // Only GONE counts as collapsed, so a section in any other state collapses on tap.
            if (binding.settingsBoxSub.visibility == View.GONE) {
                ViewHelper.expand(binding.settingsBoxSub, binding.icSettingsDropdown)
            } else {
                ViewHelper.collapse(binding.settingsBoxSub, binding.icSettingsDropdown)
            }
        }
        binding.layoutPremium.setOnClickListener {
            val userModel = viewModel.userLive.value
            val subscription= userModel?.subscription
            // A null subscription or an unknown product id yields null, and then the sheet opens
            // without a preselected plan.
            currentPlan = SubscriptionPlan.fromProductId(subscription?.productId)
            Utils.mmPrint(TAG,"current ${subscription?.basePlanId}")

            val bottomSheet = currentPlan?.let { plan ->
                BottomSheetSubscriptionFragment.newInstance(plan)
            } ?: BottomSheetSubscriptionFragment.newInstance()

            bottomSheet.show(parentFragmentManager, bottomSheet.tag)



        }
        binding.btnAcceptPayment.setOnClickListener {
            // The loading dialog opens through the repository's shared loadingMessage. Each of the
            // three callbacks below posts "" first so the dialog closes whatever the outcome.
            viewModel.loadingMessage.postValue(getString(R.string.str_loading_ellipsis))
            viewModel.createStripeAccount(object: MMListenerStripeOnboardComplete{
                override fun onAlreadyOnboarded() {
                    viewModel.loadingMessage.postValue("")
                    Handler(Looper.getMainLooper()).post {
                        // Uses the platform AlertDialog, not the AppCompat one imported above, and
                        // builds it from the fragment's current context.
                        android.app.AlertDialog.Builder(context)
                            .setTitle(R.string.stripe_onboarding)
                            .setMessage(R.string.stripe_onboarding_process).setCancelable(true)
                            .setPositiveButton(getString(R.string.str_ok)) { d, _ ->
                                d.dismiss()
                            }.create().show()
                    }
                }

                override fun onUrl(url: String) {
                    viewModel.loadingMessage.postValue("")
                    Handler(Looper.getMainLooper()).post {

                        Log.d("TAG BTN",url)
                        activity?.let {
                            val webIntent = Intent(it, StripeWebviewActivity::class.java)
                            // StripeWebviewActivity receives the onboarding URL under the "url"
                            // extra.
                            webIntent.putExtra("url", url)
                            startActivity(webIntent)
                        }
                    }
                }

                override fun onFailure(error: Throwable?) {
                    viewModel.loadingMessage.postValue("")
                    Handler(Looper.getMainLooper()).post {
                        Snackbar.make(binding.root, error?.message ?: "", Snackbar.LENGTH_LONG).show()
                    }
                }

            })

        }

        binding.btnRecycleBin.setOnClickListener {
            activity?.let { startActivity(Intent(it, RecycleBinActivity::class.java)) }
        }
        binding.btnAppLock.setOnClickListener {
            activity?.let { startActivity(Intent(it, AppLockSettingActivity::class.java)) }
        }
        binding.btnAppCurrency.setOnClickListener {
            activity?.let { startActivity(Intent(it, AppCurrencyActivity::class.java)) }
        }
        binding.btnLang.setOnClickListener { view ->
            ViewHelper.actionShowLangDialog(
                view,
                layoutInflater,
                object : MxListener<String> {
                    override fun onResult(t: String) {
                        (view.context as BaseActivity).changeLanguage(t)
                        viewModel.updateUserLang(t)
                    }
                })
        }
        binding.btnBackupInfo.setOnClickListener {
            activity?.let { startActivity(Intent(it, BackupInformationActivity::class.java)) }
        }
        binding.btnBusinessDelete.setOnClickListener {
            actionDeleteBusiness()
        }
        binding.btnAppUpdate.setOnClickListener { view ->
            activity?.let { Utils.actionAppUpdate(view, it) }
        }

        binding.btnHelpSupport.setOnClickListener {
            if (binding.helpSupportBoxSub.visibility == View.GONE) {
                ViewHelper.expand(binding.helpSupportBoxSub, binding.icHelpSupportDropdown)
            } else {
                ViewHelper.collapse(binding.helpSupportBoxSub, binding.icHelpSupportDropdown)
            }
        }
        binding.btnFaq.setOnClickListener {
            activity?.let { it.startActivity(Intent(it, FAQMenuActivity::class.java)) }
        }
        binding.btnAboutUs.setOnClickListener {
            if (binding.aboutUsBoxSub.visibility == View.GONE) {
                ViewHelper.expand(binding.aboutUsBoxSub, binding.icAboutUsDropdown)
            } else {
                ViewHelper.collapse(binding.aboutUsBoxSub, binding.icAboutUsDropdown)
            }
        }
        binding.btnAboutUsCalnerix.setOnClickListener {
            val intent = Intent(it.context, AboutUsActivity::class.java)
            it.context.startActivity(intent)
        }
        binding.btnPrivacyPolicy.setOnClickListener {
            activity?.let { it.startActivity(Intent(it, PrivacyActivity::class.java)) }
        }
        binding.btnTerms.setOnClickListener {
            activity?.let { it.startActivity(Intent(it, TermsActivity::class.java)) }
        }
        binding.signout.setOnClickListener {
            ConfirmSheet(
                success = false,
                title = getString(R.string.str_sign_out),
                detail = getString(R.string.are_you_sure_want_to_sign_out),
                confirmLabel = getString(R.string.str_confirm),
                cancelLabel = getString(R.string.str_cancel),
                listener = object : MxListenerN<Boolean> {
                    override fun onResult(t: Boolean?) {
                        if (t == true) {
                            /** Remove online session*/
                            viewModel.userRegRemove()
                            UserRepository.getInstance().logoutSession(Prefs.uid)
                            Utils.signout(it.context)
                            // lifecycleScope belongs to the fragment, so the delayed navigation is
                            // cancelled if the fragment is destroyed within those 500 ms.
                            lifecycleScope.launch {
                                delay(500)
                                val intent = Intent(
                                    requireContext(),
                                    LoginPhoneSendActivity::class.java
                                )
                                // NEW_TASK together with CLEAR_TASK removes every activity in the
                                // current task, so back cannot return to the signed-in screens.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                        }
                    }
                }
            ).show(childFragmentManager, "SignOutConfirmSheet")
        }
    }
    private fun actionSelectBusiness() {
        // Any result from the sheet, including null or false, reloads the business after one
        // second. The sheet is shown with this fragment's own tag.
        BusinessSelectSheet(false, object: MxListenerN<Boolean>{
            override fun onResult(t: Boolean?) {
                Handler(Looper.getMainLooper()).postDelayed({
                    getBusiness()
                },1000)

            }

        }).show(parentFragmentManager, tag)
    }
    /**
     * Opens a second Room instance of "entry_database", empties all of its tables and closes it in
     * finally even if clearing throws. Room's clearAllTables refuses to run on the main thread,
     * and requireContext throws when the fragment is detached.
     */
    fun clearDatabase() {
        val context = requireContext().applicationContext
        val db = Room.databaseBuilder(
            context,
            EntryDatabase::class.java,
            "entry_database"
        ).build()
        try {
            db.clearAllTables()
        } finally {
            db.close()
        }
    }
    private fun actionDeleteBusiness() {
        activity?.let {
            startActivity(
                Intent(
                    it,
                    BusinessDeleteActivity::class.java
                )
            )
        }
    }
    internal fun updateView() {
        // Returns early when the view was never inflated or the fragment is no longer attached,
        // since this runs from posted callbacks that can arrive at either time.
        if (!::binding.isInitialized) return
        context?:return
        if (!::binding.isInitialized) return

        loadAvatar(
            business.photo,
            business.name,
            binding.imgBusinessAvatar,
            R.color.green_primary
        )
        binding.lblBusinessName.text = business.name
        binding.lblTitleBusinessName.text = business.name
        // The owner line is hidden for an empty owner, so no blank label takes up space.
        if (business.owner.isNotEmpty()) {
            binding.lblBusinessOwner.visibility = View.VISIBLE
            binding.lblBusinessOwner.text = business.owner
        } else {
            binding.lblBusinessOwner.visibility = View.GONE
        }

        binding.lblBusinessDelete.text =
            getString(R.string.business_delete_menu, business.name)
    }
    /**
     * Its LiveData fields are the repository singletons' own objects, so values set anywhere
     * through those repositories reach this screen. Each method starts an IO coroutine and hands
     * the listener to the repository.
     */
    class LocalViewModel: ViewModel(){
        val loadingMessage = UserRepository.getInstance().loadingMessage
        val userLive = UserRepository.getInstance().userLive
        val productDetailsLive = BillingRepository.getInstance().productDetailsLive

        /**
         * Fire-and-forget: the sign-out flow continues without waiting for subscriptionEnd to
         * finish.
         */
        fun userRegRemove(){
            viewModelScope.launch(Dispatchers.IO) {
                CommonRepository.getInstance().subscriptionEnd()
            }
        }
        fun getBusinessFirst(uid: String, mmcl: MxListenerCompleteN<BusinessModel?>){
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().getBusinessFirst(uid, mmcl)
            }
        }
        fun getBusiness(bid: String, mmcl: MxListenerN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().getBusiness(bid, mmcl)
            }
        }
        fun updateUserLang(lang: String){
            viewModelScope.launch(Dispatchers.IO) {
                UserRepository.getInstance().updateUserLang(Prefs.uid, lang)
            }
        }
        fun createStripeAccount(mmcl: MMListenerStripeOnboardComplete) {
            viewModelScope.launch(Dispatchers.IO) {
                UserRepository.getInstance().createStripeAccount(mmcl)
            }
        }
    }

    private fun showLoading(msg: String) {
        val context = this.context
        context ?: return

        // The local `binding` here is the dialog's layout and shadows the fragment's binding
        // field. After the first call, later calls only show the dialog and replace its message.
        if (loadingDialog == null) {
            val builder = AlertDialog.Builder(context)
            val binding = LayoutLoadingDialogBinding.inflate(layoutInflater)
            builder.setView(binding.root)
            // Cancelable, so the user can dismiss the dialog, and the next non-empty message shows
            // it again.
            loadingDialog = builder.setCancelable(true).create()
        }
        loadingDialog?.show()

        // Looked up after show(), once the dialog's content view is in place. If the view is
        // missing, the safe call skips it.
        loadingDialog?.findViewById<TextView>(R.id.lbl_msg)?.text = msg
    }
    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the banner on every resume, for example after returning from the purchase
        // sheet or another screen.
        Handler(Looper.getMainLooper()).post {
            updateViewSubscription()
        }

        setupObservers()
    }


    // One observer instance, which observing again on each resume does not add a second time.
    private val subscriptionObserver = Observer<Any?> { updateViewSubscription() }

    private fun setupObservers() {
        // Both sources drive the same function, so the banner is recomputed whenever the user or
        // the loaded product details change.
        viewModel.userLive.observe(viewLifecycleOwner, subscriptionObserver)

        viewModel.productDetailsLive.observe(viewLifecycleOwner, subscriptionObserver)
    }
    /**
     * A member extension, so it is usable only inside this fragment. The default pattern prints an
     * abbreviated month, the day and a four-digit year in the device locale.
     */
    fun Date.formatToReadableDate(pattern: String = "MMM d, yyyy"): String {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        return formatter.format(this)
    }



    private fun updateViewSubscription() {
        val userModel = viewModel.userLive.value
        val subscription = userModel?.subscription

        val productDetails = viewModel.productDetailsLive.value

        Utils.mmPrint("UserSubscription", "${subscription?.productId}")
        // Only isActive == true counts as subscribed. A null user, a null subscription or an
        // inactive one goes to the else branch.
        if (subscription?.isActive == true ) {

            // Finds the product details whose productId equals the subscription's. Product details
            // that are not loaded yet give null here.
            val matchedProduct = productDetails
                ?.firstOrNull { it?.productId == subscription.productId }

            val price = resources.getString(R.string.price_unavailable)

            // Takes the formatted price of the first pricing phase of the first offer. When any
            // step is null, for example because product details are not loaded yet, it shows the
            // price_unavailable string instead.
            val billingAmount = matchedProduct?.subscriptionOfferDetails
                ?.firstOrNull()
                ?.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull()
                ?.formattedPrice ?: price

            val date = subscription.expiryTime.formatToReadableDate()

            Utils.mmPrint("MoreFragment", "plan check ${subscription.productId}")

            // The two premium-plus ids show the plus banner and the two base ids show the standard
            // banner. Any other active product id leaves the banner's visibility and image as they
            // were.
            if(subscription.productId == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID || subscription.productId ==  AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID){
                Utils.mmPrint("MoreFragment", "plan check1 ${subscription.productId}")

                binding.btnPremiumPlusActive.isVisible = true
                binding.btnPremiumPlusActive.setImageResource(R.drawable.ic_banner_premium_plus)

            }else if(subscription.productId == AppConstants.SUBS_PRODUCT_ID || subscription.productId == AppConstants.ANNUAL_PLAN_ID){
                Utils.mmPrint("MoreFragment", "plan check2 ${subscription.productId}")

                binding.btnPremiumPlusActive.isVisible = true
                binding.btnPremiumPlusActive.setImageResource(R.drawable.ic_premium_banner_new)


            }

            val formatted = getString(R.string.next_billing_month, date, billingAmount)
            binding.layoutPremium.isEnabled = true
            binding.lblSubscriptionDetail.text = formatted
            // The buy-premium view is hidden but still takes up its layout space. The else branch
            // makes it visible again.
            binding.buyPremium.isInvisible = true


        } else {
            // The premium layout stays enabled in both branches, so tapping it always opens the
            // subscription sheet.
            binding.layoutPremium.isEnabled = true
            binding.lblSubscriptionDetail.text =
                requireContext().getString(R.string.unlock_more_professional_tools)
            binding.buyPremium.isVisible = true
        }
    }

}

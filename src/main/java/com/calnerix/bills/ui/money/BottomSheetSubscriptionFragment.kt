/*
 * Shows a bottom sheet of four subscription plans, Premium and Premium Plus, each monthly or
 * annual, and starts a Play Billing purchase for the chosen one. The plan passed to newInstance is
 * read lazily from the arguments; when Prefs reports an active subscription, updateUi marks it as
 * current. onStart makes sure the shared BillingRepository client is running and asks for
 * purchases and product details, which come back through the repository's productDetailsLive and
 * fill the prices and button labels. Plan tiles write selectedPlanUserId, and the subscribe
 * buttons turn that value into a product ID for actionSubscribe. Separately, the sheet verifies a
 * token for the stored phone number and saves it in Prefs.
 */
package com.calnerix.bills.ui.money

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.livedata.SharedPreferenceStringLiveData
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.billing.BillingRepository
import com.calnerix.bills.data.billing.BillingUtilities
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.databinding.FragmentBottomSheetSubscriptionBinding
import com.calnerix.bills.ui.auth.SendOtpViewModel
import com.calnerix.bills.ui.more.SubscriptionPlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomSheetSubscriptionFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentBottomSheetSubscriptionBinding
    /**
     * Constructed directly rather than through a ViewModelProvider, so each fragment instance gets
     * a new one and its viewModelScope is tied to that object only.
     */
    private val viewModel = LocalSubscriptionViewModel()
    private val sendOtpViewModel = SendOtpViewModel()
    /**
     * Product ID of the plan tile tapped last. It is empty until onViewCreated sets it to the
     * annual Premium ID. Only the subscribe buttons and showSubscribeLabels read it.
     */
    private var selectedPlanUserId = ""
    private val TAG = "BottomSheetSubscriptionFragment"
    override fun getTheme(): Int {
        return R.style.SheetDialog
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // updateUi reads Prefs once here, so the tiles show the flag as it is at view creation. A
        // purchase that sets the flag later does not redraw them until the view is created again.
        binding = FragmentBottomSheetSubscriptionBinding.inflate(inflater, container, false)
        updateUi()
        observePurchaseStatus()
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    /**
     * Marks the current plan by disabling its tile, giving it the unselected background and
     * showing its badge. It returns at once when Prefs reports no active subscription, so the
     * layout's own defaults then stand. The null branch undoes every mark: all four tiles are
     * enabled and highlighted, and each badge is hidden.
     */
    private fun updateUi() {
        if(!Prefs.isSubScriptionActive){
            return
        }
        when(subscriptionPlan){
            SubscriptionPlan.MONTHLY_PREMIUM->{
                binding.layoutMonthly.isEnabled = false
                binding.layoutMonthly.setBackgroundResource(R.drawable.fragment_bottomsheet_unselected)
                binding.monthlyPlanBadge.isVisible = true
            }

            // The three branches other than monthly Premium also hide both inactive titles. The
            // monthly Premium branch leaves them as they are.
            SubscriptionPlan.ANNUAL_PREMIUM->{
                binding.titlePremiumInActive.isVisible = false
                binding.titlePremiumPlusInactive.isVisible = false
                binding.layoutYearly.isEnabled = false
                binding.layoutYearly.setBackgroundResource(R.drawable.fragment_bottomsheet_unselected)
                binding.annualPlanBadge.isVisible = true
            }

            SubscriptionPlan.MONTHLY_PREMIUM_PLUS -> {
                binding.titlePremiumInActive.isVisible = false
                binding.titlePremiumPlusInactive.isVisible = false
                binding.layoutMonthlyPremiumPlus.isEnabled = false
                binding.activePlanMonthlyPlusBadge.isVisible = true
                binding.layoutMonthlyPremiumPlus.setBackgroundResource(R.drawable.fragment_bottomsheet_unselected)
            }

            SubscriptionPlan.ANNUAL_PREMIUM_PLUS -> {
                binding.titlePremiumInActive.isVisible = false
                binding.titlePremiumPlusInactive.isVisible = false
                binding.layoutYearlyPremiumPlus.isEnabled = false
                binding.annualPlanPlusBadge.isVisible = true
                binding.layoutYearlyPremiumPlus.setBackgroundResource(R.drawable.fragment_bottomsheet_unselected)

            }

            // Reached when the sheet was opened with no plan argument while Prefs still reports an
            // active subscription.
            null -> {
                binding.titlePremiumActive.isVisible = false
                binding.titlePremiumPlusActive.isVisible = false
                binding.titlePremiumInActive.isVisible = true
                binding.titlePremiumPlusInactive.isVisible = true
                binding.layoutYearlyPremiumPlus.isEnabled = true
                binding.layoutMonthlyPremiumPlus.isEnabled = true
                binding.layoutYearly.isEnabled = true
                binding.layoutMonthly.isEnabled = true
                binding.layoutYearlyPremiumPlus.setBackgroundResource(R.drawable.payment_bottomsheet_selected)
                binding.layoutMonthlyPremiumPlus.setBackgroundResource(R.drawable.payment_bottomsheet_selected)
                binding.layoutMonthly.setBackgroundResource(R.drawable.payment_bottomsheet_selected)
                binding.layoutYearly.setBackgroundResource(R.drawable.payment_bottomsheet_selected)
                binding.annualPlanBadge.isVisible = false
                binding.monthlyPlanBadge.isVisible = false
                binding.annualPlanPlusBadge.isVisible = false
                binding.activePlanMonthlyPlusBadge.isVisible = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshes purchases and product details every time the sheet starts. Prices arrive later
        // through the productDetailsLive observer. Screens other than MainActivity (DeviceLimitActivity)
        // open the sheet before any billing client has started.
        if (!BillingRepository.getInstance().isClientStarted) BillingRepository.getInstance().startBillingClient(requireContext().applicationContext)
        viewModel.queryPurchases()
        // Forces the sheet fully open and sets skipCollapsed, so it never rests in the half-open
        // collapsed state. If the dialog is not a BottomSheetDialog or Material's
        // design_bottom_sheet view is missing, the sheet keeps its default behaviour.
        val bottomSheet = dialog as? BottomSheetDialog
        val bottomSheetInternal =
            bottomSheet?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetInternal?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers the purchase observer again on each resume, with the same lifecycle owner.
        // Each registration can only write true to the same Prefs flag, so a repeat has the same
        // effect.
        observePurchaseStatus()
    }

    /**
     * Read on first use, which is updateUi during onCreateView, from the Bundle built by
     * newInstance. It is null when no plan was passed or when the stored value is not a
     * SubscriptionPlan.
     */
    private val subscriptionPlan: SubscriptionPlan? by lazy {
        arguments?.getSerializable(ARG_SUBSCRIPTION_PLAN) as? SubscriptionPlan
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the default plan, which the trial label below is checked against. Each subscribe
        // button buys a plan of its own kind: annual unless the monthly one was tapped.
        selectedPlanUserId = AppConstants.ANNUAL_PLAN_ID
        // Set now and again whenever product details arrive.
        fun showSubscribeLabels(productDetails: List<ProductDetails>?) {
            // The trial check uses selectedPlanUserId as it is when this runs, not the tier shown,
            // and both buttons get the same label. Tapping a tile does not relabel; only the next
            // product update does. Example: if the annual product has 7 trial days and the user is
            // not in a trial, both buttons show the free-trial text. If it has 0 days, both show
            // the upgrade text without an active subscription, or subscribe now with one.
            val details = productDetails?.find { it.productId == selectedPlanUserId }
            val isFreeTrialAvailable = details?.let {
                BillingUtilities.getProductTrialDays(it) > 0
            } ?: false
            Utils.mmPrint(TAG, "is free trial available $isFreeTrialAvailable")
            // Takes the user's current value without observing it, so a later change in trial
            // state shows only after product details are emitted again.
            val currentUser = UserRepository.getInstance().userLive.value
            val subscription = currentUser?.subscription
            val isCurrentlyInTrial = subscription?.isTrial == true
            Utils.mmPrint("bottomsheet", "tag $tag")
            binding.btnSubscribe.text = if (isFreeTrialAvailable && !isCurrentlyInTrial) {
                getString(R.string.free_trial)
            } else {
                if (!Prefs.isSubScriptionActive) getString(R.string.upgrade) else getString(R.string.subscribe_now)
            }
            binding.btnSubscribePremiumPlus.text = if (isFreeTrialAvailable && !isCurrentlyInTrial) {
                getString(R.string.free_trial)
            } else {
                if (!Prefs.isSubScriptionActive) getString(R.string.upgrade) else getString(R.string.subscribe_now)
            }
        }
        // Fills the labels from whatever the repository already holds, which may be null before
        // the first query finishes. The observer below runs this again on every update.
        showSubscribeLabels(viewModel.productDetailsLive.value)

        viewModel.productDetailsLive.observe(viewLifecycleOwner) { productDetailsList ->
            showSubscribeLabels(productDetailsList)
            if (productDetailsList != null) {
                val monthlyPlan =
                    productDetailsList.find { it.productId == AppConstants.SUBS_PRODUCT_ID }
                val yearlyPlan =
                    productDetailsList.find { it.productId == AppConstants.ANNUAL_PLAN_ID }
                val yearlyPlanPremiumPlus =
                    productDetailsList.find { it.productId == AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID }
                val monthlyPlanPremiumPlus =
                    productDetailsList.find { it.productId == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID }


                // Uses the first offer of the product and, within it, the first pricing phase with
                // a positive price, so a zero-priced trial phase is skipped. Example: phases of 0
                // and 4990000 micros give the second phase's formatted price. A product that is
                // missing, has no offers or has no paid phase gives the fallback text.
                val monthlyPrice =
                    monthlyPlan?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull { it.priceAmountMicros > 0 }?.formattedPrice
                        ?: "Price not available"
                Utils.mmPrint("Monthly Plan Price", monthlyPrice)
                binding.priceMonthly.text = monthlyPrice

                val monthlyPricePlus =
                    monthlyPlanPremiumPlus?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull { it.priceAmountMicros > 0 }?.formattedPrice
                        ?: "Price not available"
                Utils.mmPrint("Monthly Plan Price", monthlyPricePlus)
                binding.priceMonthlyPremiumPlus.text = monthlyPricePlus

                val yearlyPrice =
                    yearlyPlan?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull { it.priceAmountMicros > 0 }?.formattedPrice
                        ?: "Price not available"
                Utils.mmPrint("Annual Plan Price", yearlyPrice)
                binding.priceYearly.text = yearlyPrice

                val yearlyPricePlus =
                    yearlyPlanPremiumPlus?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull { it.priceAmountMicros > 0 }?.formattedPrice
                        ?: "Price not available"
                Utils.mmPrint("Annual Plan Price", yearlyPricePlus)
                binding.priceYearlyPremiumPlus.text = yearlyPricePlus

            } else {
                // Handle case when ProductDetails are not available
                binding.priceMonthly.text = "Price not available"
                binding.priceYearly.text = "Price not available"
            }
        }

        // The two tier buttons only swap their images and which plan group is visible. They leave
        // selectedPlanUserId alone, so a tile chosen in the hidden tier stays selected.
        binding.btnPremium.setOnClickListener {
            binding.btnPremium.setImageResource(R.drawable.ic_premium_selected)
            binding.btnPremiumPlus.setImageResource(R.drawable.premium_plus_button)
            binding.layoutPremiumPlusPlans.isVisible = false
            binding.layoutPremiumPlans.isVisible = true


        }

        binding.btnPremiumPlus.setOnClickListener {
            binding.btnPremium.setImageResource(R.drawable.ic_btn_premium)
            binding.btnPremiumPlus.setImageResource(R.drawable.ic_premium_plus_selected)
            binding.layoutPremiumPlusPlans.isVisible = true
            binding.layoutPremiumPlans.isVisible = false
        }

        // Set click listeners for plans
        binding.btnSubscribe.setOnClickListener {
            // Dismisses first, then launches billing through the host activity. Only the monthly
            // Premium ID passes through; any other selection buys annual Premium. Example: if the
            // monthly Premium Plus tile was tapped last, this button still buys annual Premium.
            dismiss()
            actionSubscribe(if (selectedPlanUserId == AppConstants.SUBS_PRODUCT_ID) selectedPlanUserId else AppConstants.ANNUAL_PLAN_ID)
        }

        binding.btnSubscribePremiumPlus.setOnClickListener {
            dismiss()
            // Same mapping for Premium Plus: only the monthly Premium Plus ID passes through, and
            // every other selection, including the annual Premium default, buys annual Premium
            // Plus.
            actionSubscribe(if (selectedPlanUserId == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID) selectedPlanUserId else AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID)
        }
        // The observers are attached before the request goes out. The request uses the phone
        // number stored in Prefs.
        verifyTokenResponse()
        sendOtpViewModel.verifyToken(Prefs.phoneNumber)
        // Each tile highlights itself and normally resets its partner in the same tier. The
        // partner is left as drawn when the plan argument's productId equals the partner's ID.
        // Example: opened with a plan whose productId is the annual Premium ID, tapping monthly
        // highlights monthly and leaves the yearly tile as it was.
        binding.layoutMonthly.setOnClickListener {
            selectedPlanUserId = AppConstants.SUBS_PRODUCT_ID
            // Update the background of the buttons
            binding.layoutMonthly.setBackgroundResource(R.drawable.payment_bottomsheet_selected)
            if (subscriptionPlan?.productId?.equals(AppConstants.ANNUAL_PLAN_ID) == true) {
                return@setOnClickListener
            } else {
                binding.layoutYearly.setBackgroundResource(R.drawable.payment_bottomsheet_unselected)
            }
        }
        binding.layoutYearly.setOnClickListener {
            selectedPlanUserId = AppConstants.ANNUAL_PLAN_ID
            // Update the background of the buttons
            binding.layoutYearly.setBackgroundResource(R.drawable.payment_bottomsheet_selected)
            if (subscriptionPlan?.productId?.equals(AppConstants.SUBS_PRODUCT_ID) == true) {
                return@setOnClickListener
            } else {
                binding.layoutMonthly.setBackgroundResource(R.drawable.payment_bottomsheet_unselected)
            }

        }
        binding.layoutMonthlyPremiumPlus.setOnClickListener {
            selectedPlanUserId = AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID
            // Update the background of the buttons
            binding.layoutMonthlyPremiumPlus.setBackgroundResource(R.drawable.payment_bottomsheet_selected)
            if (subscriptionPlan?.productId?.equals(AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID) == true) {
                return@setOnClickListener
            } else {
                binding.layoutYearlyPremiumPlus.setBackgroundResource(R.drawable.payment_bottomsheet_unselected)
            }
        }
        binding.layoutYearlyPremiumPlus.setOnClickListener {
            selectedPlanUserId = AppConstants.ANNUAL_PREMIUM_PLUS_PLAN_ID
            // Update the background of the buttons
            binding.layoutYearlyPremiumPlus.setBackgroundResource(R.drawable.payment_bottomsheet_selected)
            if (subscriptionPlan?.productId?.equals(AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID) == true) {
                return@setOnClickListener
            } else {
                binding.layoutMonthlyPremiumPlus.setBackgroundResource(R.drawable.payment_bottomsheet_unselected)
            }

        }

    }

    /**
     * Acts only on non-null responses. Status "ok" stores id_token as the token preference; any
     * other status is shown as a short toast, and the stored token is kept.
     */
    private fun verifyTokenResponse() {
        sendOtpViewModel.verifyTokenResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (it.status == "ok") {
                    Log.i("TAG", "verifyTokenResponse: token received")
                    Prefs.tokenPref = it.id_token
                } else {
                    Toast.makeText(requireContext(), "Unexpected status: ${it.status}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The error observer is attached only if the repository reports online at this moment;
        // going online later does not attach it. Each non-null message opens a cancelable alert
        // with a single OK button.
        if (CommonRepository.getInstance().isOnlineLive.value!!) {
        sendOtpViewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                val builder = AlertDialog.Builder(requireContext())
                    .setTitle("Ledgerly")
                    .setMessage(it)
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.str_ok)) { dialog, _ ->
                        dialog.dismiss() // Dismiss the dialog
                    }

                val dialog = builder.create()
                dialog.show()
            }
        }}
    }

    /**
     * Builds a single-product billing flow for selectedPlanId from the product details the
     * repository already holds. It returns with only a log line when the details are null or
     * empty, when the ID is not among them, or when the first offer has no token. It always uses
     * the first offer, so the offer bought follows the order the billing library returns.
     */
    private fun actionSubscribe(selectedPlanId: String) {
        Utils.mmPrint("actionSubscribe", "Method started")
        val productDetailsList = viewModel.productDetailsLive.value
        if (productDetailsList.isNullOrEmpty()) {
            Utils.mmPrint("actionSubscribe", "Product details are null or empty. Exiting method.")
            return  // No product details available.
        }
        val productDetails =
            productDetailsList.firstOrNull { it.productId == selectedPlanId }
        if (productDetails == null) {
            Utils.mmPrint("actionSubscribe", "Selected product not found. Exiting method.")
            return
        }
        // A missing offer becomes an empty string, so one emptiness check covers both no offer and
        // a blank token.
        val selectedOfferToken =
            productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""

        if (selectedOfferToken.isEmpty()) {
            Utils.mmPrint("actionSubscribe", "No valid offer token found. Exiting method.")
            return
        }
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails).setOfferToken(selectedOfferToken).build()
        )
        val billingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                .build()
        // Copied to a local so the null check still holds at the launch call.
        val activity = activity
        if (activity != null) {
            // The result says only whether the purchase screen could be opened. The outcome of the
            // purchase itself comes later through the billing client's purchase listener, not
            // through this call.
            val billingResult = BillingRepository.getInstance().billingClient.launchBillingFlow(activity, billingFlowParams)
            Utils.mmPrint(
                "actionSubscribe",
                "Launched billing flow. Response code: ${billingResult.responseCode}, Message: ${billingResult.debugMessage}"
            )
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Utils.mmPrint("actionSubscribe", "Billing flow launched successfully")
            } else {
                // A failed launch is shown as a long Snackbar carrying the library's debug
                // message.
                Snackbar.make(binding.root, billingResult.debugMessage, Snackbar.LENGTH_LONG)
                    .show()
                Utils.mmPrint(
                    "actionSubscribe",
                    "Billing flow failed. Debug message: ${billingResult.debugMessage}"
                )
            }
        } else {
            Utils.mmPrint("actionSubscribe", "Activity is null. Unable to launch billing flow.")
        }
    }

    /**
     * Copies a successful purchase into Prefs. A failed one leaves the flag as it is: it ends no
     * subscription, and the value stays in the repository to be delivered again on each reopening.
     */
    private fun observePurchaseStatus() {
        // Observes the repository's shared LiveData under the view's lifecycle, so the observer
        // stops when the view is destroyed. A false value causes no change.
        BillingRepository.getInstance().purchaseSuccessLive.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                Prefs.isSubScriptionActive = true
                Utils.mmPrint(
                    "SubscriptionFragment",
                    "Purchase successful. Dismissing bottom sheet."
                )
            }
        }
    }


    /**
     * Build the sheet through newInstance so the plan reaches subscriptionPlan through the
     * arguments.
     */
    companion object {
        private const val ARG_SUBSCRIPTION_PLAN = "arg_subscription_plan"

        /**
         * A null plan is still stored under the key and reads back as null, which updateUi treats
         * as having no current plan.
         */
        fun newInstance(plan: SubscriptionPlan? = null): BottomSheetSubscriptionFragment {
            val fragment = BottomSheetSubscriptionFragment()
            val args = Bundle()
            args.putSerializable(ARG_SUBSCRIPTION_PLAN, plan)
            Utils.mmPrint("currentPlan", plan.toString())
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds LiveData for the business ID, business, user, customers and errors, and exposes the
     * billing repository's product details. userLive and productDetailsLive are the repositories'
     * own objects, so every holder sees the same values.
     */
    class LocalSubscriptionViewModel : ViewModel() {
        val bidLive = SharedPreferenceStringLiveData(Prefs.preferences, "bid", "")
        val businessLive = MutableLiveData(BusinessModel())
        val userLive = UserRepository.getInstance().userLive
        val customersLive: MutableLiveData<List<InvCustomerModel>> = MutableLiveData(listOf())
        val errorLive = MutableLiveData<Throwable?>()

        /**
         * This is the repository's own LiveData, so product details fetched by any caller also
         * reach this sheet's observer.
         */
        val productDetailsLive = BillingRepository.getInstance().productDetailsLive


        /**
         * Runs the repository lookup on the IO dispatcher. The listener posts only non-null
         * results, so a missing business leaves the previous value, which starts as an empty
         * BusinessModel.
         */
        fun getBusiness(bid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                val businessMx = MxListenerN<BusinessModel?> { business ->
                    if (business != null) {
                        businessLive.postValue(business)
                    }

                }
                BusinessRepository.getInstance().getBusiness(bid, businessMx)

            }
        }

        /**
         * Loads customers for the business ID in Prefs. On failure the exception is logged and
         * posted to errorLive, and customersLive keeps its last list, which starts empty.
         */
        fun loadCustomers() {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val customers = InvCustomersRepository.getInstance().getInvCustomersForBusiness(
                        Prefs.bid
                    );
                    customersLive.postValue(customers)
                } catch (ex: Exception) {
                    Utils.mmError(ex)
                    errorLive.postValue(ex)
                }
            }
        }

        /**
         * Both repository calls run one after the other in a single coroutine on the IO
         * dispatcher, purchases first. Their results reach the UI through the repository's
         * LiveData rather than a return value.
         */
        fun queryPurchases() {
            viewModelScope.launch(Dispatchers.IO) {
                BillingRepository.getInstance().queryPurchases()
                BillingRepository.getInstance().queryProductDetails()
            }
        }

    }
}

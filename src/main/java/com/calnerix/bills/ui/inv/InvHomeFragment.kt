/*
 * Shows the invoicing home screen for the currently selected business: a customer list that can be
 * searched and sorted, a subscription status panel, and an off-screen layout that mirrors the
 * filtered list for PDF export. The business id preference feeds LocalViewModel, which loads the
 * business and its customers on IO threads and posts them to LiveData observed here. Each
 * customers emission replaces the cached full list. updateViewCustomers then derives the visible
 * list from that cache, the search box and the filter, and pushes the same list into both
 * adapters. User and product-details emissions drive updateViewSubscription, and a once-a-minute
 * timer keeps the remaining-period text current.
 */
package com.calnerix.bills.ui.inv

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions.Companion.getLong
import com.calnerix.bills.common.extension.Extensions.Companion.getString
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.livedata.SharedPreferenceStringLiveData
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.billing.BillingRepository
import com.calnerix.bills.data.billing.BillingUtilities
import com.calnerix.bills.data.enums.AmountSortMode
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.databinding.InvHomeCustomersPdfItemBinding
import com.calnerix.bills.databinding.InvHomeFragmentBinding
import com.calnerix.bills.databinding.InvHomeFragmentMainLiCustomerBinding
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.home.business.BusinessSelectSheet
import com.calnerix.bills.ui.inv.customer.InvCustomerAddActivity
import com.calnerix.bills.ui.inv.customer.InvCustomerTabsActivity
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvHomeFragment : Fragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so binding may only be read between those two calls.
     */
    private var _binding: InvHomeFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel = LocalViewModel()
    /**
     * Full, unfiltered customer list from the latest customersLive emission. Search and sort
     * always start from this list, so clearing the search brings back every customer.
     */
    private var customers = listOf<InvCustomerModel>()
    private val customerRVA = CustomerRVA(viewModel)
    private val customerPdfRVA = PdfCustomersRVA()
    /**
     * Countdown that refreshes the subscription label. On each user emission the old one is
     * cancelled before a new one is made, and it is also cancelled in onStop.
     */
    private var timer: CountDownTimer? = null

    /**
     * Current sort settings. Its sort is compared with a freshly built default filter to choose
     * the filter icon, and only a non-null result from the filter sheet replaces it.
     */
    internal var filter = InvHomeCustomersFilter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InvHomeFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()

        initViewModel()

        initAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Refreshes purchases and product details each time the fragment starts. Nothing is
        // returned here; the product data reaches this screen through the observed
        // productDetailsLive.
        viewModel.queryPurchases()
    }

    override fun onStop() {
        // Stops the label refresh while the fragment is stopped; only a new userLive emission
        // creates another timer.
        timer?.cancel()
        super.onStop()
    }

    /**
     * Both lists use vertical linear layouts. The second list lives in the pdf layout that
     * actionDownloadPdf later hands to PdfHelper.
     */
    private fun initAdapter() {
        binding.main.rvCustomer.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.main.rvCustomer.adapter = customerRVA


        binding.pdf.pdfRv.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.pdf.pdfRv.adapter = customerPdfRVA
    }

    /**
     * Draws the subscription panel from the latest user and product-details values, so any
     * observer or timer tick can call it without arguments. With no subscription, the trial text
     * and start button depend on whether product details are loaded. With a subscription, each
     * known state sets the status label and, except for the grace period, the stored active flag.
     */
    internal fun updateViewSubscription() {
        val ctx = binding.root.context

        val subscription = viewModel.userLive.value?.subscription
        val productDetails = viewModel.productDetailsLive.value

        Utils.mmPrint(
            "subscription?.subscriptionState",
            subscription?.subscriptionState
        )

        if (subscription == null) {

            binding.cover.root.visibility = View.GONE
            binding.main.root.visibility = View.VISIBLE

            if (productDetails != null) {
                binding.cover.lblInvoiceDescriptionTryFree.visibility = View.VISIBLE
                // The trial sentence takes three format arguments: a literal percent sign, the
                // trial day count of the first product, and that product's monthly price.
                binding.cover.lblInvoiceDescriptionTryFree.text = getString(
                    R.string.invoice_description_try_free,
                    "%", BillingUtilities.getProductTrialDays(productDetails[0]).getString(),
                    BillingUtilities.getProductMonthlyPrice(productDetails[0])
                )

                binding.cover.btnStartFreeTrial.isEnabled = true
            } else {
                // Until product details arrive, the trial text is hidden and the start button is
                // disabled, so the subscription sheet can't be opened without pricing.
                binding.cover.lblInvoiceDescriptionTryFree.visibility = View.GONE
                binding.cover.btnStartFreeTrial.isEnabled = false
            }

        } else {

            binding.cover.root.visibility = View.GONE
            binding.main.root.visibility = View.VISIBLE

            // Only the active state stores true. Expired, on hold, paused and canceled store
            // false, and the grace period leaves the stored flag as it was. An unrecognized state
            // changes neither the flag nor the label.
            if (subscription.subscriptionState == "SUBSCRIPTION_STATE_EXPIRED") {
                Prefs.setSubScriptionActive(false)
                binding.main.lblSubscriptionStateLeft.text =
                    getString(R.string.str_invoice_subscription_expired)
            } else if (subscription.subscriptionState == "SUBSCRIPTION_STATE_ON_HOLD") {
                Prefs.setSubScriptionActive(false)
                binding.main.lblSubscriptionStateLeft.text =
                    getString(R.string.str_invoice_subscription_on_hold)
            } else if (subscription.subscriptionState == "SUBSCRIPTION_STATE_ACTIVE") {
                Prefs.setSubScriptionActive(true)

                // Trial and paid active subscriptions pass the same remaining-period argument but
                // use different wording.
                if (subscription.isTrial) {
                    binding.main.lblSubscriptionStateLeft.text =
                        getString(
                            R.string.str_invoice_subscription_free_trial_left_1s_days,
                            subscription.getLeftPeriod(binding.root.context)
                        )
                } else {
                    binding.main.lblSubscriptionStateLeft.text =
                        getString(
                            R.string.str_invoice_subscription_active_left_1s_days,
                            subscription.getLeftPeriod(binding.root.context)
                        )
                }

            } else if (subscription.subscriptionState == "SUBSCRIPTION_STATE_PAUSED") {
                Prefs.setSubScriptionActive(false)
                binding.main.lblSubscriptionStateLeft.text =
                    getString(
                        R.string.str_invoice_subscription_paused_left_1s_days,
                        subscription.getLeftPeriod(binding.root.context)
                    )
            } else if (subscription.subscriptionState == "SUBSCRIPTION_STATE_IN_GRACE_PERIOD") {
                binding.main.lblSubscriptionStateLeft.text =
                    getString(
                        R.string.str_subscription_state_in_grace_period,
                        subscription.getLeftPeriod(binding.root.context)
                    )
            } else if (subscription.subscriptionState == "SUBSCRIPTION_STATE_CANCELED") {
                Prefs.setSubScriptionActive(false)
                binding.main.lblSubscriptionStateLeft.text =
                    getString(
                        R.string.str_invoice_subscription_canceled_left_1s_days,
                        subscription.getLeftPeriod(binding.root.context)
                    )
            }

            // Expired is the only state shown in red and the only one that hides the manage
            // button. Every other state, unknown ones included, resets the color to black, so red
            // from an earlier expired render doesn't linger.
            if (subscription.subscriptionState == "SUBSCRIPTION_STATE_EXPIRED") {
                binding.main.lblSubscriptionStateLeft.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.red_primary
                    )
                )
                binding.main.btnManageSubscriptions.visibility = View.GONE
                binding.main.btnSubscribe.visibility = View.VISIBLE
            } else {
                binding.main.lblSubscriptionStateLeft.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.black
                    )
                )
                binding.main.btnManageSubscriptions.visibility = View.VISIBLE
                binding.main.btnSubscribe.visibility = View.VISIBLE

            }

        }


    }

    /**
     * Rebuilds the customer list from the cached customers, the search text and the filter. It
     * runs on every customers emission, every search edit and every filter change.
     */
    internal fun updateViewCustomers() {
        when (filter.sort) {
            // Any sort other than the default swaps in the filter-plus icon, marking that a
            // non-default order is applied.
            InvHomeCustomersFilter().sort -> {
                binding.main.btnFilter.setImageResource(R.drawable.ic_filter)
            }

            else -> {
                binding.main.btnFilter.setImageResource(R.drawable.ic_filter_plus)
            }
        }

        // Having no customers at all and having no matches for the search both end in the empty
        // box and an empty PDF list, so the PDF never keeps stale rows.
        if (customers.isEmpty()) {

            binding.main.rvCustomer.visibility = View.GONE
            binding.main.boxEmpty.root.visibility = View.VISIBLE

            updateViewPdf(emptyList())

        } else {

            binding.main.rvCustomer.visibility = View.VISIBLE
            binding.main.boxEmpty.root.visibility = View.GONE

            // Matching lowercases both sides with the root locale, so it ignores case. It is a
            // substring test on the name or on the raw stored phone number, not the formatted text
            // shown in the row. For example, keyword "ann" matches the name "Joanna".
            val keyword = binding.main.txtSearch.text.toString().lowercase(Locale.ROOT)
            var customerList = if (keyword.isEmpty()) {
                customers
            } else {
                customers.filter { item ->
                    item.name.lowercase(Locale.ROOT).contains(keyword) ||
                            item.phoneNumber.lowercase(Locale.ROOT).contains(keyword)
                }
            }

            // Recent-first and oldest-first order by updatedAt. Name order is a plain String sort,
            // so uppercase letters come before lowercase. Any other sort mode keeps the
            // repository's order.
            if (filter.sort == AmountSortMode.UpdateRecent)
                customerList = customerList.sortedByDescending { it.updatedAt }
            else if (filter.sort == AmountSortMode.UpdateOldest)
                customerList = customerList.sortedBy { it.updatedAt }
            else if (filter.sort == AmountSortMode.NameAsc)
                customerList = customerList.sortedBy { it.name }

            if (customerList.isEmpty()) {

                binding.main.rvCustomer.visibility = View.GONE
                binding.main.boxEmpty.root.visibility = View.VISIBLE

                updateViewPdf(emptyList())

            } else {

                binding.main.rvCustomer.visibility = View.VISIBLE
                binding.main.boxEmpty.root.visibility = View.GONE

                Utils.mmPrint("InvHomeFragment", "invCustomerSize " + customerList.size)
                // The same filtered and sorted list goes to the screen list and to the PDF, so an
                // export matches what the user sees.
                customerRVA.setData(customerList)

                updateViewPdf(customerList)

            }
        }
    }

    /**
     * Fills the PDF header and rows. If the business value is null the whole update is skipped,
     * and the previous PDF content stays.
     */
    private fun updateViewPdf(customerListFiltered: List<InvCustomerModel>) {
        val business = viewModel.businessLive.value
        if (business != null) {
            binding.pdf.pdfBusiness.text = business.name
            binding.pdf.pdfCustomerCount.text = getString(
                R.string.no_of_customers_count_1s,
                customerListFiltered.size.toString()
            )
            customerPdfRVA.setData(customerListFiltered)
            // Stamps the time this method runs, not the time of export. The format is a 12-hour
            // clock with an AM/PM marker, then day, abbreviated month and year.
            binding.pdf.pdfGeneratedDate.text = getString(
                R.string.report_generated_datetime_1s,
                Utils.formatDate(Date(), "hh:mm aa | dd MMM yyyy")
            )
        }
    }

    private fun initListeners() {
        binding.boxBusiness.setOnClickListener { this.actionSelectBusiness() }
        binding.cover.btnStartFreeTrial.setOnClickListener {
            val fragment = BottomSheetSubscriptionFragment()
            fragment.show(parentFragmentManager, fragment.tag)
        }
        binding.main.btnLearnMore.setOnClickListener {

            // Picks a localized info page for the Arabic, German, French, Hungarian, Romanian and
            // Turkish language codes. Any other value falls back to the English page.
            val link = if (Prefs.lang == "ar") {
                "https://vendor.example/invoicing-ar"
            } else if (Prefs.lang == "de") {
                "https://vendor.example/invoicing-de"
            } else if (Prefs.lang == "fr") {
                "https://vendor.example/invoicing-fr"
            } else if (Prefs.lang == "hu") {
                "https://vendor.example/invoicing-hu"
            } else if (Prefs.lang == "ro") {
                "https://vendor.example/invoicing-ro"
            } else if (Prefs.lang == "tr") {
                "https://vendor.example/invoicing-tr"
            } else {
                "https://vendor.example/invoicing-en"
            }

            Utils.openUrl(binding.root.context, link)

        }
        binding.main.btnManageSubscriptions.setOnClickListener {

            val subscription = viewModel.userLive.value?.subscription
            // For an expired subscription, opens the store's general subscriptions page. In every
            // other case, including no subscription at all, opens the page for this product and
            // package.
            val isFromService =
                subscription?.subscriptionState == "SUBSCRIPTION_STATE_EXPIRED"

            val url = if (isFromService) {
                "https://play.google.com/store/account/subscriptions"
            } else {
                "https://play.google.com/store/account/subscriptions?sku=prod_inv_test&package=com.calnerix.bills"
            }

            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
            // The app-lock flag is cleared right after handing off to the external page.
            AppValues.setNeedAppLock(false)
        }
        binding.main.btnSubscribe.setOnClickListener {
            // Chooses the target the same way as the manage button above.
            val subscription = viewModel.userLive.value?.subscription
            val isFromService =
                subscription?.subscriptionState == "SUBSCRIPTION_STATE_EXPIRED"

            val url = if (isFromService) {
                "https://play.google.com/store/account/subscriptions"
            } else {
                "https://play.google.com/store/account/subscriptions?sku=prod_inv_test&package=com.calnerix.bills"
            }

            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
            AppValues.setNeedAppLock(false)
        }

        binding.main.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString()
                // The clear icon uses INVISIBLE rather than GONE, so it keeps its space in the
                // layout while hidden.
                binding.main.icSearchClear.visibility = if (keyword.isEmpty()) View.INVISIBLE else View.VISIBLE
                updateViewCustomers()
            }
        })
        // Setting empty text fires afterTextChanged, which hides this icon and restores the full
        // list.
        binding.main.icSearchClear.setOnClickListener { binding.main.txtSearch.setText("") }
        binding.main.btnFilter.setOnClickListener {
            // The sheet starts from the current filter. A null result leaves the filter unchanged
            // and skips the refresh.
            InvHomeCustomersFilterSheet(filter, object : MxListenerN<InvHomeCustomersFilter> {
                override fun onResult(result: InvHomeCustomersFilter?) {
                    if (result != null) {
                        filter = result
                        updateViewCustomers()
                    }
                }
            }).show(childFragmentManager, tag)
        }
        binding.main.btnPdf.setOnClickListener { this.actionDownloadPdf() }
        binding.main.btnAddCustomer.setOnClickListener { this.actionAddCustomer() }

    }

    /**
     * Exports whatever updateViewPdf last wrote into the PDF layout, passing its six sections to
     * PdfHelper from top to bottom.
     */
    private fun actionDownloadPdf() {
        val pdfTop = binding.pdf.pdfTop
        val pdfTitle = binding.pdf.pdfTitle
        val pdfHeader = binding.pdf.pdfHeader
        val pdfRv = binding.pdf.pdfRv
        val pdfFooter = binding.pdf.pdfFooter
        val pdfBottom = binding.pdf.pdfBottom

        PdfHelper.actionViewPdfFromViews(
            pdfTop,
            pdfTitle,
            pdfHeader,
            pdfRv,
            pdfFooter,
            pdfBottom
        )

    }

    private fun actionAddCustomer() {

        binding.root.context.startActivity(
            Intent(binding.root.context, InvCustomerAddActivity::class.java)
        )
    }

    private fun actionSelectBusiness() {

        val fragment = BusinessSelectSheet(true, null)
        fragment.show(parentFragmentManager, this.tag)
    }

    private fun initViewModel() {
        // Each business id emission reloads the business, stores the id, then loads customers.
        // Storing the id first matters because loadCustomers reads the id from Prefs, not from
        // this value.
        viewModel.bidLive.observe(viewLifecycleOwner) {
            viewModel.getBusiness(it)
            Prefs.setBid(it)
            viewModel.loadCustomers()
        }
        viewModel.businessLive.observe(viewLifecycleOwner) {
            if (it != null) {
                // A null business leaves the previous name on screen.
                binding.lblBusiness.text = it.name
            }
        }
        viewModel.userLive.observe(viewLifecycleOwner) {
            timer?.cancel()
            // Remaining seconds, or 0 when there is no user or subscription. For example, 5400 s
            // gives a 5,400,000 ms countdown that ticks every 60,000 ms. The label refreshes once
            // at start and then roughly 90 more times, and ticks are skipped while the fragment
            // isn't visible.
            val leftSec = it?.subscription?.getLeftSec() ?: 0
            if (leftSec > 0) {
                // Refresh the remaining-period label once a minute while visible
                timer = object : CountDownTimer(leftSec.getLong() * 1000, 60000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (isVisible) {
                            updateViewSubscription()
                        }
                    }

                    override fun onFinish() {}
                }.start()
            } else {
                // With no time left, the panel is drawn once and no timer runs.
                updateViewSubscription()
            }
        }
        viewModel.productDetailsLive.observe(viewLifecycleOwner) {
            updateViewSubscription()
        }
        viewModel.customersLive.observe(viewLifecycleOwner) {
            // Replaces the cached full list; updateViewCustomers then applies the search and sort
            // again.
            customers = it!!
            updateViewCustomers()
        }
        viewModel.errorLive.observe(viewLifecycleOwner) {
            // Load failures that loadCustomers posts appear here as a snackbar.
            Utils.showErrorSnackBar(binding.root, it)
        }
    }

    /**
     * Holds this screen's data sources. The business id comes from the "bid" preference with an
     * empty default, while user and product details come from repository singletons.
     */
    class LocalViewModel : ViewModel() {

        val bidLive = SharedPreferenceStringLiveData(
            Prefs.preferences,
            "bid",
            ""
        )
        /**
         * Starts with an empty model rather than null, so updateViewPdf can run before the real
         * business arrives.
         */
        val businessLive = MutableLiveData(BusinessModel())
        val userLive = UserRepository.getInstance().userLive
        val customersLive = MutableLiveData<List<InvCustomerModel>>(listOf())
        val errorLive = MutableLiveData<Throwable>()
        val productDetailsLive = BillingRepository.getInstance().productDetailsLive

        /**
         * Fetches on an IO coroutine and posts only non-null results, so an unknown id keeps the
         * previously loaded business.
         */
        fun getBusiness(bid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().getBusiness(
                    bid,
                    object : MxListenerN<BusinessModel?> {
                        override fun onResult(result: BusinessModel?) {
                            if (result != null) {
                                businessLive.postValue(result)

                            }
                        }
                    }
                )
            }
        }

        /**
         * Reads the business id from Prefs when the coroutine runs. On success it posts the list;
         * any exception is logged and posted to errorLive instead of escaping the coroutine.
         */
        fun loadCustomers() {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val invCustomerList =
                        InvCustomersRepository.getInstance().getInvCustomersForBusiness(Prefs.bid)
                    Utils.mmPrint("InvHomeFragment", "InvCustomerSize2 " + invCustomerList.size + " bid " + Prefs.bid)
                    customersLive.postValue(invCustomerList)
                } catch (e: Exception) {
                    Utils.mmError(e)
                    errorLive.postValue(e)
                }
            }
        }

        fun queryPurchases() {
            viewModelScope.launch(Dispatchers.IO) {
                // Purchases are queried first, then product details, one after the other in the
                // same coroutine.
                BillingRepository.getInstance().queryPurchases()
                BillingRepository.getInstance().queryProductDetails()
            }
        }

    }

    /**
     * Adapter for the main list. Each row shows an avatar, the name and the formatted phone
     * number, and opens the customer tabs screen when tapped.
     */
    class CustomerRVA(
        val viewModel: LocalViewModel,
    ) : RecyclerView.Adapter<CustomerRVA.ViewHolder>() {
        private var data = listOf<InvCustomerModel>()

        /**
         * Replaces the whole list and rebinds every row without diffing, so each search keystroke
         * redraws the full list.
         */
        fun setData(data: List<InvCustomerModel>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                InvHomeFragmentMainLiCustomerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = data[position]

            // The avatar is loaded from the photo's temp path, local path and stored URL, with the
            // customer name and a green color passed along.
            loadAvatar(
                model.photo.tempPath,
                model.photo.localPath,
                model.photo.storeURL,
                model.name,
                holder.binding.avatar,
                R.color.green_primary
            )

            holder.binding.lblCustomerName.text = model.name
            holder.binding.lblCustomerDetail.text =
                Utils.getFormattedPhoneNumber(model.phoneNumber, Prefs.countryNameCode).toString()

            // Tapping a row opens the customer's tabbed screen and passes its icid under the
            // "icid" extra.
            holder.itemView.setOnClickListener {
                Utils.mmPrint("model.icid", model.icid)
                it.context.startActivity(
                    Intent(
                        it.context,
                        InvCustomerTabsActivity::class.java
                    ).apply {
                        putExtra("icid", model.icid)
                    })
            }
        }

        inner class ViewHolder(val binding: InvHomeFragmentMainLiCustomerBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Adapter for the PDF rows: name and phone only, with no avatar and no click handling.
     */
    class PdfCustomersRVA : RecyclerView.Adapter<PdfCustomersRVA.ViewHolder>() {
        private var data = listOf<InvCustomerModel>()
        fun setData(data: List<InvCustomerModel>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                InvHomeCustomersPdfItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = data[position]
            holder.binding.lblName.text = model.name
            // Formats the phone with the stored country name code, the same as in the main list.
            holder.binding.lblDetail.text =
                Utils.getFormattedPhoneNumber(model.phoneNumber, Prefs.countryNameCode)
        }

        inner class ViewHolder(val binding: InvHomeCustomersPdfItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

}

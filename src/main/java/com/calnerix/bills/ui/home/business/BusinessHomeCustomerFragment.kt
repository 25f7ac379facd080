/*
 * Shows the selected business's customer ledger: totals given and received, a searchable,
 * filterable and sortable customer list, and a hidden layout that is filled and turned into a PDF
 * on request. All data comes from the activity-scoped MainViewModel. The business list combined
 * with the selected bid picks a business. The businessLive observer stores its bid in Prefs and
 * requests its customers. Both businessLive and customersLive lead into checkAndUpdateView, which
 * redraws through updateView once both hold values, and updateView keeps the drawn list in
 * customerListFiltered, which the PDF path reads later.
 */
package com.calnerix.bills.ui.home.business

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.extension.Extensions.Companion.doubleStr
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.extension.toPixel
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.logCurrentMemoryProfile
import com.calnerix.bills.common.utils.BannerUtils
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.enums.AmountFilterMode
import com.calnerix.bills.data.enums.AmountSortMode
import com.calnerix.bills.data.enums.EnumHelper
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.databinding.BusinessHomeCustomerFragmentBinding
import com.calnerix.bills.databinding.BusinessHomeCustomerItemBinding
import com.calnerix.bills.databinding.BusinessHomeCustomerPdfItemBinding
import com.calnerix.bills.databinding.BusinessHomeCustomerTextBinding
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.report.BusinessReportCustomerActivity
import com.calnerix.bills.ui.home.customer.CustomerContactActivity
import com.calnerix.bills.ui.home.customer.CustomerHomeCustomerActivity
import com.calnerix.bills.ui.home.reminder.ReminderHistoryActivity
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import com.calnerix.bills.ui.more.SubscriptionPlan
import com.calnerix.bills.ui.viewmodels.MainViewModel
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class BusinessHomeCustomerFragment : BusinessHomeTabFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws through the !! operator.
     */
    private var _binding: BusinessHomeCustomerFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Moves the forward arrow in the empty box back and forth: updateView starts it when the
     * business has no customers and ends it otherwise, and onDestroyView cancels and drops it.
     */
    var objectAnimator: ObjectAnimator? = null

    private var snackbar: Snackbar? = null

    /**
     * Member extensions, so they can be called only from inside this fragment.
     */
    fun View.show() { visibility = View.VISIBLE }
    fun View.hide() { visibility = View.GONE }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logCurrentMemoryProfile("BusinessHomeCustomer.oncreate")
        _binding = BusinessHomeCustomerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setupViewModel must run first, because the adapter, the listeners and the observers all read
     * the lateinit viewModel. customerRVA is created before initListener because the collector
     * started there can reach updateView, which calls customerRVA.setData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        customerRVA = CustomerRVA(viewModel)
        initListener()
        initAdapter()
        initAnimator()
        initViewModel()
        // An empty bid means no business is selected yet, so no load is requested; otherwise
        // customers for the stored bid are requested.
        if(Prefs.bid.isNotEmpty()){
            viewModel.getCustomersForBusinessPrint(Prefs.bid, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause; onResume restarts the customer load. Loads are also started
        // from onViewCreated and from the businessLive observer.
        viewModel.customerRegRemove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        objectAnimator?.cancel()
        objectAnimator = null
        _binding = null
    }

    private lateinit var viewModel: MainViewModel

    /**
     * Fills both currency labels from Prefs, then takes the MainViewModel scoped to the host
     * activity, which shares it with any other screen using the same scope.
     */
    private fun setupViewModel() {
        binding.lblCurrencyGave.text = Prefs.currencyCode
        binding.lblCurrencyGot.text = Prefs.currencyCode
        viewModel = ViewModelProvider(requireActivity())
            .get(MainViewModel::class.java)
    }

    override fun onStart() {
        Utils.mmPrint("BusinessHomeCustomerFragment.onStart()")
        super.onStart()
    }

    /**
     * Counterpart of customerRegRemove in onPause: each resume requests the customer list again
     * for the bid stored in Prefs.
     */
    override fun onResume() {
        super.onResume()
        if(Prefs.bid.isNotEmpty()){
            viewModel.getCustomersForBusinessPrint(Prefs.bid, 0)
        }
    }

    /**
     * Hides all three shimmer placeholders and leaves the list and empty box as they are.
     */
    override fun onStop() {
        super.onStop()
        hideShimmerLayout()
    }

    private val countryCode: String = ""

    /**
     * Only records the bid. The customer list is requested later, from onResume or the
     * businessLive observer, which read Prefs.bid.
     */
    override fun setBusiness(business: BusinessModel) {
        Prefs.bid = business.bid
    }

    private fun initViewModel() {

        // Mirrors whether the subscription is active into Prefs. The premium banner is shown when
        // BannerUtils allows it for the "customer" key and the product id, and an empty id is used
        // when there is no user or subscription.
        viewModel.userLive.observe(viewLifecycleOwner) { user ->
            Prefs.subScriptionActive = user?.subscription?.isActive == true
            val isActive = user?.subscription?.isActive
            val shouldShow = BannerUtils.shouldShowBanner(
                "customer",
                user?.subscription?.productId ?: ""
            )
            Utils.mmPrint(
                "layoutPreimium",
                "isActive $isActive shouldShow $shouldShow"
            )
            val shouldShowBanner =
                BannerUtils.shouldShowBanner("customer", user?.subscription?.productId ?: "")
            binding.layoutPremium.visibility =
                if (shouldShowBanner) View.VISIBLE else View.GONE

            if (user?.subscription?.productId == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID ||
                user?.subscription?.productId == AppConstants.MONTHLY_PREMIUM_PLUS_PLAN_ID ||
                user?.subscription?.productId == AppConstants.SUBS_PRODUCT_ID ||
                user?.subscription?.productId == AppConstants.ANNUAL_PLAN_ID
            ) {
            }
        }
        // Only a false value acts here, by hiding the placeholders; a true value changes nothing
        // in this observer.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                hideShimmerLayout()
            }
        }
        // After storing the bid and requesting that business's customers, checkAndUpdateView draws
        // at once with whatever customersLive currently holds; the customersLive collector redraws
        // again when the requested list arrives.
        viewModel.businessLive.observe(viewLifecycleOwner) { business ->
            Log.i("MainActivity", "businesliveobserver ${business.name}")
            Prefs.bid = business.bid
            if(business.bid.isNotEmpty()){
                viewModel.getCustomersForBusinessPrint(business.bid, 0)
                checkAndUpdateView()
            }
        }

        // Emits whenever either the business list or the selected bid changes. The selected
        // business from that list is passed to businessLive, whose observer reloads and redraws.
        viewLifecycleOwner.lifecycleScope.launch {
            // The business list holds nullable entries, so firstOrNull gives null when no entry
            // has the selected bid. In that case only the loading flag is raised, and
            // checkAndUpdateView is the only place here that lowers it.
            combine(
                viewModel.businessList,
                viewModel.bidLive.asFlow()
            ) { businesses, bid ->
                businesses.firstOrNull { it?.bid == bid }
            }.collect { business ->
                viewModel.setLoadingState(true)
                if (business != null) {
                    viewModel.getBusiness(business)
                }
            }
        }
    }

    /**
     * Public, and called from both the businessLive observer and the customersLive collector, so
     * whichever value arrives second triggers the first full draw.
     */
    fun checkAndUpdateView(){
        // An empty customer list is drawn too, so a business without customers shows the empty box.
        val isDataLoaded = viewModel.businessLive.value != null && viewModel.customersLive.value != null
        if (isDataLoaded) {
            viewModel.setLoadingState(false)
            updateView()
        }
    }

    /**
     * Hides the list and the empty box so that only the placeholder is visible.
     */
    private fun showShimmerLayout(){
        binding.layoutShimmer.visibility = View.VISIBLE
        binding.rvCustomer.visibility = View.GONE
        binding.boxEmpty.visibility = View.GONE
    }

    private var isSnackbarVisible = false

    /**
     * Only hides placeholders; whether the list or the empty box shows is left to updateView.
     */
    private fun hideShimmerLayout(){
        binding.layoutShimmer.visibility = View.GONE
        binding.layoutShimmerLoss.visibility = View.GONE
        binding.layoutShimmerProfit.visibility = View.GONE
    }

    /**
     * Returns without creating an animator when the fragment has no activity; objectAnimator then
     * stays null and the safe calls in updateView do nothing.
     */
    private fun initAnimator(){
        val context = activity ?: return
        val tx = context.toPixel(10f).toFloat()
        // Moves the arrow from 0 to the pixel value toPixel gives for 10 and back again, over 500
        // ms with an accelerating curve, repeating until ended or canceled.
        objectAnimator = ObjectAnimator.ofFloat(
            binding.icArrowForward, "translationX", 0f, tx, 0f
        )
        objectAnimator?.interpolator = AccelerateInterpolator()
        objectAnimator?.duration = 500
        objectAnimator?.repeatCount = ObjectAnimator.INFINITE
    }

    private fun initAdapter() {
        binding.rvCustomer.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvCustomer.adapter = customerRVA

        binding.pdfView.pdfRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.pdfView.pdfRv.adapter = pdfCustomerRVA
    }

    private var isUpdating = false

    private var isDataReady = false

    /**
     * Shows customer rows followed by one footer row. Because of the footer, the item count is one
     * more than the data size, even when there are no customers.
     */
    class CustomerRVA(
        private val viewModel: MainViewModel
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        private var data: List<CustomerModel> = emptyList()

        companion object {
            private const val VIEW_TYPE_ITEM = 0
            private const val VIEW_TYPE_FOOTER = 1
        }

        fun getViewModel() = viewModel

        /**
         * Replaces the whole list and rebinds every row, including the footer.
         */
        fun setData(data: List<CustomerModel>) {
            this.data = data
            notifyDataSetChanged()
        }
        /**
         * A scrollPosition of -1 or lower means no row has been clicked, so nothing scrolls; a
         * click on a row stores its position.
         */
        fun scrollToLastClickedItem(rvCustomer: RecyclerView) {
            if (viewModel.scrollPosition > -1) {
                rvCustomer.scrollToPosition(viewModel.scrollPosition)
                Utils.mmPrint("savePosition", viewModel.scrollPosition)
            }
        }

        /**
         * The footer sits at index data.size. Example: with 3 customers, positions 0 to 2 are
         * customers and position 3 is the footer.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == data.size) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_ITEM -> {
                    val binding = BusinessHomeCustomerItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                    ItemViewHolder(binding)
                }
                else -> {
                    val binding = BusinessHomeCustomerTextBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                    FooterViewHolder(binding)
                }
            }

        }

        override fun getItemCount(): Int = data.size + 1

        /**
         * Only ItemViewHolder rows index into data; the footer position equals data.size and would
         * be out of range there.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                val context = holder.itemView.context
                val model = data[position]
                loadAvatar(
                    model.photo.tempPath,
                    model.photo.localPath,
                    model.photo.storeURL,
                    model.name,
                    holder.binding.avatar,
                    R.color.green_primary
                )

                holder.binding.lblCustomerName.text = model.name
                holder.binding.lblCustomerDetail.text = Utils.getDateDiffStr(context, model.updatedAt)
                // Equal sums mean the customer is settled, so the amount box is hidden. Otherwise
                // the label reads debt due when gave is larger and cash advance when got is
                // larger, and the figure is always the absolute amountSumDiff.
                if (model.amountSumGave == model.amountSumGot) {
                    holder.binding.boxAmount.visibility = View.GONE
                } else {
                    holder.binding.boxAmount.visibility = View.VISIBLE
                    if (model.amountSumGave > model.amountSumGot) {
                        holder.binding.lblAmountDetail.text = context.getString(R.string.debt_due)
                    } else {
                        holder.binding.lblAmountDetail.text = context.getString(R.string.cash_advance)
                    }
                    holder.binding.lblAmount.text = context.getString(R.string.str_1s_2s,
                        Prefs.currencyCode,
                        abs(model.amountSumDiff).doubleStr)
                }

                // The color is set even when the box is hidden, so a recycled row never keeps the
                // previous customer's color.
                holder.binding.lblAmount.setTextColor(Utils.getAmountColor(context, model.amountSumDiff))
                // The position captured at bind time is saved in the shared view model so that
                // scrollToLastClickedItem can return to this row; the customer screen is opened by
                // cid.
                holder.itemView.setOnClickListener { view ->
                    Utils.mmPrint("savePosition", position)
                    viewModel.scrollPosition = position
                    val context = view.context
                    CustomerHomeCustomerActivity.startActivity(context, model.cid)
                }
            } else if (holder is FooterViewHolder) {
                // The end text appears only with more than 10 customers. Example: 10 customers
                // hide it and 11 show it.
                holder.binding.tvEnd.visibility = if (data.size <= 10) View.GONE else View.VISIBLE
            }
        }

        inner class ItemViewHolder(val binding: BusinessHomeCustomerItemBinding) : RecyclerView.ViewHolder(binding.root)

        inner class FooterViewHolder(val binding: BusinessHomeCustomerTextBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Rows for the PDF layout, with no footer. includeDetails switches the phone-number column for
     * every row at once.
     */
    class PdfCustomerRVA: RecyclerView.Adapter<PdfCustomerRVA.ViewHolder>(){

        private var data: List<CustomerModel> = emptyList()
        private var includeDetails = false 

        fun setData(data: List<CustomerModel>, includeDetails: Boolean) {
            this.data = data
            this.includeDetails = includeDetails
            this.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding = BusinessHomeCustomerPdfItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = data[position]
            holder.binding.lblName.text = model.name
            if (includeDetails) {
                holder.binding.lblDetail.visibility = View.VISIBLE
                holder.binding.lblDetail.text = Utils.getFormattedPhoneNumber(model.phoneNumber, Prefs.countryNameCode)
            } else {
                holder.binding.lblDetail.visibility = View.GONE
            }

            // A negative diff goes to the gave column as its absolute value, and zero or a
            // positive diff goes to the got column. Example: -250 fills gave with 250 and leaves
            // got empty, while 0 fills got.
            val amount = model.amountSumDiff
            if (amount < 0) {
                holder.binding.lblAmountGave.text = abs(amount).doubleStr
                holder.binding.lblAmountGot.text = ""
            } else {
                holder.binding.lblAmountGave.text = ""
                holder.binding.lblAmountGot.text = amount.doubleStr
            }
            // A customer with no collection date gets an empty cell.
            holder.binding.lblDate.text = model.collectionDate?.let {
                Utils.formatDate(it, "dd MMM yyyy")
            } ?: ""
        }

        inner class ViewHolder(val binding: BusinessHomeCustomerPdfItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
    
    private val pdfCustomerRVA = PdfCustomerRVA()

    /**
     * Sorts ascending by got minus gave. Example: A with got 100 and gave 400 scores -300, B with
     * got 50 and gave 0 scores 50, so A comes first.
     */
    class ByNetAmount : Comparator<CustomerModel> {
        override fun compare(o1: CustomerModel, o2: CustomerModel): Int {
            val netAmount1 = o1.amountSumGot - o1.amountSumGave
            val netAmount2 = o2.amountSumGot - o2.amountSumGave
            return compareValues(netAmount1, netAmount2)
        }
    }

    /**
     * Ascending by updatedAt, so the oldest update comes first.
     */
    class ByUpdatedAt : Comparator<CustomerModel> {
        override fun compare(o1: CustomerModel, o2: CustomerModel): Int {
            return compareValues(o1.updatedAt, o2.updatedAt)
        }
    }

    /**
     * Assigned in onViewCreated before any listener or collector can reach updateView.
     */
    lateinit var customerRVA: CustomerRVA

    private fun initListener() {
        // Dismisses the banner through BannerUtils as well as hiding it, so the userLive observer
        // consults that state when it shows the banner again.
        binding.btnClose.setOnClickListener { view ->
            BannerUtils.dismissBanner("customer")
            binding.layoutPremium.visibility = View.GONE
            Utils.mmPrint("layoutpremium", "close")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every customersLive value goes through checkAndUpdateView. The collector runs in the
            // view lifecycle scope, so it stops when the view is destroyed.
            viewModel.customersLive.asFlow().collect {
                checkAndUpdateView()
            }
        }

        // Redraws on every edit, so search filtering is live. This watcher and the clear-icon
        // watcher below both run on each change.
        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateView()
            }
        })

        // An active subscription opens the sheet for the plan matched from its product id;
        // otherwise the sheet opens with no plan.
        binding.layoutPremium.setOnClickListener {
            val user = viewModel.userLive.value
            val premiumSub = user?.subscription
            val plan = SubscriptionPlan.fromProductId(premiumSub?.productId)
            if (premiumSub?.isActive == true) {
                val bottomSheet = BottomSheetSubscriptionFragment.newInstance(plan)
                bottomSheet.show(this@BusinessHomeCustomerFragment.parentFragmentManager, bottomSheet.tag)
            } else {
                val bottomSheet = BottomSheetSubscriptionFragment()
                bottomSheet.show(this@BusinessHomeCustomerFragment.parentFragmentManager, bottomSheet.tag)
            }
        }

        binding.btnReminder.setOnClickListener { view ->
            val context = view.context
            ReminderHistoryActivity.startActivity(context)
        }

        binding.btnViewReport.setOnClickListener {
            if(activity != null) {
                startActivity(Intent(activity, BusinessReportCustomerActivity::class.java))
            }
        }

        // Shows the clear icon only while the field has text; INVISIBLE keeps its space in the
        // layout.
        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                val visibility = if (text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                binding.icSearchClear.visibility = visibility
            }
        })

        // Clearing the text fires both watchers, so the list redraws without the search and the
        // icon hides.
        binding.icSearchClear.setOnClickListener {
            binding.txtSearch.setText("")
        }

        // The sheet starts from the current filter. A null result, from closing without a choice,
        // keeps the old filter and skips the redraw.
        binding.btnFilter.setOnClickListener {
            BusinessHomeCustomerFilterSheet(
                0,
                filter,
                object : MxListenerN<BusinessHomeFilter> {
                    override fun onResult(result: BusinessHomeFilter?) {
                        if (result != null) {
                            filter = result
                            updateView()
                        }
                    }
                }
            ).show(childFragmentManager, tag)
        }

        binding.btnPdf.setOnClickListener {
            actionDownloadPdf()
        }

        // Opens the contact screen with isCustomer set to true.
        binding.btnAddCustomer.setOnClickListener {
            val intent = Intent(it.context, CustomerContactActivity::class.java)
            intent.putExtra("isCustomer", true)
            it.context.startActivity(intent)
        }
    }

    /**
     * The confirm sheet decides whether phone numbers go into the PDF: yes gives true, no gives
     * false. Any exception while building or showing the sheet is logged rather than thrown.
     */
    private fun actionDownloadPdf() {
        try {
            val msg = getString(R.string.msg_confirm_pdf_include_customer_detail)
            val yesLabel = getString(R.string.str_yes)
            val noLabel = getString(R.string.str_no)
            val sheet = ConfirmSheet(
                detail = msg,
                confirmLabel = yesLabel,
                cancelLabel = noLabel,
                listener = object : MxListenerN<Boolean> {
                    override fun onResult(result: Boolean?) {
                        // A null result means no choice was made, so no PDF layout is filled and
                        // no PDF is made.
                        if (result != null) {
                            updateViewPdf(result)
                            Utils.mmPrint("BusinessHomeCustomerFragment", "size ${binding.pdfView.pdfRv.adapter?.itemCount}")
                            // The PDF is made from the PDF layout after updateViewPdf fills it.
                            viewLifecycleOwner.lifecycleScope.launch {
                                actionDownloadPdfAfterDelay()
                            }
                        }
                    }
                })
            sheet.show(parentFragmentManager, "ConfirmSheet")
        } catch (e: Exception) {
            Utils.mmError(e)
        }
    }

    /**
     * Runs in the view lifecycle scope, so destroying the view during the delay cancels it before
     * binding is read.
     */
    private suspend fun actionDownloadPdfAfterDelay() {
        // Gives the PDF RecyclerView 300 ms to lay out the rows from setData before its views are
        // captured.
        delay(300)
        PdfHelper.actionViewPdfFromViews(
            binding.pdfView.pdfTop,
            binding.pdfView.pdfTitle,
            binding.pdfView.pdfHeader,
            binding.pdfView.pdfRv,
            binding.pdfView.pdfFooter,
            binding.pdfView.pdfBottom,
        )
    }

    /**
     * The filter icon turns to ic_filter_plus whenever mode or sort differs from a
     * BusinessHomeFilter built with no arguments.
     */
    private fun BusinessHomeFilter.isDefault(): Boolean {
        val default = BusinessHomeFilter()
        return this.mode == default.mode && this.sort == default.sort
    }

    /**
     * Held only in this fragment instance: it survives recreation of the view but is not written
     * to the saved state.
     */
    private var filter = BusinessHomeFilter(mode = AmountFilterMode.All)

    /**
     * The last list updateView drew, after search, filter and sort; empty when the business has no
     * customers.
     */
    private var customerListFiltered: List<CustomerModel> = emptyList()

    /**
     * Returns without drawing until both the business and its customer list exist. The header
     * totals come from the business, so they stay the same whatever search or filter is applied.
     */
    fun updateView() {

        val business = viewModel.businessLive.value ?: return 
        var customers = viewModel.customersLive.value ?: return
        Log.i("MainActivity", "CustomerListSize ${customers.size}")

        binding.lblCurrencyGave.text = Prefs.currencyCode
        binding.lblCurrencyGot.text = Prefs.currencyCode
        // Absolute values, so the labels show the size of each total and not its sign.
        binding.lblAmountGave.text = abs(business.amountSumGave).doubleStr(true, false)
        binding.lblAmountGot.text = abs(business.amountSumGot).doubleStr(true, false)

        binding.btnFilter.setImageResource(
            if (filter.isDefault()) R.drawable.ic_filter else R.drawable.ic_filter_plus
        )

        // This branch covers a business with no customers at all; the arrow animation points
        // toward adding one.
        if (customers.isEmpty()) {
            customerListFiltered = customers
            binding.rvCustomer.visibility = View.GONE
            binding.boxEmpty.visibility = View.VISIBLE
            objectAnimator?.start()
        } else {
            binding.boxEmpty.visibility = View.GONE
            binding.rvCustomer.visibility = View.VISIBLE
            objectAnimator?.end()

            // Search ignores case and matches the name, the phone number or the text form of
            // amountSum. Example: "ann" matches "Joanna".
            val search = binding.txtSearch.text.toString().lowercase()
            if (search.isNotEmpty()) {
                customers = customers.filter {
                    it.name.lowercase().contains(search) ||
                            it.phoneNumber.lowercase().contains(search) ||
                            it.amountSum.toString().contains(search)
                }
            }

            // Gave keeps customers whose gave exceeds got, Got keeps the reverse, and Settled
            // keeps equal sums; All and any other mode keep everyone.
            when (filter.mode) {
                AmountFilterMode.Gave -> customers = customers.filter { it.amountSumGave > it.amountSumGot }
                AmountFilterMode.Got -> customers = customers.filter { it.amountSumGave < it.amountSumGot }
                AmountFilterMode.Settled -> customers = customers.filter { it.amountSumGave == it.amountSumGot }
                else -> { /* no filtering */ }
            }

            // With the Gave filter, AmountHighest puts the largest gave-minus-got first and
            // AmountLeast the smallest. Any other mode measures got-minus-gave instead. Example:
            // gave-minus-got 300 and 50 list 300 first under Gave with AmountHighest.
            customers = when (filter.sort) {
                AmountSortMode.UpdateRecent -> customers.sortedWith(CustomerUpdatedAtDescending())
                AmountSortMode.UpdateOldest -> customers.sortedWith(ByUpdatedAt())
                AmountSortMode.AmountHighest -> {
                    if (filter.mode == AmountFilterMode.Gave) customers.sortedWith(CustomerNetGaveDescending())
                    else customers.sortedWith(CustomerNetGotDescending())
                }
                AmountSortMode.AmountLeast -> {
                    if (filter.mode == AmountFilterMode.Gave) customers.sortedWith(CustomerNetAscending())
                    else customers.sortedWith(ByNetAmount())
                }
                AmountSortMode.NameAsc -> customers.sortedWith(CustomerNameAscending())
                else -> customers
            }

            // Set before the empty check, so when no customer matches, the adapter still holds the
            // empty list and shows only its footer.
            customerRVA.setData(customers)
            customerListFiltered = customers

            // Customers exist but none pass the search or filter, so the empty box shows; the
            // arrow animation stays ended on this path.
            if (customers.isEmpty()) {
                binding.layoutShimmer.visibility = View.GONE
                binding.boxEmpty.visibility = View.VISIBLE
                binding.rvCustomer.visibility = View.GONE
            } else {
                binding.layoutShimmer.visibility = View.GONE
                binding.boxEmpty.visibility = View.GONE
                binding.rvCustomer.visibility = View.VISIBLE
                // Every redraw, including each typed search character, returns the list to the
                // top.
                binding.rvCustomer.scrollToPosition(0)
            }
        }
    }

    /**
     * Fills the hidden PDF layout: business name, date range, totals, customer count with the
     * filter name, and one row per listed customer.
     */
    private fun updateViewPdf(includeCustomerDetail: Boolean) {

        val business = viewModel.businessLive.value ?: return 
        // PDF rows are the list as shown: search text, filter and sort applied.
        val customers = customerListFiltered
        Log.i("RoomDb", "totalfiltercusotmer" + customers.size)

        // Without rows or an attached context, the layout is left unchanged.
        if(customers.isEmpty()) return
        val context = context ?: return

        // The range runs from the earliest first entry to the latest last entry among the rows,
        // and each end falls back to now when no row has that date.
        val minEntryDate = customers.mapNotNull { it.entryDateFirst }.minOrNull() ?: Date()
        val maxEntryDate = customers.mapNotNull { it.entryDateLast }.maxOrNull() ?: Date()

        binding.pdfView.thDetails.visibility = if (includeCustomerDetail) View.VISIBLE else View.GONE
        // The grand-total cell takes weight 3 when the details column shows and 1 otherwise.
        binding.pdfView.tbGrandTotal.layoutParams = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT,
            if (includeCustomerDetail) 3f else 1f
        )

        binding.pdfView.pdfBusiness.text = business.name

        // A latest entry later than Utils.getLastTimeOfDate() gives a from-to range; otherwise the
        // text is the earliest date as of today.
        binding.pdfView.pdfDateToday.text = if (maxEntryDate > Utils.getLastTimeOfDate()) {
            getString(R.string.bracket_date_duration,
                Utils.formatDate(minEntryDate, "dd MMM yyyy"),
                Utils.formatDate(maxEntryDate, "dd MMM yyyy"))
        } else {
            getString(R.string.bracket_1s_as_of_today, Utils.formatDate(minEntryDate, "dd MMM yyyy"))
        }

        // These totals and the balance belong to the whole business, so with a filter active they
        // are not the sums of the listed rows.
        binding.pdfView.pdfAmountReceive.text = getString(R.string.str_1s_2s,
            Prefs.currencySymbol,
            business.amountSumGave.doubleStr)
        binding.pdfView.pdfAmountGive.text = getString(R.string.str_1s_2s,
            Prefs.currencySymbol,
            business.amountSumGot.doubleStr)

        binding.pdfView.pdfAmountBalance.text = getString(R.string.str_1s_2s,
            Prefs.currencySymbol, abs(business.amountSumDiff).doubleStr
        )
        binding.pdfView.pdfAmountBalance.setTextColor(Utils.getAmountColor(context, business.amountSumDiff))

        // The count is the number of listed rows, labeled with the current filter mode's name from
        // EnumHelper.
        binding.pdfView.pdfCustomerCount.text = getString(R.string.no_of_customers_count_1s_filter_2s,
            customers.size.toString(),
            EnumHelper.getAmountFilterModeName(context, filter.mode))
        pdfCustomerRVA.setData(customers, includeCustomerDetail)
        binding.pdfView.pdfGaveTotal.text = business.amountSumGave.doubleStr
        binding.pdfView.pdfGotTotal.text = business.amountSumGot.doubleStr

        // The timestamp uses a 12-hour clock with an AM/PM marker, followed by the date.
        binding.pdfView.pdfGeneratedDate.text = getString(R.string.report_generated_datetime_1s, Utils.formatDate(Date(),"hh:mm aa | dd MMM yyyy"))
    }

}

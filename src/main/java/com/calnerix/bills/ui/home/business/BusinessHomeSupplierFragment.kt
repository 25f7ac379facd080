/*
 * Shows a business's suppliers as a searchable, filterable list, with gave and got totals, a
 * premium banner and a PDF export. Data flows through the nested LocalViewModel's LiveData: a
 * stored bid triggers a business fetch, the business result triggers a supplier fetch of customer
 * type 1, and each new supplier list reruns updateView. updateView also reruns on search edits and
 * filter changes. It keeps one record per phone number by sending the others to trashCustomer,
 * then filters and sorts the rest and hands them to CustomerRVA. For export, updateViewPdf fills a
 * hidden layout backed by PdfCustomerRVA from the same filtered list before PdfHelper captures it.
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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.Extensions.Companion.doubleStr
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.extension.toPixel
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.livedata.SharedPreferenceStringLiveData
import com.calnerix.bills.common.utils.BannerUtils
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.enums.AmountFilterMode
import com.calnerix.bills.data.enums.AmountSortMode
import com.calnerix.bills.data.enums.EnumHelper
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.localrepository.model.EntryReportResultBusiness
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.data.room.dao.EntryDao
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.BusinessHomeCustomerItemBinding
import com.calnerix.bills.databinding.BusinessHomeSupplierFragmentBinding
import com.calnerix.bills.databinding.BusinessHomeSupplierPdfItemBinding
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.report.BusinessReportSupplierActivity
import com.calnerix.bills.ui.home.customer.CustomerContactActivity
import com.calnerix.bills.ui.home.customer.CustomerHomeSupplierActivity
import com.calnerix.bills.ui.money.BottomSheetSubscriptionFragment
import com.calnerix.bills.ui.more.SubscriptionPlan
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Supplier tab of the business home. The view-bound state is _binding, which exists only between
 * onCreateView and onDestroyView, so every binding access must fall in that window.
 */
class BusinessHomeSupplierFragment : BusinessHomeTabFragment() {
    private var _binding: BusinessHomeSupplierFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Callbacks that can outlive the
     * view must therefore be tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    /**
     * Built directly as a field rather than through ViewModelProvider, so each fragment object
     * gets a new instance whose LiveData starts from the defaults declared in LocalViewModel.
     */
    private val viewModel: BusinessHomeSupplierFragment.LocalViewModel = BusinessHomeSupplierFragment.LocalViewModel()
    private val customerRVA = CustomerRVA(viewModel)
    /**
     * Feeds the hidden PDF layout and is filled only by updateViewPdf.
     */
    private val pdfCustomerRVA = PdfCustomerRVA()

    private lateinit var localEntryRepository: LocalEntryRepository
    private lateinit var entryViewModel: EntryViewModel
    private lateinit var entryDao: EntryDao
    /**
     * Current filter and sort. It is replaced by the filter sheet's result and read by updateView
     * and by the PDF count line.
     */
    var filter: BusinessHomeFilter = BusinessHomeFilter()
    /**
     * Rows last produced by updateView. updateViewPdf reuses them, so the PDF matches the search,
     * filter and sort on screen. On an empty supplier list it is set to that empty list.
     */
    private var customerListFiltered: List<CustomerModel> = emptyList()

    private var monthPurchaseAmount: Double = 0.0
    /**
     * Created in initAnimator and looped while the empty box is shown. It is cancelled and dropped
     * in onDestroyView.
     */
    private var objectAnimator: ObjectAnimator? = null
    private var entryBusinessReportResult: EntryReportResultBusiness = EntryReportResultBusiness()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =BusinessHomeSupplierFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        entryDao = EntryDatabase.getDatabase(requireActivity()).entryDao()
        localEntryRepository = LocalEntryRepository.getInstance(entryDao, Firebase.firestore)
        entryViewModel = ViewModelProvider(this, EntryViewModelFactory(localEntryRepository))[EntryViewModel::class.java]

        // Order matters here. initAnimator runs before updateView so the first empty-list pass can
        // start the arrow animation. updateView runs before initViewModel so its loading observer
        // is registered first.
        initListener()
        initAdapter()
        initAnimator()
        updateView()
        initViewModel()
    }

    override fun onStart() {
        Utils.mmPrint("BusinessHomeSupplierFragment.onStart()")
        super.onStart()
        // Refreshes suppliers each time the fragment starts, for the bid in Prefs and customer
        // type 1. The result reaches the list through suppliersLive.
        viewModel.getCustomersForBusinessPrint(Prefs.bid, 1)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // An INFINITE animator keeps running until cancelled, so it is stopped here along with
        // dropping the view binding.
        objectAnimator?.cancel()
        objectAnimator = null
        _binding = null
    }

    override fun onStop() {
        super.onStop()
    }

    private fun initViewModel() {
        // A null user or subscription counts as inactive with an empty product id. The flag is
        // stored in Prefs, and the product id decides, through BannerUtils and the "supplier" key,
        // whether the premium banner shows.
        viewModel.userLive.observe(viewLifecycleOwner) { user ->
            val isSubscriptionActive = user?.subscription?.isActive ?: false
            Prefs.subScriptionActive = isSubscriptionActive
            val productId = user?.subscription?.productId ?: ""
            val showBanner = BannerUtils.shouldShowBanner("supplier", productId)
            Utils.mmPrint("layoutPreimium", "check " + showBanner)
            binding.layoutPremium.visibility = if (showBanner) View.VISIBLE else View.GONE
        }
        // An empty bid is ignored. Otherwise the business is reloaded, and its arrival in turn
        // reloads the suppliers.
        viewModel.bidLive.observe(viewLifecycleOwner) { bid ->
            if (bid.isNotEmpty()) {
                viewModel.getBusiness(bid)
            }
        }
        // The business value itself is unused here. Any new value only triggers a supplier fetch
        // for Prefs.bid.
        viewModel.businessLive.observe(viewLifecycleOwner) { business ->
            viewModel.getCustomersForBusinessPrint(Prefs.bid, 1)
        }
        // Each posted supplier list reruns the whole updateView pass.
        viewModel.suppliersLive.observe(viewLifecycleOwner) { supplierRegsList ->
            updateView()
        }
        // Showing the shimmer hides both the list and the empty box. Hiding it does not bring the
        // list back; that is left to updateView.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showShimmerLayout()
            } else {
                hideShimmerLayout()
            }
        }

    }


    private fun showShimmerLayout() {
        binding.layoutShimmer.visibility = View.VISIBLE
        binding.rvCustomer.visibility = View.GONE
        binding.boxEmpty.visibility = View.GONE
    }

    /**
     * Also hides the amount shimmers, which updateView otherwise hides only after a non-empty
     * list.
     */
    private fun hideShimmerLayout() {
        binding.layoutShimmer.visibility = View.GONE
        binding.layoutShimmerLoss.visibility = View.GONE
        binding.layoutShimmerProfit.visibility = View.GONE
    }

    /**
     * Writes the selected bid to Prefs before fetching, because both this fetch and onStart read
     * Prefs.bid.
     */
    override fun setBusiness(business: BusinessModel) {
        Prefs.bid = business.bid
        viewModel.getCustomersForBusinessPrint(Prefs.bid, 1)
    }

    private fun initAnimator() {
        // Returns without creating the animator if the fragment is detached. objectAnimator then
        // stays null, so later start and end calls do nothing.
        val activity = activity ?: return
        // Moves the arrow right by activity.toPixel(10f) pixels and back within each 500 ms cycle,
        // repeating forever.
        objectAnimator = ObjectAnimator.ofFloat(binding.icArrowForward, "translationX", 0f,
            activity.toPixel(10f),
            0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 500
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    private fun initAdapter() {
        binding.rvCustomer.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvCustomer.adapter = customerRVA

        // The PDF list has its own adapter, so filling it for export never changes the on-screen
        // rows.
        binding.pdfView.pdfRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.pdfView.pdfRv.adapter = pdfCustomerRVA
    }

    private fun initListener() {
        binding.btnClose.setOnClickListener {
            // Dismisses through BannerUtils under the same "supplier" key the user observer
            // checks. The banner is then hidden at once, without waiting for that observer.
            BannerUtils.dismissBanner("supplier")
            binding.layoutPremium.visibility = View.GONE
            Utils.mmPrint("layoutpremium", "close")
        }
        binding.layoutPremium.setOnClickListener {
            // Reads the current user without observing it. With an active subscription the sheet
            // opens on the plan for its product id; otherwise the default sheet opens. Inside
            // apply, tag refers to the new sheet's own tag.
            val user = viewModel.userLive.value
            val plan = SubscriptionPlan.fromProductId(user?.subscription?.productId)
            if (user?.subscription?.isActive == true) {
                BottomSheetSubscriptionFragment.newInstance(plan).apply {
                    show(this@BusinessHomeSupplierFragment.parentFragmentManager, tag)
                }
            } else {
                BottomSheetSubscriptionFragment().apply {
                    show(this@BusinessHomeSupplierFragment.parentFragmentManager, tag)
                }
            }
        }
        binding.btnViewReport.setOnClickListener {
            activity?.run {
                val intent = Intent(this, BusinessReportSupplierActivity::class.java)
                this@BusinessHomeSupplierFragment.startActivity(intent)
            }
        }
        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon uses INVISIBLE so it keeps its space. Every edit reruns updateView,
            // which reads the search text from the field itself.
            override fun afterTextChanged(s: Editable?) {
                val searchText = s.toString()
                binding.icSearchClear.visibility = if (searchText.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                updateView()
            }
        })
        // Setting empty text fires afterTextChanged, which hides the icon and rebuilds the list.
        binding.icSearchClear.setOnClickListener { binding.txtSearch.setText("") }
        binding.btnFilter.setOnClickListener {
            // Passes 1, the same number the fetches use as customer type. A null result leaves the
            // current filter unchanged.
            BusinessHomeCustomerFilterSheet(1, filter, object : MxListenerN<BusinessHomeFilter> {
                override fun onResult(result: BusinessHomeFilter?) {
                    result?.run {
                        filter = this
                        updateView()
                    }
                }
            }).show(childFragmentManager, tag)

        }
        binding.btnPdf.setOnClickListener {
            actionDownloadPdf()
        }
        // Starts CustomerContactActivity from the clicked view's context with the isCustomer extra
        // set to false.
        binding.btnAddCustomer.setOnClickListener { view ->
            val intent = Intent(view.context, CustomerContactActivity::class.java)
            intent.putExtra("isCustomer", false)
            view.context.startActivity(intent)
        }
    }



    /**
     * Asks whether supplier details go into the PDF; the yes or no answer arrives as a Boolean,
     * and a null answer does nothing. Only building and showing the sheet is inside the try, since
     * the listener runs later, outside it.
     */
    private fun actionDownloadPdf() {
        try{
            val message = getString(R.string.msg_confirm_pdf_include_supplier_detail)
            val btnYes = getString(R.string.str_yes)
            val btnNo = getString(R.string.str_no)
            val result: MxListenerN<Boolean> = object: MxListenerN<Boolean> {
                override fun onResult(result: Boolean?) {
                    result?.run {
                        // The hidden PDF layout is filled first. The 300 ms delay gives the PDF
                        // list a layout pass to create its rows before PdfHelper reads the views.
                        // The coroutine is tied to the view lifecycle, so it is cancelled if the
                        // view is destroyed during the wait.
                        updateViewPdf(this)
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(300)
                            PdfHelper.actionViewPdfFromViews(
                                binding.pdfView.pdfTop,
                                binding.pdfView.pdfTitle,
                                binding.pdfView.pdfHeader,
                                binding.pdfView.pdfRv,
                                binding.pdfView.pdfFooter,
                                binding.pdfView.pdfBottom
                            )
                        }
                    }
                }

            }
            ConfirmSheet(
                detail = message,
                confirmLabel  = btnYes,
                cancelLabel   =  btnNo,
                listener = result,
            ).show(parentFragmentManager, "ConfirmSheet")



        } catch (e: Exception) {
            Utils.mmError(e)
        }

    }

    /**
     * Rebuilds the list and totals from businessLive and suppliersLive. Both start non-null and
     * are only ever posted non-null values, so the two !! reads hold. It is called from
     * onViewCreated, the supplier observer, the search watcher and the filter sheet.
     */
    fun updateView() {
        val business = viewModel.businessLive.value!!
        var customerList = viewModel.suppliersLive.value!!
        val context = binding.root.context
        binding.lblCurrencyGave.text = Prefs.currencyCode
        binding.lblCurrencyGot.text = Prefs.currencyCode

        // abs drops the sign so both totals show as magnitudes. These two strings only feed the
        // log line.
        val amountGave = abs(business.supplierSumGave).doubleStr(true, false, false)
        val amountGot = abs(business.supplierSumGot).doubleStr(true, false, false)
        Utils.mmPrint("updateCalled", "amountGave $amountGave amountGot $amountGot")

        binding.lblAmountGave.text = abs(business.supplierSumGave).doubleStr(true, false, false)
        binding.lblAmountGot.text = abs(business.supplierSumGot).doubleStr(true, false, false)
        // The plain icon shows only while both mode and sort equal those of a freshly built
        // BusinessHomeFilter; any change shows the plus icon.
        binding.btnFilter.setImageResource(run {
            if (filter.mode == (BusinessHomeFilter()).mode && filter.sort == (BusinessHomeFilter()).sort) {
                R.drawable.ic_filter
            } else {
                R.drawable.ic_filter_plus
            }
        })

        // Only the first call after the view is created adds this observer, before the one from
        // initViewModel. Both run on every loading change until the view lifecycle is destroyed.
        if (!viewModel.loadingState.hasObservers()) viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.layoutShimmer.visibility = View.VISIBLE
                binding.boxEmpty.visibility = View.GONE
                binding.rvCustomer.visibility = View.GONE
            } else {
                binding.layoutShimmer.visibility = View.GONE
            }
        }

        // Returning early leaves both adapters with their previous contents, hidden. It also skips
        // revealing the amount layouts at the end.
        if (customerList.isEmpty()) {
            // With an empty list the empty box shows, and the arrow animation loops until a later
            // call finds suppliers.
            customerListFiltered = customerList
            binding.rvCustomer.visibility = View.GONE
            binding.boxEmpty.visibility = View.VISIBLE
            objectAnimator?.start()
            return
        } else {
            binding.boxEmpty.visibility = View.GONE
            // end() stops the loop and leaves the arrow at the animation's last value, which is 0.
            objectAnimator?.end()
        }

        // Keeps one record per non-empty phone number. The record with the later updatedAt wins,
        // and on equal dates the one seen first stays; each loser goes to trashCustomer. Example:
        // A and B share a number, A updated at t1 and B at t2 > t1. A goes in, then B replaces it
        // and A is trashed. The find is linear, so this pass is quadratic in the number of
        // suppliers.
        val uniqueCustomers = mutableListOf<CustomerModel>()
        val seenPhones = mutableSetOf<String>()

        customerList.forEach { customer ->
            val phoneNumber = customer.phoneNumber
            // Suppliers without a phone number skip this step and are kept later by the filter.
            if (phoneNumber.isNotEmpty()) {
                val existingCustomer = uniqueCustomers.find { it.phoneNumber == phoneNumber }
                if (existingCustomer == null) {
                    // Add new customer with unique phone number
                    uniqueCustomers.add(customer)
                } else {
                    // Compare dates and keep the one with the most recent updatedAt
                    if (customer.updatedAt.after(existingCustomer.updatedAt)) {
                        // Replace the existing customer with the new one
                        uniqueCustomers.remove(existingCustomer)
                        // Remove then add moves the winner to the end, but order here does not
                        // matter, because the filter below keeps the order of suppliersLive.
                        uniqueCustomers.add(customer)
                        // customerList is reassigned only inside these callbacks, which run from
                        // trashCustomer's coroutine on Dispatchers.IO. The search filter below
                        // reads the supplier list, keeping phone-less suppliers and uniqueCustomers.
                        viewModel.trashCustomer(existingCustomer, object : MMListenerVoid { override fun onResult() {
                            customerList = uniqueCustomers
                        } })
                    }else{
                        // Reached when the current record is not strictly newer, so on a tie the
                        // earlier entry is kept and this one is trashed.
                        viewModel.trashCustomer(customer, object : MMListenerVoid { override fun onResult() {
                            customerList = uniqueCustomers
                        } })
                    }
                }
            }
        }



        val searchText = binding.txtSearch.text.toString().lowercase()
        // The identity check (===) keeps exactly the instances chosen above. Two records that
        // compare equal but share a phone number therefore still reduce to one.
        customerListFiltered = viewModel.suppliersLive.value!!
            .filter { c -> c.phoneNumber.isEmpty() || uniqueCustomers.any { it === c } }
            .filter {
                    // Search is case-insensitive on name and phone. The amount is matched on
                    // amountSum's plain toString form, not the formatted label. Empty search text
                    // keeps every row.
                    it: CustomerModel ->
                searchText.isEmpty() ||
                        (it.name.lowercase().contains(searchText)
                                || it.phoneNumber.lowercase().contains(searchText)
                                || it.amountSum.toString().contains(searchText))
            }

        // Filters by balance side, then sorts. Gave keeps rows where gave exceeds got, Got the
        // reverse, and Settled equal sums; other modes keep all rows. Amount sorts use gave minus
        // got: gave 500 and got 200 gives 300, gave 100 and got 400 gives -300, so AmountHighest
        // lists 300 first. NameAsc compares names case-sensitively, so capitalised names come
        // before lowercase ones. Other sort modes keep the order from above.
        fun updateCustomerListFilterSort() {
            when (filter.mode) {
                AmountFilterMode.Gave -> customerListFiltered = customerListFiltered.filter { it.amountSumGave > it.amountSumGot }
                AmountFilterMode.Got -> customerListFiltered = customerListFiltered.filter { it.amountSumGave < it.amountSumGot }
                AmountFilterMode.Settled -> customerListFiltered = customerListFiltered.filter { it.amountSumGave == it.amountSumGot }
                else -> Unit
            }
            when (filter.sort) {
                AmountSortMode.UpdateRecent -> customerListFiltered = customerListFiltered.sortedByDescending { it.updatedAt }
                AmountSortMode.UpdateOldest -> customerListFiltered = customerListFiltered.sortedBy { it.updatedAt }
                AmountSortMode.AmountHighest ->customerListFiltered=customerListFiltered.sortedByDescending { it.amountSumGave - it.amountSumGot }
                AmountSortMode.AmountLeast -> customerListFiltered =customerListFiltered.sortedBy { it.amountSumGave - it.amountSumGot }
                AmountSortMode.NameAsc -> customerListFiltered = customerListFiltered.sortedBy { it.name }
                else -> Unit
            }
        }
        updateCustomerListFilterSort()
        customerRVA.setData(customerListFiltered)
        // A search or filter that removes every row shows the empty box. Unlike the empty-supplier
        // case, the arrow animation stays stopped.
        if (customerListFiltered.isEmpty()) {
            binding.boxEmpty.visibility = View.VISIBLE
            binding.rvCustomer.visibility = View.GONE
        } else {
            binding.boxEmpty.visibility = View.GONE
            binding.rvCustomer.visibility = View.VISIBLE
        }

        // The amount layouts and their shimmers swap only here, after a non-empty supplier list.
        binding.layoutAmountLoss.visibility = View.VISIBLE
        binding.layoutAmountProfit.visibility = View.VISIBLE
        binding.layoutShimmerLoss.visibility = View.GONE
        binding.layoutShimmerProfit.visibility = View.GONE

    }


    /**
     * Fills the hidden PDF layout from customerListFiltered and the business sums, and showDetail
     * adds the phone column. It must run before PdfHelper captures the views.
     */
    private fun updateViewPdf(showDetail: Boolean) {
        val context = binding.root.context
        val business = viewModel.businessLive.value!!

        // Both bounds start at the current time. The range is therefore the earliest
        // entryDateFirst and the latest entryDateLast, widened to include the present; null dates
        // are skipped. With no rows, both bounds stay at the current time.
        var oldestDate = Date()
        var lastDate = Date()
        for (customer in customerListFiltered) {
            val firstDate = customer.entryDateFirst
            if (firstDate != null && firstDate < oldestDate) {
                oldestDate = firstDate
            }
            val lastestDate = customer.entryDateLast
            if (lastestDate != null && lastestDate > lastDate) {
                lastDate = lastestDate
            }
        }
        binding.pdfView.thDetails.visibility = if (showDetail) View.VISIBLE else View.GONE
        // The grand-total cell gets weight 3 when the details header is visible and weight 1 when
        // it is gone.
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,if(showDetail) 3f else 1f)
        binding.pdfView.tbGrandTotal.layoutParams = layoutParams

        binding.pdfView.pdfBusiness.text = business.name
        binding.pdfView.pdfDateToday.text = run {
            // A last entry date after Utils.getLastTimeOfDate() gives an oldest-to-last range.
            // Otherwise the header shows the oldest date as of today.
            if (lastDate > Utils.getLastTimeOfDate()) {
                getString(
                    R.string.bracket_date_duration,
                    Utils.formatDate(oldestDate, "dd MMM yyyy"),
                    Utils.formatDate(lastDate, "dd MMM yyyy")
                )
            } else {
                getString(R.string.bracket_1s_as_of_today, Utils.formatDate(oldestDate, "dd MMM yyyy"))
            }
        }


        // Header and total amounts come from the business-wide supplier sums, not from summing the
        // filtered rows. The balance prints its magnitude, and its colour comes from the signed
        // diff.
        binding.pdfView.pdfAmountGave.text = getString(R.string.str_1s_2s, Prefs.currencySymbol, Extensions.getDoubleStr(business.supplierSumGave))
        binding.pdfView.pdfAmountGot.text = getString(R.string.str_1s_2s, Prefs.currencySymbol, Extensions.getDoubleStr(business.supplierSumGot))
        binding.pdfView.pdfAmountBalance.text = getString(R.string.str_1s_2s, Prefs.currencySymbol, Extensions.getDoubleStr(abs(business.supplierSumDiff)))
        binding.pdfView.pdfAmountBalance.setTextColor(Utils.getAmountColor(context, business.supplierSumDiff))
        // Counts only the rows placed in the PDF and names the active filter mode.
        binding.pdfView.pdfCustomerCount.text = getString(R.string.no_of_suppliers_count_1s_filter_2s, customerListFiltered.size.toString(), EnumHelper.getAmountFilterModeName(context, filter.mode))


        // Rows and the details flag are set together, so every bound row matches the header
        // column.
        pdfCustomerRVA.setData(customerListFiltered, showDetail)

        binding.pdfView.pdfGaveTotal.text = Extensions.getDoubleStr(business.supplierSumGave)
        binding.pdfView.pdfGotTotal.text = Extensions.getDoubleStr(business.supplierSumGot)

        // The generation time is taken when the layout is filled, not when PdfHelper renders it.
        binding.pdfView.pdfGeneratedDate.text = getString(R.string.report_generated_datetime_1s, Utils.formatDate(Date(), "hh:mm aa | dd MMM yyyy"))



    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Adapter for the on-screen supplier rows. Each setData swaps the whole list and rebinds every
     * row.
     */
    class CustomerRVA(val viewModel: BusinessHomeSupplierFragment.LocalViewModel) : RecyclerView.Adapter<CustomerRVA.ViewHolder>() {
        private var data: List<CustomerModel> = emptyList()

        fun setData(data: List<CustomerModel>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = BusinessHomeCustomerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val context = holder.itemView.context
            val item = data[position]
            item.photo.tempPath.loadAvatar(
                item.photo.localPath, item.photo.storeURL, item.name, holder.binding.avatar, R.color.green_primary
            )
            holder.binding.lblCustomerName.text = item.name
            holder.binding.lblCustomerDetail.text = Utils.getDateDiffStr(context, item.updatedAt)

            // Equal sums hide the amount box. Otherwise isGave picks the label, and the amount
            // shows as a positive value with the currency code. Its colour always follows the
            // signed diff, even while hidden.
            if (item.amountSumGave == item.amountSumGot) {
                holder.binding.boxAmount.visibility = View.GONE
            } else {
                holder.binding.boxAmount.visibility = View.VISIBLE
                if (item.isGave) {
                    holder.binding.lblAmountDetail.text = context.getString(R.string.supplier_gave_advance)
                } else {
                    holder.binding.lblAmountDetail.text = context.getString(R.string.supplier_got_you_ll_give)
                }
                holder.binding.lblAmount.text = context.getString(R.string.str_1s_2s, Prefs.currencyCode, Extensions.getDoubleStr(abs(item.amountSumDiff)))
            }
            holder.binding.lblAmount.setTextColor(Utils.getAmountColor(context, item.amountSumDiff))

            // Opens the supplier's detail screen by cid, using the clicked view's context.
            holder.itemView.setOnClickListener { view ->
                Log.i("supplier", item.cid.toString())
                val context = view.context
                CustomerHomeSupplierActivity.startActivity(context, item.cid)
            }
        }

        inner class ViewHolder(val binding: BusinessHomeCustomerItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Adapter for the PDF table; includeDetails applies to every row.
     */
    class PdfCustomerRVA: RecyclerView.Adapter<PdfCustomerRVA.ViewHolder>(){
        private var data: List<CustomerModel> = emptyList()
        private var includeDetails: Boolean = false
        fun setData(data: List<CustomerModel>, includeDetails: Boolean) {
            this.data = data
            this.includeDetails = includeDetails
            notifyDataSetChanged()
        }
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding = BusinessHomeSupplierPdfItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item  = data[position]
            holder.binding.lblName.text = item.name
            // The detail line shows the phone number formatted for Prefs.countryNameCode; without
            // details it is removed.
            if(includeDetails){
                holder.binding.lblDetail.visibility = View.VISIBLE
                holder.binding.lblDetail.text = Utils.getFormattedPhoneNumber(item.phoneNumber, Prefs.countryNameCode)
            }else{
                holder.binding.lblDetail.visibility = View.GONE
            }
            // A negative balance goes to the gave column as a magnitude, while zero and positive
            // balances go to got. Example: -250 fills gave with the formatted 250 and blanks got,
            // while 0 prints in got. Both cells are written on each bind, so recycled rows keep no
            // old text.
            val balance = item.amountSumDiff
            if(balance < 0){
                holder.binding.lblAmountGave.text = Extensions.getDoubleStr(abs(balance))
                holder.binding.lblAmountGot.text = ""
            }else{
                holder.binding.lblAmountGave.text = ""
                holder.binding.lblAmountGot.text = Extensions.getDoubleStr(balance)
            }
        }
        inner class ViewHolder(val binding: BusinessHomeSupplierPdfItemBinding): RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Holds the screen's data as LiveData. Fetches run on Dispatchers.IO and reply through
     * callbacks, so results are published with postValue.
     */
    class LocalViewModel : ViewModel() {
        val userLive = UserRepository.getInstance().userLive
        /**
         * Reads the "bid" preference with "" as the default, so the fragment's observer sees a
         * blank bid until one is stored.
         */
        val bidLive = SharedPreferenceStringLiveData(Prefs.preferences, "bid", "")
        /**
         * The business and supplier values start as non-null defaults, so updateView's !! reads
         * hold before any fetch returns.
         */
        val businessLive = MutableLiveData<BusinessModel>(BusinessModel())
        val suppliersLive = MutableLiveData<List<CustomerModel>>(listOf())
        val loadingState = MutableLiveData<Boolean>(false)

        fun setLoadingState(isLoading: Boolean) {
            loadingState.postValue(isLoading)
        }

        fun removeCustomerListener() {
            CustomerRepository.getInstance().customerRegRemove()
        }
        /**
         * A blank bid does nothing. A null result leaves the previous business in place, though
         * loading is still reset.
         */
        fun getBusiness(bid: String) {
            if (bid.isNotEmpty()) {
                setLoadingState(isLoading = false)
                viewModelScope.launch(Dispatchers.IO) {
                    BusinessRepository.getInstance().getBusiness(bid, object : MxListenerN<BusinessModel?> {
                        override fun onResult(result: BusinessModel?) {
                            result?.run {
                                businessLive.postValue(result)
                            }
                            setLoadingState(isLoading = false)
                        }
                    })
                }
            }
        }

        /**
         * customerType is passed through unchanged, and the fragment always uses 1. Each callback
         * result replaces the whole supplier list.
         */
        fun getCustomersForBusinessPrint(bid: String, customerType: Int) {
            setLoadingState(isLoading = false)
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().getSuppliersForBusiness(bid, customerType, object: MxListener<List<CustomerModel>> {
                    override fun onResult(result: List<CustomerModel>) {
                        suppliersLive.postValue(result)
                        setLoadingState(isLoading = false)
                    }
                })
            }
        }

        /**
         * A null model is ignored, and mmsl is then never called.
         */
        fun trashCustomer(model: CustomerModel?, mmsl: MMListenerVoid) {
            model?.run {
                viewModelScope.launch(Dispatchers.IO) {
                    CustomerRepository.getInstance().trashCustomer(model, mmsl)
                }
            }
        }

        /**
         * Uses the current preference value. A null value does nothing, and a blank one is ignored
         * by getBusiness.
         */
        fun refreshBusiness() {
            bidLive.value?.run {
                getBusiness(this)
            }
        }



    }

}

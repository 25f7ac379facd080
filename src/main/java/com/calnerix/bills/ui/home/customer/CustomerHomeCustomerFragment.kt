/*
 * Shows one customer's ledger screen: name and avatar, the net amount owed or advanced, a
 * collection reminder and the list of entries, and it sends payment reminders by WhatsApp or SMS.
 * Business and customer records arrive through CustomerHomeViewModel callbacks. Entries arrive
 * both from an activity-scoped prefetch flow and from a fragment-scoped LiveData. Each arrival
 * replaces entryList, recomputes the customer's totals in updateCustomerData and redraws through
 * updateView. The customer id comes in the fragment arguments and is copied into Prefs.cid before
 * any loading, so the view models read it from there. EntryRVA renders the entries followed by one
 * footer row.
 */
package com.calnerix.bills.ui.home.customer

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.extension.toPixel
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.BannerUtils
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.databinding.BusinessHomeCustomerTextBinding
import com.calnerix.bills.databinding.CustomerHomeCustomerActivityBinding
import com.calnerix.bills.databinding.CustomerHomeCustomerEntryItemBinding
import com.calnerix.bills.restore.base.PrefetchDataViewModelFactory
import com.calnerix.bills.restore.viewmodel.PrefetchDataViewModel
import com.calnerix.bills.ui.component.BaseFragment
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.ChooseWhatsappTypeSheet
import com.calnerix.bills.ui.home.entry.EntryDetailActivity
import com.calnerix.bills.ui.home.entry.EntryEditActivity
import com.calnerix.bills.ui.home.reminder.ReminderCustomerSetDateSheet
import com.calnerix.bills.ui.inv.invoice.preview.InvoicePreviewActivity
import com.calnerix.bills.ui.viewmodels.CustomerHomeViewModel
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Keeps the latest business, customer and entry list in mutable fields. updateView reads only
 * these fields and Prefs, so every callback first stores its result and then redraws.
 */
class CustomerHomeCustomerFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so updateView and animateTitle must run while the view exists.
     */
    private var _binding: CustomerHomeCustomerActivityBinding? = null
    /**
     * Mirrors isAddLoadingLive. Only a false value leads to hideLoading.
     */
    private var isLoading: Boolean = false
    /**
     * Bouncing arrow for the empty state. initAnimator creates it, updateView starts or ends it,
     * and onDestroyView cancels and drops it.
     */
    private var objectAnimator: ObjectAnimator? = null

    val TAG = "CustomerHomeCustomerFragment"
    /**
     * Scoped to the host activity and built with a factory keyed on Prefs.uid, so fragments of the
     * same activity share one instance and its prefetched data.
     */
    private val prefetchDataViewModel: PrefetchDataViewModel by lazy {
        ViewModelProvider(requireActivity(), PrefetchDataViewModelFactory(Prefs.uid)).get(PrefetchDataViewModel::class.java)
    }
    /**
     * Scoped to this fragment, unlike the prefetch model above, so its lifetime follows the
     * fragment rather than the activity.
     */
    val viewModel: CustomerHomeViewModel by lazy {
        ViewModelProvider(this).get(CustomerHomeViewModel::class.java)
    }
    private val binding get() = _binding!!
    /**
     * One adapter per fragment instance. initAdapter attaches it to rvEntry and updateView feeds
     * it entryList.
     */
    private val entryRVA = EntryRVA()
    /**
     * These start as empty defaults, so the first updateView call in onViewCreated draws an empty
     * screen until the callbacks fill them.
     */
    var business = BusinessModel()
    var customer = CustomerModel()
    /**
     * Replaced wholesale by whichever entry source emits last. updateCustomerData derives the
     * customer's totals from it.
     */
    var entryList: List<EntryModel> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = CustomerHomeCustomerActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Sets the light navigation bar flag on API 26 and above, where it exists. Assigning
            // the value replaces any other system UI flags on the decor view.
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        initActionBar()
        // getting customer id from the fragment arguments
        Prefs.cid = arguments?.getString("cid").toString()

        // The cid copy above must come first, because loadData and initViewModel both read
        // Prefs.cid. initAnimator must run before updateView, so that the empty-state branch finds
        // an animator to start.
        loadData()
        initListener()
        initViewModel()
        initAdapter()
        initAnimator()

        // Draws once with whatever is loaded so far, usually the defaults. This shows the empty
        // state until data arrives.
        updateView()
    }

    companion object {
        /**
         * Puts the customer id into the arguments under "cid", the key onViewCreated reads, so it
         * survives fragment recreation.
         */
        fun newInstance(cid: String): CustomerHomeCustomerFragment {
            val fragment = CustomerHomeCustomerFragment()
            val args = Bundle().apply {
                putString("cid", cid)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The infinite animator is cancelled before the binding is cleared. Otherwise it keeps
        // running and keeps holding the arrow view of the destroyed hierarchy.
        objectAnimator?.cancel()
        objectAnimator = null
        _binding = null
    }

    private fun initAnimator() {
        // Moves the empty-state arrow down by toPixel of 10 and back again in each 500 ms cycle,
        // repeating without end. It is only configured here; updateView starts it.
        val translationY = android.animation.ObjectAnimator.ofFloat(
            binding.icEmptyDownward,
            "translationY",
            0f,
            toPixel(requireContext(), 10f), // Move down
            0f // Move back to the original position
        ).apply {
            interpolator = android.view.animation.AccelerateInterpolator()
            duration = 500L // Duration for one cycle
            repeatCount = android.animation.ObjectAnimator.INFINITE
        }
        objectAnimator = translationY
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        // Runs before super.onStop, so the fragment view model's entry list registration is
        // removed on every stop.
        viewModel.entryListRegRemove()
        super.onStop()
    }

    /**
     * Issues two independent requests whose callbacks may arrive in either order. Each one stores
     * its result and redraws, so the screen fills in step by step.
     */
    private fun loadData() {
        Log.i(TAG, "start load data")
        Utils.mmPrint("CustomerHomeCustomerFragment.loadData", "Loading data started")
        Utils.mmPrint("CustomerHomeCustomerFragment.loadData", "Loading indicator shown")
        // A null business becomes a fresh BusinessModel, so name and owner fall back to that
        // model's defaults. Only this callback starts the title slide-in.
        viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel?>{
            override fun onResult(value: BusinessModel?) {
                Utils.mmPrint("CustomerHomeCustomerFragment.loadData", "Business data received: $value")
                this@CustomerHomeCustomerFragment.business = value?:BusinessModel()
                updateView()
                Utils.mmPrint("CustomerHomeCustomerFragment.loadData", "Business data updated in view")
                animateTitle()
            }
        })
        // A null customer is ignored and the previous one is kept. A supplier record starts
        // CustomerHomeSupplierActivity and finishes the host activity instead of drawing this
        // screen.
        viewModel.getCustomer(Prefs.cid) { value ->
                Utils.mmPrint("CustomerHomeCustomerFragment.loadData", "Customer data received: $value")
                value?.also {
                    customer = value
                    Utils.mmPrint("CustomerHomeCustomerFragment.loadData", "Customer data updated: $customer")
                    if (value.isSupplier) {
                        Utils.mmPrint("CustomerHomeCustomerFragment.loadData", "Customer is a supplier, navigating to Supplier Activity")
                        CustomerHomeSupplierActivity.startActivity(requireContext(), null)
                        requireActivity().finish()
                    } else {
                        updateView()
                        Utils.mmPrint("CustomerHomeCustomerFragment.loadData", "Customer view updated")
                        Utils.mmPrint("CustomerHomeCustomerFragment.loadData", "Loading indicator hidden")
                    }
                }
        }
    }

    /**
     * Asks for an options menu, then clears the title and the up arrow on the platform action bar.
     * The safe calls skip both when the activity has no such bar.
     */
    private fun initActionBar() {
        setHasOptionsMenu(true)
        requireActivity().actionBar?.setDisplayHomeAsUpEnabled(false)
        requireActivity().actionBar?.title = ""
    }

    /**
     * Places boxCustomer lower by the height difference between it and lblDescription. After a
     * one-second delay it slides back to 0 over one second, accelerating. For example, a 200 px
     * box with a 60 px description starts 140 px down. Both heights come from the last measure
     * pass, so unmeasured views give 0 and the box does not move.
     */
    private fun animateTitle() {
        val initialTranslationY =
            binding.boxCustomer.measuredHeight - binding.lblDescription.measuredHeight
        binding.boxCustomer.translationY = initialTranslationY.toFloat() // Set initial value

        val animator = ObjectAnimator.ofFloat(
            binding.boxCustomer,
            "translationY",
            initialTranslationY.toFloat(),
            0f
        )
        animator.interpolator = AccelerateInterpolator()
        animator.startDelay = 1000
        animator.duration = 1000 // Duration in milliseconds
        animator.start()
    }

    /**
     * A vertical list that is not reversed, so entries appear in the order the adapter receives
     * them.
     */
    private fun initAdapter() {
        binding.rvEntry.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvEntry.adapter = entryRVA
    }

    /**
     * Handlers read customer and business when tapped, not when wired, so they see the latest
     * loaded values.
     */
    private fun initListener() {
        binding.btnClose.setOnClickListener {
            // Dismisses the banner stored under the "customer" key and hides it in this view at
            // once.
            BannerUtils.dismissBanner("customer")
            binding.layoutPremium.visibility = View.GONE
        }
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.boxCustomer.setOnClickListener {
            // customer profile
            startActivity(Intent(requireContext(), CustomerProfileActivity::class.java))
        }
        // The sheet receives the current name and collection date. Its callback returns either a
        // chosen Calendar or null. Both paths change the customer object in place, pass it to
        // updateCustomer and redraw.
        binding.boxReminder.setOnClickListener {
            // reminder date picker
            ReminderCustomerSetDateSheet(customer.name, customer.collectionDate, object :
                MxListenerN<Calendar> {
                override fun onResult(value: Calendar?) {
                    value?.also { calendar ->
                        // Set the date in customer object
                        customer.collectionDate = Date(calendar.timeInMillis)

                        viewModel.updateCustomer(customer)

                        // Update the view
                        updateView()
                    }?:kotlin.run {
                        // A null result clears the stored collection date, which makes updateView
                        // show the set-reminder prompt again.
                        customer.collectionDate = null

                        viewModel.updateCustomer(customer)

                        // Update the view
                        updateView()
                    }
                }
            })
                .show(
                    requireActivity().supportFragmentManager,
                    "CustomerReminderDateSheet"
                )
        }
        binding.btnReportCustomer.setOnClickListener {
            // customer report
            startActivity(Intent(requireContext(), CustomerReportCustomerActivity::class.java))
        }
        // btnReminderWhatsappCustomer
        binding.btnReminderWhatsappCustomer.setOnClickListener { viewContext ->
            ChooseWhatsappTypeSheet(object : MxListenerN<Int>{
                // appFlag 1 picks the plain WhatsApp install message and any other value picks the
                // business one. Only 2 is passed to PdfHelper as the business flag. The checks run
                // in order. A non-negative diff, meaning nothing is owed, stops silently. Then a
                // missing app, an empty phone or an invalid phone each shows a Snackbar and stops.
                override fun onResult(value: Int?) {
                    value?.also { appFlag ->
                        if (customer.amountSumDiff >= 0) {
                            // customer has no due, nothing to remind
                            return@also
                        }
                        if (!Utils.isWhatsappInstalled(viewContext.context, appFlag)) {
                            Snackbar.make(
                                viewContext,
                                when(appFlag) {
                                    1 ->
                                        getString(R.string.please_install_whatsapp_first)
                                    else ->
                                        getString(R.string.please_install_whatsapp_business_first)
                                },
                                Snackbar.LENGTH_LONG
                            ).show()
                            return@also
                        } else if (customer.phoneNumber.isEmpty()) {
                            // no phone number
                            Snackbar.make(
                                viewContext,
                                getString(R.string.whatsapp_warn__customer_has_no_phone_number),
                                Snackbar.LENGTH_LONG
                            ).show()
                            return@also
                        } else if (!Utils.isValidPhoneNumber(customer.phoneNumber)) {
                            // invalid phone number
                            Snackbar.make(
                                viewContext,
                                getString(R.string.whatsapp_warn__customer_has_no_valid_phone_number),
                                Snackbar.LENGTH_LONG
                            ).show()
                            return@also
                        } else {
                            // The number is reformatted with the user's country code before
                            // sending. The SMS path uses the stored number as it is.
                            val phoneNumber =
                                Utils.getFormattedPhoneNumber(
                                    customer.phoneNumber,
                                    Prefs.countryNameCode
                                )
                            // Sends the reminderPdfView layout, which updateView keeps filled,
                            // together with the text. The amount is the absolute diff; for
                            // example, a diff of -300 prints 300.
                            PdfHelper.actionSendWhatsappImageAndText(
                                phoneNumber,
                                listOf(binding.reminderPdfView.root),
                                getString(
                                    R.string.sms_reminder_content_params_new_4,
                                    business.name,
                                    Prefs.currencyCode,
                                    Extensions.getDoubleStr(abs(customer.amountSumDiff)),
                                    customer.customerHistoryShortLink
                                ),
                                appFlag == 2
                            )
                        }
                    }
                }
            })
                .show(
                    requireActivity().supportFragmentManager,
                    "ChooseWhatsappTypeSheet"
                )
        }
        // btnReminderSmsCustomer
        binding.btnReminderSmsCustomer.setOnClickListener { viewContext ->
            if (customer.phoneNumber.isEmpty()) {
                // no phone number
                Snackbar.make(
                    viewContext,
                    getString(R.string.sms_warn__customer_has_no_phone_number),
                    Snackbar.LENGTH_LONG
                ).show()
                return@setOnClickListener
            } else if (!Utils.isValidPhoneNumber(customer.phoneNumber)) {
                // invalid phone number
                Snackbar.make(
                    viewContext,
                    getString(R.string.sms_warn__customer_has_no_valid_phone_number),
                    Snackbar.LENGTH_LONG
                ).show()
                return@setOnClickListener
            } else {
                // This handler has no due check of its own. updateView disables the button unless
                // amountSumDiff is negative. It sends the same reminder text as WhatsApp, to the
                // unformatted number.
                PdfHelper.actionSendSMS(
                    viewContext.context,
                    customer.phoneNumber,
                    getString(
                        R.string.sms_reminder_content_params_new_4,
                        business.name,
                        Prefs.currencyCode,
                        Extensions.getDoubleStr(abs(customer.amountSumDiff)),
                        customer.customerHistoryShortLink
                    )
                )
            }
        }
        // debt customer
        binding.btnGave.setOnClickListener {
            // Both buttons open EntryEditActivity with the same null and empty arguments. They
            // differ only in the last flag: true here for gave, false below for got.
            EntryEditActivity.startActivity(requireContext(), null, "", true)
        }
        binding.btnGot.setOnClickListener {
            EntryEditActivity.startActivity(requireContext(), null, "", false)
        }

    }

    /**
     * Subscribes to two entry sources bound to the view lifecycle. Both overwrite entryList, so
     * the one that emits last decides what is shown.
     */
    private fun initViewModel() {

        viewLifecycleOwner.lifecycleScope.launch {
            // The flow is collected in viewLifecycleOwner's scope, so collection stops when the
            // view is destroyed. filterAndSortData receives the customer id set in onViewCreated.
            prefetchDataViewModel.filterAndSortData(Prefs.cid)
                .collect { entryModelList ->
                    Log.i(TAG, "size " + entryModelList.size)
                    entryList = entryModelList
                    updateCustomerData()
                    updateView()
                }
        }

        // A null list becomes empty and null entries are dropped before the totals are recomputed.
        viewModel.entryListLive.observe(viewLifecycleOwner) { entryModelList ->
            entryList = entryModelList.orEmpty().filterNotNull()
            updateCustomerData()
            updateView()
        }


        // A true value only records the flag; nothing here shows a loader.
        viewModel.isAddLoadingLive.observe(viewLifecycleOwner) { isAddLoadingTemp ->
            isLoading = isAddLoadingTemp
            if (!isLoading) {
                hideLoading()
            }
        }

    }

    /**
     * Totals are rebuilt from entryList on every emission, overwriting whatever the loaded
     * customer carried. amountSumDiff is got minus gave, e.g. gave 500 and got 200 give a diff of
     * -300.
     */
    fun updateCustomerData() {
        if (entryList.isNotEmpty()) {
            val sumGot = entryList.sumOf { it.amountGot }
            val sumGave = entryList.sumOf { it.amountGave }
            customer.amountSumGot = sumGot
            customer.amountSumGave = sumGave
            customer.amountSumDiff = sumGot - sumGave
        } else {
            // These are the same zeros that summing an empty list would give, so both branches
            // agree when there are no entries.
            customer.amountSumGot = 0.00
            customer.amountSumGave = 0.00
            customer.amountSumDiff = 0.00
        }
    }

    /**
     * Redraws the whole screen from business, customer, entryList and Prefs. It runs after every
     * load, date change and entry emission.
     */
    fun updateView() {
        loadAvatar(
            customer.photo,
            customer.name,
            binding.avatar,
            R.color.green_primary_light
        )
        binding.lblCustomerName.text = customer.name

        // A due exists when gave exceeds got. For example, gave 500 and got 200 shows a due of 300
        // in the negative color. Equal totals count as an advance of 0.
        val showDue = (customer.amountSumGave > customer.amountSumGot)
        // amount box
        binding.lblAmountDetail.setTextColor(Utils.getAmountColor(requireContext(), if (showDue) -1.0 else 1.0))
        binding.lblAmountDetail.text = getString(if(showDue) R.string.debt_due else R.string.cash_advance)
        binding.lblAmountValue.setTextColor(Utils.getAmountColor(requireContext(), if(showDue) -1.0 else 1.0))
        binding.lblAmountValue.text = getString(
            R.string.str_1s_2s,
            Prefs.currencyCode,
            Extensions.getDoubleStr(if(showDue) (customer.amountSumGave - customer.amountSumGot) else (customer.amountSumGot - customer.amountSumGave))
        )

        if (showDue) {
            // if customer has due then
            // only then show reminder for collection
            binding.boxReminder.visibility = View.VISIBLE
            binding.reminderDivider.visibility = View.VISIBLE

            // With no date, the set prompt appears. With a date, it is shown as "dd MMM", green
            // while still ahead of now and red once passed, judged by the clock at redraw time.
            if (customer.collectionDate == null) {
                // no collection date, please set
                binding.lblReminder.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_op_c))
                binding.lblReminder.text = getString(R.string.set_collection_reminder)
                binding.lblReminderSetDate.visibility = View.VISIBLE
                binding.icReminderRight.visibility = View.GONE
            } else {
                binding.lblReminder.text = getString(R.string.collection_date_x, Utils.formatDate(customer.collectionDate, "dd MMM"))
                binding.lblReminderSetDate.visibility = View.GONE
                binding.icReminderRight.visibility = View.VISIBLE

                // The !! holds because this branch runs only when collectionDate is not null. A
                // time equal to now counts as passed.
                if (customer.collectionDate!!.time > System.currentTimeMillis()) {
                    // upcoming collection
                    binding.lblReminder.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_primary))
                    binding.icReminderRight.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.green_primary),
                        PorterDuff.Mode.MULTIPLY
                    )
                } else {
                    // expired collection
                    binding.lblReminder.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_primary))
                    binding.icReminderRight.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.red_primary),
                        PorterDuff.Mode.MULTIPLY
                    )
                }
            }
        } else {
            // if customer has no due,
            // hide the reminder for collection
            binding.boxReminder.visibility = View.GONE
            binding.reminderDivider.visibility = View.GONE
        }

        // setting text for every empty states
        binding.lblEmptyOnly.text = getString(R.string.only_you_and_customer_x_can_see_these_entries, customer.name)
        binding.lblEmptyFirst.text = getString(R.string.add_first_transaction_of_customer_x, customer.name)

        // The reminder layout is refreshed on every redraw, so the WhatsApp image shows current
        // totals, today's date, the business and the user's own formatted phone number.
        binding.reminderPdfView.lblReminderCurrency.text = Prefs.currencyCode
        binding.reminderPdfView.lblReminderAmount.text = Extensions.getDoubleStr(abs(customer.amountSumDiff))
        binding.reminderPdfView.lblReminderDate.text = Utils.formatDate(Date(), "dd MMM yyyy")
        binding.reminderPdfView.lblReminderBusiness.text = business.name
        // The owner row and its divider are hidden when the business has an empty owner name.
        if (business.owner.isEmpty()) {
            binding.reminderPdfView.lblReminderOwner.visibility = View.GONE
            binding.reminderPdfView.lblReminderOwnerDivider.visibility = View.GONE
        } else {
            binding.reminderPdfView.lblReminderOwner.visibility = View.VISIBLE
            binding.reminderPdfView.lblReminderOwnerDivider.visibility = View.VISIBLE
            binding.reminderPdfView.lblReminderOwner.text = business.owner
        }
        binding.reminderPdfView.lblReminderPhone.text = Utils.getFormattedPhoneNumber(Prefs.phoneNumber, Prefs.countryNameCode)

        // Both reminder buttons are enabled only while amountSumDiff is negative. Once
        // updateCustomerData has run, this matches the showDue condition.
        binding.btnReminderWhatsappCustomer.isEnabled = customer.amountSumDiff < 0
        binding.btnReminderSmsCustomer.isEnabled = customer.amountSumDiff < 0

        // The empty branch clears the adapter, hides the list, header boxes and both shimmers,
        // shows the empty box and starts the arrow. The other branch does the reverse and ends the
        // arrow. The amount label stays visible either way.
        if (entryList.isEmpty()) {
            Log.i(TAG, "adapter size empty ${entryList.size}")
            // The adapter still holds its footer row, which stays hidden because 0 is not above
            // 10.
            entryRVA.setData(mutableListOf())
            binding.boxReminderInfo.visibility = View.GONE
            binding.boxBtnCustomer.visibility = View.GONE
            binding.boxTh.visibility = View.GONE
            binding.boxEmpty.visibility = View.VISIBLE
            binding.rvEntry.visibility = View.GONE
            binding.layoutShimmer.visibility = View.GONE
            binding.layoutShimmerProfit.visibility = View.GONE
            binding.lblAmountValue.visibility = View.VISIBLE
            objectAnimator?.start()
        } else {
            Log.i(TAG, "adapter size ${entryList.size}")
            entryRVA.setData(entryList)
            binding.boxReminderInfo.visibility = View.VISIBLE
            binding.boxBtnCustomer.visibility = View.VISIBLE
            binding.boxTh.visibility = View.VISIBLE
            binding.boxEmpty.visibility = View.GONE
            binding.rvEntry.visibility = View.VISIBLE
            binding.layoutShimmer.visibility = View.GONE
            binding.layoutShimmerProfit.visibility = View.GONE
            binding.lblAmountValue.visibility = View.VISIBLE
            // end moves the arrow to the final value of its cycle, translation 0, before stopping.
            objectAnimator?.end()
        }
    }

    /**
     * Shows entries in list order followed by one footer row, so position data.size is always the
     * footer. For 3 entries, getItemCount is 4: positions 0 to 2 bind entries and position 3 binds
     * the footer.
     */
    class EntryRVA : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var data: List<EntryModel> = mutableListOf()

        /**
         * Keeps the caller's list reference rather than a copy, and rebinds every row.
         */
        fun setData(data: List<EntryModel>) {
            this.data = data
            notifyDataSetChanged()
        }

        companion object {
            private const val VIEW_TYPE_ITEM = 0
            private const val VIEW_TYPE_FOOTER = 1
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == VIEW_TYPE_ITEM) {
                val binding = CustomerHomeCustomerEntryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Each entry holder gets its own attachment adapter once, at creation, and reuses
                // it across binds.
                val attachRVA = CustomerHomeCustomerActivity.AttachRVA()
                ViewHolder(binding, attachRVA)
            } else {
                // Inflate footer view
                val binding = BusinessHomeCustomerTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FooterViewHolder(binding)
            }
        }

        override fun getItemCount(): Int {
            return data.size + 1 // +1 for the footer
        }

        /**
         * Only the last position maps to the footer; with an empty list, position 0 is the footer.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == data.size) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ViewHolder) {
                Utils.mmPrint("onBindViewHolder", "Binding regular item at position: $position")
                val model = data[position]
                val context = holder.itemView.context
                Utils.mmPrint("onBindViewHolder", "Model details: entryDate=${model.entryDate}, amountSumDiff=${model.amountSumDiff}")
                // Entry rows show hours and am/pm, unlike the day-only date formats elsewhere on
                // the screen.
                holder.binding.lblDate.text = Utils.formatDate(model.entryDate, "dd MMM yyyy hh:mm aa")
                Utils.mmPrint("onBindViewHolder", "Formatted date: ${holder.binding.lblDate.text}")

                // Photos
                if (model.photos.isNotEmpty()) {
                    Utils.mmPrint("onBindViewHolder", "Photos found for model at position: $position, count: ${model.photos.size}")
                    holder.binding.rvAttach.visibility = View.VISIBLE
                    // The layout manager and adapter are set again on each bind that has photos.
                    // The holder's attachment adapter receives the entry converted by
                    // toEntryEntity.
                    holder.binding.rvAttach.layoutManager =
                        LinearLayoutManager(
                            holder.itemView.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    holder.binding.rvAttach.adapter = holder.attachRVA
                    holder.attachRVA.setData(model.toEntryEntity())
                } else {
                    Utils.mmPrint("onBindViewHolder", "No photos for model at position: $position")
                    holder.binding.rvAttach.visibility = View.GONE
                }

                // The badge color follows the sign of the entry's own amountSumDiff, and the text
                // shows its absolute value. For example, -120 prints 120 on red.
                if (model.amountSumDiff < 0) {
                    Utils.mmPrint("onBindViewHolder", "Negative balance for model at position: $position")
                    // negative
                    holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_red_secondary_op_2_round_6)
                } else {
                    // positive
                    Utils.mmPrint("onBindViewHolder", "Positive balance for model at position: $position")
                    holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_green_secondary_op_2_round_6)
                }
                holder.binding.lblDetail.text = context.getString(R.string.balance_currency_x_amount_x, Prefs.currencyCode, Extensions.getDoubleStr(abs(model.amountSumDiff)))
                Utils.mmPrint("onBindViewHolder", "Balance detail text set to: ${holder.binding.lblDetail.text}")
                Utils.mmPrint("onBindViewHolder", "Balance detail text set to: ${holder.binding.lblDetail.text}")

                // gave/got
                if (model.amountGave > 0) {
                    // amount gave
                    Utils.mmPrint("onBindViewHolder", "Amount gave: ${model.amountGave}")
                    holder.binding.lblAmountGave.text = context.getString(
                        R.string.str_1s_2s,
                        Prefs.currencyCode,
                        Extensions.getDoubleStr(model.amountGave)
                    )
                    // hide amount got
                    holder.binding.lblAmountGot.text = ""
                }
                // This runs after the gave block, so an entry with both amounts positive ends with
                // only the got label filled.
                if (model.amountGot > 0) {
                    // amount got
                    Utils.mmPrint("onBindViewHolder", "Amount got: ${model.amountGot}")
                    // hide amount gave
                    holder.binding.lblAmountGave.text = ""
                    holder.binding.lblAmountGot.text = context.getString(
                        R.string.str_1s_2s,
                        Prefs.currencyCode,
                        Extensions.getDoubleStr(model.amountGot)
                    )
                }
                // Invoice-linked entries show the invoice name and open InvoicePreviewActivity
                // with that iid. The listener is set on each bind and the box is hidden otherwise,
                // so a recycled row cannot open an earlier entry's invoice.
                if (model.iid.isNotEmpty()) {
                    Utils.mmPrint("onBindViewHolder", "Invoice ID found: ${model.iid}")
                    holder.binding.boxInvoice.visibility = View.VISIBLE
                    holder.binding.lblInvoiceName.text = context.getString(R.string.str_invoice_sharp_1s, model.invoiceName)
                    holder.binding.boxInvoice.setOnClickListener {
                        Utils.mmPrint("onBindViewHolder", "Invoice clicked for ID: ${model.iid}")
                        // invoice preview
                        InvoicePreviewActivity.startActivity(
                            it.context,
                            model.iid
                        )
                    }
                } else {
                    Utils.mmPrint("onBindViewHolder", "No invoice ID for model at position: $position")
                    holder.binding.boxInvoice.visibility = View.GONE
                }
                // Click
                holder.itemView.setOnClickListener {
                    Utils.mmPrint("onBindViewHolder", "Item clicked at position: $position")
                    // The entry and customer ids reach EntryDetailActivity through Prefs, set
                    // before the activity starts. Only isGave travels as an intent extra.
                    Prefs.cid = model.cid
                    Prefs.eid = model.eid

                    val intent = Intent(it.context, EntryDetailActivity::class.java)
                    intent.putExtra("isGave", model.isGave)
                    it.context.startActivity(intent)
                }
            } else if (holder is FooterViewHolder) {
                Utils.mmPrint("onBindViewHolder", "Binding footer view holder")
                // Bind footer data if needed
                val showFooter = data.size > 10
                // The footer text appears only for more than 10 entries; 11 entries show it and 10
                // hide it.
                holder.binding.tvEnd.visibility = if (showFooter) View.VISIBLE else View.GONE
                Utils.mmPrint("onBindViewHolder", "Footer visibility set to: $showFooter")
            }
        }

        /**
         * Both holders are inner classes, so each one also keeps a reference to its adapter
         * instance.
         */
        inner class FooterViewHolder(
            val binding: BusinessHomeCustomerTextBinding
        ) : RecyclerView.ViewHolder(binding.root)

        inner class ViewHolder(
            val binding: CustomerHomeCustomerEntryItemBinding,
            val attachRVA: CustomerHomeCustomerActivity.AttachRVA
        ) : RecyclerView.ViewHolder(binding.root)
    }
}

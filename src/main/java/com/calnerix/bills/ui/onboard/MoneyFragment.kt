/*
 * Shows the received payments of the selected business for a chosen period, with a search box, a
 * period filter and a button that opens the payouts dashboard in an embedded WebView. onStart
 * registers the report listener with the current filter and resolves which business to show, and
 * onStop removes the listener. Entries arrive through repository LiveData, and updateView narrows
 * them by search text and succeeded status before handing them to EntryRVA. The period is one
 * mutable ReportFilter that the duration sheet and the date pickers edit in place before
 * re-registering. Repository calls run in IO coroutines, and their callbacks post UI work to the
 * main looper.
 */
package com.calnerix.bills.ui.onboard

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.enums.DurationType
import com.calnerix.bills.data.enums.PaymentStatus
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.PaymentEntryModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.PaymentEntryRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.databinding.OnboardFragmentBinding
import com.calnerix.bills.databinding.OnboardMoneyFragmentBinding
import com.calnerix.bills.ui.home.business.BusinessNewActivity
import com.calnerix.bills.ui.home.business.BusinessSelectSheet
import com.calnerix.bills.ui.home.business.ReportDurationTypeSheet
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoneyFragment : Fragment() {
    /**
     * Set in onCreateView; updateViewBusiness checks isInitialized so that it returns instead of
     * touching a binding that was never set.
     */
    lateinit var binding: OnboardFragmentBinding
    /**
     * Constructed directly, so it lives exactly as long as this fragment instance; its LiveData
     * fields are the repositories' shared objects.
     */
    val viewModel: LocalViewModel = LocalViewModel()

    /**
     * The single filter read by onStart, the duration sheet and both date pickers. It starts as
     * the current month, and each change takes effect only when reportRegAdd runs.
     */
    private var filter = ReportFilter(
        DurationType.ThisMonth,
        Utils.getFirstDateOfThisMonth(),
        Utils.getLastDateOfThisMonth()
    )
    /**
     * The business last shown; only updateViewBusiness replaces it.
     */
    private var business: BusinessModel = BusinessModel()
    private val entryRVA = EntryRVA()

    /**
     * clientList holds what the repository last delivered; reportResult is recomputed from it on
     * every search or data change and is what the totals and rows use.
     */
    private var reportResult = listOf<PaymentEntryModel>()
    private var clientList = listOf<PaymentEntryModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initListener()
        initAdapter()
    }

    private fun initViewModel() {
        // Observed with the view lifecycle, so delivery stops when the view is destroyed. Both
        // lists receive the new data, and updateView then derives the shown list from clientList.
        viewModel.moneyReportEntriesLive.observe(viewLifecycleOwner) {
            Handler(Looper.getMainLooper()).post {
                reportResult = it
                clientList = it

                updateView()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The business lookup and the app lock flag run only when a uid is stored, and only after
        // a 300 ms delay.
        if (Prefs.uid.isNotEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
                getBusiness()
                AppValues.needAppLock = true
            }, 300)
        }

        // Registers the report listener on every start with the current filter; onStop removes it,
        // so entries arrive only while the fragment is started.
        viewModel.moneyReportEntriesRegAdd(filter)
    }

    override fun onStop() {
        viewModel.moneyReportEntriesRegRemove()
        super.onStop()
    }

    /**
     * Resolution order: the saved bid comes first. When the bid is empty or loads as null,
     * selectBusiness falls back to the user's first business.
     */
    private fun getBusiness() {
        if (Prefs.bid.isNotEmpty()) {
            viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel?> {
                override fun onResult(result: BusinessModel?) {
                    if (result != null) {
                        Handler(Looper.getMainLooper()).post { updateViewBusiness(result) }
                    } else {
                        selectBusiness()
                    }
                }

            })
        } else {
            selectBusiness()
        }
    }

    private fun selectBusiness() {
        // Fallback lookup by uid. A found business becomes the saved bid and is shown. When there
        // is none, BusinessNewActivity opens. A failure shows its message in a Snackbar.
        viewModel.getBusinessFirst(Prefs.uid, object : MxListenerCompleteN<BusinessModel?> {
            override fun onResult(result: BusinessModel?) {
                if (result != null) {
                    Handler(Looper.getMainLooper()).post {
                        Prefs.bid = result.bid
                        updateViewBusiness(result)
                    }
                } else {
                    Handler(Looper.getMainLooper()).post {
                        val intent = Intent(context, BusinessNewActivity::class.java)
                        context?.startActivity(intent)
                    }
                }
            }

            override fun onFailure(e: Throwable) {
                Handler(Looper.getMainLooper()).post {
                    // An empty message is shown when the exception has no message.
                    Snackbar.make(binding.root, e.message ?: "", Snackbar.LENGTH_LONG).show()
                }
            }
        })
    }

    private fun initAdapter() {
        binding.rvClient.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvClient.adapter = entryRVA
    }

    /**
     * Re-registers the report listener with the filter as it now stands; every filter change ends
     * here.
     */
    private fun reportRegAdd() {
        viewModel.moneyReportEntriesRegAdd(filter)
    }

    private fun initListener() {
        // When the sheet reports true, the business is reloaded from the saved bid after one
        // second. False or null keeps the current business.
        binding.btnBusinessSelect.setOnClickListener {
            BusinessSelectSheet(false, object : MxListenerN<Boolean> {
                override fun onResult(result: Boolean?) {
                    if (result != null && result) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            getBusiness()
                        }, 1000)
                    }
                }
            }).show(childFragmentManager, tag)
        }

        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Toggles the clear icon and re-filters the entries already held. Searching makes no
            // repository call.
            override fun afterTextChanged(s: Editable?) {
                val txt = s.toString()

                binding.icSearchClear.visibility = if (txt.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                updateView()
            }
        })

        binding.icSearchClear.setOnClickListener {
            binding.txtSearch.setText("")
        }

        binding.lblViewPayouts.setOnClickListener {
            // loadingMessage is set with postValue, and both outcomes of stripeDashboard post an
            // empty string to clear it.
            viewModel.loadingMessage.postValue(
                getString(
                    R.string.str_loading_ellipsis
                )
            )

            viewModel.stripeDashboard(object : MxListenerCompleteN<String> {
                override fun onResult(result: String?) {
                    viewModel.loadingMessage.postValue("")

                    Handler(Looper.getMainLooper()).post {
                        // A non-empty URL opens in the embedded WebView. A null or empty result is
                        // shown as a dialog asking the user to finish onboarding.
                        if (!result.isNullOrEmpty()) {
                            goToStripe(result)
                        } else {
                            AlertDialog.Builder(context)
                                .setTitle(getString(R.string.stripe_onboarding))
                                .setMessage("Please complete your onboarding process")
                                .setCancelable(true)
                                .setPositiveButton(getString(R.string.str_ok)) { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                }
                                .create().show()
                        }
                    }

                }

                override fun onFailure(e: Throwable) {
                    viewModel.loadingMessage.postValue("")

                    Handler(Looper.getMainLooper()).post {
                        Snackbar.make(binding.root, e.message ?: "", Snackbar.LENGTH_LONG).show()
                    }
                }
            })


        }

        binding.btnFilter.setOnClickListener {
            actionChangeDurationType()
        }
    }

    /**
     * Swaps the list screen for the WebView by hiding the header, confirm and list layouts;
     * nothing in this class makes them visible again.
     */
    fun goToStripe(stripeUrl: String) {
        binding.webview.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.GONE
        binding.confirmLayout.visibility = View.GONE
        binding.rvLayout.visibility = View.GONE

        // DOM storage and JavaScript are enabled, and the client below is installed, before the
        // first loadUrl, so links followed from the first page go through that client.
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webview.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // isNetworkUrl is true for http and https links. They are loaded here in the
                // WebView itself.
                if (URLUtil.isNetworkUrl(url)) {
                    view.loadUrl(url)
                    return true;
                }
                // Non-web links (app schemes) are handed to an external app
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(intent)
                    // Cleared when handing the link to an external app. onStart sets it back to
                    // true 300 ms after the fragment starts again.
                    AppValues.needAppLock = false
                } catch (e: ActivityNotFoundException) {
                    Snackbar.make(binding.root, e.message ?: "", Snackbar.LENGTH_LONG).show()
                }

                // Both paths return true, so the WebView never handles a link itself: network
                // links are reloaded explicitly, and the rest go to the intent.
                return true;
            }
        }
        binding.webview.loadUrl(stripeUrl)
    }

    private fun actionChangeDurationType() {
        // The sheet opens with the current type. All clears both bounds. The other presets set
        // from and to at once, and every preset reloads. SingleDay and DateRange defer to the date
        // pickers, which set the type themselves. Any other type is ignored.
        ReportDurationTypeSheet(filter.durationType, "", object : MxListenerN<DurationType> {
            override fun onResult(result: DurationType?) {
                if (result != null) {
                    when (result) {
                        DurationType.All -> {
                            filter.durationType = result
                            filter.from = null
                            filter.to = null
                            reportRegAdd()
                        }

                        DurationType.SingleDay -> {
                            actionSetFromDate(result)
                        }

                        DurationType.ThisMonth -> {
                            filter.durationType = result
                            filter.from = Utils.getFirstDateOfThisMonth()
                            filter.to = Utils.getLastDateOfThisMonth()
                            reportRegAdd()
                        }

                        DurationType.LastWeek -> {
                            filter.durationType = result
                            filter.from = Utils.getFirstDateOfLastWeek()
                            filter.to = Utils.getLastDateOfLastWeek()
                            reportRegAdd()
                        }

                        DurationType.LastMonth -> {
                            filter.durationType = result
                            filter.from = Utils.getFirstDateOfLastMonth()
                            filter.to = Utils.getLastDateOfLastMonth()
                            reportRegAdd()
                        }

                        DurationType.DateRange -> {
                            actionSetFromDate(result)
                        }

                        else -> {}
                    }
                }
            }
        }).show(this.parentFragmentManager, "BusinessReportDurationTypeSheet")
    }

    /**
     * Start-date picker, opened at filter.from or at the current time. For SingleDay, picking day
     * d sets from to the first time of d and to to the last time of d, then reloads. For
     * DateRange, only from is set here.
     */
    private fun actionSetFromDate(durationType: DurationType?) {
        val cl = Calendar.getInstance()
        filter.from?.let {
            cl.timeInMillis = it.time
        }

        val dialog = context?.let {
            DatePickerDialog(
                it,
                0,
                { _, y, mm, d ->
                    cl.set(y, mm, d, 0, 0, 0)
                    filter.from = Utils.getFirstTimeOfDate(Date(cl.timeInMillis))

                    // A DateRange call matches neither branch, so only `from` is stored here. The
                    // filter is reloaded later, when the end-date picker closes.
                    if (durationType == null) {
                        filter.durationType = DurationType.DateRange
                        reportRegAdd()
                    } else if (durationType == DurationType.SingleDay) {
                        filter.durationType = durationType
                        filter.to = Utils.getLastTimeOfDate(filter.from)
                        reportRegAdd()
                    }

                },
                cl.get(Calendar.YEAR),
                cl.get(Calendar.MONTH),
                cl.get(Calendar.DAY_OF_MONTH)
            )
        }

        // Remove clears from. For SingleDay the filter switches to All and reloads.
        dialog!!.setButton(
            DatePickerDialog.BUTTON_NEUTRAL,
            getString(R.string.str_remove),
            DialogInterface.OnClickListener { di, _ ->
                filter.from = null
                if (durationType == null) {
                    filter.durationType = DurationType.DateRange
                    reportRegAdd()
                } else if (durationType == DurationType.SingleDay) {
                    filter.durationType = DurationType.All
                    filter.to = Utils.getLastTimeOfDate(filter.from)
                    reportRegAdd()
                }

                di.dismiss()
            })

        // A date range continues with picking the end date
        dialog.setOnDismissListener {
            // The dismiss listener fires after a pick, after Remove and after a cancel, so every
            // DateRange flow goes on to the end-date picker.
            if (durationType == DurationType.DateRange) {
                actionSetToDate()
            }
        }

        dialog.show()
    }

    /**
     * End-date picker, opened at filter.to or at the current time. Every way out reloads with
     * DateRange: a pick sets to, Remove clears to, and cancel keeps the previous to.
     */
    private fun actionSetToDate() {
        val cl = Calendar.getInstance()
        filter.to?.let {
            cl.timeInMillis = it.time
        }

        val dialog = context?.let {
            DatePickerDialog(
                it,
                0,
                { _, y, mm, d ->
                    cl.set(y, mm, d, 0, 0, 0)
                    // Moves to the last second of the picked day: d at 00:00:00 plus one day is
                    // d+1 at 00:00:00, and minus one second is d at 23:59:59. getLastTimeOfDate
                    // then works from that day.
                    cl.add(Calendar.DAY_OF_MONTH, 1)
                    cl.add(Calendar.SECOND, -1)
                    filter.to = Utils.getLastTimeOfDate(Date(cl.timeInMillis))

                    filter.durationType = DurationType.DateRange
                    reportRegAdd()
                },
                cl.get(Calendar.YEAR),
                cl.get(Calendar.MONTH),
                cl.get(Calendar.DAY_OF_MONTH)
            )
        }

        dialog!!.setButton(
            DatePickerDialog.BUTTON_NEUTRAL,
            getString(R.string.str_remove),
            DialogInterface.OnClickListener { di, _ ->
                filter.to = null
                filter.durationType = DurationType.DateRange
                reportRegAdd()

                di.dismiss()
            })

        // Cancelling still applies the range, so a start date picked just before takes effect even
        // when no end date is chosen.
        dialog.setOnCancelListener {
            filter.durationType = DurationType.DateRange
            reportRegAdd()
        }

        dialog.show()
    }

    private fun updateViewBusiness(business: BusinessModel) {
        if (!::binding.isInitialized) {
            return
        }

        this.business = business

        binding.lblBusinessName.text = business.name
    }

    /**
     * Recomputes the shown list from clientList each time: search text first, then only succeeded
     * entries. The filter icon shows whether any period other than All is active.
     */
    private fun updateView() {
        binding.lblConfirm.visibility = View.VISIBLE

        binding.btnFilter.setImageResource(
            if (filter.durationType == DurationType.All) {
                R.drawable.ic_filter
            } else {
                R.drawable.ic_filter_plus
            }
        )

        // Search ignores case on the customer name and is a plain substring match on the amount's
        // text form; for example, an amount printed as 12.5 matches the search 2.5.
        val txt = binding.txtSearch.text.toString().lowercase()
        reportResult = (if (txt.isEmpty()) {
            clientList
        } else {
            clientList.filter { model ->
                (model.customerName.lowercase().contains(txt)
                        || model.amountReceived.toString().contains(txt))
            }
        })

        reportResult = reportResult.filter {
            it.status == PaymentStatus.Succeeded.status
        }

        // Totals cover only succeeded, search-matching entries: amounts 10.0 and 5.5 give 15.5
        // collected from 2 payments. The currency code comes from the first entry, and an empty
        // list falls back to usd.
        val totalPayments = reportResult.size
        val totalAmount = reportResult.sumOf { it.amountReceived }
        binding.lblTotalAmount.text = Extensions.doubleWithCurrencySymbol(
            totalAmount,
            reportResult.firstOrNull()?.currency?.uppercase() ?: "usd"
        )
        binding.lblCollectedPayment.text = getString(R.string.collected_from_x_payments, totalPayments)

        entryRVA.setData(data = reportResult)
    }

    /**
     * Adapter over a list that setData replaces wholesale; notifyDataSetChanged redraws every row
     * without diffing.
     */
    class EntryRVA : RecyclerView.Adapter<EntryRVA.ViewHolder>() {
        private var data = listOf<PaymentEntryModel>()

        fun setData(data: List<PaymentEntryModel>) {
            this.data = data
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: OnboardMoneyFragmentBinding)
            : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                OnboardMoneyFragmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Each row shows an avatar built from the customer name, the name, the payment date, and
         * the amount in the entry's own currency. The status icon is a tick for succeeded, a clock
         * for processing and a cancel mark for any other status.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = data[position]

            loadAvatar(
                "",
                item.customerName,
                holder.binding.avatar,
                R.color.primary
            )
            holder.binding.lblClientName.text = item.customerName
            holder.binding.lblDateTime.text = Utils.formatDate(
                item.paymentDate,
                "dd MMM yy, hh:mm"
            )
            holder.binding.lblTotalAmount.text = Extensions.doubleWithCurrencySymbol(
                item.amountReceived,
                item.currency.uppercase()
            )

            if (item.status == PaymentStatus.Succeeded.status) {
                holder.binding.chkConfirm.setImageResource(R.drawable.tick)
            } else if (item.status == PaymentStatus.Processing.status) {
                holder.binding.chkConfirm.setImageResource(R.drawable.ic_clock)
            } else {
                holder.binding.chkConfirm.setImageResource(R.drawable.ic_cancel_red_24)
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

    }

    /**
     * Each call starts an IO coroutine in viewModelScope and passes the listener to a repository
     * singleton, so results come back only through those listeners or the shared LiveData fields.
     */
    class LocalViewModel : ViewModel() {
        /**
         * Both fields are the repositories' own LiveData objects, shared with any other user of
         * those singletons.
         */
        val loadingMessage = UserRepository.getInstance().loadingMessage
        val moneyReportEntriesLive = PaymentEntryRepository.getInstance().moneyReportEntriesLive

        fun getBusinessFirst(uid: String, mmcl: MxListenerCompleteN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().getBusinessFirst(uid, mmcl)
            }
        }

        fun getBusiness(bid: String, mmcl: MxListenerN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().getBusiness(bid, mmcl)
            }
        }

        fun moneyReportEntriesRegAdd(
            filter: ReportFilter
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                PaymentEntryRepository.getInstance().moneyReportEntriesRegAdd(filter, 0)
            }
        }

        fun moneyReportEntriesRegRemove() {
            viewModelScope.launch(Dispatchers.IO) {
                PaymentEntryRepository.getInstance().moneyReportEntriesRegRemove()
            }
        }

        fun stripeDashboard(mmcl: MxListenerCompleteN<String>) {
            viewModelScope.launch(Dispatchers.IO) {
                UserRepository.getInstance().stripeDashboard(mmcl)
            }
        }
    }
}

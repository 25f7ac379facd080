/*
 * Shows one customer's entries for a chosen period, with totals, a search box, and PDF download or
 * share. onStart calls loadData, which collects entryViewModel.getCustomerReport(filter) and
 * stores each result in reportResult. updateView then applies the search text and fills the date
 * labels, totals and entry list from it. The duration sheet and the date pickers change the shared
 * filter and call loadData again. For PDFs, a confirm sheet is answered first, then updateViewPdf
 * fills the hidden pdfView and a task is launched on the IO dispatcher. The isPdfEntryContinue
 * observer can run a pending download or share once it sees false.
 */
package com.calnerix.bills.ui.home.customer

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultCustomer
import com.calnerix.bills.data.enums.DurationType
import com.calnerix.bills.data.enums.EnumHelper
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.data.room.model.EntryEntity
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.CustomerReportSupplierActivityBinding
import com.calnerix.bills.databinding.CustomerReportSupplierEntryItemBinding
import com.calnerix.bills.databinding.CustomerReportSupplierPdfEntryItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.ReportDurationTypeSheet
import com.calnerix.bills.ui.home.entry.EntryDetailActivity
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CustomerReportSupplierActivity : BaseActivity(){
    lateinit var binding: CustomerReportSupplierActivityBinding

    /**
     * Built directly rather than through ViewModelProvider, so it is a plain object owned by this
     * activity instance and is not kept when the activity is recreated.
     */
    private val viewModel: LocalViewModel = LocalViewModel()
    private val entryRVA: EntryRVA = EntryRVA()
    private val pdfEntryRVA: PdfEntryRVA = PdfEntryRVA()

    /**
     * Empty until the getBusiness callback in init assigns it; updateViewPdf reads its name
     * whenever it runs, so an early PDF shows the empty default.
     */
    var business: BusinessModel = BusinessModel()
    private var customer: CustomerModel = CustomerModel()
    private var filter: ReportFilter = ReportFilter()

    /**
     * Replaced as a whole by each emission collected in loadData. Its filtered list is changed by
     * search, and the duration handlers also write its first and last entry dates.
     */
    var reportResult: ReportResultCustomer = ReportResultCustomer()
    private var reportEntryList: List<EntryModel> = listOf()
    /**
     * Rows of the PDF table, handed to pdfEntryRVA each time updateViewPdf runs.
     */
    var pdfEntryList: List<EntryEntity> = listOf()

    private var isReportListLoading: Boolean = false
    /**
     * Holds the single active report collection so that loadData can cancel it before starting a
     * new one.
     */
    private var reportLoadJob: Job? = null
    /**
     * Mirrors viewModel.isPdfEntryContinue through the observer in init; a duration change forces
     * it back to true.
     */
    private var isPdfEntryContinue: Boolean = true

    /**
     * These two flags record which PDF action to run when the continue observer next sees false;
     * the observer clears each flag after running its action.
     */
    private var isClickPdfBtn = false
    private var isClickShareBtn = false

    val entryDao = EntryDatabase.getDatabase(this).entryDao()
    val repository = LocalEntryRepository.getInstance(entryDao, Firebase.firestore)

    /**
     * Created on first use through ViewModelProvider with the repository factory; the first use is
     * in loadData, reached from onStart, after onCreate has run.
     */
    private val entryViewModel: EntryViewModel by lazy {
        val factory = EntryViewModelFactory(repository)
        ViewModelProvider(this, factory).get(EntryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, because the observers and callbacks registered there
        // write to binding views.
        binding = CustomerReportSupplierActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        initListener()
        initAdapter()
    }

    /**
     * Resets the loading panel and buttons, starts the business and customer lookups, and
     * registers the LiveData observers. Observers only receive values once the activity is
     * started, so initAdapter has already attached the adapters by then.
     */
    private fun init() {
        binding.lyReportLoad.visibility = View.GONE
        binding.lyBtn.visibility = View.VISIBLE

        // The result only sets the field and touches no view, unlike the customer callback below,
        // which posts to the main looper.
        viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel?> {
            override fun onResult(b: BusinessModel?) {
                business = b ?: BusinessModel()
            }
        })

        viewModel.getCustomer(Prefs.cid, object : MxListenerN<CustomerModel> {
            override fun onResult(c: CustomerModel?) {
                // Posted to the main looper because it sets lblTitle, and the callback comes from
                // work launched on the IO dispatcher in getCustomer.
                Handler(Looper.getMainLooper()).post {
                    customer = c ?: CustomerModel()
                    binding.lblTitle.text = getString(R.string.report_of_x, customer.name)
                }
            }
        })

        // The list itself is only logged here; updateView draws from reportResult, so this
        // observer mainly forces a redraw.
        viewModel.getReportEntryListLive().observe(this) { list ->
            reportEntryList = list
            Utils.mmPrint(
                "CustomerReportSupplierActivity.ReportEntryListCount",
                reportEntryList.size.toString()
            )
            updateView()
        }

        viewModel.isReportAddLoading().observe(this) { isLoading ->
            isReportListLoading = isLoading
        }

        // The LiveData starts as false, so the first delivery hides the loading panel and shows
        // the buttons; with both click flags false, no action runs then.
        viewModel.isPdfEntryContinue.observe(this) {
            isPdfEntryContinue = it
            if (!isPdfEntryContinue) {
                binding.lyReportLoad.visibility = View.GONE
                binding.lyBtn.visibility = View.VISIBLE
                // Each flag is cleared right after its action so that a later false emission does
                // not open the confirm sheet again.
                if (isClickPdfBtn) {
                    actionDownloadPdf()
                    isClickPdfBtn = false
                }
                if (isClickShareBtn) {
                    actionSharePdf()
                    isClickShareBtn = false
                }
            }
        }
    }

    /**
     * Runs every time the activity becomes visible, for example on return from
     * EntryDetailActivity, so the report is reloaded with the current filter each time.
     */
    override fun onStart() {
        super.onStart()
        loadData()
        Handler(Looper.getMainLooper()).postDelayed({
            AppValues.needAppLock = true
        }, 300)
    }

    private fun loadData() {
        // updateView may have filled from and to with the previous result's first and last dates;
        // clearing them here makes an All report unbounded again.
        if (filter.durationType == DurationType.All) {
            filter.from = null
            filter.to = null
        }
        // The loading indicator stays until the first emission; hideLoading is called again on
        // every later emission.
        showLoading(getString(R.string.str_loading_ellipsis))
        // Each emission replaces reportResult as a whole. updateView reapplies the current search
        // text to it. The previous collection, of an earlier filter, is cancelled.
        reportLoadJob?.cancel()
        reportLoadJob = lifecycleScope.launch {
            entryViewModel.getCustomerReport(filter)
                .collect { result ->
                    reportResult = result
                    hideLoading()
                    updateView()
                }
        }
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Passing null means a picked date switches the filter to DateRange and keeps the current
        // end bound.
        binding.boxFrom.setOnClickListener { actionSetFromDate(null) }
        binding.boxTo.setOnClickListener { actionSetToDate() }

        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.icSearchClear.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                // Runs search on the current result, then updateView, which searches again with
                // the same text before redrawing.
                reportResult.search(binding.txtSearch.text.toString())
                updateView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Setting empty text fires afterTextChanged, which hides this icon and redraws with no
        // search applied.
        binding.icSearchClear.setOnClickListener { binding.txtSearch.setText("") }

        // A duration change abandons any pending PDF action: both click flags are cleared and the
        // loading panel is hidden before the sheet opens.
        binding.boxDurationType.setOnClickListener {
            isPdfEntryContinue = true
            isClickPdfBtn = false
            isClickShareBtn = false
            binding.lyReportLoad.visibility = View.GONE
            binding.lyBtn.visibility = View.VISIBLE
            actionChangeDurationType()
        }

        // Download opens the confirm sheet at once and clears both flags, so the continue observer
        // will not start a second action afterwards.
        binding.btnDownload.setOnClickListener {
            isClickShareBtn = false
            Log.d("PDF_Download", "Not continuing, triggering PDF download directly")
            isClickPdfBtn = false
            actionDownloadPdf()
        }

        binding.btnShare.setOnClickListener {
            isClickPdfBtn = false
            // isClickShareBtn stays true until the continue observer sees false, runs
            // actionSharePdf and clears it.
            isClickShareBtn = true
            actionSharePdf()
        }

        binding.rvEntry.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    /**
     * Asks whether the PDF should include entry details. A true or false answer fills pdfView with
     * or without the detail column, shows the loading panel and launches DownloadPdfTask on the IO
     * dispatcher. A null answer does nothing.
     */
    private fun actionDownloadPdf() {
        try {
            val m = getString(R.string.msg_confirm_pdf_include_entry_details)
            val btnLeft = getString(R.string.str_yes)
            val btnRight = getString(R.string.str_no)
            val mmsl = object : MxListenerN<Boolean> {
                @SuppressLint("SetTextI18n")
                override fun onResult(b: Boolean?) {
                    b?.let {
                        // pdfView is filled on the calling thread before the IO coroutine starts
                        // the task.
                        updateViewPdf(b)
                        // The panel is hidden again by the continue observer when the flag turns
                        // false, or by a duration change.
                        binding.lyReportLoad.visibility = View.VISIBLE
                        binding.lyBtn.visibility = View.GONE

                        lifecycleScope.launch(Dispatchers.IO) {
                            DownloadPdfTask(this@CustomerReportSupplierActivity)
                        }
                    }
                }
            }

            val sheet = ConfirmSheet(title = m, confirmLabel = btnLeft, cancelLabel = btnRight, listener = mmsl)
            sheet.show(supportFragmentManager, "ConfirmSheet")
        } catch (ex: Exception) {
            Utils.mmError(ex)
        }
    }

    /**
     * Same flow as actionDownloadPdf, except that a true or false answer launches SharePdfTask
     * instead.
     */
    private fun actionSharePdf() {
        try {
            val m = getString(R.string.msg_confirm_pdf_include_entry_details)
            val btnLeft = getString(R.string.str_yes)
            val btnRight = getString(R.string.str_no)
            val mmsl = object : MxListenerN<Boolean> {
                @SuppressLint("SetTextI18n")
                override fun onResult(b: Boolean?) {
                    b?.let {
                        updateViewPdf(b)
                        binding.lyReportLoad.visibility = View.VISIBLE
                        binding.lyBtn.visibility = View.GONE

                        lifecycleScope.launch(Dispatchers.IO) {
                            SharePdfTask(this@CustomerReportSupplierActivity)
                        }
                    }
                }
            }

            val sheet = ConfirmSheet(title = m, confirmLabel = btnLeft, cancelLabel = btnRight, listener = mmsl)
            sheet.show(supportFragmentManager, "ConfirmSheet")
        } catch (ex: Exception) {
            Utils.mmError(ex)
        }
    }

    /**
     * Attaches two vertical lists: the on-screen entry list and the table inside the hidden
     * pdfView.
     */
    private fun initAdapter() {
        binding.rvEntry.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvEntry.adapter = entryRVA

        binding.pdfView.pdfRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.pdfView.pdfRv.adapter = pdfEntryRVA
    }

    /**
     * Opens the sheet with the current type preselected. Fixed-period types set both bounds at
     * once. For example, ThisMonth uses the first and last dates of this month, copies them into
     * reportResult's entry dates and reloads. SingleDay and DateRange open the from-date picker
     * and pass the type along, so nothing changes until a date is picked.
     */
    private fun actionChangeDurationType() {
        val sheet = ReportDurationTypeSheet(
            filter.durationType,
            "",
            object : MxListenerN<DurationType> {
                @SuppressLint("SetTextI18n")
                override fun onResult(b: DurationType?) {
                    b?.let {
                        when (b) {
                            DurationType.All -> {
                                filter.durationType = b
                                filter.from = null
                                filter.to = null
                                // These copies affect the current reportResult only until
                                // loadData's next emission replaces it.
                                reportResult.firstEntryDate = filter.from
                                reportResult.lastEntryDate = filter.to
                                loadData()
                            }

                            DurationType.ThisMonth -> {
                                filter.durationType = b
                                filter.from = Utils.getFirstDateOfThisMonth()
                                filter.to = Utils.getLastDateOfThisMonth()
                                reportResult.firstEntryDate = filter.from
                                reportResult.lastEntryDate = filter.to
                                loadData()
                            }

                            DurationType.LastWeek -> {
                                filter.durationType = b
                                filter.from = Utils.getFirstDateOfLastWeek()
                                filter.to = Utils.getLastDateOfLastWeek()
                                reportResult.firstEntryDate = filter.from
                                reportResult.lastEntryDate = filter.to
                                loadData()
                            }

                            DurationType.LastMonth -> {
                                filter.durationType = b
                                filter.from = Utils.getFirstDateOfLastMonth()
                                filter.to = Utils.getLastDateOfLastMonth()
                                reportResult.firstEntryDate = filter.from
                                reportResult.lastEntryDate = filter.to
                                loadData()
                            }

                            // The filter's type stays as it was until a date is picked; dismissing
                            // the picker leaves the filter unchanged.
                            DurationType.SingleDay -> {
                                actionSetFromDate(b)
                            }

                            // With DateRange, the date-set callback below only stores filter.from.
                            // The dismiss listener then opens the to-date picker, which sets the
                            // type and reloads.
                            DurationType.DateRange -> {
                                actionSetFromDate(b)
                            }

                            else -> {
                                //Do Nothing
                            }
                        }
                    }
                }
            })
        sheet.show(supportFragmentManager, "BusinessReportDurationTypeSheet")
    }

    /**
     * The picker starts at the current from date, or today if there is none. A null durationType
     * comes from tapping the From box. SingleDay and DateRange come from the duration sheet.
     */
    private fun actionSetFromDate(durationType: DurationType?) {
        val calendar = Calendar.getInstance()
        filter.from?.let {
            calendar.timeInMillis = it.time
        }
        val picker = DatePickerDialog(
            this, 0,
            { _, y, m, d ->
                calendar.set(y, m, d, 0, 0, 0)
                filter.from = Utils.getFirstTimeOfDate(Date(calendar.timeInMillis))

                // A From-box pick keeps filter.to as it is and turns the filter into DateRange
                // with the new start.
                if (durationType == null) {
                    filter.durationType = DurationType.DateRange
                    this.reportResult.firstEntryDate = filter.from
                    loadData()
                } else if (durationType == DurationType.SingleDay) {
                    filter.durationType = durationType
                    filter.to = Utils.getLastTimeOfDate(filter.from)
                    reportResult.firstEntryDate = filter.from
                    reportResult.lastEntryDate = filter.to
                    loadData()
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Remove clears the start. A From-box tap keeps DateRange with an open start. With
        // SingleDay, the filter falls back to All, and loadData then clears the end bound too.
        picker.setButton(
            DatePickerDialog.BUTTON_NEUTRAL,
            getString(R.string.str_remove)
        ) { dialog, _ ->
            filter.from = null
            if (durationType == null) {
                filter.durationType = DurationType.DateRange
                reportResult.firstEntryDate = filter.from
                reportResult.lastEntryDate = filter.to
                loadData()
            } else if (durationType == DurationType.SingleDay) {
                filter.durationType = DurationType.All
                reportResult.firstEntryDate = filter.from
                reportResult.lastEntryDate = filter.to
                loadData()
            }
            // Dismissing here also fires the dismiss listener below.
            dialog.dismiss()
        }

        // The dismiss listener runs on every close: a date set, Remove, or cancel. For DateRange,
        // the to-date picker therefore always follows the from-date picker.
        picker.setOnDismissListener {
            if (durationType == DurationType.DateRange) {
                actionSetToDate(true)
            }
        }

        picker.show()
    }

    /**
     * afterFrom is true only when this picker is chained from the from-date picker in a DateRange
     * selection.
     */
    private fun actionSetToDate(afterFrom: Boolean = false) {
        val calendar = Calendar.getInstance()
        filter.to?.let {
            calendar.timeInMillis = it.time
        }
        val picker = DatePickerDialog(
            this, 0,
            { _, y, m, d ->
                calendar.set(y, m, d, 0, 0, 0)
                // A picked day at 00:00:00 becomes the next day at 00:00:00, then 23:59:59 of the
                // picked day, before Utils.getLastTimeOfDate is applied.
                calendar.add(Calendar.DATE, 1)
                calendar.add(Calendar.SECOND, -1)
                filter.to = Utils.getLastTimeOfDate(Date(calendar.timeInMillis))
                filter.durationType = DurationType.DateRange
                loadData()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        picker.setButton(
            DatePickerDialog.BUTTON_NEUTRAL,
            getString(R.string.str_remove)
        ) { dialog, _ ->
            filter.to = null
            filter.durationType = DurationType.DateRange
            loadData()
            dialog.dismiss()
        }

        // Only in the chained case does backing out of this picker still reload with the start
        // chosen in the first picker. When this picker is opened from the To box, cancelling
        // changes nothing.
        if (afterFrom) picker.setOnCancelListener {
            filter.durationType = DurationType.DateRange
            loadData()
        }

        picker.show()
    }

    /**
     * Redraws the screen from reportResult and filter; it returns early if called before onCreate
     * has assigned the binding.
     */
    @SuppressLint("SetTextI18n")
    internal fun updateView() {
        if (!::binding.isInitialized) return

        // Searching here means every new reportResult from loadData is shown filtered by the text
        // already in the box.
        reportResult.search(binding.txtSearch.text.toString())
        if (reportResult.filteredList.isNotEmpty()) {
            // A null bound (from All, or a removed date) is filled from the result's first or last
            // entry date, so the labels show the real span. This only happens when the filtered
            // list has entries. The filled value stays in filter; for All it is cleared again
            // before the next load.
            filter.from = filter.from ?: reportResult.firstEntryDate
            filter.to = filter.to ?: reportResult.lastEntryDate
        }
        if (filter.from != null)
            binding.lblFrom.text = Utils.formatDate(filter.from, "dd MMM yy")
        else binding.lblFrom.text = getString(R.string.start_date)

        if (filter.to != null)
            binding.lblTo.text = Utils.formatDate(filter.to, "dd MMM yy")
        else binding.lblTo.text = getString(R.string.end_date)

        //Filter
        when (filter.durationType) {
            // Any DurationType not listed below leaves the label as it was.
            DurationType.All -> binding.lblDurationType.text = getString(R.string.str_all)
            DurationType.ThisMonth -> binding.lblDurationType.text =
                getString(R.string.this_month)

            DurationType.LastWeek -> binding.lblDurationType.text =
                getString(R.string.last_week)

            DurationType.LastMonth -> binding.lblDurationType.text =
                getString(R.string.last_month)

            DurationType.SingleDay -> binding.lblDurationType.text =
                getString(R.string.single_day)

            DurationType.DateRange -> binding.lblDurationType.text =
                getString(R.string.date_range)

            else -> {
                //Do Nothing
            }
        }

        // The buttons follow the filtered list, so a search that matches nothing also disables
        // download and share.
        if (reportResult.filteredList.isEmpty()) {
            binding.btnDownload.isEnabled = false
            binding.btnShare.isEnabled = false
        } else {
            binding.btnDownload.isEnabled = true
            binding.btnShare.isEnabled = true
        }

        //REPORT DETAIL
        binding.lblAmountSum.setTextColor(
            Utils.getAmountColor(
                this,
                reportResult.amount.amountSumDiff
            )
        )
        // The sign of amountSumDiff only chooses the color; abs shows the size. For example, -250
        // is shown as 250 in the color for negative amounts.
        binding.lblAmountSum.text = getString(
            R.string.str_1s_2s,
            Prefs.currencyCode,
            Extensions.getDoubleStr(abs(reportResult.amount.amountSumDiff))
        )

        binding.lblEntryCount.text = reportResult.entryCount.toString()

        binding.lblAmountGave.text = getString(
            R.string.str_1s_2s,
            Prefs.currencyCode,
            Extensions.getDoubleStr(reportResult.amount.amountSumGave)
        )
        binding.lblAmountGot.text = getString(
            R.string.str_1s_2s,
            Prefs.currencyCode,
            Extensions.getDoubleStr(reportResult.amount.amountSumGot)
        )
        Utils.mmPrint(
            "CustomerReportSupplierActivity.UpdateView-ReportEntryListCount",
            reportEntryList.size.toString()
        )
        // The list shows the search result, not the full report.
        entryRVA.setData(reportResult.filteredList)
    }

    /**
     * Fills the hidden pdfView from the current report, filter, business and customer. showDetail
     * decides whether the details header and the per-row details are shown.
     */
    @SuppressLint("SetTextI18n")
    internal fun updateViewPdf(showDetail: Boolean) {
        if (!::binding.isInitialized) return

        binding.pdfView.thDetails.visibility =
            if (showDetail) View.VISIBLE else View.GONE

        // A width of 0 lets the weight decide the cell's share of the row: 2 when the details
        // column is shown, 1 when it is hidden.
        val layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            if (showDetail) 2f else 1f
        )
        binding.pdfView.tbGrandTotal.layoutParams = layoutParams

        binding.pdfView.pdfBusiness.text = business.name
        binding.pdfView.pdfCustomerStatement.text =
            getString(R.string.customer_x_statement, customer.name)
        binding.pdfView.pdfCustomerPhone.text =
            Utils.getFormattedPhoneNumber(customer.phoneNumber, Prefs.countryNameCode)
        // A missing bound is shown as an empty string inside the bracket text.
        binding.pdfView.pdfDateDuration.text = getString(
            R.string.bracket_date_duration,
            if (filter.from == null) "" else Utils.formatDate(filter.from, "dd MMM yyyy"),
            if (filter.to == null) "" else Utils.formatDate(filter.to, "dd MMM yyyy")
        )

        binding.pdfView.pdfAmountOpeningBalance.setTextColor(
            Utils.getAmountColor(
                this,
                reportResult.amount.openingBalance
            )
        )
        binding.pdfView.pdfAmountOpeningBalance.text = getString(
            R.string.str_1s_2s,
            Prefs.currencySymbol,
            Extensions.getDoubleStr(abs(reportResult.amount.openingBalance))
        )

        binding.pdfView.pdfDateOpeningBracket.text =
            Utils.formatDate(filter.from, "dd MMM yyyy")
        binding.pdfView.pdfAmountReceive.text = getString(
            R.string.str_1s_2s,
            Prefs.currencySymbol,
            Extensions.getDoubleStr(reportResult.amount.amountSumGave)
        )
        binding.pdfView.pdfAmountGive.text = getString(
            R.string.str_1s_2s,
            Prefs.currencySymbol,
            Extensions.getDoubleStr(reportResult.amount.amountSumGot)
        )

        binding.pdfView.pdfAmountBalance.text = getString(
            R.string.str_1s_2s,
            Prefs.currencySymbol,
            Extensions.getDoubleStr(abs(reportResult.amount.netBalance))
        )
        binding.pdfView.pdfAmountBalance.setTextColor(
            Utils.getAmountColor(
                this,
                reportResult.amount.netBalance
            )
        )
        // A negative amountSumDiff picks the advance text; zero or a positive value picks the text
        // naming the customer.
        binding.pdfView.balanceComment.text =
            if (reportResult.amount.amountSumDiff < 0.0) getString(R.string.bracket_supplier_gave_advance)
            else getString(R.string.bracket_1s_will_receive, customer.name)
        binding.pdfView.pdfEntryCount.text = getString(
            R.string.no_of_entries_count_1s_filter_2s,
            reportResult.entryCount.toString(),
            EnumHelper.getDurationTypeName(this, filter.durationType)
        )
        binding.pdfView.pdfDateOpening.text = Utils.formatDate(filter.from, "dd MMM yyyy")
        binding.pdfView.pdfBracketOpeningBalance.setTextColor(
            Utils.getAmountColor(
                this,
                reportResult.amount.openingBalance
            )
        )
        binding.pdfView.pdfBracketOpeningBalance.text =
            getString(
                R.string.bracket_opening_balance_1_s,
                Extensions.getDoubleStr(abs(reportResult.amount.openingBalance))
            )

        // The table takes the same showDetail flag, so each row's detail cell follows the header.
        pdfEntryRVA.setData(pdfEntryList, showDetail)

        binding.pdfView.pdfGaveTotal.text = Extensions.getDoubleStr(reportResult.amount.amountSumGave)
        binding.pdfView.pdfGotTotal.text = Extensions.getDoubleStr(reportResult.amount.amountSumGot)
        binding.pdfView.pdfBalanceTotal.setTextColor(
            Utils.getAmountColor(
                this,
                reportResult.amount.netBalance
            )
        )
        binding.pdfView.pdfBalanceTotal.text = Extensions.getDoubleStr(abs(reportResult.amount.netBalance))
        // Stamped with the current time at the moment this method runs.
        binding.pdfView.pdfGeneratedDate.text =
            getString(
                R.string.report_generated_datetime_1s,
                Utils.formatDate(Date(), "hh:mm aa | dd MMM yyyy")
            )
    }

    /**
     * Exposes LiveData from the shared EntryRepository and holds the PDF paging state required by
     * StatementPdfModel. The work itself is done by task functions that receive this object or a
     * listener.
     */
    class LocalViewModel : ViewModel(), StatementPdfModel {
        /**
         * Both values come from the EntryRepository instance, so every LocalViewModel observes the
         * same LiveData.
         */
        private val reportEntryListLive = EntryRepository.getInstance().reportEntryListLive
        private val isReportAddLoading = EntryRepository.getInstance().isReportAddLoading

        //Pdf creation
        override var isPdfEntryContinue = MutableLiveData(false)
        override val pdfEntryList = MutableLiveData<List<EntryModel>>(emptyList())
        override var pdfTmpEntryList: List<EntryModel> = emptyList()
        override var pdfLastDate = Date()
        override var oldPdfLastDate = Date()

        /**
         * Runs getBusinessTask on the IO dispatcher; the listener is invoked wherever that task
         * calls it, so callers must handle thread switching themselves.
         */
        fun getBusiness(bid: String, mmsl: MxListenerN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                getBusinessTask(bid, mmsl)
            }
        }

        fun getCustomer(cid: String, mmsl: MxListenerN<CustomerModel>) {
            viewModelScope.launch(Dispatchers.IO) {
                getCustomerTask(cid, mmsl)
            }
        }

        fun getReportEntryListLive() = reportEntryListLive

        //Report Entry List
        fun getCustomerReportListResult(filter: ReportFilter) {
            viewModelScope.launch(Dispatchers.IO) {
                getCustomerReportListResultTask(filter, 1)
            }
        }

        fun isReportAddLoading() = isReportAddLoading

        //PDF

        fun getAsyncPdfEntryList(filter: ReportFilter, totalCnt: Int) {
            viewModelScope.launch(Dispatchers.IO) {
                getAsyncPdfEntryListTask(filter, this@LocalViewModel, totalCnt, 1)
            }
        }

        /**
         * Continues the PDF list from lastEntryDate on the IO dispatcher, passing this model so
         * the task can update the paging fields above.
         */
        override fun getAsyncContinuePdfEntryList(filter: ReportFilter, lastEntryDate: Date?) {
            viewModelScope.launch(Dispatchers.IO) {
                getAsyncContinuePdfEntryListTask(filter, lastEntryDate, this@LocalViewModel, 1)
            }
        }

        fun getCustomerReportResult(
            filter: ReportFilter,
            mmsl: MxListenerN<ReportResultCustomer>
        ) {

        }
    }

    /**
     * Adapter for the on-screen report rows; setData replaces the whole list and redraws every
     * row.
     */
    class EntryRVA() : RecyclerView.Adapter<EntryRVA.ViewHolder>() {
        private var data = listOf<EntryEntity>()
        fun setData(data: List<EntryEntity>) {
            this.data = data
            notifyDataSetChanged()
        }

        inner class ViewHolder(
            val binding: CustomerReportSupplierEntryItemBinding,
            val attachRVA: CustomerHomeCustomerActivity.AttachRVA
        ) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CustomerReportSupplierEntryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val attachRVA = CustomerHomeCustomerActivity.AttachRVA()
            return ViewHolder(binding, attachRVA)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // This local val hides the adapter's list for the rest of the method.
            val data = data[position]
            val context = holder.itemView.context
            holder.binding.lblCustomerName.text = data.customerName

            holder.binding.lblDate.text = Utils.formatDate(data.entryDate, "dd MMM yyyy hh:mm aa")

            // A negative balance gets the red background; zero or positive gets the green one.
            if (data.amountSumDiff < 0)
                holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_red_secondary_op_2_round_6)
            else holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_green_secondary_op_2_round_6)

            holder.binding.lblDetail.text =
                context.getString(
                    R.string.balance_currency_x_amount_x,
                    Prefs.currencyCode,
                    Extensions.getDoubleStr(abs(data.amountSumDiff))
                )

            // When only amountGave is above 0, its amount fills lblAmountGave and lblAmountGot is
            // cleared; when only amountGot is above 0, the reverse happens.
            if (data.amountGave > 0) {
                holder.binding.lblAmountGave.text = context.getString(
                    R.string.str_1s_2s,
                    Prefs.currencyCode,
                    Extensions.getDoubleStr(data.amountGave)
                )
                holder.binding.lblAmountGot.text = ""
            }
            if (data.amountGot > 0) {
                holder.binding.lblAmountGave.text = ""
                holder.binding.lblAmountGot.text = context.getString(
                    R.string.str_1s_2s,
                    Prefs.currencyCode,
                    Extensions.getDoubleStr(data.amountGot)
                )
            }

            // The entry is identified to EntryDetailActivity through Prefs.cid and Prefs.eid, set
            // before it starts; only isGave travels as an extra.
            holder.itemView.setOnClickListener {
                Prefs.cid = data.cid
                Prefs.eid = data.eid
                it.context.startActivity(Intent(it.context, EntryDetailActivity::class.java).apply {
                    putExtra("isGave", data.isGave)
                })
            }
        }

    }

    /**
     * Adapter for the PDF table; setData replaces the rows and the detail flag together and
     * redraws everything.
     */
    class PdfEntryRVA : RecyclerView.Adapter<PdfEntryRVA.ViewHolder>() {
        private var showDetail: Boolean = false
        private var data: List<EntryEntity> = listOf()
        fun setData(data: List<EntryEntity>, showDetail: Boolean) {
            this.data = data
            this.showDetail = showDetail
            notifyDataSetChanged()
        }

        inner class ViewHolder(val binding: CustomerReportSupplierPdfEntryItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CustomerReportSupplierPdfEntryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Entries are shown in reverse order
            val data = data[data.size - 1 - position]
            val context = holder.itemView.context
            holder.binding.lblDate.text = Utils.formatDate(data.entryDate, "dd MMM yyyy")
            // The detail cell is hidden explicitly when it is off, because holders are reused and
            // may keep a visible state from an earlier bind.
            if (showDetail) {
                holder.binding.tdDetail.visibility = View.VISIBLE
                holder.binding.tdDetail.text = data.detail
            } else {
                holder.binding.tdDetail.visibility = View.GONE
            }
            holder.binding.lblAmountGave.text = Extensions.getDoubleStr(data.amountGave)
            holder.binding.lblAmountGot.text = Extensions.getDoubleStr(data.amountGot)
            // As on screen, the balance color carries the sign and abs gives the size shown.
            holder.binding.lblBalance.setTextColor(Utils.getAmountColor(context, data.amountSumDiff))
            holder.binding.lblBalance.text = Extensions.getDoubleStr(abs(data.amountSumDiff))
        }

    }
}

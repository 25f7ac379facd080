/*
 * Shows a report of one business's entries for a chosen duration: totals, a searchable entry list,
 * and a PDF export of the same report. Each load collects a Room-backed flow from EntryViewModel
 * into reportResult, while LocalViewModel streams server pages into reportEntryList. updateView
 * merges the two by eid, applies the search text and redraws the screen. The shared filter is
 * changed by the duration sheet and the date pickers, and each change ends in loadData. A separate
 * PDF entry list is fetched after each Room emission and drawn into the hidden pdfView. The
 * Download and Share buttons wait on isPdfEntryContinue until that list has finished loading.
 */
package com.calnerix.bills.ui.home.business.report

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
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions.Companion.getDoubleStr
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.common.utils.Utils.Companion.formatDate
import com.calnerix.bills.common.utils.Utils.Companion.getAmountColor
import com.calnerix.bills.common.utils.Utils.Companion.mmError
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultBusiness
import com.calnerix.bills.data.enums.DurationType
import com.calnerix.bills.data.enums.EnumHelper
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.localrepository.model.EntryReportResultBusiness
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.data.room.model.EntryEntity
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.BusinessHomeSupplierReportActivityBinding
import com.calnerix.bills.databinding.BusinessHomeSupplierReportEntryItemBinding
import com.calnerix.bills.databinding.BusinessHomeSupplierReportPdfEntryItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.ReportDurationTypeSheet
import com.calnerix.bills.ui.home.customer.CustomerHomeCustomerActivity
import com.calnerix.bills.ui.home.entry.EntryDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * The fields below are shared by the observers, the click handlers and both adapters, so one load
 * can redraw the screen from several sources.
 */
class BusinessReportSupplierActivity : BaseActivity() {
    private lateinit var binding: BusinessHomeSupplierReportActivityBinding
    /**
     * Obtained through ViewModelProvider, so the same LocalViewModel instance is returned for this
     * activity across configuration changes.
     */
    val viewModel: LocalViewModel by lazy {
        ViewModelProvider(this)[LocalViewModel::class.java]
    }
    /**
     * Set when Download is tapped while the PDF rows are still loading; the isPdfEntryContinue
     * observer runs the download once loading ends and then clears the flag.
     */
    private var isClickPdfBtn = false
    /**
     * The Share counterpart of isClickPdfBtn; at most one of the two is true, because each button
     * clears the other's flag.
     */
    private var isClickShareBtn = false
    /**
     * Mirrors the repository's loading flag, so the scroll listener requests at most one further
     * server page at a time.
     */
    private var isReportListLoading = false
    private val entryRVA = EntryRVA()
    private val pdfEntryRVA = PdfEntryRVA()
    private var business = BusinessModel()
    /**
     * Read by every load and every redraw, and changed in place by the duration sheet, both date
     * pickers and updateView.
     */
    var filter = ReportFilter()
    /**
     * Replaced by each Room emission, then extended in updateView with server rows whose eid it
     * lacks.
     */
    var reportResult = EntryReportResultBusiness()
    /**
     * Kept so the next loadData can cancel the collector of the previous filter before starting a
     * new one.
     */
    private var reportLoadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BusinessHomeSupplierReportActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are registered before loadData, so the results that loadData triggers reach
        // them; binding is already set, so updateView is not skipped.
        init()
        initListener()
        initAdapter()
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // Posted to the main looper with a 300 ms delay, so the flag is set after onStart has
        // returned.
        Handler(Looper.getMainLooper()).postDelayed(
            { AppValues.setNeedAppLock(true) }, 300
        )
    }

    private fun init() {
        // Starting state: the Download and Share buttons are shown and the PDF-loading row is
        // hidden.
        binding.lyReportLoad.visibility = View.GONE
        binding.lyBtn.visibility = View.VISIBLE

        // Feeds the guard in the scroll listener.
        viewModel.isReportAddLoading.observe(this) {
            isReportListLoading = it
        }
        // The server pages: the first comes with each load, the next ones on scroll.
        viewModel.reportEntryListLive.observe(this) { list ->
            reportEntryList = list.map { it.toEntryEntity() }
            // Redraws with the converted server rows; updateView adds only those whose eid is not
            // already in reportResult.list.
            updateView()
        }
        // True while the PDF rows for the current result are still loading. A false value restores
        // the buttons and runs any Download or Share that was tapped during loading.
        viewModel.isPdfEntryContinue.observe(this) {
            isPdfEntryContinue = it
            if (!isPdfEntryContinue) {
                binding.lyReportLoad.visibility = View.GONE
                binding.lyBtn.visibility = View.VISIBLE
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
        // Each new PDF list is drawn with details shown; the confirm sheet later redraws it with
        // the user's choice before capture.
        viewModel.pdfEntryList.observe(this) {
            pdfEntryList = it
            mmPrint(
                "BusinessReportCustomerActivity.PdfEntryListCount",
                pdfEntryList.size.toString()
            )
            updateViewPdf(true)
        }
    }

    private fun loadData() {
        val tmpMsg = getString(R.string.str_loading_ellipsis)
        this@BusinessReportSupplierActivity.showLoading(tmpMsg)
        // Clears the previous filter's server rows, so updateView does not merge them into the new
        // result.
        reportEntryList = emptyList()
        // Fills business, whose name heads the PDF; a null result keeps the previous value.
        viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel?> {
            override fun onResult(obj: BusinessModel?) {
                if (obj != null) {
                    business = obj
                }
            }
        })
        // Starts the server pages over for the current filter; the rows come to reportEntryListLive.
        viewModel.getBusinessReportResultFromServer(filter, "", object : MxListenerN<ReportResultBusiness?> {
            override fun onResult(obj: ReportResultBusiness?) {}
        })
        // Each call cancels the previous collection and starts a new one for the current filter.
        reportLoadJob?.cancel()
        // The Room flow can emit more than once; every emission replaces reportResult and redraws.
        reportLoadJob = lifecycleScope.launch {
            entryViewModel.getBusinessReport(Prefs.bid, 1, filter, "")
                .collect { result ->
                    Log.i("BusinessReportSupplierActivity", result.list.size.toString())
                    reportResult = result
                    updateView()
                    // Starts a new PDF entry fetch sized by this emission's entryCount, so the PDF
                    // follows the latest result.
                    viewModel.getAsyncPdfEntryList(filter, "", reportResult)
                    // Only the first emission has a loading message to close; later calls find it
                    // already hidden.
                    hideLoading()
                }
        }
    }

    private fun initListener() = binding.apply {
        btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // A null duration type makes the From picker switch the filter to DateRange and reload as
        // soon as a date is picked.
        boxFrom.setOnClickListener { actionSetFromDate(null) }
        // Called without afterFrom, so cancelling this picker leaves the filter unchanged and does
        // not reload.
        boxTo.setOnClickListener { actionSetToDate() }
        txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Search is done locally in updateView on the loaded rows; typing does not start a new
            // load.
            override fun afterTextChanged(s: Editable?) {
                binding.icSearchClear.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.INVISIBLE
                updateView()
            }
        })
        icSearchClear.setOnClickListener { txtSearch.setText("") }
        boxDurationType.setOnClickListener {
            // Marks the PDF rows as not ready and drops pending actions, so a Download tapped
            // after a new duration waits for the reloaded list.
            isPdfEntryContinue = true
            isClickPdfBtn = false
            isClickShareBtn = false
            binding.lyReportLoad.visibility = View.GONE
            binding.lyBtn.visibility = View.VISIBLE
            actionChangeDurationType()
        }
        btnDownload.setOnClickListener {
            isClickShareBtn = false
            // With the PDF rows ready the download starts at once; otherwise it is queued and the
            // loading row replaces the buttons.
            if (!isPdfEntryContinue) {
                isClickPdfBtn = false
                actionDownloadPdf()
            } else {
                isClickPdfBtn = true
                binding.lyBtn.visibility = View.GONE
                binding.lyReportLoad.visibility = View.VISIBLE
            }
        }
        btnShare.setOnClickListener {
            isClickPdfBtn = false
            // Same gating as Download, but it queues or runs the share path.
            if (!isPdfEntryContinue) {
                isClickShareBtn = false
                actionSharePdf()
            } else {
                isClickShareBtn = true
                binding.lyBtn.visibility = View.GONE
                binding.lyReportLoad.visibility = View.VISIBLE
            }
        }
        binding.rvEntry.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Assumes the LinearLayoutManager set in initAdapter; any other manager would make
                // this cast throw.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalCnt = layoutManager.itemCount
                val cnt = layoutManager.findLastCompletelyVisibleItemPosition()
                // Fires when the last fully visible row is among the final two. Example: with 20
                // items, position 18 gives 20 < 21 and requests a page; position 17 gives 20 < 20,
                // which does not.
                if ((totalCnt) < (cnt) + 3) {
                    if (!isReportListLoading) {
                        viewModel.getBusinessContinueReportResultFromServer(filter, "")
                        // Posted, because RecyclerView forbids adapter change notifications during
                        // a scroll callback.
                        binding.rvEntry.post { entryRVA.notifyDataSetChanged() }
                    }
                }
            }
        })
    }


    /**
     * Opens the duration sheet. Fixed periods set both bounds and reload at once; SingleDay and
     * DateRange hand off to the date pickers, which set the bounds and reload.
     */
    private fun actionChangeDurationType() {

        // The current duration type is passed in, and a null choice changes nothing.
        ReportDurationTypeSheet(filter.durationType, "",
            object : MxListenerN<DurationType> {
                override fun onResult(obj: DurationType?) {
                    if (obj != null) {
                        when (obj) {
                            // All clears both bounds; after the load, updateView fills them from
                            // the first and last entry dates when entries exist.
                            DurationType.All -> {
                                filter.durationType = obj
                                filter.from = null
                                filter.to = null
                                // The report's dates are set to the new bounds, so a redraw before
                                // the Room result arrives shows the chosen range, not the old one.
                                reportResult.firstEntryDate = filter.from
                                reportResult.lastEntryDate = filter.to
                                loadData()
                            }

                            // The duration type is set only after a day is picked, so cancelling
                            // the picker keeps the old filter.
                            DurationType.SingleDay -> {
                                actionSetFromDate(obj)
                            }

                            DurationType.ThisMonth -> {
                                filter.durationType = obj
                                filter.from = Utils.getFirstDateOfThisMonth()
                                filter.to = Utils.getLastDateOfThisMonth()
                                reportResult.firstEntryDate = filter.from
                                reportResult.lastEntryDate = filter.to
                                loadData()
                            }

                            DurationType.LastWeek -> {
                                filter.durationType = obj
                                filter.from = Utils.getFirstDateOfLastWeek()
                                filter.to = Utils.getLastDateOfLastWeek()
                                reportResult.firstEntryDate = filter.from
                                reportResult.lastEntryDate = filter.to
                                loadData()
                            }

                            DurationType.LastMonth -> {
                                filter.durationType = obj
                                filter.from = Utils.getFirstDateOfLastMonth()
                                filter.to = Utils.getLastDateOfLastMonth()
                                reportResult.firstEntryDate = filter.from
                                reportResult.lastEntryDate = filter.to
                                loadData()
                            }

                            // Picks From first; the From picker's dismiss listener then opens the
                            // To picker.
                            DurationType.DateRange -> {
                                actionSetFromDate(obj)
                            }

                            else -> {}
                        }
                    }
                }
            })
            .show(
                this@BusinessReportSupplierActivity.supportFragmentManager,
                "BusinessReportDurationTypeSheet"
            )
    }

    /**
     * Picks the start date. A null durationType means the From box was tapped. SingleDay sets both
     * bounds to the picked day. DateRange only stores the start and leaves the reload to the To
     * picker.
     */
    private fun actionSetFromDate(durationType: DurationType?) {
        val calendar = Calendar.getInstance()
        // The picker opens on the current start bound, or on today when there is none.
        if (filter.from != null) {
            calendar.timeInMillis = filter.from!!.time
        }
        val datePickerDialog = DatePickerDialog(
            this, 0, { _, year, month, dayOfMonth ->
                calendar[year, month, dayOfMonth, 0, 0] = 0
                filter.from = Utils.getFirstTimeOfDate(Date(calendar.timeInMillis))
                // For DateRange neither branch runs, so the start is stored without a reload until
                // the To picker finishes.
                if (durationType == null) {
                    filter.durationType = DurationType.DateRange
                    reportResult.firstEntryDate = filter.from
                    loadData()
                } else if (durationType == DurationType.SingleDay) {
                    filter.durationType = durationType
                    // For SingleDay the end is the last time of the same day, so the range covers
                    // exactly one day.
                    filter.to = Utils.getLastTimeOfDate(filter.from)
                    reportResult.firstEntryDate = filter.from
                    reportResult.lastEntryDate = filter.to
                    loadData()
                }
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // The Remove button clears the start bound; with SingleDay the duration falls back to All
        // before the reload.
        datePickerDialog.setButton(
            DatePickerDialog.BUTTON_NEUTRAL,
            getString(R.string.str_remove)
        ) { dialog, which ->
            filter.from = null
            if (durationType == null) {
                filter.durationType = DurationType.DateRange
                reportResult.firstEntryDate = filter.from
                reportResult.lastEntryDate = filter.to
                loadData()
            } else if (durationType == DurationType.SingleDay) {
                filter.durationType = DurationType.All
                filter.to = Utils.getLastTimeOfDate(filter.from)
                reportResult.firstEntryDate = filter.from
                reportResult.lastEntryDate = filter.to
                loadData()
            }
            // Dismissing here also triggers the dismiss listener, so in DateRange mode removing
            // the start still leads to the To picker.
            dialog.dismiss()
        }
        // Runs on every dismissal, whether a date was picked, removed or cancelled, so DateRange
        // always goes on to the To picker.
        datePickerDialog.setOnDismissListener {
            if (durationType == DurationType.DateRange) {
                actionSetToDate(true)
            }
        }
        datePickerDialog.show()
    }

    /**
     * Picks the end date and always sets the duration to DateRange. afterFrom is true only when
     * chained from the From picker, and it makes cancelling still reload, so the start picked just
     * before takes effect.
     */
    private fun actionSetToDate(afterFrom: Boolean = false) {
        val calendar = Calendar.getInstance()
        // The picker opens on the current end bound, or on today.
        if (filter.to != null) {
            calendar.timeInMillis = filter.to!!.time
        }
        val dialog = DatePickerDialog(
            this,
            0,
            { view, year, monthOfYear, dayOfMonth ->
                calendar[year, monthOfYear, dayOfMonth, 0, 0] = 0
                // Midnight plus one day minus one second gives the picked day's last second.
                // Example: picking the 5th gives the 5th 00:00:00, then the 6th 00:00:00, then the
                // 5th 23:59:59.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                calendar.add(Calendar.SECOND, -1)
                filter.to = Utils.getLastTimeOfDate(Date(calendar.timeInMillis))
                reportResult.lastEntryDate = filter.to
                filter.durationType = DurationType.DateRange
                loadData()
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // Remove clears only the end bound; the start stays as it is.
        dialog.setButton(
            DatePickerDialog.BUTTON_NEUTRAL,
            getString(R.string.str_remove)
        ) { dialog, which ->
            filter.to = null
            filter.durationType = DurationType.DateRange
            reportResult.lastEntryDate = filter.to
            loadData()
            dialog.dismiss()
        }

        // Without this listener, a range whose start was picked in the chained From picker would
        // never load if the To picker were cancelled.
        if (afterFrom) dialog.setOnCancelListener {
            filter.durationType = DurationType.DateRange
            loadData()
        }

        dialog.show()
    }

    /**
     * Starts true, so PDF actions are queued until the first PDF list has finished loading.
     */
    private var isPdfEntryContinue = true
    /**
     * Server rows converted to EntryEntity, merged into reportResult by updateView.
     */
    private var reportEntryList: List<EntryEntity> = emptyList()
    /**
     * The rows the PDF adapter draws; it is filled only by the pdfEntryList observer.
     */
    private var pdfEntryList: List<EntryEntity> = emptyList()
    /**
     * Asks whether entry details belong in the PDF, redraws the PDF views with that choice, and
     * then hands the views to PdfHelper for viewing.
     */
    private fun actionDownloadPdf() {
        try {
            val tmpMsg = getString(R.string.msg_confirm_pdf_include_entry_details)
            val positive = getString(R.string.str_yes)
            val negative = getString(R.string.str_no)
            val m = object : MxListenerN<Boolean> {
                override fun onResult(obj: Boolean?) {
                    // A null answer does nothing, so the PDF is neither redrawn nor produced.
                    if (obj != null) {
                        updateViewPdf(obj)
                        // The 300 ms delay lets the re-bound PDF rows and the changed column
                        // widths go through layout before PdfHelper reads the views.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                binding.apply {
                                    PdfHelper.actionViewPdfFromViews(
                                        pdfView.pdfTop, pdfView.pdfTitle, pdfView.pdfHeader,
                                        pdfView.pdfRvCustomer, pdfView.pdfFooter,
                                        pdfView.pdfBottom
                                    )
                                }
                            }
                        }, 300)
                    }
                }
            }
            ConfirmSheet(detail = tmpMsg, confirmLabel = positive, cancelLabel = negative, listener = m)
                .show(this@BusinessReportSupplierActivity.supportFragmentManager, "ConfirmSheet")
        } catch (e: Exception) {
            // Any exception while building or showing the sheet is passed to mmError instead of
            // reaching the caller.
            mmError(e)
        }
    }

    /**
     * Same flow as actionDownloadPdf, ending in PdfHelper.actionSharePdfFromViews with the same
     * six views.
     */
    private fun actionSharePdf() {
        try {
            val tmpMsg = getString(R.string.msg_confirm_pdf_include_entry_details)
            val positive = getString(R.string.str_yes)
            val negative = getString(R.string.str_no)
            val m = object : MxListenerN<Boolean> {
                override fun onResult(obj: Boolean?) {
                    if (obj != null) {
                        updateViewPdf(obj)
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                binding.apply {
                                    PdfHelper.actionSharePdfFromViews(
                                        pdfView.pdfTop, pdfView.pdfTitle, pdfView.pdfHeader,
                                        pdfView.pdfRvCustomer, pdfView.pdfFooter,
                                        pdfView.pdfBottom
                                    )
                                }
                            }
                        }, 300)
                    }
                }
            }
            ConfirmSheet(detail = tmpMsg, confirmLabel = positive, cancelLabel = negative, listener = m)
                .show(this@BusinessReportSupplierActivity.supportFragmentManager, "ConfirmSheet")
        } catch (e: Exception) {
            mmError(e)
        }
    }


    /**
     * Both lists are vertical; the scroll listener casts rvEntry's manager to LinearLayoutManager.
     */
    private fun initAdapter() {
        binding.rvEntry.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvEntry.adapter = entryRVA
        binding.pdfView.pdfRvCustomer.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.pdfView.pdfRvCustomer.adapter = pdfEntryRVA
    }


    /**
     * Merges server rows, applies the search text, and writes bounds, totals, button state and the
     * list. It returns early if called before onCreate has inflated binding.
     */
    fun updateView() {
        if (!this@BusinessReportSupplierActivity::binding.isInitialized) return
        binding.apply {
            // Rows of the server pages that the Room result lacks follow its rows.
            reportResult.list += reportEntryList.filter { e -> reportResult.list.none { it.eid == e.eid } }
            // Fills reportResult.filteredList, which drives the button state and the on-screen
            // list below.
            reportResult.search(txtSearch.text.toString())
            if(reportResult.filteredList.isNotEmpty()){
                // Fills missing bounds from the data's first and last entry dates. These values
                // stay in filter and are sent with later loads.
                if(filter.from==null){
                    filter.from = reportResult.firstEntryDate
                }
                if(filter.to==null){
                    filter.to = reportResult.lastEntryDate
                }
            }
            // A missing bound shows the start or end placeholder string in place of a date.
            if (filter.from != null) {
                lblFrom.text = formatDate(filter.from, "dd MMM yy")
            } else {
                lblFrom.text = getString(R.string.start_date)
            }
            if (filter.to != null) {
                lblTo.text = formatDate(filter.to, "dd MMM yy")
            } else {
                lblTo.text = getString(R.string.end_date)
            }
            lblDurationType.text = EnumHelper.getDurationTypeName(this@BusinessReportSupplierActivity, filter.durationType)
            // Download and Share are off whenever the filtered list is empty, including when a
            // search matches nothing.
            if (reportResult.filteredList.isEmpty()) {
                btnDownload.isEnabled = false
                btnShare.isEnabled = false
            } else {
                btnDownload.isEnabled = true
                btnShare.isEnabled = true
            }
            // The colour comes from the sign of amountSumDiff, while the text shows its absolute
            // value. Example: -250.0 is coloured as negative and shown as 250.0 before
            // getDoubleStr formats it.
            lblAmountSum.setTextColor(
                getAmountColor(
                    this@BusinessReportSupplierActivity,
                    reportResult.amount.amountSumDiff
                )
            )
            lblAmountSum.text = getString(
                R.string.str_1s_2s,
                Prefs.currencyCode,
                getDoubleStr(abs(reportResult.amount.amountSumDiff))
            )
            // entryCount comes from the Room result and does not change with the search text.
            lblEntryCount.text = reportResult.entryCount.toString()
            lblAmountGave.text =
                getString(R.string.str_1s_2s, Prefs.currencyCode, getDoubleStr(reportResult.amount.amountSumGave))
            lblAmountGot.text =
                getString(R.string.str_1s_2s, Prefs.currencyCode, getDoubleStr(reportResult.amount.amountSumGot))
            // The list shows only the filtered rows; the totals above come from
            // reportResult.amount.
            entryRVA.setData(reportResult.filteredList)
        }
    }

    /**
     * Fills the off-screen PDF layout from the same filter and result as the screen. showDetail
     * toggles the details column in the header and in every row.
     */
    private fun updateViewPdf(showDetail: Boolean) {
        if (!this@BusinessReportSupplierActivity::binding.isInitialized) return
        binding.pdfView.apply {
            thDetails.visibility = if (showDetail) View.VISIBLE else View.GONE
            // The grand total cell spans the details column only when details are shown
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                if (showDetail) 3f else 2f
            )
            tbGrandTotal.layoutParams = params
            // business stays a default BusinessModel() until getBusiness returns a non-null one.
            pdfBusiness.text = business.name
            // A missing bound becomes an empty string inside the bracketed duration.
            pdfDateDuration.text = getString(
                R.string.bracket_date_duration,
                if (filter.from == null) "" else formatDate(filter.from, "dd MMM yyyy"),
                if (filter.to != null) formatDate(filter.to, "dd MMM yyyy") else ""
            )
            pdfAmountReceive.text = getString(
                R.string.str_1s_2s,
                Prefs.currencySymbol,
                getDoubleStr(reportResult.amount.amountSumGave)
            )
            pdfAmountGive.text = getString(
                R.string.str_1s_2s,
                Prefs.currencySymbol,
                getDoubleStr(reportResult.amount.amountSumGot)
            )
            pdfAmountBalance.text = getString(
                R.string.str_1s_2s,
                Prefs.currencySymbol,
                getDoubleStr(abs(reportResult.amount.amountSumDiff))
            )
            pdfAmountBalance.setTextColor(
                getAmountColor(
                    this@BusinessReportSupplierActivity,
                    reportResult.amount.amountSumDiff
                )
            )
            // The PDF repeats the entry count and the duration name shown on screen.
            pdfEntryCount.text = getString(
                R.string.no_of_entries_count_1s_filter_2s,
                reportResult.entryCount.toString(),
                EnumHelper.getDurationTypeName(this@BusinessReportSupplierActivity, filter.durationType)
            )
            // The PDF rows come from pdfEntryList, not from the searched screen list, so the
            // search text does not filter the PDF.
            pdfEntryRVA.setData(pdfEntryList, showDetail)
            pdfGaveTotal.text = getDoubleStr(reportResult.amount.amountSumGave)
            pdfGotTotal.text = getDoubleStr(reportResult.amount.amountSumGot)
            // The generation time is the moment of this call, so each redraw before capture
            // restamps it.
            pdfGeneratedDate.text = getString(
                R.string.report_generated_datetime_1s,
                formatDate(Date(), "hh:mm aa | dd MMM yyyy")
            )
        }
    }



    /**
     * Runs each request on Dispatchers.IO in viewModelScope, so work ends when the view model is
     * cleared. Results reach the activity through listeners and LiveData.
     */
    class LocalViewModel : ViewModel() {
        /**
         * Taken from EntryRepository.getInstance(), so this view model exposes the repository's
         * LiveData objects.
         */
        val reportEntryListLive: MutableLiveData<List<EntryModel>> =
            EntryRepository.getInstance().businessReportEntryListLive
        val isReportAddLoading: MutableLiveData<Boolean> =
            EntryRepository.getInstance().isBusinessReportAddLoading
        /**
         * Created without a value, so its observer does not fire until a value is set.
         */
        var isPdfEntryContinue: MutableLiveData<Boolean> = MutableLiveData()
        /**
         * Starts as an empty list, so the first observed value draws a PDF with no rows.
         */
        val pdfEntryList: MutableLiveData<List<EntryEntity>> = MutableLiveData(emptyList())
        var pdfTmpEntryList: List<EntryEntity> = emptyList()
        var pdfLastDate: Date = Date()
        var oldPdfLastDate: Date = Date()

        /**
         * Runs getBusinessTask off the main thread and passes it the caller's listener.
         */
        fun getBusiness(bid: String, mmcl: MxListenerN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                getBusinessTask(bid, mmcl)
            }
        }

        fun getBusinessReportResult(
            filter: ReportFilter,
            mmsl: MxListenerN<ReportResultBusiness?>
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                getBusinessReportResultTask(filter, "", 1, mmsl)
            }
        }

        /**
         * Always starts at page 1; later pages come from
         * getBusinessContinueReportResultFromServer.
         */
        fun getBusinessReportResultFromServer(
            filter: ReportFilter,
            type: String,
            mmsl: MxListenerN<ReportResultBusiness?>
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                getBusinessReportResultFromServerTask(filter, type, 1, mmsl)
            }
        }

        /**
         * Called by the scroll listener only while isReportListLoading is false.
         */
        fun getBusinessContinueReportResultFromServer(filter: ReportFilter, type: String) {
            viewModelScope.launch(Dispatchers.IO) {
                getBusinessContinueReportResultFromServerTask(filter, type, 1)
            }
        }

        fun getAsyncPdfEntryList(
            filter: ReportFilter, type: String,reportResult:EntryReportResultBusiness
        ) {
            // Read on the calling thread before the coroutine starts, so the task gets the count
            // of the result passed in.
            val totalCnt = reportResult.entryCount
            mmPrint("BusinessReportCustomerActivity.getAsyncPdfEntryList.totalCnt", totalCnt.toString())
            viewModelScope.launch(Dispatchers.IO) {
                // The task receives this view model, so it can reach the pdfEntryList and
                // isPdfEntryContinue LiveData.
                getAsyncPdfEntryListTask(reportResult,this@LocalViewModel,totalCnt,filter, type)
            }
        }

        fun getAsyncContinuePdfEntryList(
            filter: ReportFilter, type: String, lastEntryDate: Date
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                getAsyncContinuePdfEntryListTask(filter, type, lastEntryDate,this@LocalViewModel)
            }
        }
    }

    /**
     * Draws the on-screen entry rows from reportResult.filteredList. Each row opens that entry's
     * detail screen.
     */
    class EntryRVA : RecyclerView.Adapter<EntryRVA.ViewHolder>() {
        private var data: List<EntryEntity> = ArrayList()

        /**
         * Replaces the list reference and redraws every row; it does not compute a diff.
         */
        fun setData(data: List<EntryEntity>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = BusinessHomeSupplierReportEntryItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            // Each holder gets its own AttachRVA instance.
            val attachRVA = CustomerHomeCustomerActivity.AttachRVA()
            return ViewHolder(binding, attachRVA)
        }


        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Binds name, time, balance chip and one amount column. The chip is red for a negative
         * balance and green otherwise.
         */
        @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entry = data[position]
            val context = holder.itemView.context
            holder.binding.lblCustomerName.text =entry.customerName
            holder.binding.lblDate.text =
                formatDate(entry.entryDate, "dd MMM yyyy hh:mm aa")
            // Zero counts as non-negative. Example: -40.0 gets the red background and shows 40.0.
            if (entry.amountSumDiff < 0) {
                holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_red_secondary_op_2_round_6)
            } else {
                holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_green_secondary_op_2_round_6)
            }
            holder.binding.lblDetail.text = context.getString(
                R.string.balance_currency_x_amount_x,
                Prefs.currencyCode,
                getDoubleStr(abs(entry.amountSumDiff))
            )

            // Only one amount column keeps text; when both amountGave and amountGot are positive,
            // the got branch runs last and wins.
            if (entry.amountGave > 0.0) {
                holder.binding.lblAmountGave.text = context.getString(
                    R.string.str_1s_2s, Prefs.currencyCode,
                    getDoubleStr(entry.amountGave)
                )
                holder.binding.lblAmountGot.text = ""
            }

            if (entry.amountGot > 0.0) {
                holder.binding.lblAmountGave.text = ""
                holder.binding.lblAmountGot.text = context.getString(
                    R.string.str_1s_2s, Prefs.currencyCode,
                    getDoubleStr(entry.amountGot)
                )
            }

            // The ids go into Prefs before the detail activity starts; the intent carries only
            // isGave.
            holder.itemView.setOnClickListener {
                Prefs.cid = entry.cid
                Prefs.eid = entry.eid
                val i = Intent(it.context, EntryDetailActivity::class.java)
                i.putExtra("isGave", entry.isGave)
                it.context.startActivity(i)
            }
        }

        inner class ViewHolder(
            val binding: BusinessHomeSupplierReportEntryItemBinding,
            val attachRVA: CustomerHomeCustomerActivity.AttachRVA
        ) :
            RecyclerView.ViewHolder(binding.root)

    }

    /**
     * Draws the PDF rows. showDetail is applied to every row on the next full redraw.
     */
    class PdfEntryRVA : RecyclerView.Adapter<PdfEntryRVA.ViewHolder>() {
        private var data: List<EntryEntity> = emptyList()
        private var showDetail: Boolean = false
        /**
         * Both values are set before notifyDataSetChanged, so every row rebinds with the new
         * detail setting.
         */
        fun setData(data: List<EntryEntity>, showDetail: Boolean) {
            this.data = data
            this.showDetail = showDetail
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = BusinessHomeSupplierReportPdfEntryItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }


        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Entries are listed in reverse order of the data list
            val entry = data[data.size - 1 - position]
            holder.binding.apply {
                // GONE removes the details cell from the row, matching the header's hidden details
                // column.
                lblDetail.visibility = if (showDetail) View.VISIBLE else View.GONE
                lblDate.text = formatDate(entry.entryDate, "dd MMM yyyy")
                lblName.text = entry.customerName
                lblDetail.text = entry.detail
                // Both amounts are printed for every row, zero included, unlike the on-screen
                // list.
                lblAmountGave.text = getDoubleStr(entry.amountGave)
                lblAmountGot.text = getDoubleStr(entry.amountGot)
            }
        }

        inner class ViewHolder(val binding: BusinessHomeSupplierReportPdfEntryItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

    /**
     * Initialised when the activity object is constructed, before onCreate runs.
     */
    val entryDao = EntryDatabase.getDatabase(this).entryDao()
    val localEntryRepository: LocalEntryRepository =
        LocalEntryRepository.getInstance(entryDao, Firebase.firestore)
    /**
     * Created on first use in loadData, with a factory that supplies localEntryRepository.
     */
    private val entryViewModel: EntryViewModel by lazy {
        ViewModelProvider(
            this, EntryViewModelFactory(localEntryRepository)
        )[EntryViewModel::class.java]
    }
}

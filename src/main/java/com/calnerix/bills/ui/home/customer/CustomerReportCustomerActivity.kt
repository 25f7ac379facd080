/*
 * Shows one customer's report screen: the entries that fall in a date filter, their totals, a text
 * search, and PDF download or share. onCreate builds the view, then init registers the business
 * and customer lookups and the LiveData observers, initListener wires the controls, and loadData
 * starts getReport, which collects a report flow from EntryViewModel. Each emission replaces
 * reportResult, redraws through updateView and starts the background fetch of PDF entries. The
 * pickers and the duration sheet change the shared filter and then call loadData again. Download
 * and share wait while isPdfEntryContinue is true: the click is held in a flag and carried out by
 * handlePdfEntryNotContinuing when the observed LiveData turns false. A PDF is made by filling the
 * hidden pdfView, waiting 300 ms and handing its views to PdfHelper.
 */
package com.calnerix.bills.ui.home.customer

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.common.utils.Utils.Companion.mmError
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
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
import com.calnerix.bills.data.room.dao.EntryDao
import com.calnerix.bills.data.room.model.EntryEntity
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.CustomerReportCustomerActivityBinding
import com.calnerix.bills.databinding.CustomerReportCustomerEntryItemBinding
import com.calnerix.bills.databinding.CustomerReportCustomerPdfEntryItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.ReportDurationTypeSheet
import com.calnerix.bills.ui.home.entry.EntryDetailActivity

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps filter and reportResult as mutable state that the pickers, the duration sheet, the
 * listeners and updateView all read and write; every change of filter ends in a call to loadData.
 */
class CustomerReportCustomerActivity : BaseActivity() {

    /**
     * Set in onCreate before any other method of this class runs; updateView and updateViewPdf
     * still return early if it is not yet set.
     */
    private lateinit var binding: CustomerReportCustomerActivityBinding
    /**
     * Built directly with its constructor rather than through ViewModelProvider, so each activity
     * object gets its own instance.
     */
    val viewModel = LocalViewModel()
    /**
     * A download or share click made while PDF entries are still loading is remembered here.
     * handlePdfEntryNotContinuing consumes it. Each button clears the other's flag, so a single
     * click routed through these handlers leaves at most one of the two set.
     */
    private var isClickPdfBtn: Boolean = false
    private var isClickShareBtn: Boolean = false

    /**
     * Both adapters are attached in initAdapter: the first feeds the on-screen list, the second
     * feeds the table inside the hidden PDF layout.
     */
    private val entryRVA = CustomerEntryRVA()
    private val pdfEntryRVA = CustomerPdfEntryRVA()

    /**
     * Starts empty and is replaced when the getBusiness callback arrives; only its name is read,
     * in updateViewPdf.
     */
    private var business = BusinessModel() // for pdf
    /**
     * Replaced when the getCustomer callback arrives. Its name is used for the screen title and
     * the PDF statement, and its phone number for the PDF.
     */
    private var customer = CustomerModel() // customer info

    /**
     * A null from or to means that side is open. When the list is not empty, updateView fills a
     * null side from the result's first or last entry date, and the filled value stays in filter
     * for later fetches.
     */
    var filter = ReportFilter()
    /**
     * Replaced as a whole on each report emission. search() narrows its filteredList, which drives
     * both the screen list and the PDF.
     */
    var reportResult = ReportResultCustomer()

    /**
     * Written only in getReport; outside code can read it but not assign it.
     */
    var reportEntryList: List<EntryEntity> = emptyList()
        private set
    private var pdfEntryList: List<EntryEntity> = emptyList()

    /**
     * Mirrors the repository's isReportAddLoading flag so the scroll listener does not start a
     * second load-more while one is running.
     */
    private var isReportListLoading: Boolean = false
    /**
     * Held so a new getReport can cancel the collection that belonged to the previous filter.
     */
    private var reportLoadJob: Job? = null

    /**
     * True while the PDF entries are still being fetched. It starts true, so download and share
     * wait until the observer in init receives false.
     */
    private var isPdfEntryContinue: Boolean = true

    val entryDao: EntryDao = EntryDatabase.getDatabase(this).entryDao()

    /**
     * A shared repository instance built from the Room DAO and the default Firestore instance.
     */
    val repository = LocalEntryRepository.getInstance(entryDao, Firebase.firestore)


    /**
     * Lazy, so ViewModelProvider is first reached from getReport, which runs only after onCreate
     * has set the content view.
     */
    private val entryViewModel: EntryViewModel by lazy {
        ViewModelProvider(
            this,
            EntryViewModelFactory(repository)
        )[EntryViewModel::class.java]
    }

    /**
     * The order matters. The binding must exist before init and the listeners touch views. init
     * registers the LiveData observers before loadData starts the fetch that will update them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerReportCustomerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initListener()
        initAdapter()
        loadData()
    }

    /**
     * The button panel is shown and the loading panel hidden as the starting state. The customer
     * callback is posted to the main looper before it sets lblTitle, because getCustomer starts
     * its work on Dispatchers.IO.
     */
    private fun init() {
        binding.lyReportLoad.visibility = View.GONE
        binding.lyBtn.visibility = View.VISIBLE
        viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel?> {
            override fun onResult(result: BusinessModel?) {
                business = result ?: BusinessModel()
            }
        })
        viewModel.getCustomer(Prefs.cid, object : MxListenerN<CustomerModel> {
            override fun onResult(result: CustomerModel?) {
                Handler(Looper.getMainLooper()).post {
                    customer = result ?: CustomerModel()
                    binding.lblTitle.text = getString(R.string.report_of_x, customer.name)
                }
            }
        })
        // LiveData delivers on the main thread, so this flag is read and written only there.
        viewModel.isReportAddLoading.observe(this) {
            isReportListLoading = it
        }
        // A change to false means the PDF entries are ready. Any download or share that is waiting
        // then runs.
        viewModel.isPdfEntryContinue.observe(this) {
            isPdfEntryContinue = it
            if (!isPdfEntryContinue){
                handlePdfEntryNotContinuing()
            }
        }


    }

    private fun getReport() {
        // Each emission replaces the whole result, hides the loader and redraws, so no state from
        // the previous result carries over. The collection of an earlier filter is cancelled.
        reportLoadJob?.cancel()
        // lifecycleScope ends the collection when the activity is destroyed. Cancelling
        // reportLoadJob ends it earlier.
        reportLoadJob = lifecycleScope.launch {
            entryViewModel.getCustomerReport(filter)
                .collect { result ->
                    reportEntryList = result.list
                    reportResult = result
                    mmPrint("CustomerReportCustomerActivity.ReportEntryListCount", reportEntryList.size.toString())
                    updateView()
                    // The PDF entries are fetched ahead, so download and share can wait for them.
                    viewModel.getAsyncPdfEntryList(filter, reportResult)
                    // Runs alongside the local PDF entry fetch. It goes through the
                    // EntryRepository singleton on Dispatchers.IO.
                    viewModel.getCustomerPdfResultFromServer(filter)
                    // This pairs with showLoading in loadData. It runs on every emission, so later
                    // emissions call it again without a matching show.
                    hideLoading()
                }
        }
    }

    /**
     * The flag is set on the main looper 300 ms after onStart. Nothing cancels the posted task if
     * the activity stops before then.
     */
    override fun onStart() {
        super.onStart()
        Handler(Looper.getMainLooper()).postDelayed(
            { AppValues.needAppLock = true },
            300L
        )
    }

    /**
     * Every filter change funnels through here. The loader appears first, then the report
     * collection restarts with the current filter.
     */
    private fun loadData() {
        //get report
        showLoading(getString(R.string.str_loading_ellipsis))
        getReport()
    }


    /**
     * The From box passes null to actionSetFromDate. That is the mode where only the start date
     * changes and the type becomes DateRange.
     */
    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.boxFrom.setOnClickListener {
            actionSetFromDate(null)
        }
        binding.boxTo.setOnClickListener {
            actionSetToDate()
        }

        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit reruns the search on the current result and redraws. updateView searches
            // again with the same text, so the two calls agree.
            override fun afterTextChanged(s: Editable?) {
                binding.icSearchClear.visibility =
                    if (s.toString().isNotEmpty()) VISIBLE else GONE
                reportResult.search(binding.txtSearch.text.toString())
                updateView()
            }

        })

        // Setting empty text fires afterTextChanged, which hides the clear icon and restores the
        // full filtered list.
        binding.icSearchClear.setOnClickListener {
            binding.txtSearch.setText("")
        }

        // A new filter will start a new PDF entry fetch. Because of that, the pending flags are
        // cleared and isPdfEntryContinue is set back to true before the sheet opens, so later
        // clicks wait for the new fetch.
        binding.boxDurationType.setOnClickListener {
            isPdfEntryContinue = true //when re-apply filter, reset pdf entry continue as true
            isClickPdfBtn = false
            isClickShareBtn = false
            binding.lyReportLoad.visibility = View.GONE
            binding.lyBtn.visibility = View.VISIBLE
            actionChangeDurationType()
        }

        // If the PDF entries are still loading, the click is remembered and the loading panel is
        // shown. Otherwise the confirm sheet opens at once.
        binding.btnDownload.setOnClickListener {
            Log.d("PDF_Download", "pdf clicked")
            isClickShareBtn = false
            if (isPdfEntryContinue) { //not still ready
                handlePdfEntryContinue()
            } else {
                Log.d("PDF_Download", "not continuing")
                isClickPdfBtn = false
                actionDownloadPdf()
            }

        }

        // Mirrors the download path, with the pending flag set inline instead of through
        // handlePdfEntryContinue.
        binding.btnShare.setOnClickListener {
            isClickPdfBtn = false
            if (isPdfEntryContinue) {
                isClickShareBtn = true
                binding.lyBtn.visibility = View.GONE
                binding.lyReportLoad.visibility = View.VISIBLE
            } else {
                isClickShareBtn = false
                actionSharePdf()
            }
        }

        // Fires on every scroll step. The check decides whether the list end is close enough to
        // fetch more.
        binding.rvEntry.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val total = layoutManager.itemCount
                // Load-more starts when the last fully visible row is within two rows of the end.
                // For example, with 20 items, position 17 gives 20, and 20 < 20 is false. Position
                // 18 gives 21, which triggers. When no row is fully visible, the layout manager
                // returns -1, so a list of 0 or 1 items also triggers.
                val index = layoutManager.findLastCompletelyVisibleItemPosition() + 3
                if (total < index) {
                    //load more
                    if (!isReportListLoading) {
                        viewModel.getCustomerReportListResult(filter)

                        // Posted so the adapter is not notified from inside the scroll callback
                        // itself.
                        binding.rvEntry.post {
                            entryRVA.notifyDataSetChanged()
                        }
                    }

                }
            }
        })
    }

    /**
     * The button panel is swapped for the loading panel until handlePdfEntryNotContinuing swaps
     * them back.
     */
    private fun handlePdfEntryContinue() {
        Log.d("PDF_Download", "continuing")
        isClickPdfBtn = true // remember the click so the pdf is made once the entries are ready
        binding.lyBtn.visibility = View.GONE
        binding.lyReportLoad.visibility = View.VISIBLE
    }

    /**
     * Restores the button panel and runs whichever click was pending, clearing its flag so it runs
     * once. Routed clicks leave at most one flag set, so at most one confirm sheet opens.
     */
    private fun handlePdfEntryNotContinuing() {
        binding.lyReportLoad.visibility = View.GONE
        binding.lyBtn.visibility = View.VISIBLE
        if (isClickPdfBtn){
            actionDownloadPdf()
            isClickPdfBtn = false
        }
        if (isClickShareBtn){
            actionSharePdf()
            isClickShareBtn = false
        }
    }

    /**
     * Preset types compute both dates and reload at once. SingleDay and DateRange instead open the
     * start-date picker with the chosen type, and that picker finishes the filter.
     */
    private fun actionChangeDurationType() {
        ReportDurationTypeSheet(
            filter.durationType,
            "",
            object : MxListenerN<DurationType> { //selected durationType
                override fun onResult(result: DurationType?) {
                    // A null result means nothing was chosen, so the filter is left as it was.
                    if (result == null) return
                    when (result) {

                        // Both sides become open. After the reload, updateView fills them from the
                        // first and last entry dates if any entries come back.
                        DurationType.All -> {
                            filter.durationType = result
                            filter.from = null
                            filter.to = null
                            // These copies last only until the next emission replaces reportResult
                            // with a new object.
                            reportResult.firstEntryDate = filter.from
                            reportResult.lastEntryDate = filter.to
                            loadData()
                        }

                        DurationType.ThisMonth -> {
                            filter.durationType = result
                            filter.from = Utils.getFirstDateOfThisMonth()
                            filter.to = Utils.getLastDateOfThisMonth()
                            reportResult.firstEntryDate = filter.from
                            reportResult.lastEntryDate = filter.to
                            loadData()
                        }

                        DurationType.SingleDay -> {
                            actionSetFromDate(result)
                        }

                        DurationType.LastWeek -> {
                            filter.durationType = result
                            filter.from = Utils.getFirstDateOfLastWeek()
                            filter.to = Utils.getLastDateOfLastWeek()
                            reportResult.firstEntryDate = filter.from
                            reportResult.lastEntryDate = filter.to
                            loadData()
                        }

                        DurationType.LastMonth -> {
                            filter.durationType = result
                            filter.from = Utils.getFirstDateOfLastMonth()
                            filter.to = Utils.getLastDateOfLastMonth()
                            reportResult.firstEntryDate = filter.from
                            reportResult.lastEntryDate = filter.to
                            loadData()
                        }

                        DurationType.DateRange -> {
                            actionSetFromDate(result)
                        }

                        else -> {}
                    }
                }
            }).show(supportFragmentManager,
            "BusinessReportDurationTypeSheet"
        )
    }

    /**
     * There are three modes. Null (the From box) sets only the start and switches to DateRange.
     * SingleDay sets the start and the end of that same day. DateRange sets only the start, then
     * the dismiss listener opens the end-date picker.
     */
    private fun actionSetFromDate(durationType: DurationType?) {
        // The picker opens on the current start date, or on today when the start is open.
        val calendar = Calendar.getInstance()
        if (filter.from != null) {
            calendar.time = filter.from!!
        }

        // Theme 0 uses the default dialog theme for this context.
        val datePickerDialog = DatePickerDialog(
            this,
            0,
            { _, y, monthOfYear, dayOfMonth ->

                calendar[y, monthOfYear, dayOfMonth, 0, 0] = 0
                // The calendar is set to the chosen day at 00:00:00, then normalised by
                // getFirstTimeOfDate. For example, picking 5 March gives a start of 5 March at the
                // beginning of the day.
                filter.from = Utils.getFirstTimeOfDate(Date(calendar.timeInMillis))

                if (durationType == null){
                    filter.durationType = DurationType.DateRange
                    reportResult.firstEntryDate = filter.from
                    loadData()
                }
                else if (durationType == DurationType.SingleDay) {
                    filter.durationType = durationType
                    filter.to = Utils.getLastTimeOfDate(filter.from)
                    reportResult.firstEntryDate = filter.from
                    reportResult.lastEntryDate = filter.to
                    loadData()
                }
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DATE]
        )
        // Remove opens the start. From the From box, the filter stays DateRange with an open
        // start. From SingleDay, the type falls back to All. In DateRange mode only the start is
        // cleared here, and the dismiss listener then asks for the end.
        datePickerDialog.setButton(
            AlertDialog.BUTTON_NEUTRAL,
            getString(R.string.str_remove)
        ) { dialogInterface, _ ->
            filter.from = null
            if (durationType == null){ // opened from the From box
                filter.durationType = DurationType.DateRange
                reportResult.firstEntryDate = filter.from
                reportResult.lastEntryDate = filter.to
                loadData()
            }
            else if (durationType == DurationType.SingleDay) { //come from Single Day
                filter.durationType = DurationType.All
                filter.to = Utils.getLastTimeOfDate(filter.from)
                reportResult.firstEntryDate = filter.from
                reportResult.lastEntryDate = filter.to
                loadData()
            }

            dialogInterface.dismiss()
        }
        // Dismiss follows a date choice, Remove and cancel alike. In DateRange mode, the end-date
        // picker therefore opens whichever way this picker closes.
        datePickerDialog.setOnDismissListener {
            if (durationType == DurationType.DateRange) {
                actionSetToDate(true)
            }
        }
        datePickerDialog.show()
    }

    /**
     * afterFrom is true only when this picker follows the start picker in the DateRange flow.
     */
    private fun actionSetToDate(afterFrom: Boolean = false) {
        val calendar = Calendar.getInstance()
        if (filter.to != null) {
            calendar.time = filter.to!!
        }

        val datePickerDialog = DatePickerDialog(
            this,
            0,
            { _, y, monthOfYear, dayOfMonth ->

                calendar[y, monthOfYear, dayOfMonth, 0, 0] = 0

                // move to the last second of the selected day
                calendar.add(Calendar.DATE, 1)
                // Stepping to the next midnight and back one second lands on the last second of
                // the chosen day. For example, 10 March 00:00:00 becomes 11 March 00:00:00 and
                // then 10 March 23:59:59.
                calendar.add(Calendar.SECOND, -1)

                filter.to = Utils.getLastTimeOfDate(Date(calendar.timeInMillis))
                reportResult.lastEntryDate = filter.to
                filter.durationType = DurationType.DateRange
                loadData()
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DATE]
        )
        datePickerDialog.setButton(
            AlertDialog.BUTTON_NEUTRAL,
            getString(R.string.str_remove)
        ) { dialogInterface, _ ->
            filter.to = null
            filter.durationType = DurationType.DateRange
            reportResult.lastEntryDate = filter.to
            loadData()
            dialogInterface.dismiss()
        }

        // In the chained flow, cancelling still applies the start date that was just picked.
        // Opened from the To box, cancel leaves the filter unchanged.
        if (afterFrom) datePickerDialog.setOnCancelListener {
            filter.durationType = DurationType.DateRange
            loadData()
        }

        datePickerDialog.show()
    }

    /**
     * The confirm sheet asks whether entry details go into the PDF. A null answer does nothing.
     * Otherwise the hidden layout is filled, and after 300 ms its views are passed to PdfHelper.
     */
    private fun actionDownloadPdf() {
        val startTime = System.currentTimeMillis()
        Log.d("PDF_Download", "actionDownloadPdf started at: $startTime")

        try {
            ConfirmSheet(
                title = getString(R.string.msg_confirm_pdf_include_entry_details),
                confirmLabel = getString(R.string.str_yes),
                cancelLabel = getString(R.string.str_no),
                listener = object : MxListenerN<Boolean> {
                    override fun onResult(flag: Boolean?) {
                        flag?.let { showDetail ->
                            val updateStartTime = System.currentTimeMillis()
                            Log.d("PDF_Download", "updateViewPdf started at: $updateStartTime")

                            // The views must be filled before the delayed render reads them.
                            updateViewPdf(showDetail)

                            val updateEndTime = System.currentTimeMillis()
                            Log.d("PDF_Download", "updateViewPdf ended at: $updateEndTime")
                            Log.d("PDF_Download", "updateViewPdf duration: ${updateEndTime - updateStartTime} ms")

                            val renderStartTime = System.currentTimeMillis()
                            // The 300 ms delay gives a layout pass the chance to apply the new
                            // texts and the table data before the views are captured.
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    PdfHelper.actionViewPdfFromViews(
                                        binding.pdfView.pdfTop,
                                        binding.pdfView.pdfTitle,
                                        binding.pdfView.pdfHeader,
                                        binding.pdfView.pdfRv,
                                        binding.pdfView.pdfFooter,
                                        binding.pdfView.pdfBottom
                                    )
                                    val renderEndTime = System.currentTimeMillis()
                                    Log.d("PDF_Download", "PDF rendering ended at: $renderEndTime")
                                    // The start time was taken before the delay was posted, so the
                                    // measured time includes the 300 ms wait. For example, a
                                    // render of 7,800 ms measures 8,100 ms, which is over 8,000
                                    // and shows the dialog.
                                    val renderDuration = renderEndTime - renderStartTime
                                    Log.d("PDF_Download", "PDF rendering duration: $renderDuration ms")

                                    if (renderDuration > 8000) {
                                        Log.d("PDF_Download", "PDF rendering took more than 8 seconds, showing dialog")
                                        showCustomAlertDialog()
                                    }

                                    // Puts the button panel back in case a pending click had
                                    // swapped it for the loading panel.
                                    binding.lyReportLoad.visibility = View.GONE
                                    binding.lyBtn.visibility = View.VISIBLE
                                },
                                300
                            )
                        }
                    }
                }
            ).show(supportFragmentManager, "ConfirmSheet")
        } catch (e: Exception) {
            Log.e("PDF_Download", "Error during actionDownloadPdf: ${e.message}")
            mmError(e)
        }

        // Taken right after the sheet is shown, so this duration covers only opening the sheet,
        // not the user's answer or the render.
        val endTime = System.currentTimeMillis()
        Log.d("PDF_Download", "actionDownloadPdf ended at: $endTime")
        Log.d("PDF_Download", "actionDownloadPdf duration: ${endTime - startTime} ms")
    }

    /**
     * Same flow as download, but the views go to PdfHelper's share path. There are no timing logs
     * or slow-render dialog, and the panel visibility is left as it is.
     */
    private fun actionSharePdf() {
        try {
            ConfirmSheet(
                title = getString(R.string.msg_confirm_pdf_include_entry_details),
                confirmLabel = getString(R.string.str_yes),
                cancelLabel = getString(R.string.str_no),
                listener = object : MxListenerN<Boolean> {
                    override fun onResult(flag: Boolean?) {
                        flag?.let {
                            updateViewPdf(it)
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    PdfHelper.actionSharePdfFromViews(
                                        binding.pdfView.pdfTop,
                                        binding.pdfView.pdfTitle,
                                        binding.pdfView.pdfHeader,
                                        binding.pdfView.pdfRv,
                                        binding.pdfView.pdfFooter,
                                        binding.pdfView.pdfBottom
                                    )
                                },
                                300
                            )
                        }
                    }

                }
            ).show(supportFragmentManager, "ConfirmSheet")

        } catch (e: Exception) {
            mmError(e)
        }
    }

    /**
     * Both lists use vertical linear layouts.
     */
    private fun initAdapter() {
        binding.rvEntry.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvEntry.adapter = entryRVA

        binding.pdfView.pdfRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.pdfView.pdfRv.adapter = pdfEntryRVA

    }

    /**
     * Redraws the whole screen from filter and reportResult. It is called on each emission and
     * each search edit.
     */
    fun updateView() {
        if (!::binding.isInitialized) return
        //on reportResult event change
        reportResult.search(binding.txtSearch.text.toString())
        // Open filter sides are filled only when the search leaves rows. For example, an All
        // filter with entries from 2 Jan to 9 Feb then shows those two dates in the labels.
        if (reportResult.filteredList.isNotEmpty()) {
            if (filter.from == null) {
                filter.from = reportResult.firstEntryDate
            }
            if (filter.to == null) {
                filter.to = reportResult.lastEntryDate
            }
        }


        if (filter.from != null) {
            binding.lblFrom.text = Utils.formatDate(filter.from, "dd MMM yy")
        } else {
            binding.lblFrom.text = getString(R.string.start_date)
        }
        if (filter.to != null) {
            binding.lblTo.text = Utils.formatDate(filter.to, "dd MMM yy")
        } else {
            binding.lblTo.text = getString(R.string.end_date)
        }

        // Unlisted duration types keep the previous label.
        when (filter.durationType) {
            DurationType.All -> {
                binding.lblDurationType.text = getString(R.string.str_all)
            }

            DurationType.ThisMonth -> {
                binding.lblDurationType.text = getString(R.string.this_month)
            }

            DurationType.SingleDay -> {
                binding.lblDurationType.text = getString(R.string.single_day)
            }

            DurationType.LastWeek -> {
                binding.lblDurationType.text = getString(R.string.last_week)
            }

            DurationType.LastMonth -> {
                binding.lblDurationType.text = getString(R.string.last_month)
            }

            DurationType.DateRange -> {
                binding.lblDurationType.text = getString(R.string.date_range)
            }

            else -> {}
        }

        // Download and share are enabled only when the current search leaves at least one row.
        if (reportResult.filteredList.isEmpty()) {
            binding.btnDownload.isEnabled = false
            binding.btnShare.isEnabled = false
        } else {
            binding.btnDownload.isEnabled = true
            binding.btnShare.isEnabled = true
        }

        // The colour comes from the sign of the difference. The text shows its absolute value.
        binding.lblAmountSum.setTextColor(Utils.getAmountColor(this@CustomerReportCustomerActivity,reportResult.amount.amountSumDiff))
        binding.lblAmountSum.text =
            getString(
                R.string.str_1s_2s,
                Prefs.currencyCode,
                Extensions.getDoubleStr(abs(reportResult.amount.amountSumDiff))
            )
        binding.lblEntryCount.text =
            reportResult.entryCount.toString()
        binding.lblAmountGave.text =
            getString(
                R.string.str_1s_2s,
                Prefs.currencyCode,
                Extensions.getDoubleStr(reportResult.amount.amountSumGave)
            )
        binding.lblAmountGot.text =
            getString(
                R.string.str_1s_2s,
                Prefs.currencyCode,
                Extensions.getDoubleStr(reportResult.amount.amountSumGot)
            )

        // The adapter receives the searched list, not the full reportEntryList.
        entryRVA.setData(reportResult.filteredList)
        mmPrint("CustomerReportCustomerActivity.UpdateView-ReportEntryListCount", reportEntryList.size.toString())

    }


    /**
     * Fills the hidden PDF layout from the current filter and result. Any active search also
     * limits the PDF rows, because the table uses filteredList.
     */
    private fun updateViewPdf(hasEntryDetail: Boolean) {

        if (!::binding.isInitialized) return

        // The details header and the grand total's layout weight change together. The weight is 2
        // when the detail column is shown and 1 when it is hidden.
        binding.pdfView.thDetails.visibility = if (hasEntryDetail) VISIBLE else GONE
        val layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            if (hasEntryDetail) 2f else 1f
        )
        binding.pdfView.tbGrandTotal.layoutParams = layoutParams

        binding.pdfView.pdfBusiness.text = business.name
        binding.pdfView.pdfCustomerStatement.text =
            getString(R.string.customer_x_statement, customer.name)
        binding.pdfView.pdfCustomerPhone.text =
            Utils.getFormattedPhoneNumber(customer.phoneNumber, Prefs.countryNameCode)
        // An open side of the filter prints as an empty string inside the bracket.
        binding.pdfView.pdfDateDuration.text = getString(
            R.string.bracket_date_duration,
            if (filter.from == null) "" else Utils.formatDate(filter.from, "dd MMM yyyy"),
            if (filter.to == null) "" else Utils.formatDate(filter.to, "dd MMM yyyy")
        )

        binding.pdfView.pdfAmountOpeningBalance.setTextColor(
            Utils.getAmountColor(this, reportResult.amount.openingBalance)
        )
        binding.pdfView.pdfAmountOpeningBalance.text = getString(
            R.string.str_1s_2s, Prefs.currencySymbol,
            Extensions.getDoubleStr(abs(reportResult.amount.openingBalance))
        )
        binding.pdfView.pdfDateOpeningBracket.text =
            Utils.formatDate(reportResult.firstEntryDate, "dd MMM yyyy")
        binding.pdfView.pdfAmountReceive.text = getString(
            R.string.str_1s_2s, Prefs.currencySymbol,
            Extensions.getDoubleStr(reportResult.amount.amountSumGave)
        )
        binding.pdfView.pdfAmountGive.text = getString(
            R.string.str_1s_2s, Prefs.currencySymbol,
            Extensions.getDoubleStr(reportResult.amount.amountSumGot)
        )
        binding.pdfView.pdfAmountBalance.text = getString(
            R.string.str_1s_2s, Prefs.currencySymbol,
            Extensions.getDoubleStr(abs(reportResult.amount.netBalance))
        )
        binding.pdfView.pdfAmountBalance.setTextColor(
            Utils.getAmountColor(
                this@CustomerReportCustomerActivity,
                reportResult.amount.netBalance
            )
        )
        // A negative difference selects the will-give text. Zero or a positive difference selects
        // the will-receive text.
        binding.pdfView.balanceComment.text =
            getString(
                if (reportResult.amount.amountSumDiff < 0) R.string.bracket_customer_will_give
                else R.string.bracket_customer_will_receive
            )
        binding.pdfView.pdfEntryCount.text =
            getString(
                R.string.no_of_entries_count_1s_filter_2s, reportResult.entryCount.toString(),
                EnumHelper.getDurationTypeName(this, filter.durationType),
            )
        binding.pdfView.pdfDateOpening.text =
            Utils.formatDate(reportResult.firstEntryDate, "dd MMM yyyy")
        binding.pdfView.pdfBracketOpeningBalance.setTextColor(
            Utils.getAmountColor(this, reportResult.amount.openingBalance)
        )
        binding.pdfView.pdfBracketOpeningBalance.text =
            getString(
                R.string.bracket_opening_balance_1_s,
                Extensions.getDoubleStr(abs(reportResult.amount.openingBalance))
            )

        // Passing hasEntryDetail lets each row hide or show its detail cell to match the header.
        pdfEntryRVA.setData(reportResult.filteredList, hasEntryDetail)

        binding.pdfView.pdfGaveTotal.text =
            Extensions.getDoubleStr(reportResult.amount.amountSumGave)
        binding.pdfView.pdfGotTotal.text = Extensions.getDoubleStr(reportResult.amount.amountSumGot)
        binding.pdfView.pdfBalanceTotal.setTextColor(
            Utils.getAmountColor(this, reportResult.amount.netBalance)
        )
        binding.pdfView.pdfBalanceTotal.text = Extensions.getDoubleStr(
            abs(reportResult.amount.netBalance)
        )
        // Stamped with the current time each time the layout is filled.
        binding.pdfView.pdfGeneratedDate.text = getString(
            R.string.report_generated_datetime_1s,
            Utils.formatDate(Date(), "hh:mm aa | dd MMM yyyy")
        )
    }

    /**
     * Cannot be cancelled, so one of the two buttons must be chosen. One only closes the dialog.
     * The other closes it after reopening the duration sheet, so a shorter period can be picked.
     */
    private fun showCustomAlertDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.pdf_report_alert)
        dialog.setCancelable(false)
        val btnWait = dialog.findViewById<TextView>(R.id.btnWait)
        val btnSave = dialog.findViewById<MaterialButton>(R.id.btn_save)
        btnWait.setOnClickListener {
            dialog.dismiss()
            Log.d("CustomDialog", "Confirm button clicked.")
        }
        btnSave.setOnClickListener {
            actionChangeDurationType()
            dialog.dismiss()
            Log.d("CustomDialog", "Cancel button clicked.")
        }
        dialog.show()
    }


    /**
     * Each setData replaces the list reference and redraws every row.
     */
    class CustomerEntryRVA : RecyclerView.Adapter<CustomerEntryRVA.ViewHolder>() {
        private var data: List<EntryEntity> = ArrayList()


        fun setData(data: List<EntryEntity>) {
            this.data = data
            Log.i("TAG", "dataSize pdf: ${data.size}")
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CustomerReportCustomerEntryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Each holder gets its own attachment adapter instance.
            val rva = CustomerHomeCustomerActivity.AttachRVA()
            return ViewHolder(binding, rva)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entity = data[position]
            val context = holder.itemView.context

            holder.binding.lblCustomerName.text = entity.customerName
            holder.binding.lblDate.text = Utils.formatDate(entity.entryDate, "dd MMM yyyy hh:mm aa")
            // A negative difference gives a red background; zero or a positive difference gives
            // green.
            if (entity.amountSumDiff < 0) {
                holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_red_secondary_op_2_round_6)
            } else {
                holder.binding.lblDetail.setBackgroundResource(R.drawable.bg_green_secondary_op_2_round_6)
            }

            holder.binding.lblDetail.text = context.getString(
                R.string.balance_currency_x_amount_x, Prefs.currencyCode,
                Extensions.getDoubleStr(abs(entity.amountSumDiff))
            )
            // When an amount is positive, its label is filled and the other label is cleared.
            if (entity.amountGave > 0) {
                holder.binding.lblAmountGave.text = context.getString(
                    R.string.str_1s_2s, Prefs.currencyCode,
                    Extensions.getDoubleStr(entity.amountGave)
                )
                holder.binding.lblAmountGot.text = ""
            }
            if (entity.amountGot > 0) {
                holder.binding.lblAmountGave.text = ""
                holder.binding.lblAmountGot.text = context.getString(
                    R.string.str_1s_2s, Prefs.currencyCode,
                    Extensions.getDoubleStr(
                        entity.amountGot
                    )
                )
            }

            // The entry is identified to EntryDetailActivity through Prefs.cid and Prefs.eid, and
            // the gave-or-got side travels as an intent extra.
            holder.itemView.setOnClickListener {
                Prefs.cid = entity.cid
                Prefs.eid = entity.eid
                val intent = Intent(it.context, EntryDetailActivity::class.java)
                intent.putExtra("isGave", entity.isGave)
                it.context.startActivity(intent)
            }

        }

        inner class ViewHolder(
            val binding: CustomerReportCustomerEntryItemBinding,
            val attachRVA: CustomerHomeCustomerActivity.AttachRVA
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Rows for the PDF table. The detail flag is stored with the data, so every row matches the
     * header.
     */
    class CustomerPdfEntryRVA : RecyclerView.Adapter<CustomerPdfEntryRVA.ViewHolder>() {
        private var data: List<EntryEntity> = emptyList()
        private var showDetail: Boolean = false

        fun setData(data: List<EntryEntity>, showDetail: Boolean) {
            this.data = data
            this.showDetail = showDetail
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CustomerReportCustomerPdfEntryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Rows are read from the end, so the list appears in reverse. For example, with 5
            // items, position 0 shows index 4 and position 4 shows index 0.
            val entity = data[data.size - 1 - position]
            val context = holder.itemView.context

            holder.binding.lblDate.text = Utils.formatDate(entity.entryDate, "dd MMM yyyy")
            // Each row sets both visibility states, so a recycled row never keeps the previous
            // setting.
            if (showDetail) {
                holder.binding.tdDetail.visibility = VISIBLE
                holder.binding.tdDetail.text = entity.detail
            } else {
                holder.binding.tdDetail.visibility = GONE
            }
            holder.binding.lblAmountGave.text =
                Extensions.doubleStr(entity.amountGave)
            holder.binding.lblAmountGot.text =
                Extensions.doubleStr(
                    Extensions.getDoubleStr(
                        entity.amountGot
                    )
                )
            // As on screen, the colour follows the sign and the text shows the absolute value.
            holder.binding.lblBalance.setTextColor(
                Utils.getAmountColor(
                    context,
                    (entity.amountSumDiff)
                )
            )
            holder.binding.lblBalance.text =
                Extensions.getDoubleStr(
                    abs(
                        entity.amountSumDiff
                    )
                )

        }

        inner class ViewHolder(
            val binding: CustomerReportCustomerPdfEntryItemBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }


    //region LocalViewModel
    class LocalViewModel : ViewModel(), StatementPdfModel {

        /**
         * These LiveData objects belong to the EntryRepository singleton, so every holder of that
         * singleton observes the same values.
         */
        val reportEntryListLive = EntryRepository.getInstance().reportEntryListLive

        val isReportAddLoading = EntryRepository.getInstance().isReportAddLoading

        val pdfEntryListLive = EntryRepository.getInstance().pdfEntryListLive

        /**
         * Has no value until a PDF task posts one, so the observer in init does not fire before
         * then.
         */
        override var isPdfEntryContinue: MutableLiveData<Boolean> = MutableLiveData()

        override val pdfEntryList = MutableLiveData<List<EntryModel>>(emptyList())

        /**
         * These StatementPdfModel fields are passed as this@LocalViewModel to the PDF task
         * functions, which read and update them across pages.
         */
        override var pdfTmpEntryList: List<EntryModel> = emptyList()

        override var pdfLastDate = Date()
        override var oldPdfLastDate = Date()


        /**
         * getBusinessTask runs on Dispatchers.IO and reports to the listener from there.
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

        /**
         * Asks for the report list starting at offset 0 with the current filter.
         */
        fun getCustomerReportListResult(filter: ReportFilter) {
            viewModelScope.launch(Dispatchers.IO) {
                getCustomerReportListResultTask(filter, 0)
            }
        }

        fun getCustomerPdfResultFromServer(filter: ReportFilter) {
            viewModelScope.launch(Dispatchers.IO) {
                EntryRepository.getInstance().getCustomerPdfResultFromServer(filter)
            }
        }

        /**
         * entryCount is read before launching, so the task works from the count at the moment of
         * the call.
         */
        fun getAsyncPdfEntryList(filter: ReportFilter, reportResult: ReportResultCustomer) {
            val entryCount = reportResult.entryCount
            mmPrint("CustomerReportCustomerActivity.getAsyncPdfEntryList.totalCnt", entryCount.toString())
            viewModelScope.launch(Dispatchers.IO) {
                getAsyncPdfEntryListTask(filter, this@LocalViewModel, entryCount, 0)
            }
        }

        /**
         * Continues the PDF entry fetch from lastEntryDate, again starting the task at offset 0.
         */
        override fun getAsyncContinuePdfEntryList(filter: ReportFilter, lastEntryDate: Date?) {
            viewModelScope.launch(Dispatchers.IO) {
                getAsyncContinuePdfEntryListTask(filter, lastEntryDate, this@LocalViewModel, 0)
            }
        }


    }
    //endregion
}

/*
 * Shows a business's report of customer entries for a chosen period or payment type, lets the user
 * search it, and exports it as a PDF to save or share. loadData collects the report for Prefs.bid
 * from EntryViewModel using the shared filter and paymentType. Each result becomes
 * entryBusinessReportResult, which updateView searches and shows, and which LocalViewModel cuts
 * into the PDF preview list. The duration sheet and the two date pickers change that filter and
 * reload. Download and Share first show a yes/no sheet that sets whether the Details column shows.
 * While the PDF list is pending, their taps are recorded in isClickPdfBtn and isClickShareBtn and
 * replayed once LocalViewModel posts isPdfEntryContinue false.
 */
package com.calnerix.bills.ui.home.business.report

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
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
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions.Companion.getDoubleStr
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.common.utils.Utils.Companion.formatDate
import com.calnerix.bills.common.utils.Utils.Companion.getFirstDateOfLastMonth
import com.calnerix.bills.common.utils.Utils.Companion.getFirstDateOfLastWeek
import com.calnerix.bills.common.utils.Utils.Companion.getFirstDateOfThisMonth
import com.calnerix.bills.common.utils.Utils.Companion.getFirstTimeOfDate
import com.calnerix.bills.common.utils.Utils.Companion.getLastDateOfLastMonth
import com.calnerix.bills.common.utils.Utils.Companion.getLastDateOfLastWeek
import com.calnerix.bills.common.utils.Utils.Companion.getLastDateOfThisMonth
import com.calnerix.bills.common.utils.Utils.Companion.getLastTimeOfDate
import com.calnerix.bills.common.utils.Utils.Companion.mmError
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultBusiness
import com.calnerix.bills.data.enums.DurationType
import com.calnerix.bills.data.enums.EnumHelper.Companion.getDurationTypeName
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.localrepository.model.EntryReportResultBusiness
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.data.room.model.EntryEntity
import com.calnerix.bills.data.viewmodel.EntryViewModel
import com.calnerix.bills.data.viewmodel.EntryViewModelFactory
import com.calnerix.bills.databinding.BusinessHomeCustomerReportActivityBinding
import com.calnerix.bills.databinding.BusinessHomeCustomerReportEntryItemBinding
import com.calnerix.bills.databinding.BusinessHomeCustomerReportPdfEntryItemBinding
import com.calnerix.bills.text.PDFGenerator
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.ReportDurationTypeSheet
import com.calnerix.bills.ui.home.customer.CustomerHomeCustomerActivity
import com.calnerix.bills.ui.home.entry.EntryDetailActivity
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen state lives in the private fields below. Listeners, LiveData observers and the report
 * collection rewrite it, and most paths end in updateView or updateViewPdf to redraw.
 */
class BusinessReportCustomerActivity : BaseActivity() {
    private lateinit var binding: BusinessHomeCustomerReportActivityBinding
    /**
     * Built directly with its constructor, so each activity instance gets its own LocalViewModel
     * and no ViewModelStore owns it. It exposes repository LiveData and builds the PDF entry list.
     */
    private val viewModel = LocalViewModel()
    private val entryRVA = EntryRVA()
    /**
     * Attached to rvEntry in initAdapter; updateView feeds it
     * entryBusinessReportResult.filteredList.
     */
    private val entryEntityRVA = EntryEntityRVA()
    /**
     * Attached to the list inside pdfView; updateViewPdf feeds it pdfEntryList.
     */
    private val pdfEntryRVA = PdfEntryRVA()
    /**
     * Marks a download request for handlePdfEntryNotContinuing to replay once the PDF list is
     * posted. It is cleared when the confirm sheet reports null, when the duration box is tapped,
     * or after the replay.
     */
    private var isClickPdfBtn = false
    /**
     * Marks a share tap made while the PDF list was pending; handlePdfEntryNotContinuing calls
     * actionSharePdf for it and clears it. A Download tap or a duration change clears it as well.
     */
    private var isClickShareBtn = false
    /**
     * Starts from the business last loaded, falling back to an empty BusinessModel, and is
     * replaced when init loads Prefs.bid; the PDF prints its name.
     */
    private var business = viewModel.businessLive.value ?: BusinessModel()
    /**
     * Single mutable filter read by every load: durationType plus the from and to bounds. The
     * duration sheet, both date pickers and updateView all write into it, and loadData hands this
     * same object to the repository.
     */
    private var filter = ReportFilter()
    /**
     * Receives the same first and last date updates as entryBusinessReportResult whenever the
     * range changes.
     */
    private var reportResult = ReportResultBusiness()
    /**
     * Latest report emitted by the collection in loadData, replaced on every emission. Its search
     * method narrows filteredList, which feeds the on-screen list, the button state, the PDF entry
     * list and the generated PDF.
     */
    private var entryBusinessReportResult = EntryReportResultBusiness()
    /**
     * Holds "" for no payment filter, or "Partial" or "Full". The duration sheet sets it, and it
     * goes to both the report load and the PDF list; every date-based choice resets it to "".
     */
    var paymentType = ""
    private var isReportListLoading = false
    /**
     * Filled by the repository's businessReportEntryListLive observer; each change logs its size
     * and redraws with updateView.
     */
    private var reportEntryList = listOf<EntryModel>()
    /**
     * Latest list posted by LocalViewModel.getAsyncPdfEntryList; updateViewPdf shows it in the
     * preview.
     */
    private var pdfEntryList = listOf<EntryEntity>()
    /**
     * Local copy of the LiveData flag, starting true. True means the PDF list is still pending, so
     * Share defers and Download marks itself pending. It turns false when getAsyncPdfEntryList
     * posts, and tapping the duration box sets it back to true.
     */
    private var isPdfEntryContinue = true
    /**
     * Set when actionDownloadPdf opens its confirm sheet. It is cleared when the sheet reports
     * null, when showing the sheet throws, or when a render ends through showPdfRenderError; while
     * it is true, further actionDownloadPdf calls return at once.
     */
    private var isDialogShowing = false
    /**
     * Holds the collection started by the most recent loadData so the next call can cancel it.
     */
    private var reportLoadJob: Job? = null

    // Entry Database and Repository Initialize
    val entryDao = EntryDatabase.getDatabase(this).entryDao()
    /**
     * Built during construction with the activity as context, before onCreate runs; the factory
     * behind entryViewModel uses it.
     */
    val localEntryRepository = LocalEntryRepository.getInstance(entryDao, Firebase.firestore)

    // Entry ViewModel Initialize
    private val entryViewModel by lazy {
        // Created on first access, from loadData's collection or onStart, whichever runs first;
        // onStop uses the same instance.
        ViewModelProvider(this, EntryViewModelFactory(localEntryRepository))[EntryViewModel::class.java]
    }


    /**
     * binding must be inflated before init, initListener and initAdapter touch its views. loadData
     * runs last, after the observers and adapters that use its results are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BusinessHomeCustomerReportActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initListener()
        initAdapter()
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // The Firestore listener for the current business starts on every onStart and is stopped
        // in onStop.
        entryViewModel.obserFirestoreChangesEntriesForBid(Prefs.bid)
        // The delayed call is posted on a new Handler and is not removed in onStop, so it still
        // runs if the activity stops within those 300 ms.
        Handler(Looper.getMainLooper()).postDelayed({ AppValues.setNeedAppLock(true) }, 300)
    }

    /**
     * Restores the button row, asks LocalViewModel for the business and registers four LiveData
     * observers with this activity as owner. They deliver only while the activity is at least
     * started and are removed when it is destroyed.
     */
    private fun init() {
        binding.lyReportLoad.visibility = View.GONE
        binding.lyBtn.visibility = View.VISIBLE
        // The callback replaces business only for a non-null result, so a missing business keeps
        // the earlier value.
        viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel?> {
            override fun onResult(result: BusinessModel?) {
                if (result != null) business = result
            }
        })

        // Report List Operation
        viewModel.reportEntryListLive.observe(this) {
            reportEntryList = it
            mmPrint("BusinessReportCustomerActivity.ReportEntryListCount", reportEntryList.size.toString())
            updateView()
        }

        viewModel.isReportAddLoading.observe(this) {
            isReportListLoading = it
        }

        // PDF Continue Process
        viewModel.isPdfEntryContinue.observe(this) {
            // Only a false value acts, ending the loading row and replaying pending Download or
            // Share taps; a true value just updates the local copy.
            isPdfEntryContinue = it
            if (!isPdfEntryContinue) {
                handlePdfEntryNotContinuing()
            }
        }

        // PDF List Operation
        viewModel.pdfEntryList.observe(this) {
            pdfEntryList = it
            mmPrint("BusinessReportCustomerActivity.PdfEntryListCount", pdfEntryList.size.toString())
            // Each posted list redraws the preview with the Details column shown; the confirm
            // sheet later calls updateViewPdf again with the user's choice.
            updateViewPdf(true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the Firestore listener that onStart started, so it runs only while the activity is
        // started.
        entryViewModel.stopListening()
    }


    /**
     * Shows the loading text, then restarts the report collection for Prefs.bid with the current
     * filter and paymentType, passing 0 as the second argument.
     */
    private fun loadData() {
        showLoading(getString(R.string.str_loading_ellipsis))

        // Each call cancels the previous collection and starts a new one in lifecycleScope, which
        // ends when the activity is destroyed.
        reportLoadJob?.cancel()
        reportLoadJob = lifecycleScope.launch {
            entryViewModel.getBusinessReport(Prefs.bid, 0, filter, paymentType)
                .collect { result ->
                    entryBusinessReportResult = result
                    // Every emission, not only the first, hides the loading text, redraws the
                    // screen and rebuilds the PDF list.
                    hideLoading()
                    updateView()
                    // Runs after updateView, so result's filteredList already reflects the search
                    // text when the PDF list is cut from it.
                    viewModel.getAsyncPdfEntryList(filter, paymentType, result)
                }
        }
    }

    /**
     * Wires the controls. Each one either edits filter and reloads, redraws from the current
     * result, or drives the PDF state kept in isPdfEntryContinue, isClickPdfBtn and
     * isClickShareBtn.
     */
    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.boxFrom.setOnClickListener {
            // Passing null means a picked date turns the report into a DateRange that keeps the
            // current end bound.
            actionSetFromDate(null)
        }

        binding.boxTo.setOnClickListener {
            // Opened without afterFrom, so canceling this picker leaves filter and the report
            // unchanged.
            actionSetToDate()
        }

        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Each edit re-runs the search on the report already loaded and starts no new load.
            // The clear icon shows only while the field has text.
            override fun afterTextChanged(s: Editable?) {
                binding.icSearchClear.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.INVISIBLE
                updateView()
            }
        })

        binding.icSearchClear.setOnClickListener {
            // Emptying the field fires afterTextChanged, which hides the icon and redraws with no
            // search text.
            binding.txtSearch.setText("")
        }

        // Before the sheet opens, pending PDF taps are dropped and the flag returns to pending.
        // Download and Share then wait for the next getAsyncPdfEntryList post.
        binding.boxDurationType.setOnClickListener {
            isPdfEntryContinue = true
            isClickPdfBtn = false
            isClickShareBtn = false
            binding.lyReportLoad.visibility = View.GONE
            binding.lyBtn.visibility = View.VISIBLE
            actionChangeDurationType()
        }

        // Download opens its confirm sheet right away in both branches. While the list is pending,
        // handlePdfEntryContinue also marks the tap so handlePdfEntryNotContinuing calls
        // actionDownloadPdf again; that call returns early if the sheet is still open.
        binding.btnDownload.setOnClickListener {
            Log.d("PDF_Download", "PDF button clicked")
            isClickShareBtn = false
            if (isPdfEntryContinue) {
                handlePdfEntryContinue()
            } else {
                Log.d("PDF_Download", "Not continuing, triggering PDF download directly")
                isClickPdfBtn = false
                actionDownloadPdf()
            }
        }

        // Unlike Download, Share never opens its sheet while the list is pending. It records the
        // tap and shows the loading row, and handlePdfEntryNotContinuing opens the sheet once
        // isPdfEntryContinue turns false.
        binding.btnShare.setOnClickListener {
            isClickPdfBtn = false
            if (!isPdfEntryContinue) {
                isClickShareBtn = false
                actionSharePdf()
            } else {
                isClickShareBtn = true
                binding.lyBtn.visibility = View.GONE
                binding.lyReportLoad.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A choice in the sheet rewrites filter, paymentType and the first and last dates on both
     * result objects, then reloads. SingleDay and DateRange go through the date pickers instead,
     * so filter.durationType changes only when those pickers finish.
     */
    private fun actionChangeDurationType() {
        ReportDurationTypeSheet(filter.durationType, "Customer", object : MxListenerN<DurationType> {
            override fun onResult(result: DurationType?) {
                result?.let {
                    when (it) {
                        DurationType.SingleDay -> {
                            paymentType = ""
                            actionSetFromDate(it)
                        }

                        DurationType.DateRange -> {
                            paymentType = ""
                            actionSetFromDate(it)
                        }

                        // All clears both bounds. When the loaded result has entries, updateView
                        // fills the bounds back from its first and last entry dates, so the labels
                        // show the span of the data.
                        DurationType.All -> {
                            paymentType = ""
                            filter.durationType = it
                            filter.from = null
                            filter.to = null
                            reportResult.firstEntryDate = filter.from
                            reportResult.lastEntryDate = filter.to
                            entryBusinessReportResult.firstEntryDate = filter.from
                            entryBusinessReportResult.lastEntryDate = filter.to
                            loadData()
                        }

                        // ThisMonth, LastWeek and LastMonth take fixed bounds from the Utils date
                        // helpers and copy them into both result objects before reloading.
                        DurationType.ThisMonth -> {
                            paymentType = ""
                            filter.durationType = it
                            filter.from = getFirstDateOfThisMonth()
                            filter.to = getLastDateOfThisMonth()
                            reportResult.firstEntryDate = filter.from
                            reportResult.lastEntryDate = filter.to
                            entryBusinessReportResult.firstEntryDate = filter.from
                            entryBusinessReportResult.lastEntryDate = filter.to
                            loadData()
                        }

                        DurationType.LastWeek -> {
                            paymentType = ""
                            filter.durationType = it
                            filter.from = getFirstDateOfLastWeek()
                            filter.to = getLastDateOfLastWeek()
                            reportResult.firstEntryDate = filter.from
                            reportResult.lastEntryDate = filter.to
                            entryBusinessReportResult.firstEntryDate = filter.from
                            entryBusinessReportResult.lastEntryDate = filter.to
                            loadData()
                        }

                        DurationType.LastMonth -> {
                            paymentType = ""
                            filter.durationType = it
                            filter.from = getFirstDateOfLastMonth()
                            filter.to = getLastDateOfLastMonth()
                            reportResult.firstEntryDate = filter.from
                            reportResult.lastEntryDate = filter.to
                            entryBusinessReportResult.firstEntryDate = filter.from
                            entryBusinessReportResult.lastEntryDate = filter.to
                            loadData()
                        }

                        // Payment choices set only paymentType and durationType. from and to keep
                        // whatever bounds filter already holds, including ones updateView filled
                        // in.
                        DurationType.PartialPayment -> {
                            paymentType = "Partial"
                            filter.durationType = it
                            loadData()
                        }

                        DurationType.FullPayment -> {
                            paymentType = "Full"
                            filter.durationType = it
                            loadData()
                        }

                        else -> {}
                    }
                }
            }

        })
            .show(supportFragmentManager, "BusinessReportDurationTypeSheet")
    }


    /**
     * Opens a start-date picker at filter.from or today. durationType shows the caller: null from
     * the From box, SingleDay or DateRange from the duration sheet; each handles a pick and the
     * Remove button differently.
     */
    private fun actionSetFromDate(durationType: DurationType? = null) {
        val tmp = Calendar.getInstance()

        filter.from?.let {
            tmp.timeInMillis = it.time
        }

        // Theme 0 lets DatePickerDialog use the context's default date picker theme.
        val dialog = DatePickerDialog(
            this,
            0,
            { view, y, m, d ->
                tmp.set(y, m, d, 0, 0, 0)
                // The picked day is set to 00:00:00 and passed through getFirstTimeOfDate; picking
                // 5 March gives the start of 5 March.
                filter.from = getFirstTimeOfDate(Date(tmp.timeInMillis))
                // For DateRange a pick only stores from and reloads nothing; the dismiss listener
                // below then opens the end-date picker.
                if (durationType == null) {
                    filter.durationType = DurationType.DateRange
                    reportResult.firstEntryDate = filter.from
                    entryBusinessReportResult.firstEntryDate = filter.from
                    loadData()
                } else if (durationType == DurationType.SingleDay) {
                    // SingleDay closes on the same date: from is the start of the picked day and
                    // to is getLastTimeOfDate of it.
                    filter.durationType = durationType
                    filter.to = getLastTimeOfDate(filter.from)
                    reportResult.firstEntryDate = filter.from
                    reportResult.lastEntryDate = filter.to
                    entryBusinessReportResult.firstEntryDate = filter.from
                    entryBusinessReportResult.lastEntryDate = filter.to
                    loadData()
                }
            },
            tmp[Calendar.YEAR],
            tmp[Calendar.MONTH],
            tmp[Calendar.DAY_OF_MONTH]
        )

        dialog.run {
            // Remove clears from. From the From box it keeps to and reloads as a DateRange; from
            // SingleDay it switches to All. From DateRange it reloads nothing here, and the
            // end-date picker still follows.
            setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.str_remove)) { dialog, i ->
                filter.from = null

                if (durationType == null) {
                    filter.durationType = DurationType.DateRange
                    reportResult.firstEntryDate = filter.from
                    reportResult.lastEntryDate = filter.to
                    entryBusinessReportResult.firstEntryDate = filter.from
                    entryBusinessReportResult.lastEntryDate = filter.to
                    loadData()
                } else if (durationType == DurationType.SingleDay) {
                    filter.durationType = DurationType.All
                    filter.to = getLastTimeOfDate(filter.from)
                    reportResult.firstEntryDate = filter.from
                    reportResult.lastEntryDate = filter.to
                    entryBusinessReportResult.firstEntryDate = filter.from
                    entryBusinessReportResult.lastEntryDate = filter.to
                    loadData()
                }

                dialog.dismiss()
            }
            // Fires on every close of this picker, whether by pick, Remove or cancel, so the
            // DateRange choice always leads to the end-date picker with afterFrom set.
            setOnDismissListener {
                if (durationType == DurationType.DateRange) {
                    actionSetToDate(true)
                }
            }
            show()
        }
    }

    /**
     * Opens an end-date picker at filter.to or today. A pick or Remove sets DateRange and reloads;
     * afterFrom is true only when this follows the DateRange start-date picker.
     */
    private fun actionSetToDate(afterFrom: Boolean = false) {
        val tmp = Calendar.getInstance()

        filter.to?.let {
            tmp.timeInMillis = it.time
        }

        val dialog = DatePickerDialog(
            this,
            0,
            { view, y, m, d ->
                tmp.set(y, m, d, 0, 0, 0)
                // Setting the day to 00:00:00, adding one day and subtracting one second lands on
                // 23:59:59. Picking 5 March gives 6 March 00:00:00 minus 1 s, which then goes
                // through getLastTimeOfDate.
                tmp.add(Calendar.DAY_OF_MONTH, 1)
                tmp.add(Calendar.SECOND, -1)
                filter.to = getLastTimeOfDate(Date(tmp.timeInMillis))
                reportResult.lastEntryDate = filter.to
                entryBusinessReportResult.lastEntryDate = filter.to

                filter.durationType = DurationType.DateRange

                loadData()
            },
            tmp[Calendar.YEAR],
            tmp[Calendar.MONTH],
            tmp[Calendar.DAY_OF_MONTH]
        )

        // Remove leaves the range open at the end: to becomes null, the type stays DateRange and
        // the report reloads.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.str_remove)) { dialog, i ->
            filter.to = null

            filter.durationType = DurationType.DateRange
            reportResult.lastEntryDate = filter.to
            entryBusinessReportResult.lastEntryDate = filter.to

            loadData()

            dialog.dismiss()
        }

        // Only in the DateRange flow does canceling still reload, so the start date just chosen
        // takes effect without an end date.
        if (afterFrom) dialog.setOnCancelListener {
            filter.durationType = DurationType.DateRange
            loadData()
        }

        dialog.show()
    }


    /**
     * Guarded by isClickPdfBtn, so repeated taps during one pending load start the flow once. It
     * swaps the buttons for the loading row and opens the confirm sheet.
     */
    private fun handlePdfEntryContinue() {
        Log.d("PDF_Download", "Continuing PDF entry process")

        if (isClickPdfBtn) {
            Log.d("PDF_Download", "Already processing, skipping redundant call")
            return
        }
        isClickPdfBtn = true
        binding.lyBtn.visibility = View.GONE
        binding.lyReportLoad.visibility = View.VISIBLE
        actionDownloadPdf()
    }

    /**
     * Runs when LocalViewModel posts isPdfEntryContinue false. It restores the buttons, then
     * replays a pending download before a pending share, clearing each flag after its call.
     */
    private fun handlePdfEntryNotContinuing() {
        Log.d("PDF_Download", "Not continuing PDF entry process")

        binding.lyReportLoad.visibility = View.GONE
        binding.lyBtn.visibility = View.VISIBLE

        if (isClickPdfBtn) {
            Log.d("PDF_Download", "Processing pending PDF button click")
            actionDownloadPdf()
            isClickPdfBtn = false
        }

        if (isClickShareBtn) {
            Log.d("PDF_Download", "Processing pending share button click")
            actionSharePdf()
            isClickShareBtn = false
        }
    }

    /**
     * Asks whether to include entry details. A yes or no redraws the preview and renders on
     * Dispatchers.IO; a null result releases isDialogShowing and isClickPdfBtn.
     */
    private fun actionDownloadPdf() {
        // Check if dialog is already showing
        if (isDialogShowing) {
            Log.d("PDF_Download", "Dialog is already showing, skipping.")
            return
        }

        // Set before the sheet is built, so a second call, such as the replay from
        // handlePdfEntryNotContinuing, stops at the guard above.
        isDialogShowing = true

        try {
            val message = getString(R.string.msg_confirm_pdf_include_entry_details)
            val yesText = getString(R.string.str_yes)
            val noText = getString(R.string.str_no)

            // Build the confirmation sheet
            val confirmSheet = ConfirmSheet(
                detail = message,
                confirmLabel = yesText,
                cancelLabel = noText,
                listener = object : MxListenerN<Boolean> {
                    override fun onResult(r: Boolean?) {
                        // null comes when the sheet closes, after a choice or without one: the
                        // tap is spent and the next download may open the sheet again. true shows
                        // the Details column in the preview; false hides it.
                        if (r != null) {
                            // Redraws the preview with the chosen Details visibility before the
                            // loading row replaces the buttons.
                            updateViewPdf(r)

                            // Show loading indicator and hide buttons
                            binding.lyReportLoad.visibility = View.VISIBLE
                            binding.lyBtn.visibility = View.GONE

                            // Run PDF processing in background
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Launched in lifecycleScope, so destroying the activity cancels
                                // the render. The loading row stays until showPdfRenderTime or
                                // showPdfRenderError resets it.
                                renderAndDownloadPdf()
                            }
                        } else {
                            isDialogShowing = false
                            isClickPdfBtn = false
                        }
                    }
                }
            )

            // Show the confirm sheet
            confirmSheet.show(supportFragmentManager, "ConfirmSheet")

        } catch (e: Exception) {
            // Only isDialogShowing is reset here; isClickPdfBtn and the row visibility stay as
            // they were.
            Log.e("PDF_Download", "Error showing confirm dialog: ${e.message}")
            isDialogShowing = false // Reset if error occurs
        }
    }

    /**
     * May run off the main thread, so view updates switch to Dispatchers.Main. Any failure,
     * including while saving the file, ends in showPdfRenderError.
     */
    private suspend fun renderAndDownloadPdf() {
        try {
            val startTime = System.currentTimeMillis()
            val pdfGenerator = PDFGenerator(this@BusinessReportCustomerActivity)
            // The period is both bounds in dd MMM yyyy joined by " - ". The balance is the
            // absolute difference with Prefs.currencyCode, and the output name is report.pdf.
            val path = pdfGenerator.generateReport(
                entryBusinessReportResult.filteredList,
                business.name,
                "${formatDate(filter.from, "dd MMM yyyy")} - ${formatDate(filter.to, "dd MMM yyyy")}",
                getDoubleStr(entryBusinessReportResult.amount.amountSumGave),
                getDoubleStr(entryBusinessReportResult.amount.amountSumGot),
                getString(
                    R.string.str_1s_2s,
                    Prefs.currencyCode,
                    getDoubleStr(abs(entryBusinessReportResult.amount.amountSumDiff))
                ),
                "report.pdf"
            )

            // Download the PDF
            pdfGenerator.downloadPdf(path)
            // The measured time covers both generating and saving the PDF.
            val renderTime = System.currentTimeMillis() - startTime
            Log.d("PDF_Download", "PDF render time: $renderTime ms")

            withContext(Dispatchers.Main) {
                showPdfRenderTime(renderTime)
            }
        } catch (e: Exception) {
            Log.e("PDF_Download", "Error during PDF rendering: ${e.message}")

            withContext(Dispatchers.Main) {
                showPdfRenderError()
            }
        }
    }

    /**
     * Ends the download's loading; only renders longer than 8_000 ms also show the custom alert
     * dialog.
     */
    private fun showPdfRenderTime(renderDuration: Long) {
        // A 9_500 ms render shows the alert and then restores the buttons; exactly 8_000 ms does
        // not show it.
        if (renderDuration > 8_000) {
            showCustomAlertDialog()
        }
        showPdfRenderError()
    }

    /**
     * Same teardown as showPdfRenderTime, but never shows the slow-render alert.
     */
    private fun showPdfRenderError() {
        binding.lyReportLoad.visibility = View.GONE
        binding.lyBtn.visibility = View.VISIBLE
        isDialogShowing = false
    }

    /**
     * Uses the same confirm sheet and generateReport arguments as the download path. The file is
     * built and handed to sharePdf inside the sheet callback, without isDialogShowing or the
     * loading row; a null result does nothing.
     */
    private fun actionSharePdf() {
        try {
            val message = getString(R.string.msg_confirm_pdf_include_entry_details)
            val yesText = getString(R.string.str_yes)
            val noText = getString(R.string.str_no)

            val confirmSheet = ConfirmSheet(
                detail = message,
                confirmLabel = yesText,
                cancelLabel = noText,
                listener = object : MxListenerN<Boolean> {
                    override fun onResult(r: Boolean?) {
                        if (r != null) {
                            updateViewPdf(r)
                            val pdfGenerator = PDFGenerator(this@BusinessReportCustomerActivity)
                            val path = pdfGenerator.generateReport(
                                entryBusinessReportResult.filteredList,
                                business.name,
                                "${formatDate(filter.from, "dd MMM yyyy")} - ${formatDate(filter.to, "dd MMM yyyy")}",
                                getDoubleStr(entryBusinessReportResult.amount.amountSumGave),
                                getDoubleStr(entryBusinessReportResult.amount.amountSumGot),
                                getString(R.string.str_1s_2s, Prefs.currencyCode, getDoubleStr(abs(entryBusinessReportResult.amount.amountSumDiff))),
                                "report.pdf"
                            )
                            pdfGenerator.sharePdf(path)
                        }
                    }
                }
            )

            confirmSheet.show(supportFragmentManager, "ConfirmSheet")

        } catch (e: Exception) {
            // Only exceptions thrown while building or showing the sheet reach this catch; the
            // callback runs later, outside it.
            mmError(e)
        }
    }

    /**
     * Attaches both adapters with vertical layouts, so updateView and updateViewPdf only need to
     * swap their data.
     */
    private fun initAdapter() {
        binding.rvEntry.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvEntry.adapter = entryEntityRVA

        binding.pdfView.pdfRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.pdfView.pdfRv.adapter = pdfEntryRVA
    }

    /**
     * Redraws the whole screen from entryBusinessReportResult and filter: search, missing bounds,
     * labels, button state, totals and the list. Returns early if onCreate has not yet inflated
     * binding.
     */
    private fun updateView() {
        if (!::binding.isInitialized) return

        entryBusinessReportResult.search(binding.txtSearch.text.toString())
        entryBusinessReportResult.search(binding.txtSearch.text.toString())
        // Writes into filter itself, so bounds filled here stay in effect for later loads until a
        // duration choice or picker replaces them. With an empty filtered list, null bounds stay
        // null and the labels show the placeholders.
        if (entryBusinessReportResult.filteredList.isNotEmpty()) {
            if (filter.from == null) {
                filter.from = entryBusinessReportResult.firstEntryDate
            }
            if (filter.to == null) {
                filter.to = entryBusinessReportResult.lastEntryDate
            }
        }

        if (filter.from != null) binding.lblFrom.text = formatDate(filter.from, "dd MMM yy")
        else binding.lblFrom.text = getString(R.string.start_date)

        if (filter.to != null) binding.lblTo.text = formatDate(filter.to, "dd MMM yy")
        else binding.lblTo.text = getString(R.string.end_date)

        binding.lblDurationType.text = getDurationTypeName(this, filter.durationType)

        // Pdf Button Update
        if (entryBusinessReportResult.filteredList.isNotEmpty()) {
            // Download and Share are enabled only while the searched list has entries, so a search
            // with no matches disables both.
            binding.btnDownload.isEnabled = true
            binding.btnShare.isEnabled = true
        } else {
            binding.btnDownload.isEnabled = false
            binding.btnShare.isEnabled = false
        }

        // The color comes from the signed difference and the text from its absolute value; -250
        // shows 250 in the color getAmountColor gives for a negative amount.
        binding.lblAmountSum.setTextColor(Utils.getAmountColor(this, entryBusinessReportResult.amount.amountSumDiff))
        binding.lblAmountSum.text = getString(
            R.string.str_1s_2s,
            Prefs.currencyCode,
            getDoubleStr(abs(entryBusinessReportResult.amount.amountSumDiff))
        )
        binding.lblEntryCount.text = entryBusinessReportResult.entryCount.toString()
        binding.lblAmountGave.text = getString(
            R.string.str_1s_2s,
            Prefs.currencyCode,
            getDoubleStr(entryBusinessReportResult.amount.amountSumGave)
        )
        binding.lblAmountGot.text = getString(
            R.string.str_1s_2s,
            Prefs.currencyCode,
            getDoubleStr(entryBusinessReportResult.amount.amountSumGot)
        )
        // The on-screen list is the searched filteredList, refreshed by a full
        // notifyDataSetChanged in setData.
        entryEntityRVA.setData(entryBusinessReportResult.filteredList)
    }


    /**
     * Fills the pdfView preview from entryBusinessReportResult, filter, business and pdfEntryList.
     * isEntryDetail toggles the Details header and each row's detail label together.
     */
    private fun updateViewPdf(isEntryDetail: Boolean) {
        if (!::binding.isInitialized) return

        binding.pdfView.thDetails.visibility = if (isEntryDetail) View.VISIBLE else View.GONE

        // Adjust Grand Total width dynamically
        if (isEntryDetail) {
            // The grand-total cell takes weight 3 when Details shows and 2 when it is gone.
            binding.pdfView.tbGrandTotal.layoutParams =
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3f)
        } else {
            binding.pdfView.tbGrandTotal.layoutParams =
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f)
        }

        binding.pdfView.pdfBusiness.text = business.name // Set Business Name First

        // A null bound prints as an empty string, so a set from with a null to shows only the
        // start date.
        binding.pdfView.pdfDateDuration.text = getString(
            R.string.bracket_date_duration,
            if (filter.from==null) "" else formatDate(filter.from, "dd MMM yyyy"),
            if (filter.to==null) "" else formatDate(filter.to, "dd MMM yyyy")
        )

        // Summary Fields
        binding.pdfView.pdfAmountReceive.text = getString(
            R.string.str_1s_2s,
            Prefs.currencySymbol,
            getDoubleStr(entryBusinessReportResult.amount.amountSumGave)
        )

        binding.pdfView.pdfAmountGive.text = getString(
            R.string.str_1s_2s,
            Prefs.currencySymbol,
            getDoubleStr(entryBusinessReportResult.amount.amountSumGot)
        )

        // Like the other summary fields, the balance uses Prefs.currencySymbol, whereas updateView
        // uses Prefs.currencyCode. It shows the absolute difference, and its color carries the
        // sign.
        binding.pdfView.pdfAmountBalance.text = getString(
            R.string.str_1s_2s,
            Prefs.currencySymbol,
            getDoubleStr(abs(entryBusinessReportResult.amount.amountSumDiff))
        )
        binding.pdfView.pdfAmountBalance.setTextColor(Utils.getAmountColor(this, entryBusinessReportResult.amount.amountSumDiff))

        // The count comes from the result's entryCount, not from the size of pdfEntryList.
        binding.pdfView.pdfEntryCount.text = getString(
            R.string.no_of_entries_count_1s_filter_2s,
            entryBusinessReportResult.entryCount.toString(),
            getDurationTypeName(this, filter.durationType)
        )

        // Update RecyclerView Adapter
        pdfEntryRVA.setData(pdfEntryList, isEntryDetail)

        // Grand Total Section
        binding.pdfView.pdfGaveTotal.text = getDoubleStr(entryBusinessReportResult.amount.amountSumGave)
        // Both grand totals are bare getDoubleStr numbers with no currency prefix.
        binding.pdfView.pdfGotTotal.text = getDoubleStr(entryBusinessReportResult.amount.amountSumGot)

        // Generated Date
        binding.pdfView.pdfGeneratedDate.text = getString(
            R.string.report_generated_datetime_1s,
            formatDate(Date(), "hh:mm aa | dd MMM yyyy")
        )
    }



    /**
     * Shown from showPdfRenderTime after a slow render. setCancelable(false) means back or outside
     * taps do not close it; only its two buttons do.
     */
    private fun showCustomAlertDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.pdf_report_alert) // Load the custom layout
        dialog.setCancelable(false)

        val btnWait: TextView = dialog.findViewById(R.id.btnWait)
        val btnSave: MaterialButton = dialog.findViewById(R.id.btn_save)

        // Set up the WAIT button
        btnWait.setOnClickListener {
            dialog.dismiss()
            Log.d("CustomDialog", "Confirm button clicked.")
        }

        // Set up the SAVE button
        btnSave.setOnClickListener {
            // btnSave opens the duration-type sheet before closing the alert; a duration picked
            // there reloads through actionChangeDurationType.
            actionChangeDurationType()
            dialog.dismiss()
            Log.d("CustomDialog", "Cancel button clicked.")
        }

        // Show the dialog
        dialog.show()
    }


    /**
     * Links this screen to the repository singletons and builds the PDF entry list. The first
     * three fields hold the LiveData those repositories expose, so the observers in init see their
     * updates.
     */
    class LocalViewModel : ViewModel() {
        val businessLive = BusinessRepository.getInstance().businessLive
        val reportEntryListLive = EntryRepository.getInstance().businessReportEntryListLive
        val isReportAddLoading = EntryRepository.getInstance().isReportAddLoading


        /**
         * Has no initial value, so the observer in init fires only after a post.
         */
        var isPdfEntryContinue = MutableLiveData<Boolean>()
        val pdfEntryList = MutableLiveData(listOf<EntryEntity>())
        /**
         * Last list cut by getAsyncPdfEntryList, assigned on Dispatchers.IO before it is posted.
         */
        private var pdfTmpEntryList = listOf<EntryEntity>()
        /**
         * Both dates start at construction time; getAsyncContinuePdfEntryList compares them to set
         * isPdfEntryContinue.
         */
        private var pdfLastDate = Date()
        private var oldPdfLastDate = Date()

        /**
         * Runs getBusinessTask in viewModelScope on Dispatchers.IO and passes the listener
         * through.
         */
        fun getBusiness(bid: String, mmcl: MxListenerN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                getBusinessTask(bid, mmcl)
            }
        }

        /**
         * Each of these three launchers runs its task in viewModelScope on Dispatchers.IO, passing
         * 0 as the third argument.
         */
        fun getBusinessReportResult(
            filter: ReportFilter,
            type: String,
            mmsl: MxListenerN<ReportResultBusiness?>
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                getBusinessReportResultTask(filter, type, 0, mmsl)
            }
        }

        fun getBusinessReportResultFromServer(
            filter: ReportFilter,
            type: String,
            mmsl: MxListenerN<ReportResultBusiness?>
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                getBusinessReportResultFromServerTask(filter, type, 0, mmsl)
            }
        }

        fun getBusinessContinueReportResultFromServer(
            filter: ReportFilter,
            type: String
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                getBusinessContinueReportResultFromServerTask(filter, type, 0)
            }
        }

        /**
         * Cuts the PDF list from the report already searched by updateView and posts it. It then
         * posts isPdfEntryContinue false, which makes the activity replay pending Download or
         * Share taps.
         */
        fun getAsyncPdfEntryList(
            filter: ReportFilter,
            type: String,
            reportResult: EntryReportResultBusiness,
        ) {
            val entryCount = reportResult.entryCount
            val totalCnt = reportResult.filteredList.size
            mmPrint("BusinessReportCustomerActivity.getAsyncPdfEntryList.totalCnt", totalCnt.toString())

            viewModelScope.launch(Dispatchers.IO) {
                // take keeps at most entryCount items from the front. With 5 filtered entries, an
                // entryCount of 3 gives 3 and 8 gives all 5; a negative count makes take throw.
                pdfTmpEntryList = reportResult.filteredList.take(entryCount)
                pdfEntryList.postValue(pdfTmpEntryList)
                // Signals that all PDF entries are loaded
                isPdfEntryContinue.postValue(false)
            }
        }

        /**
         * Posts true when lastEntryDate differs from the date seen on the previous call, false
         * when it is the same. Two calls with one date post true, then false, unless the first
         * equals the construction-time Date.
         */
        private fun getAsyncContinuePdfEntryList(
            filter: ReportFilter,
            type: String,
            lastEntryDate: Date,
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                oldPdfLastDate = pdfLastDate
                pdfLastDate = lastEntryDate
                isPdfEntryContinue.postValue(oldPdfLastDate != pdfLastDate)
            }
        }
    }



    /**
     * Feeds the preview list. showDetail is stored with the data, so each row's detail label
     * matches the header set in updateViewPdf.
     */
    class PdfEntryRVA : RecyclerView.Adapter<PdfEntryRVA.ViewHolder>() {
        private var data = listOf<EntryEntity>()
        private var showDetail = false

        fun setData(data: List<EntryEntity>, showDetail: Boolean) {
            this.data = data
            this.showDetail = showDetail
            notifyDataSetChanged()
        }

        override fun getItemCount() = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = BusinessHomeCustomerReportPdfEntryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        // Entries are bound in reverse order
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // With data [A, B, C], position 0 reads index 2 (C) and position 2 reads index 0 (A).
            val reversedIndex = data.size - 1 - position// Reverse the index
            val entry = data[reversedIndex]

            holder.binding.lblDetail.visibility = if (showDetail) View.VISIBLE else View.GONE
            holder.binding.lblDate.text = formatDate(entry.entryDate, "dd MMM yyyy")
            holder.binding.lblName.text = entry.customerName
            holder.binding.lblDetail.text = entry.detail
            holder.binding.lblAmountGave.text = getDoubleStr(entry.amountGave)
            holder.binding.lblAmountGot.text = getDoubleStr(entry.amountGot)
        }
        inner class ViewHolder(val binding: BusinessHomeCustomerReportPdfEntryItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    class EntryRVA : RecyclerView.Adapter<EntryRVA.ViewHolder>() {
        private var data = listOf<EntryModel>()

        fun setData(data: List<EntryModel>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun getItemCount() = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = BusinessHomeCustomerReportEntryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Each holder gets its own CustomerHomeCustomerActivity.AttachRVA, kept in the
            // ViewHolder.
            val attachRVA = CustomerHomeCustomerActivity.AttachRVA()
            return ViewHolder(binding, attachRVA)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entry = data[position]
            val context = holder.itemView.context
            holder.binding.lblCustomerName.text = entry.customerName
            holder.binding.lblDate.text = formatDate(entry.entryDate, "dd MMM yyyy hh:mm aa")

            // Status text appears only for a non-empty paymentType and is cleared otherwise, so a
            // reused row does not keep an old status.
            if (entry.paymentType != "") {
                holder.binding.lblStatus.text = context.getString(
                    R.string.str_1s_payment_received,
                    entry.paymentType
                )
            } else {
                holder.binding.lblStatus.text = ""
            }

            // A zero balance counts as non-negative and gets the green background; only a negative
            // one gets red. The label shows the absolute value.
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

            // If both amounts are positive, the got branch runs second, leaving gave empty and got
            // filled.
            if (entry.amountGave > 0) {
                holder.binding.lblAmountGave.text = context.getString(
                    R.string.str_1s_2s,
                    Prefs.currencyCode,
                    getDoubleStr(entry.amountGave)
                )
                holder.binding.lblAmountGot.text = ""
            }

            if (entry.amountGot > 0) {
                holder.binding.lblAmountGave.text = ""
                holder.binding.lblAmountGot.text = context.getString(
                    R.string.str_1s_2s,
                    Prefs.currencyCode,
                    getDoubleStr(entry.amountGot)
                )
            }

            // Open Detail Activity
            holder.itemView.setOnClickListener {
                // Prefs.cid and Prefs.eid are written before the detail screen starts; only isGave
                // travels in the Intent.
                Prefs.cid = entry.cid
                Prefs.eid = entry.eid

                val intent = Intent(it.context, EntryDetailActivity::class.java)
                intent.putExtra("isGave", entry.isGave)
                it.context.startActivity(intent)
            }
        }

        inner class ViewHolder(
            val binding: BusinessHomeCustomerReportEntryItemBinding,
            val attachRVA: CustomerHomeCustomerActivity.AttachRVA
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Uses the same row layout and binding as EntryRVA, over EntryEntity items; this is the
     * adapter on rvEntry.
     */
    class EntryEntityRVA : RecyclerView.Adapter<EntryEntityRVA.ViewHolder>() {
        private var data = listOf<EntryEntity>()

        fun setData(data: List<EntryEntity>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun getItemCount() = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = BusinessHomeCustomerReportEntryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val attachRVA = CustomerHomeCustomerActivity.AttachRVA()
            return ViewHolder(binding, attachRVA)
        }

        /**
         * Status, balance background and amount rules match EntryRVA: red only for a negative
         * balance, and got wins when both amounts are positive.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entry = data[position]
            val context = holder.itemView.context
            holder.binding.lblCustomerName.text = entry.customerName
            holder.binding.lblDate.text = formatDate(entry.entryDate, "dd MMM yyyy hh:mm aa")

            if (entry.paymentType != "") {
                holder.binding.lblStatus.text = context.getString(
                    R.string.str_1s_payment_received,
                    entry.paymentType
                )
            } else {
                holder.binding.lblStatus.text = ""
            }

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

            if (entry.amountGave > 0) {
                holder.binding.lblAmountGave.text = context.getString(
                    R.string.str_1s_2s,
                    Prefs.currencyCode,
                    getDoubleStr(entry.amountGave)
                )
                holder.binding.lblAmountGot.text = ""
            }

            if (entry.amountGot > 0) {
                holder.binding.lblAmountGave.text = ""
                holder.binding.lblAmountGot.text = context.getString(
                    R.string.str_1s_2s,
                    Prefs.currencyCode,
                    getDoubleStr(entry.amountGot)
                )
            }

            // Open Detail Activity
            holder.itemView.setOnClickListener {
                // As in EntryRVA, the ids go to Prefs and only isGave rides on the Intent.
                Prefs.cid = entry.cid
                Prefs.eid = entry.eid

                val intent = Intent(it.context, EntryDetailActivity::class.java)
                intent.putExtra("isGave", entry.isGave)
                it.context.startActivity(intent)
            }
        }

        inner class ViewHolder(
            val binding: BusinessHomeCustomerReportEntryItemBinding,
            val attachRVA: CustomerHomeCustomerActivity.AttachRVA
        ) : RecyclerView.ViewHolder(binding.root)
    }
}

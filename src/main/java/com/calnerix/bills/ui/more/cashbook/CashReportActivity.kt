/*
 * Shows a cash report as one row per day, with each day's net change and a running balance, for a
 * period chosen through a duration sheet and date pickers. Every filter change ends in loadData,
 * which restarts collection of the view model's report flow for the current user and filter. Each
 * emission replaces reportResult and calls updateView, which groups entries by local day, chains
 * totals from the opening balance into filteredList and hands that list to the on-screen adapter.
 * The PDF actions copy the same list and filter labels into a hidden layout, then pass its views
 * to PdfHelper after a short delay.
 */
package com.calnerix.bills.ui.more.cashbook

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.clearTime
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultCash
import com.calnerix.bills.data.enums.DurationType
import com.calnerix.bills.data.enums.EnumHelper
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.localrepository.LocalCashEntryRepository
import com.calnerix.bills.data.viewmodel.CashEntryViewModel
import com.calnerix.bills.data.viewmodel.CashEntryViewModelFactory
import com.calnerix.bills.databinding.CashReportActivityBinding
import com.calnerix.bills.databinding.CashReportDateItemBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.home.business.ReportDurationTypeSheet
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds three pieces of shared state: the mutable filter, the latest reportResult, and
 * filteredList. The dialog callbacks write the filter before calling loadData, and updateView and
 * updateViewPdf read it back when they draw.
 */
class CashReportActivity : BaseActivity() {

    private lateinit var binding: CashReportActivityBinding

    private val viewModel = LocalViewModel()

    private val entryRVA = EntryRVA()
    /**
     * This second adapter feeds the RecyclerView inside the hidden PDF layout. It is given the
     * same list instance as entryRVA.
     */
    private val pdfRVA = EntryRVA()

    private val cashEntryDao = EntryDatabase.getDatabase(this).cashEntryDao()
    private val cashEntryRepo = LocalCashEntryRepository.getInstance(cashEntryDao)
    private val cashEntryViewModel: CashEntryViewModel by lazy {
        ViewModelProvider(this, CashEntryViewModelFactory(cashEntryRepo)).get(CashEntryViewModel::class.java)
    }

    /**
     * The screen starts on the current calendar month. Both bounds are set, so a fresh screen
     * takes the day-by-day branch of updateView.
     */
    private var filter = ReportFilter(
        DurationType.ThisMonth,
        Utils.getFirstDateOfThisMonth(),
        Utils.getLastDateOfThisMonth()
    )
    /**
     * Replaced on every non-null emission of the report flow. updateView reads its entry list and
     * its opening balance.
     */
    var reportResult = ReportResultCash()

    /** filtered dailyData for display on view and pdf */
    private val filteredList = arrayListOf<CashDailyData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CashReportActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListener()
        initAdapter()
    }

    /**
     * Reloads on every start, so coming back from a day's detail screen picks up edited entries.
     * AppValues.needAppLock is set to true 300 ms after each start.
     */
    override fun onStart() {
        super.onStart()
        loadData()
        Handler(Looper.getMainLooper()).postDelayed({
            AppValues.needAppLock = true
        }, 300)
    }


    /**
     * Holds the collector for the current filter so the next loadData can cancel it.
     */
    private var loadJob: Job? = null

    private fun loadData() {
        // The previous period's collector stops, or its rows would come back with the next
        // change to the entries.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            cashEntryViewModel.cashReportResult(Prefs.getUid(), filter).collect {
                // A null emission is skipped, and the last reportResult and the screen stay as
                // they were.
                reportResult = it ?: return@collect
                updateView()
            }
        }
    }



    private fun initListener() {
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.boxFrom.setOnClickListener { actionSetFromDate(null) }
        binding.boxTo.setOnClickListener { actionSetToDate() }
        binding.boxDurationType.setOnClickListener { actionChangeDurationType() }

        binding.btnDownload.setOnClickListener { actionDownloadPdf() }
        binding.btnShare.setOnClickListener { actionSharePdf() }
    }

    /**
     * The sheet returns the chosen duration type. All, ThisMonth, LastWeek and LastMonth set both
     * bounds right away (All clears them) and reload. SingleDay and DateRange only open the From
     * picker, which sets the type and reloads once a date is chosen. A null result or any other
     * type leaves the filter unchanged.
     */
    private fun actionChangeDurationType() {
        ReportDurationTypeSheet(filter.durationType, "", object :MxListenerN<DurationType>{
            override fun onResult(result: DurationType?) {
                if (result != null) {
                    when(result) {
                        DurationType.All -> {
                            filter.durationType = result
                            filter.from = null
                            filter.to = null
                            Log.i("filterselect", "all")
                            loadData()
                        }
                        DurationType.SingleDay -> actionSetFromDate(result)
                        DurationType.ThisMonth -> {
                            filter.durationType = result
                            filter.from = Utils.getFirstDateOfThisMonth()
                            filter.to = Utils.getLastDateOfThisMonth()
                            loadData()
                        }
                        DurationType.LastWeek -> {
                            filter.durationType = result
                            filter.from = Utils.getFirstDateOfLastWeek()
                            filter.to = Utils.getLastDateOfLastWeek()
                            loadData()
                        }
                        DurationType.LastMonth -> {
                            filter.durationType = result
                            filter.from = Utils.getFirstDateOfLastMonth()
                            filter.to = Utils.getLastDateOfLastMonth()
                            loadData()
                        }
                        DurationType.DateRange -> {
                            actionSetFromDate(result)
                        }
                        else -> {}
                    }
                }
            }

        }).show(supportFragmentManager, "BusinessReportDurationTypeSheet")
    }

    /**
     * Opens a date picker that starts on the current From date, or on today when there is none. A
     * null durationType means the From box was tapped directly, so choosing a date switches the
     * filter to DateRange and reloads. For SingleDay, the To bound becomes the end of the same
     * day. For DateRange nothing loads here; the dismiss listener opens the To picker next.
     */
    private fun actionSetFromDate(durationType: DurationType?) {
        val currentDate = Calendar.getInstance()
        if (filter.from != null) currentDate.timeInMillis = filter.from!!.time

        val dialog = DatePickerDialog(this, 0, { _, year, monthOfYear, dayOfMonth ->
                currentDate.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
                // Normalised to the first moment of the chosen day, so the lower bound is always
                // midnight however the Calendar fields were set.
                filter.from = Utils.getFirstTimeOfDate(Date(currentDate.timeInMillis))

                when(durationType) {
                    null -> {
                        filter.durationType = DurationType.DateRange
                        loadData()
                    }
                    DurationType.SingleDay -> {
                        filter.durationType = durationType
                        filter.to = Utils.getLastTimeOfDate(filter.from)
                        loadData()
                    }
                    else -> {}
                }
            }, currentDate[Calendar.YEAR], currentDate[Calendar.MONTH], currentDate[Calendar.DAY_OF_MONTH])
        // The Remove button clears the From bound. For SingleDay it also drops the type to All,
        // since a single day without a date has no meaning.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.str_remove)) { di: DialogInterface, _: Int ->
            filter.from = null
            when (durationType) {
                null -> {
                    filter.durationType = DurationType.DateRange
                    loadData()
                }
                DurationType.SingleDay -> {
                    filter.durationType = DurationType.All
                    filter.to = Utils.getLastTimeOfDate(filter.from)
                    loadData()
                }
                else -> {}
            }
            di.dismiss()
        }
        // The dismiss listener fires after a date is picked, after Remove, and after a cancel. In
        // a DateRange flow, any of these leads straight into the To picker with afterFrom set.
        dialog.setOnDismissListener {
            if (durationType == DurationType.DateRange) actionSetToDate(true)
        }
        dialog.show()
    }
    /**
     * Sets the upper bound and always switches the type to DateRange. It starts on the current To
     * date, or on today when there is none.
     */
    private fun actionSetToDate(afterFrom: Boolean = false) {
        val currentDate = Calendar.getInstance()
        if (filter.to != null) currentDate.timeInMillis = filter.to!!.time

        val dialog = DatePickerDialog(this, 0, { _, year, monthOfYear, dayOfMonth ->
            currentDate.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
            // Moves forward one day and back one second to reach the last second of the chosen
            // day: picking 5 March gives 5 March 23:59:59 before getLastTimeOfDate normalises it.
            currentDate.add(Calendar.DATE, 1) // +1 day
            currentDate.add(Calendar.SECOND, -1) // -1 second

            filter.to = Utils.getLastTimeOfDate(Date(currentDate.timeInMillis))
            filter.durationType = DurationType.DateRange
            loadData()
        }, currentDate[Calendar.YEAR], currentDate[Calendar.MONTH], currentDate[Calendar.DAY_OF_MONTH])

        // The Remove button leaves the range open-ended at the top and reloads.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.str_remove)) { di: DialogInterface, _: Int ->
            filter.to = null
            filter.durationType = DurationType.DateRange
            loadData()
            di.dismiss()
        }
        // Used only when this picker follows the From picker. In that flow the From picker did not
        // load, so cancelling here still applies the new From date. A cancel on a To picker opened
        // by itself changes nothing.
        if (afterFrom) dialog.setOnCancelListener {
            filter.durationType = DurationType.DateRange
            loadData()
        }
        dialog.show()
    }

    /**
     * Fills the hidden PDF layout, then waits 300 ms before handing its views to PdfHelper. The
     * delay gives the PDF RecyclerView a layout pass to bind the rows that setData announced. The
     * try covers only updateViewPdf and the posting; the delayed PdfHelper call runs later,
     * outside it.
     */
    private fun actionDownloadPdf() {
        try {
            updateViewPdf()

            Handler(Looper.getMainLooper()).postDelayed({
                PdfHelper.actionViewPdfFromViews(
                    binding.pdfView.pdfTop,
                    binding.pdfView.pdfTitle,
                    binding.pdfView.pdfHeader,
                    binding.pdfView.pdfRv,
                    binding.pdfView.pdfFooter,
                    binding.pdfView.pdfBottom
                )
            }, 300)
        } catch (e: Exception) {
            Utils.mmError(e)
        }
    }
    /**
     * Follows the same sequence as actionDownloadPdf, with the same 300 ms wait, but asks
     * PdfHelper to share the PDF instead of viewing it.
     */
    private fun actionSharePdf() {
        try {
            updateViewPdf()

            Handler(Looper.getMainLooper()).postDelayed({
                PdfHelper.actionSharePdfFromViews(
                    binding.pdfView.pdfTop,
                    binding.pdfView.pdfTitle,
                    binding.pdfView.pdfHeader,
                    binding.pdfView.pdfRv,
                    binding.pdfView.pdfFooter,
                    binding.pdfView.pdfBottom
                )
            }, 300)
        } catch (e: Exception) {
            Utils.mmError(e)
        }
    }


    private fun initAdapter() {
        binding.rvDate.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvDate.adapter = entryRVA

        binding.pdfView.pdfRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.pdfView.pdfRv.adapter = pdfRVA
    }


    /**
     * Rebuilds the filter labels and the day list from reportResult and the filter. Collection
     * starts in onStart, after onCreate has set the binding, but the guard keeps this from
     * touching an uninitialised binding.
     */
    fun updateView() {
        if (!::binding.isInitialized) return

        reportResult.search()

        if (filter.from != null) binding.lblFrom.text = Utils.formatDate(filter.from, "dd MMM yy")
        else binding.lblFrom.text = getString(R.string.start_date)

        if (filter.to != null) binding.lblTo.text = Utils.formatDate(filter.to, "dd MMM yy")
        else binding.lblTo.text = getString(R.string.end_date)

        when(filter.durationType) {
            DurationType.All -> binding.lblDurationType.text = getString(R.string.str_all)
            DurationType.SingleDay -> binding.lblDurationType.text = getString(R.string.single_day)
            DurationType.ThisMonth -> binding.lblDurationType.text = getString(R.string.this_month)
            DurationType.LastWeek -> binding.lblDurationType.text = getString(R.string.last_week)
            DurationType.LastMonth -> binding.lblDurationType.text = getString(R.string.last_month)
            DurationType.DateRange -> binding.lblDurationType.text = getString(R.string.date_range)
            else -> {}
        }

        // Keyed by local-midnight millis. Each value starts with the first entry's amountDiff as
        // its daily balance, and later entries on the same day add to it: entries of +100 and −30
        // on one day give a dailyBalance of 70. totalBalance stays 0 until one of the two branches
        // below fills it.
        val dailyData = hashMapOf<Long?, CashDailyData?>()

        val calendar = Calendar.getInstance()
        for (entity in reportResult.list) {
            calendar.timeInMillis = entity.entryDate.time
            calendar.clearTime()
            if (!dailyData.containsKey(calendar.timeInMillis)) {
                dailyData[calendar.timeInMillis] = CashDailyData(calendar.timeInMillis,entity.amountDiff, 0.0)
            } else {
                val dd = dailyData[calendar.timeInMillis]
                dd!!.dailyBalance += entity.amountDiff
            }
        }

        filteredList.clear()

        val oneDay = Extensions.getLong(86400000)

        // manage blank dates
        if (filter.from != null && filter.to != null
            && (abs(filter.to!!.time - filter.from!!.time) <= (31 * oneDay)) // not for large date range
        ) {
            // Capped at the current time, so a range that ends in the future, such as this month,
            // lists no days after today.
            val dateTo = if (filter.to!! > Date()) Date(Date().time) else Date(filter.to!!.time)


            Utils.mmPrint("report", Utils.formatDate(filter.from) + " - " + Utils.formatDate(filter.to))
            var dateFrom = Date(filter.from!!.time)

            // starting point: the opening balance is carried into the first day's total balance
            var previousDD = CashDailyData(dateFrom.time, 0.0, reportResult.amount.openingBalance)

            while (dateFrom <= dateTo) {
                calendar.timeInMillis = dateFrom.time
                // Clearing the time keys the lookup to local midnight, the same key used when
                // grouping entries above.
                calendar.clearTime()
                val currentDD: CashDailyData
                if (!dailyData.containsKey(calendar.timeInMillis)) {
                    currentDD = CashDailyData(calendar.timeInMillis, 0.0, 0.0)
                } else {
                    currentDD = dailyData[calendar.timeInMillis]!!
                }
                // Builds the running balance. With an opening balance of 500, day one at +70, day
                // two with no entries and day three at −30, the totals come to 570, 570 and 540.
                currentDD.totalBalance = previousDD.totalBalance + currentDD.dailyBalance // new total balance: add to previous total
                filteredList.add(currentDD) // add to filtered list
                previousDD = currentDD
                // The next local midnight, so a 23- or 25-hour day is still one step.
                calendar.add(Calendar.DATE, 1)
                dateFrom.time = calendar.timeInMillis
            }

            // sort by date, newest first
            if (filteredList.size > 1) filteredList.sortByDescending { it.time }
            entryRVA.setData(filteredList)
            return
        }

        // only existing dates
        val sortedList = dailyData.toList().sortedBy { (_, value) -> value!!.time }
        for (i in sortedList.indices) {
            val dailyDatum = sortedList[i].second

            if (i == 0) {
                dailyDatum!!.totalBalance = reportResult.amount.openingBalance + dailyDatum.dailyBalance
            } else {
                val previousDate = sortedList[i - 1].second
                dailyDatum!!.totalBalance = previousDate!!.totalBalance + dailyDatum.dailyBalance
            }
        }

        filteredList.addAll(sortedList.map { it.second!! }.sortedByDescending { it.time }) // descending order
        entryRVA.setData(filteredList)
    }
    /**
     * Copies the current state into the hidden PDF layout. A missing bound prints as an empty
     * string. The count shown is the number of day rows, not the number of entries.
     */
    private fun updateViewPdf() {
        if (!::binding.isInitialized) return

        // This is the same ArrayList the screen adapter holds, so the PDF shows exactly the rows
        // of the last updateView. It is not a copy.
        val data = filteredList // pdf data is same as views

        // duration
        binding.pdfView.pdfDateDuration.text = getString(
            R.string.bracket_date_duration,
            if (filter.from == null) "" else Utils.formatDate(filter.from, "dd MMM yyyy"),
            if (filter.to == null) "" else Utils.formatDate(filter.to, "dd MMM yyyy")
        )
        // entry count & filter type
        binding.pdfView.pdfEntryCount.text = getString(
            R.string.no_of_entries_count_1s_filter_2s,
            "${data.size}",
            EnumHelper.getDurationTypeName(this, filter.durationType)
        )


        // pdf list
        pdfRVA.setData(data)

        // datetime
        binding.pdfView.pdfGeneratedDate.text = getString(R.string
            .report_generated_datetime_1s, Utils.formatDate(Date(),"hh:mm aa | dd MMM yyyy"))
    }



    // region CLASSES
    // region Local ViewModel
    class LocalViewModel : ViewModel() {


    }
    // endregion


    class CashDailyData(val time: Long, var dailyBalance: Double, var totalBalance: Double)

    /**
     * Shows the rows for both the screen list and the PDF list. setData keeps the list reference
     * it is given, and notifyDataSetChanged rebinds every row.
     */
    class EntryRVA: RecyclerView.Adapter<EntryRVA.ViewHolder>() {
        // region VIEW HOLDER
        inner class ViewHolder(val binding: CashReportDateItemBinding): RecyclerView.ViewHolder(binding.root)
        // endregion

        private var data = listOf<CashDailyData>()

        fun setData(data: List<CashDailyData>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CashReportDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val dailyData = data[position]
            val currentDate = Date(dailyData.time)

            holder.binding.lblDate.text = Utils.formatDate(currentDate, "dd MMM yyyy")

            // A zero amount is shown blank. Any other amount is shown as its absolute value with
            // the currency code, and the sign is carried only by the text colour set below.
            if (dailyData.dailyBalance == 0.0) holder.binding.lblDailyBalance.text = ""
            else holder.binding.lblDailyBalance.text =
                holder.itemView.context.getString(
                    R.string.str_1s_2s,
                    Prefs.getCurrencyCode(),
                    Extensions.getDoubleStr(abs(dailyData.dailyBalance))
                )

            holder.binding.lblDailyBalance.setTextColor(Utils.getAmountColor(holder.itemView.context, dailyData.dailyBalance))

            if (dailyData.totalBalance == 0.0) holder.binding.lblTotalBalance.text = ""
            else holder.binding.lblTotalBalance.text =
                holder.itemView.context.getString(
                    R.string.str_1s_2s,
                    Prefs.getCurrencyCode(),
                    Extensions.getDoubleStr(abs(dailyData.totalBalance))
                )

            holder.binding.lblTotalBalance.setTextColor(Utils.getAmountColor(holder.itemView.context, dailyData.totalBalance))

            // Opens the detail screen for the tapped day, passing the day's midnight millis and
            // both balances under these string keys.
            holder.itemView.setOnClickListener { v ->
                val intent = Intent(v.context, CashDailyActivity::class.java).apply {
                    putExtra("selectedDate", dailyData.time)
                    putExtra("dailyBalance", dailyData.dailyBalance)
                    putExtra("totalBalance", dailyData.totalBalance)
                }
                v.context.startActivity(intent)
            }
        }
    }
    // endregion

}

/*
 * Shows a bottom sheet for setting one customer's collection date to a week from now, a month from
 * now, or any day picked in a date picker. When a date is already stored, the sheet checks the
 * choice it matches, shows that choice's date and offers a remove button. Each choice builds a
 * Calendar, passes it to the listener and dismisses the sheet. Remove passes null instead.
 */
package com.calnerix.bills.ui.home.reminder

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.databinding.ReminderCustomerSetDateSheetBinding
import java.util.Calendar
import java.util.Date

/**
 * The customer name, the stored date and the listener come only from these constructor values,
 * which the sheet keeps nowhere else.
 */
class ReminderCustomerSetDateSheet(
    private val customerName: String = "",
    private val collectionDate: Date? = null,
    private val listener: MxListenerN<Calendar> = MxListenerN {}
) : BottomSheetDialogFragment() {

    // Set in onCreateView, so it may only be read once the view exists.
    private lateinit var binding: ReminderCustomerSetDateSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults give the no-argument constructor that a restore calls. A sheet rebuilt that
        // way has lost its caller's values and listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReminderCustomerSetDateSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        binding.lblTitle.text = getString(R.string.set_date_for_x, customerName)
        // With no stored date, no radio is checked and only the remove button is hidden.
        if (collectionDate != null) {
            val cDateCal = Calendar.getInstance()
            cDateCal.timeInMillis = collectionDate.time

            // Both targets are rebuilt from the current time, so a stored date matches only while
            // it still falls on that exact day. A date saved a week ago for next week now matches
            // neither and falls to the calendar branch.
            val nextWeekCal = Calendar.getInstance()
            nextWeekCal.add(Calendar.DATE, 7)

            val nextMonthCal = Calendar.getInstance()
            nextMonthCal.add(Calendar.MONTH, 1)

            // Only year, month and day are compared, so a date saved at 09:00 still matches a "now
            // plus seven days" taken at 18:00.
            if (nextWeekCal.get(Calendar.YEAR) == cDateCal.get(Calendar.YEAR)
                && nextWeekCal.get(Calendar.MONTH) == cDateCal.get(Calendar.MONTH)
                && nextWeekCal.get(Calendar.DATE) == cDateCal.get(Calendar.DATE)
            ) {
                binding.radioNextWeek.isChecked = true
                binding.boxDateNextWeek.visibility = View.VISIBLE
                binding.boxDateNextMonth.visibility = View.GONE
                binding.boxDateCalendar.visibility = View.GONE
                binding.lblDateNextWeek.text =
                    Utils.formatDate(Date(nextWeekCal.timeInMillis), "dd MMM yy")
            } else if (nextMonthCal.get(Calendar.YEAR) == cDateCal.get(Calendar.YEAR)
                && nextMonthCal.get(Calendar.MONTH) == cDateCal.get(Calendar.MONTH)
                && nextMonthCal.get(Calendar.DATE) == cDateCal.get(Calendar.DATE)
            ) {
                binding.radioNextMonth.isChecked = true
                binding.boxDateNextWeek.visibility = View.GONE
                binding.boxDateNextMonth.visibility = View.VISIBLE
                binding.boxDateCalendar.visibility = View.GONE
                binding.lblDateNextMonth.text =
                    Utils.formatDate(Date(nextMonthCal.timeInMillis), "dd MMM yy")
            } else {
                binding.radioCalendar.isChecked = true
                binding.boxDateNextWeek.visibility = View.GONE
                binding.boxDateNextMonth.visibility = View.GONE
                binding.boxDateCalendar.visibility = View.VISIBLE
                binding.lblDateCalendar.text =
                    Utils.formatDate(Date(cDateCal.timeInMillis), "dd MMM yy")
            }

            // Remove is offered only when there is a date to clear.
            binding.btnRemove.visibility = View.VISIBLE
        } else {
            binding.btnRemove.visibility = View.GONE
        }
    }

    private fun initListener() {
        binding.btnNextWeek.setOnClickListener { actionNextWeek() }
        binding.btnNextMonth.setOnClickListener { actionNextMonth() }
        binding.btnCalendar.setOnClickListener { actionCalendar() }

        binding.radioNextWeek.setOnClickListener { actionNextWeek() }
        binding.radioNextMonth.setOnClickListener { actionNextMonth() }
        binding.radioCalendar.setOnClickListener { actionCalendar() }

        binding.btnRemove.setOnClickListener {
            // Null tells the listener to clear the date rather than set one.
            listener.onResult(null)
            dismiss()
        }
    }

    private fun actionNextWeek() {
        val cal = Calendar.getInstance()
        // add rolls over into the next month and year, e.g. 28 Dec plus 7 days gives 4 Jan.
        cal.add(Calendar.DATE, 7)
        listener.onResult(cal)
        dismiss()
    }

    private fun actionNextMonth() {
        val cal = Calendar.getInstance()
        // Adding a month clamps to that month's end, e.g. 31 Jan gives 28 or 29 Feb.
        cal.add(Calendar.MONTH, 1)
        listener.onResult(cal)
        dismiss()
    }

    private fun actionCalendar() {
        val cal = Calendar.getInstance()
        // The picker opens on the stored date, or on today when none is set.
        if (collectionDate != null) cal.timeInMillis = collectionDate.time

        val listenerC = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            cal.set(year, month, day)
            listener.onResult(cal)
            dismiss()
        }

        val y = cal.get(Calendar.YEAR)
        val m = cal.get(Calendar.MONTH)
        val d = cal.get(Calendar.DATE)

        // Theme 0 uses the context's default picker theme. Cancelling the picker leaves the sheet
        // open, since the listener runs only on a set date.
        DatePickerDialog(binding.root.context, 0, listenerC, y, m, d).show()
    }
}

/*
 * Shows a bottom sheet where the user picks one DurationType filter for a report. The sheet
 * pre-checks the radio for the value it was given. Tapping any option passes that value to the
 * listener, then closes the sheet. The two payment options are shown only when isFrom is
 * "Customer", and a sheet rebuilt from saved state closes itself at once.
 */
package com.calnerix.bills.ui.home.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.enums.DurationType
import com.calnerix.bills.databinding.ReportDurationTypeSheetBinding

/**
 * durationType only chooses which radio starts checked, and isFrom is only compared with
 * "Customer". The default listener ignores every result.
 */
class ReportDurationTypeSheet(
    private val durationType: DurationType = DurationType.All,
    private val isFrom: String = "",
    private val listener: MxListenerN<DurationType> = MxListenerN {}
) : BottomSheetDialogFragment() {

    // Assigned in onCreateView and first read in onViewCreated. Reading it before onCreateView has
    // run throws UninitializedPropertyAccessException.
    private lateinit var binding: ReportDurationTypeSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults give the no-argument constructor that a restore calls. A sheet rebuilt that
        // way has lost its caller's values and listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportDurationTypeSheetBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Payment-based filters are only offered for customer reports
        if (isFrom == "Customer"){
            binding.boxPartialPayment.visibility = View.VISIBLE
            binding.boxFullPayment.visibility = View.VISIBLE
        }
        // Setting isChecked in initView does not fire the click listeners that initListener adds.
        // Opening the sheet therefore sends no result, whichever order these two run in.
        initView()
        initListener()
    }

    private fun initView(){

        // Only the radio for the incoming value is checked. Any DurationType not listed falls to
        // the empty branch, so the sheet opens with no radio checked.
        when (durationType) {
            DurationType.All -> binding.radioAll.isChecked = true
            DurationType.ThisMonth -> binding.radioThisMonth.isChecked = true
            DurationType.SingleDay -> binding.radioSingleDay.isChecked = true
            DurationType.LastWeek -> binding.radioLastWeek.isChecked = true
            DurationType.LastMonth -> binding.radioLastMonth.isChecked = true
            DurationType.DateRange -> binding.radioDateRange.isChecked = true
            DurationType.PartialPayment -> binding.radioPartialPayment.isChecked = true
            DurationType.FullPayment -> binding.radioFullPayment.isChecked = true
            else -> {}
        }
    }


    // Each option has two handlers, one on its row box and one on its radio, and both send the
    // same value. Every handler calls the listener before dismiss(), so the caller gets the choice
    // before the sheet starts closing. A tap on an already-checked option still sends its value
    // again.
    private fun initListener(){

        binding.boxAll.setOnClickListener {
            listener.onResult(DurationType.All)
            dismiss()
        }

        binding.boxThisMonth.setOnClickListener {
            listener.onResult(DurationType.ThisMonth)
            dismiss()
        }

        binding.boxSingleDay.setOnClickListener {
            listener.onResult(DurationType.SingleDay)
            dismiss()
        }

        binding.boxLastWeek.setOnClickListener {
            listener.onResult(DurationType.LastWeek)
            dismiss()
        }

        binding.boxLastMonth.setOnClickListener {
            listener.onResult(DurationType.LastMonth)
            dismiss()
        }

        binding.boxDateRange.setOnClickListener {
            listener.onResult(DurationType.DateRange)
            dismiss()
        }

        binding.boxPartialPayment.setOnClickListener {
            listener.onResult(DurationType.PartialPayment)
            dismiss()
        }

        binding.boxFullPayment.setOnClickListener {
            listener.onResult(DurationType.FullPayment)
            dismiss()
        }

        // A tap here also changes the radio's checked state, but the sheet closes straight after.
        // The state that matters is the value the listener receives.
        binding.radioAll.setOnClickListener {
            listener.onResult(DurationType.All)
            dismiss()
        }

        binding.radioThisMonth.setOnClickListener {
            listener.onResult(DurationType.ThisMonth)
            dismiss()
        }

        binding.radioSingleDay.setOnClickListener {
            listener.onResult(DurationType.SingleDay)
            dismiss()
        }

        binding.radioLastWeek.setOnClickListener {
            listener.onResult(DurationType.LastWeek)
            dismiss()
        }

        binding.radioLastMonth.setOnClickListener {
            listener.onResult(DurationType.LastMonth)
            dismiss()
        }

        binding.radioDateRange.setOnClickListener {
            listener.onResult(DurationType.DateRange)
            dismiss()
        }

        binding.radioPartialPayment.setOnClickListener {
            listener.onResult(DurationType.PartialPayment)
            dismiss()
        }

        // The payment handlers are set in every case, but a tap can only reach them when
        // onViewCreated has made their rows visible.
        binding.radioFullPayment.setOnClickListener {
            listener.onResult(DurationType.FullPayment)
            dismiss()
        }

    }
}

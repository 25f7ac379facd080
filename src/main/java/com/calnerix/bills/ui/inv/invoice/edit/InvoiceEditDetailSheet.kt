/*
 * Shows a bottom sheet for editing an invoice's date and name, starting from the values passed to
 * the constructor. The date button opens a date picker, which updates the held date and its label.
 * Save hides the keyboard, passes both values to the listener in a Result, then closes the sheet.
 * Only Save calls the listener, so closing the sheet any other way reports nothing.
 */
package com.calnerix.bills.ui.inv.invoice.edit

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.common.extension.dismissKeyboard
import com.calnerix.bills.common.extension.toDate
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.databinding.InvoiceEditDetailSheetBinding

import java.util.Calendar
import java.util.Date

class InvoiceEditDetailSheet(
  private var invoiceDate: Date = Date(),
  private val invoiceName: String = "",
  private val listener: MxListener<Result>? = null
) : BottomSheetDialogFragment() {

  /**
   * Set in onCreateView, so it can only be used once the view exists.
   */
  private lateinit var binding: InvoiceEditDetailSheetBinding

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
    binding = InvoiceEditDetailSheetBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    updateView()
    initListener()
  }

  private fun updateView() {
    updateViewDate()
    binding.txtInvoiceName.setText(invoiceName)
  }

  private fun updateViewDate() {
    binding.lblInvoiceDate.text = Utils.formatDate(invoiceDate.toDate, "dd MMM yyyy")
  }

  private fun initListener() {
    binding.btnSave.setOnClickListener { _ ->
      activity?.dismissKeyboard()
      // The name is read from the text field when Save is tapped, so it includes any typing done
      // since the sheet opened. The date is the last one picked, or the date passed in if the
      // picker was never used.
      listener?.onResult(Result(
        invoiceDate = invoiceDate,
        invoiceName = binding.txtInvoiceName.text.toString()
      ))
      dismiss()
    }
    binding.btnInvoiceDate.setOnClickListener { _ ->
      actionShowDatePicker()
    }
  }

  private fun actionShowDatePicker() {
    val calendar = Calendar.getInstance()
    // The picker opens on the held date. Calendar.set(year, month, day) changes only the date
    // fields, so the held time of day carries into the new date.
    calendar.timeInMillis = invoiceDate.time
    val datePickerDialog = DatePickerDialog(
      binding.root.context,
      0,
      { _, year, month, day ->
        calendar.set(year, month, day)
        invoiceDate = Date(calendar.timeInMillis)
        updateViewDate()
      },
      calendar.get(Calendar.YEAR),
      calendar.get(Calendar.MONTH),
      calendar.get(Calendar.DAY_OF_MONTH),
    )
    datePickerDialog.show()
  }

  /**
   * Holds the values passed back on Save; both may be unchanged from what the sheet was given.
   */
  class Result(
    val invoiceDate: Date,
    val invoiceName: String,
  )
}

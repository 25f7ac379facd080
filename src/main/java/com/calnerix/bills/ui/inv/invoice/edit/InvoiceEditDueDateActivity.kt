/*
 * Lets the user choose an invoice's due date from preset day offsets or a custom date, and returns
 * it as an activity result. Intent extras are read into an Input, which seeds the DatesRVA list.
 * Tapping a row sends an Output to the activity's listener, which sets the OK result and then
 * navigates back. The companion methods write and read the extras under matching string keys, so
 * both sides must change together.
 */
package com.calnerix.bills.ui.inv.invoice.edit

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions.Companion.long
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.databinding.InvoiceEditDueDateFragmentBinding
import com.calnerix.bills.databinding.InvoiceEditDueDateFragmentLiDayBinding
import com.calnerix.bills.ui.component.BaseActivity

import java.util.Calendar
import java.util.Date

class InvoiceEditDueDateActivity :
  BaseActivity() {

  private lateinit var binding: InvoiceEditDueDateFragmentBinding

  /**
   * Fills the list, so it must run after onCreate has inflated the binding. The adapter already
   * exists because it is a property built with the activity.
   */
  private fun initArgs() {
    input = parseIntent(intent)
    val linearLayoutManager = LinearLayoutManager(
      this,
      LinearLayoutManager.VERTICAL,
      false
    )
    binding.rvDates.layoutManager = linearLayoutManager
    binding.rvDates.adapter = datesRVA
    datesRVA.setData(
      invoiceDate = input.invoiceDate,
      dueDays = input.dueDays,
      dueDate = input.dueDate
    )
  }

  private lateinit var input: Input

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = InvoiceEditDueDateFragmentBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initArgs()
    initListeners()
  }

  private fun initListeners() {
    binding.btnBack.setOnClickListener {
      onBackPressedDispatcher.onBackPressed()
    }
  }

  /**
   * Sets the OK result first, then triggers back navigation, so the result is in place when the
   * screen closes.
   */
  private val listener: MMListenerOutput = object :
    MMListenerOutput {
    override fun onSuccess(result: Output) {
      createResult(this@InvoiceEditDueDateActivity, result)
      onBackPressedDispatcher.onBackPressed()
    }
  }

  /**
   * Created with the activity, before onCreate, and holds the listener above, so taps from any row
   * reach createResult.
   */
  private val datesRVA = DatesRVA(listener)

  class DatesRVA(
    private val listener: MMListenerOutput? = null,
  ) : RecyclerView.Adapter<DatesRVA.ViewHolder>() {

    private var invoiceDate = Date()
    private var dueDays = 0
    private var dueDate = Date()
    // Each entry is one row's day offset from the invoice date. The value -1 marks the custom-date
    // row, which shows the held due date instead of a computed one.
    val data = listOf(0, 7, 14, 21, 30, 45, 60, 90, -1)

    fun setData(invoiceDate: Date, dueDays: Int, dueDate: Date) {
      this.invoiceDate = invoiceDate
      this.dueDays = dueDays
      this.dueDate = dueDate
      notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(
        InvoiceEditDueDateFragmentLiDayBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    }

    override fun getItemCount(): Int {
      return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val item = data[position]
      holder.binding.lblDueDays.text = when {
        item == -1 -> holder.binding.root.context.getString(R.string.str_add_custom_date)
        item == 0 -> holder.binding.root.context.getString(R.string.str_due_today)
        else -> holder.binding.root.context.getString(R.string.str_days_x, item)
      }
      // A preset row adds whole days in milliseconds. For example, item 14 adds 14 × 86,400,000 =
      // 1,209,600,000 ms to the invoice time.
      holder.binding.lblDueDate.text = if (item >= 0) {
        Utils.formatDate(
          Date(invoiceDate.time + item.long * DateUtils.DAY_IN_MILLIS),
          "MMM dd"
        )
      } else {
        Utils.formatDate(dueDate, "MMM dd")
      }
      // The check mark compares day counts, not dates. A dueDays of -1 marks the custom row, and a
      // count not in the list marks no row.
      holder.binding.imgChecked.visibility = if (item == dueDays) {
        View.VISIBLE
      } else {
        View.GONE
      }

      holder.itemView.setOnClickListener {
        if (item >= 0) {
          // A preset tap reports the same computed date the row displays.
          listener?.onSuccess(Output(dueDate = Date(invoiceDate.time + item.long * DateUtils.DAY_IN_MILLIS)))
        } else {
          val calendar = Calendar.getInstance()
          // The custom picker opens on the current due date. Calendar.set keeps that date's time
          // of day in the returned value.
          calendar.timeInMillis = dueDate.time
          val datePickerDialog = DatePickerDialog(
            holder.binding.root.context,
            0,
            { _, year, month, day ->
              calendar.set(year, month, day)
              // A custom due date must fall after the invoice date
              if (calendar.timeInMillis - invoiceDate.time > 0) {
                // Only this path finishes the screen; a rejected date closes the dialog and leaves
                // the list showing.
                listener?.onSuccess(Output(dueDate = calendar.time))
              }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
          )
          datePickerDialog.show()
        }
      }
    }

    inner class ViewHolder(
      val binding: InvoiceEditDueDateFragmentLiDayBinding
    ) : RecyclerView.ViewHolder(binding.root)
  }

  interface MMListenerOutput {
    fun onSuccess(result: Output)
  }

  /**
   * Holds the launch values. dueDays decides which row shows the check mark.
   */
  class Input(
    val invoiceDate: Date,
    val dueDays: Int,
    val dueDate: Date
  )

  class Output(
    val dueDate: Date
  ) {}

  companion object {

    /**
     * The dates are stored as Serializable extras under the same keys that parseIntent reads.
     */
    fun createIntent(context: Context, input: Input): Intent {
      val intent = Intent(context, InvoiceEditDueDateActivity::class.java)
      intent.putExtra("invoiceDate", input.invoiceDate)
      intent.putExtra("dueDays", input.dueDays)
      intent.putExtra("dueDate", input.dueDate)
      return intent
    }

    /**
     * Missing extras fall back to the current time and 0 days. A bare intent therefore lists
     * offsets from now, with the due-today row checked.
     */
    fun parseIntent(intent: Intent): Input {
      return Input(
        invoiceDate = Utils.getSerializableExtra(
          intent,
          "invoiceDate",
          Date::class.java
        ) ?: Date(),
        dueDays = intent.getIntExtra("dueDays", 0),
        dueDate = Utils.getSerializableExtra(intent, "dueDate", Date::class.java) ?: Date()
      )
    }

    fun createResult(activity: Activity, output: Output) {
      activity.setResult(Activity.RESULT_OK, Intent().apply {
        putExtra("dueDate", output.dueDate)
      })
    }

    /**
     * Returns null for any result that is not OK or has no intent, as when the user goes back
     * without choosing. An OK intent without a date gives the current time.
     */
    fun parseResult(resultCode: Int, intent: Intent?): Output? {
      return if (resultCode == Activity.RESULT_OK && intent != null) {
        Output(
          dueDate = Utils.getSerializableExtra(intent, "dueDate", Date::class.java) ?: Date()
        )
      } else {
        null
      }
    }
  }
}

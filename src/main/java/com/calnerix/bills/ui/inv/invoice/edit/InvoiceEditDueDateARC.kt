/*
 * Launches InvoiceEditDueDateActivity through the activity result API with the invoice date,
 * current due days and due date. It returns the chosen due date, or null when the activity gives
 * no OK result with an intent.
 */
package com.calnerix.bills.ui.inv.invoice.edit

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class InvoiceEditDueDateARC :
  ActivityResultContract<InvoiceEditDueDateActivity.Input, InvoiceEditDueDateActivity.Output?>() {

  override fun createIntent(context: Context, input: InvoiceEditDueDateActivity.Input): Intent {
    return InvoiceEditDueDateActivity.createIntent(context, input)
  }

  override fun parseResult(
    resultCode: Int,
    intent: Intent?,
  ): InvoiceEditDueDateActivity.Output? {
    return InvoiceEditDueDateActivity.parseResult(resultCode, intent)
  }
}

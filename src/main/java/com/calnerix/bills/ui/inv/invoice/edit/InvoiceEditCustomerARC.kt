/*
 * Connects the activity result API to InvoiceEditCustomerActivity. The launch takes no input, and
 * that activity's own createIntent and parseResult build the intent and read back a customer or
 * null.
 */
package com.calnerix.bills.ui.inv.invoice.edit

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.calnerix.bills.data.model.InvCustomerModel

class InvoiceEditCustomerARC : ActivityResultContract<Void?, InvCustomerModel?>() {

  override fun createIntent(context: Context, input: Void?): Intent {
    return InvoiceEditCustomerActivity.createIntent(context)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): InvCustomerModel? {
    return InvoiceEditCustomerActivity.parseResult(resultCode, intent)
  }
}

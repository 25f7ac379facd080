/*
 * Wraps InvoiceEditItemActivity for the activity result API. An Int paired with an invoice item
 * goes in, and a pair of the same shape comes back, or null. That activity builds the intent and
 * parses the result.
 */
package com.calnerix.bills.ui.inv.invoice.edit

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.calnerix.bills.data.model.InvoiceItemModel

import kotlin.Pair

class InvoiceEditItemARC : ActivityResultContract<Pair<Int, InvoiceItemModel>, Pair<Int, InvoiceItemModel>?>() {

  override fun createIntent(context: Context, input: Pair<Int, InvoiceItemModel>): Intent {
    return InvoiceEditItemActivity.createIntent(context, input)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, InvoiceItemModel>? {
    return InvoiceEditItemActivity.parseResult(resultCode, intent)
  }
}

/*
 * Wraps InvoiceEditPhotoActivity for the activity result API. It launches with an Int and a photo
 * model and returns a Triple of Int, photo and Boolean, or null. Building the intent and parsing
 * the result are both left to that activity.
 */
package com.calnerix.bills.ui.inv.invoice.edit

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.calnerix.bills.data.model.InvPhotoModel

import kotlin.Pair
import kotlin.Triple

class InvoiceEditPhotoARC : ActivityResultContract<Pair<Int, InvPhotoModel>, Triple<Int, InvPhotoModel, Boolean>?>() {

  override fun createIntent(context: Context, input: Pair<Int, InvPhotoModel>): Intent {
    return InvoiceEditPhotoActivity.createIntent(context, input)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Triple<Int, InvPhotoModel, Boolean>? {
    return InvoiceEditPhotoActivity.parseResult(resultCode, intent)
  }
}

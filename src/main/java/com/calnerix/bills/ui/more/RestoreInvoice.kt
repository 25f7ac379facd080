package com.calnerix.bills.ui.more

import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.InvoiceRepository

/**
 * The listener is passed through unchanged; must run inside a coroutine because it suspends.
 */
suspend fun restoreInvoice(model: InvoiceModel, listener: MMListenerVoid){
    InvoiceRepository.getInstance().restoreInvoice(model, listener)
}

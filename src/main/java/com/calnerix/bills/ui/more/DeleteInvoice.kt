package com.calnerix.bills.ui.more

import com.calnerix.bills.data.model.InvoiceModel
import com.calnerix.bills.data.repository.InvoiceRepository

/**
 * Same shape as deleteEntry: any outcome is known only by this call returning or throwing.
 */
suspend fun deleteInvoice(model: InvoiceModel){
    InvoiceRepository.getInstance().deleteInvoice(model)
}

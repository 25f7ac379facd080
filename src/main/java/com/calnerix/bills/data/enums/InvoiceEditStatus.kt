package com.calnerix.bills.data.enums

/**
 * Five editing states an invoice can be in, from Draft to Modified.
 */
enum class InvoiceEditStatus {
    Draft,
    Loading,
    Saved,
    Saving,
    Modified
}

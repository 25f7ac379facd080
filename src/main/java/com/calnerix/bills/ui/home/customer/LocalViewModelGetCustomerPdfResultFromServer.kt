package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.repository.EntryRepository

class LocalViewModelGetCustomerPdfResultFromServer(
    private val filter: ReportFilter,
) {

    /**
     * Nothing is returned; the repository call's outcome is left to the repository.
     */
    operator fun invoke() {
        EntryRepository.getInstance().getCustomerPdfResultFromServer(filter)
    }
}

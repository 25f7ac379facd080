package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.repository.EntryRepository

/**
 * 执行远程获取
 */
fun CustomerHomeSupplierActivity.entryListFromServer(cid: String) {
    // Delegates the fetch for one cid to the shared EntryRepository instance.
    EntryRepository.getInstance().entryListFromServer(cid)
}

package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.repository.EntryRepository

/**
 * 注册远程更新
 */
fun CustomerHomeSupplierActivity.entryListRegAdd(cid: String) {
    // Registers remote updates for cid; entryListRegRemove is the counterpart.
    EntryRepository.getInstance().entryListRegAdd(cid)
}

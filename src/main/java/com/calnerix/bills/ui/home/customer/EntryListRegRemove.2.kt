package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.data.repository.EntryRepository

/**
 * 解除注册远程更新
 */
fun CustomerHomeSupplierActivity.entryListRegRemove() {
    // Takes no cid; counterpart of entryListRegAdd.
    EntryRepository.getInstance().entryListRegRemove()
}

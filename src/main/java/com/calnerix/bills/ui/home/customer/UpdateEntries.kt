package com.calnerix.bills.ui.home.customer

import com.calnerix.bills.R
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.room.model.EntryEntity
import kotlin.math.abs

private fun CustomerHomeCustomerActivity.updateEntries(list: List<EntryEntity>) {
    Utils.mmPrint("Diffutils", "size " + list.size)
    entryRv.submitList(list) {}

    // Scroll to the top only when the entry count changed, delayed 100 ms so it runs after the
    // list is submitted.
    if (entries.size != list.size) binding.rvEntry.postDelayed({
        binding.rvEntry.smoothScrollToPosition(
            0
        )
    }, 100)
    // This assignment must follow the size check, which compares against the previous list.
    entries = list
    if (!entries.isEmpty()) {
        // The sign of the first entry's amountSumDiff picks the colour and label, and its absolute
        // value is shown. Zero counts as cash advance, and -250 shows 250 as debt due.
        val sumAmount = entries[0].amountSumDiff
        binding.lblAmountValue.text = getString(
            R.string.str_1s_2s,
            Prefs.currencyCode,
            Extensions.getDoubleStr(abs(sumAmount))
        )
        binding.lblAmountDetail.setTextColor(
            Utils.getAmountColor(
                this,
                if (sumAmount < 0) -1.0 else 1.0
            )
        )
        binding.lblAmountDetail.text = getString(
            if (sumAmount < 0) R.string.debt_due
            else R.string.cash_advance
        )
        binding.lblAmountValue.setTextColor(
            Utils.getAmountColor(
                this,
                if (sumAmount < 0) -1.0 else 1.0
            )
        )
    }
    updateView()
}

/*
 * Saves an entry through the activity's entryViewModel, along with the amount summary that
 * entryDao returns for the current Prefs cid, and hands on the optional listener.
 */
package com.calnerix.bills.ui.home.entry

import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.CommonRepository

suspend fun saveEntity(activity: EntryEditActivity, model: EntryModel, listener: MxListenerCompleteN<EntryModel>?) {
    // isOnlineLive must already hold a value, because a null throws here.
    val isOnline: Boolean = CommonRepository.getInstance().isOnlineLive.getValue()!!
    if (!isOnline) activity.entryViewModel.saveEntry(model, listener, activity.entryDao.getAmountSumary(Prefs.getCid())) else activity.entryViewModel.saveEntry(
        model, listener, activity.entryDao.getAmountSumary(Prefs.getCid())
    )
}

/*
 * Follows the same save steps as SaveEntryUpdateListener, but the running sums are recomputed by a
 * server request made through SaveEntryViewModel on an IO coroutine. The request waits 5 seconds
 * when a photo is attached. Only a successful response leads to rereading the entry; a failed or
 * missing response reports null to the listener.
 */
package com.calnerix.bills.data.repository

import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.viewmodel.SaveEntryViewModel
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SaveEntryViewModelResultListener (
    private val addStatus: Ref.IntRef,
    private val entry: EntryModel,
    private val repository: EntryRepository,
    private val isphoto: Ref.BooleanRef,
    private val saveEntryViewModel: SaveEntryViewModel,
    private val listener: MxListenerCompleteN<EntryModel>?
) : MxListenerN<EntryModel?> {
    override fun onResult(result: EntryModel?) {
        val now = Date()
        if (addStatus.element == 1) {
            entry.createdAt = now
        }
        entry.updatedAt = now
        // Takes the earlier of the stored and new dates. For example, stored day 10 and new day 12
        // gives day 10, so the server recomputes from where the entry used to be.
        var minEntryDate = entry.entryDate

        if (result != null) {
            if (result.entryDate < minEntryDate) {
                minEntryDate = result.entryDate
            }
        }

        Utils.mmPrint(
            "EntryRepository.saveEntry",
            "Updating entry - eid: ${entry.eid}, updatedAt: ${entry.updatedAt}"
        )
        repository.updateEntry(entry)
        SyncRepository.getInstance().backupAttach(entry.uid)

        // There is no delay without a photo. The 5000 ms wait gives the photo backup requested
        // through backupAttach time to run before the API call.
        var apidelay: Long = 0
        if (isphoto.element){
            apidelay = 5000  // wait for 5 seconds for photo to backup
        }

        // A new scope is created for each result and is not cancelled here, so the delay and the
        // request run independently of any screen lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            delay(apidelay)

            saveEntryViewModel.sendApiRequest(
                entry.cid, addStatus.element, minEntryDate.toString()
            ) { response ->
                if (response != null && response.isSuccessful) {
                    Utils.mmPrint(
                        "EntryRepository.saveEntry",
                        "Calculation completed - eid: ${entry.eid}, minEntryDate: $minEntryDate"
                    )
                    // proceed to fetch updated entry
                    repository.getEntry(entry.eid, object : MxListenerN<EntryModel?> {
                        override fun onResult(result: EntryModel?) {
                            Utils.mmPrint(
                                "EntryRepository.saveEntry",
                                "Final retrieval - result: $result"
                            )
                            if (listener != null) {
                                listener.onResult(result)
                            }
                        }
                    })
                }else{
                    // The error body is read only for logging. A null response also lands in this
                    // branch and logs null.
                    val errorMessage = response?.errorBody()?.string()
                    Utils.mmPrint("EntryRepository.saveEntry", "API failed: $errorMessage")
                    if (listener != null) {
                        listener.onResult(null)
                    }
                }
            }

        }
    }
}

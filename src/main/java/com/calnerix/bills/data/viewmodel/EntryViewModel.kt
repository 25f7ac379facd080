/*
 * Exposes entry, report and photo operations to the UI by passing each call to
 * LocalEntryRepository. Reads return the repository's Flows directly. Writes, deletes and
 * Firestore work start coroutines in viewModelScope, so they are cancelled when the ViewModel is
 * cleared. The results of one-time fetches are pushed into photoes and entriesLiveData. Queries
 * that use the current customer or business read Prefs at call time.
 */
package com.calnerix.bills.data.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.ReportFilter
import com.calnerix.bills.data.ReportResultCustomer
import com.calnerix.bills.data.localrepository.LocalEntryRepository
import com.calnerix.bills.data.localrepository.model.EntryReportResultBusiness
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.PhotoModel
import com.calnerix.bills.data.room.model.AmountSummary
import com.calnerix.bills.data.room.model.EntryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EntryViewModel(
    private val repository: LocalEntryRepository

) : ViewModel() {

    /**
     * Both values are read from the repository once, when the ViewModel is built, and exposed
     * unchanged.
     */
    val loadingStatus = repository.getLoadingStatus()
    val progress =repository.progress
    /**
     * Starts as an empty list and is replaced as a whole by each getphotosFromFirestore result.
     * Being a StateFlow, it does not notify collectors again when a fetch returns a list equal to
     * the current one.
     */
    val photoes = MutableStateFlow<ArrayList<PhotoModel>>(arrayListOf())

    /**
     * Starts empty and is filled only by getRecalculatedEntriesNow.
     */
    val entriesLiveData = MutableLiveData<List<EntryEntity>>(emptyList())
    /**
     * Prefs.cid is read when this is called, so the Flow stays tied to that customer. After the
     * customer changes, the caller must call this again.
     */
    fun getAllEntries(): Flow<List<EntryEntity>> = repository.getAllEntriesFromRoom(Prefs.cid)

    // Accepts the entries but does nothing with them.
    fun insertAllEntries(entries: List<EntryEntity>) {

    }

    fun syncWithFireStore(){
        viewModelScope.launch(Dispatchers.IO) {
        }
    }
    fun stopListening(){
        repository.stopListening()
    }

    fun syncCustomerCal(customer: CustomerModel){
        viewModelScope.launch(Dispatchers.IO) {
        }
    }
    fun getBusinessReport(bid: String, customerType:Int, filter: ReportFilter, paymentType: String): Flow<EntryReportResultBusiness> {
        return repository.getBusinessReport(bid,customerType,filter,paymentType)
    }
    fun syncDataFromFirestore(){
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Returns the launched Job, so the caller can wait for fetchData or cancel it.
     */
    fun restoreData() =
        viewModelScope.launch(Dispatchers.IO) {
          repository.fetchData()
        }
    fun getCustomerReport(filter: ReportFilter): Flow<ReportResultCustomer> {
        return repository.getCustomerReportResult(filter)
    }

    /**
     * Returns at once. Completion reaches the caller only through listener, when one is given.
     */
    fun saveEntry(entry: EntryModel, listener:MxListenerCompleteN<EntryModel>?=null,amountSummary: AmountSummary= AmountSummary(0.0,0.0)) {
        viewModelScope.launch(Dispatchers.IO) {
              repository.saveEntry(entry,listener)
                 }
    }

    fun getEntryById(eid: String): Flow<EntryEntity?> = repository.getEntryByIdFromRoom(eid)

    fun getphotosFromFirestore(eid: String){
        viewModelScope.launch(Dispatchers.IO) {
            photoes.emit(repository.getPhotoesFromFirestoreById(eid))
        }
    }


    fun insertOrUpdateEntry(entry: EntryEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertOrUpdateEntry(entry)
        }
    }

    fun deleteEntryById(eid: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteEntryById(eid)
        }
    }


    /**
     * Like getAmountSumGot below, this binds to the Prefs.cid value at call time.
     */
    fun getAmountSumDifference(): Flow<Double?>{
       return  repository.getAmountSumDifference(Prefs.cid)
    }
    fun getAmountSumGot(): Flow<Double?>{
       return  repository.getSupplierMonthPurchaseAmountRoom(Prefs.cid)
    }


    fun observeFirestoreChanges(cid:String,customer: CustomerModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            Log.i("RoomDb","cid $cid")
            repository.observeFirestoreChanges(cid)
        }

    }


    /**
     * The default Prefs.bid is evaluated on each call that omits bid, not when the class is
     * created.
     */
    fun obserFirestoreChangesEntriesForBid(bid: String=Prefs.bid) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.observeFirestoreChangesEntriesForBid(bid)
        }

    }



    /**
     * Takes a one-time snapshot, unlike the Flow from getRecalculatedEntries. The code runs on an
     * IO thread, so it uses postValue, because setValue is only allowed on the main thread.
     */
    fun getRecalculatedEntriesNow(){
        viewModelScope.launch(Dispatchers.IO) {
           val entries = repository.getRecalculatedEntriesNow()
            entriesLiveData.postValue(entries)
        }

    }

    fun getRecalculatedEntries(): Flow<List<EntryEntity>> = repository.getCalculatedEntries()


    fun trashEntry(entryModel: EntryEntity,listener: MMListenerVoid) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.trashEntry(entryModel, listener)
        }
    }
    fun restoreEntry(entryEntity: EntryEntity, listener: MMListenerVoid) {
        // No dispatcher is given here, so this runs on viewModelScope's default dispatcher (Main).
        // The other write methods use Dispatchers.IO.
        viewModelScope.launch {
        repository.restoreEntry(entryEntity,listener)
        }
    }


}

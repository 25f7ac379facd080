/*
 * Holds the home screen's shared state: the signed-in user, the selected business id kept in
 * preferences, the business list, and the customer and supplier lists. Loads, syncs and trash
 * requests are handed to singleton repositories on the IO dispatcher. Results come back through
 * listener callbacks that post into LiveData or StateFlow fields. customersLive is combined with
 * the current filter and search query into filteredCustomers, which is recomputed whenever any of
 * the three emits. Business list results arrive through the shared mmcl listener, which fills
 * businessList.
 */
package com.calnerix.bills.ui.viewmodels

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerComplete
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.livedata.SharedPreferenceStringLiveData
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.billing.BillingRepository
import com.calnerix.bills.data.enums.AmountFilterMode
import com.calnerix.bills.data.enums.AmountSortMode
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.UserModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.UserRepository
import com.calnerix.bills.ui.home.business.BusinessHomeFilter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    val TAG = "MainViewModel"

    /**
     * Plain vars with no observers; they live as long as the ViewModel, so they survive
     * configuration changes.
     */
    var scrollPosition = -1
    var offset = 0

    /**
     * Same expression as userLive below, so both names point at whatever the repository exposes.
     */
    val user = UserRepository.getInstance().userLive

    // Must be initialized before filteredCustomers, which observes it
    val customersLive: MutableLiveData<List<CustomerModel>> =
        MutableLiveData<List<CustomerModel>>(
            emptyList()
        )

    /**
     * Written only by updateCustomerList; filteredCustomers reads customersLive instead.
     */
    private val _customers = MutableStateFlow<List<CustomerModel>>(emptyList())
    val customers: StateFlow<List<CustomerModel>> = _customers

    val searchQuery = MutableStateFlow("")
    val filter = MutableStateFlow(BusinessHomeFilter())

    /**
     * combine waits until all three sources have emitted once. Eagerly starts collecting in
     * viewModelScope right away, so the list is computed before the UI subscribes, and emptyList
     * is only the value before that first result.
     */
    val filteredCustomers: StateFlow<List<CustomerModel>> =
        combine(
            customersLive.asFlow(),
            filter,
            searchQuery
        ) { customers, filter, query ->
            Log.d("FilterDebug", "Original list size: ${customers.size}")

            // Keep the last entry for each phone number
            var shownCustomers = customers.reversed().distinctBy { it.phoneNumber }

            // Only mode and sort are compared, against a freshly built BusinessHomeFilter, so
            // changing its defaults changes what counts as unfiltered.
            val hasDefaultFilter =
                (filter.mode == BusinessHomeFilter().mode &&
                        filter.sort == BusinessHomeFilter().sort)
            val noSearch = query.isBlank()

            // Even this shortcut returns the deduplicated list, in reverse input order: [A(p1),
            // B(p2), C(p1)] becomes [C, B].
            if (noSearch && hasDefaultFilter) {
                Log.d("FilterDebug", "No filters applied, returning full list")
                return@combine shownCustomers
            }

            // A customer matches when the query is a substring of the name, the phone number, or
            // the text form of amountSum; only the first two ignore case.
            if (!query.isBlank()) {
                shownCustomers = shownCustomers.filter {
                    it.name.contains(query, ignoreCase = true) ||
                            it.phoneNumber.contains(query, ignoreCase = true) ||
                            it.amountSum.toString().contains(query)
                }
            }

            // Got keeps customers where got exceeds gave: gave 100 and got 150 is kept. Equal sums
            // appear only under Settled, and any other mode passes everything through.
            shownCustomers = when (filter.mode) {
                AmountFilterMode.Got -> shownCustomers.filter {
                    it.amountSumGave < it.amountSumGot
                }

                AmountFilterMode.Gave -> shownCustomers.filter {
                    it.amountSumGave > it.amountSumGot
                }

                AmountFilterMode.Settled -> shownCustomers.filter {
                    it.amountSumGave == it.amountSumGot
                }

                else -> shownCustomers
            }

            // The amount sorts use gave minus got, so AmountHighest puts gave 300/got 100 (200)
            // before gave 50/got 0 (50). Sorts are stable, so ties keep the deduplicated order.
            // NameAsc compares strings case-sensitively.
            shownCustomers = when (filter.sort) {
                AmountSortMode.UpdateRecent -> shownCustomers.sortedByDescending { it.updatedAt }
                AmountSortMode.UpdateOldest -> shownCustomers.sortedBy { it.updatedAt }
                AmountSortMode.AmountHighest -> shownCustomers.sortedByDescending { it.amountSumGave - it.amountSumGot }
                AmountSortMode.AmountLeast -> shownCustomers.sortedBy { it.amountSumGave - it.amountSumGot }
                AmountSortMode.NameAsc -> shownCustomers.sortedBy { it.name }
                else -> shownCustomers
            }

            Log.d("FilterDebug", "Filtered size: ${shownCustomers.size}")
            return@combine shownCustomers
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<CustomerModel>())

    val userLive: MutableLiveData<UserModel?> =
        UserRepository.getInstance().userLive


    /**
     * Backed by the "bid" key in Prefs.preferences; refreshBusiness and refreshCustomers read its
     * current value.
     */
    val bidLive: SharedPreferenceStringLiveData =
        SharedPreferenceStringLiveData(Prefs.preferences, "bid", "")

    /**
     * Being LiveData, the last fragment is redelivered to any observer that subscribes again.
     */
    private val _navigateToFragment = MutableLiveData<Fragment>()
    val navigateToFragment: LiveData<Fragment> = _navigateToFragment

    fun navigateTo(fragment: Fragment) {
        _navigateToFragment.value = fragment
    }

    /**
     * Fire and forget: nothing reports back when the repository call finishes.
     */
    fun handleDuplicateCustomers(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            CustomerRepository.getInstance().handleDuplicatesOnSync(phoneNumber)
        }
    }

    /**
     * The epoch-millisecond timestamp is wrapped in a Date before it reaches the repository.
     */
    fun syncCustomers(
        lastOfflineTimeStamp: Long
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            CustomerRepository.getInstance().syncCustomers(
                Date(lastOfflineTimeStamp)
            )
        }
    }

    /**
     * The result goes only to the caller's listener, not to any field here.
     */
    fun getBusinessFirst(
        uid: String, mmcl: MxListenerCompleteN<BusinessModel?>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            BusinessRepository.getInstance()
                .getBusinessFirst(uid, mmcl)
        }
    }

    fun getBusiness(
        bid: String,
        mmcl: MxListenerN<BusinessModel?>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            BusinessRepository.getInstance().getBusiness(bid, mmcl)
        }
    }

    /**
     * Starts with a default BusinessModel rather than null; getBusiness(business) replaces it.
     */
    val businessLive: MutableLiveData<BusinessModel> =
        MutableLiveData<BusinessModel>(
            BusinessModel()
        )

    /**
     * Passes the shared mmcl listener, so results land in businessList rather than with the
     * caller.
     */
    fun getBusinessList(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            BusinessRepository.getInstance()
                .getBusinessList(uid, mmcl)
        }
    }

    /**
     * Runs on the calling thread, unlike the loaders, which go to IO.
     */
    fun businessRegRemove() {
        BusinessRepository.getInstance().businessRegRemove()
    }

    /**
     * Despite the name this fetches nothing; it posts the given model into businessLive.
     */
    fun getBusiness(business: BusinessModel) {
        Log.i(TAG, "business " + business.name)
        businessLive.postValue(business)
    }

    fun migrate(uid: String, listener: MMListenerVoid) {
        viewModelScope.launch(Dispatchers.IO) {

        }
    }

    val suppliersLive: MutableLiveData<List<CustomerModel>> =
        MutableLiveData<List<CustomerModel>>(
            emptyList()
        )

    val loadingState = MutableLiveData<Boolean>()

    /**
     * Sets value directly, so it has to be called on the main thread.
     */
    fun setLoadingState(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    fun userRegRemove() {
        UserRepository.getInstance().userRegRemove()
    }

    fun getBusiness(bid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            BusinessRepository.getInstance().getBusiness(bid,
                object : MxListenerN<BusinessModel?> {
                    override fun onResult(result: BusinessModel?) {

                    }
                })
        }
    }

    fun customerRegRemove() {
        CustomerRepository.getInstance().customerRegRemove()
    }

    /**
     * Posting into customersLive is what triggers filteredCustomers to recompute.
     */
    fun getCustomersForBusinessPrint(bid: String, customerType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            CustomerRepository.getInstance()
                .getCustomersForBusiness(bid, customerType,
                    object : MxListener<List<CustomerModel>> {
                        override fun onResult(result: List<CustomerModel>) {
                            customersLive.postValue(result)
                            Log.i(
                                TAG,
                                "CustomerListSize inviewmodel : " + result.size + " bid " + bid
                            )
                        }
                    })
        }
    }


    /**
     * Same repository query, but the result goes to suppliersLive, which no filter or search
     * touches.
     */
    fun getSuppliersForBusinessPrint(bid: String, customerType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            CustomerRepository.getInstance().getCustomersForBusiness(
                bid,
                customerType,
                object : MxListener<List<CustomerModel>> {
                    override fun onResult(result: List<CustomerModel>) {
                        suppliersLive.postValue(result)
                        Log.i(TAG, "CustomerListSize inviewmodel : " + result.size)
                    }
                })
        }
    }

    private val _businessList = MutableStateFlow<List<BusinessModel>>(emptyList())
    /**
     * Read-only view over _businessList, exposed with nullable elements.
     */
    val businessList: StateFlow<List<BusinessModel?>> = _businessList.asStateFlow()


    val businessLiveSheet = MutableLiveData<BusinessModel?>()

    val loadingMessage = UserRepository.getInstance().loadingMessage
    val productDetailsLive: MutableLiveData<List<ProductDetails>> =
        BillingRepository.getInstance().productDetailsLive


    fun updateCustomerList(newList: List<CustomerModel>) {
        _customers.value = newList
    }

    /**
     * StateFlow ignores a value equal to the current one, so setting the same query twice causes
     * no recomputation.
     */
    fun updateSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun updateFilter(newFilter: BusinessHomeFilter) {
        filter.value = newFilter
    }

    /**
     * A null model returns at once, and mmsl is never called.
     */
    fun trashCustomer(model: CustomerModel?, mmsl: MMListenerVoid) {
        if (model == null) return
        viewModelScope.launch(Dispatchers.IO) {
            CustomerRepository.getInstance().trashCustomer(model, mmsl)
        }
    }

    /**
     * bidLive is read on the calling thread; with no value the method returns without loading.
     */
    fun refreshBusiness() {
        val bid = bidLive.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            getBusiness(bid)
        }
    }

    /**
     * The elvis return exits refreshCustomers itself, so no load starts without a business id; 0
     * is passed as the customer type.
     */
    fun refreshCustomers() {
        getCustomersForBusinessPrint(bidLive.value ?: return, 0)
    }

    val mmcl: MxListenerComplete<List<BusinessModel>?> =
        object : MxListenerComplete<List<BusinessModel>?> {
            override fun onResult(result: List<BusinessModel>?) {
                // A null or empty result is ignored, so businessList keeps its previous contents.
                if (result.isNullOrEmpty()) return
                _businessList.value = result
                Log.i(TAG, "Business List Size : " + businessList.value.size)
            }

            // Failures are only logged; businessList keeps its contents and no caller is told.
            override fun onFailure(exception: Throwable?) {
                Log.i(TAG, "Faliure : " + exception?.message)
            }
        }

    /**
     * Coroutines launched in viewModelScope are cancelled once this runs.
     */
    override fun onCleared() {
        super.onCleared()
    }
}

/*
 * Hosts a two-tab pager, customer and supplier, and loads the business those tabs show. On start
 * it fetches the business whose id is saved in Prefs. If there is no saved id or nothing is found,
 * it falls back to the user's first business. If the user has no business at all, it opens
 * BusinessNewActivity. A loaded business goes to the shared MainViewModel's businessLiveSheet, and
 * the observer set up in initListener updates the label, Prefs.bid and the pages from it. The
 * fragment also checks for an app update once per instance and offers it in a ConfirmSheet.
 */
package com.calnerix.bills.ui.home.business

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.logCurrentMemoryProfile
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.databinding.BusinessHomeFragmentBinding
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.viewmodels.MainViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusinessHomeFragment : Fragment() {
    private var _binding: BusinessHomeFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !!.
     */
    private val binding get() = _binding!!
    /**
     * Constructed directly rather than through a ViewModelProvider, so it belongs to this fragment
     * object and is not kept when the fragment is recreated.
     */
    private val viewModel = LocalViewModel()

    private lateinit var mainViewModel: MainViewModel
    private val TAG = "MainActivity"
    /**
     * Starts as an empty BusinessModel until the first load or selection, and is what
     * onPageSelected sends to both pages.
     */
    private var business = BusinessModel()
    private lateinit var businessHomeCustomerFragment: BusinessHomeCustomerFragment
    private lateinit var businessHomeSupplierFragment: BusinessHomeSupplierFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because this runs in onCreate, a recreated fragment runs the update check again.
        checkAppUpdate()

        // Built once per fragment instance, or taken back from the pages restored with it (the
        // adapter tags page n "fn"), and handed to the adapter, so this fragment can push the
        // business into the same objects the pager shows.
        businessHomeCustomerFragment =
            childFragmentManager.findFragmentByTag("f0") as? BusinessHomeCustomerFragment ?: BusinessHomeCustomerFragment()
        businessHomeSupplierFragment =
            childFragmentManager.findFragmentByTag("f1") as? BusinessHomeSupplierFragment ?: BusinessHomeSupplierFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BusinessHomeFragmentBinding.inflate(inflater, container, false)
        Log.i(TAG, "Business HomeFragmentRecreated oncreateview")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "Business HomeFragmentRecreated onviewcreated")
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        initTabs()
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the destroyed pager view from holding the adapter and the
        // page fragments; initTabs attaches a new one when the view is built again.
        binding.viewpager2.adapter = null
        _binding = null
    }

    private fun checkAppUpdate() {
        // If the fragment has no activity yet, no check is made.
        activity?.let { act ->
            Utils.actionCheckAppUpdate(act, object : MxListenerN<Boolean> {
                override fun onResult(result: Boolean?) {
                    if (result == true) {
                        // Posting to the main looper ensures the sheet is shown on the UI thread,
                        // whichever thread delivers the result.
                        Handler(Looper.getMainLooper()).post {
                            var sheet = ConfirmSheet(
                                true,
                                getString(R.string.app_update),
                                "Do you want to update new release?",
                                "Update",
                                "Ignore",
                                object : MxListenerN<Boolean> {
                                    override fun onResult(result: Boolean?) {
                                        if (result == true) {
                                            Handler(Looper.getMainLooper()).post {
                                                Utils.actionAppUpdate(binding.root, act)
                                            }
                                        }
                                    }
                                })
                            sheet.show(childFragmentManager, "AppUpdateSheet")
                        }
                    }
                }
            })
        }
    }

    private fun initTabs() {
        // The pages are this fragment's children, built or taken back in onCreate, the instances
        // that setBusiness reaches. Pager state is restored, so a view built again gets them back
        // from it, as they are still added.
        binding.viewpager2.isSaveEnabled = true
        binding.viewpager2.adapter =
            Viewpager2Adapter(this, businessHomeCustomerFragment, businessHomeSupplierFragment)
        binding.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Every page change resends the current business to both pages, so a page brought into
            // view holds whatever business this fragment last stored.
            override fun onPageSelected(position: Int) {
                businessHomeCustomerFragment.setBusiness(business)
                businessHomeSupplierFragment.setBusiness(business)
                logCurrentMemoryProfile("BusinessHomeFragment.oncreate")
            }
        })
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager2
        ) { tab, position ->
            if (position == 0) {
                tab.text = getString(R.string.str_customer)
            } else {
                tab.text = getString(R.string.str_supplier)
            }
        }.attach()
    }

    override fun onStart() {
        super.onStart()
        Utils.mmPrint("onStart()")
        // Runs on every start, not only the first one, so the business is reloaded when the user
        // returns, for example from BusinessNewActivity.
        getBusiness()
    }

    override fun onStop() {
        Utils.mmPrint("onStop()")
        super.onStop()
    }

    /**
     * Returns the two instances it is given instead of creating new ones, which keeps the pager's
     * pages identical to the fields setBusiness is called on.
     */
    class Viewpager2Adapter(
        fragment: Fragment,
        private val businessHomeCustomerFragment: BusinessHomeCustomerFragment,
        private val businessHomeSupplierFragment: BusinessHomeSupplierFragment
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                businessHomeCustomerFragment
            } else {
                businessHomeSupplierFragment
            }
        }
    }

    private fun getBusiness() {
        // An empty saved id skips the lookup and goes straight to the fallback, and so does a
        // saved id that finds nothing.
        if (Prefs.bid.isNotEmpty()) {
            viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel?> {
                override fun onResult(result: BusinessModel?) {
                    if (result != null) {
                        updateViewBusiness(result)
                    } else {
                        selectBusiness()
                    }
                }
            })
        } else {
            selectBusiness()
        }
    }

    private fun selectBusiness() {
        // The lookup uses the user id from Prefs. A result clears the new-business flag and is
        // shown; null sets the flag and opens the creation screen.
        viewModel.getBusinessFirst(Prefs.uid, object : MxListenerCompleteN<BusinessModel?> {
            override fun onResult(result: BusinessModel?) {
                Handler(Looper.getMainLooper()).post {
                    if (result != null) {
                        AppConstants.setNewBusiness(false)
                        updateViewBusiness(result)
                    } else {
                        AppConstants.setNewBusiness(true)
                        // If the fragment is already detached when the post runs, it returns
                        // without starting anything.
                        val intent = Intent(context ?: return@post, BusinessNewActivity::class.java)
                        startActivity(intent)
                    }
                }
            }

            override fun onFailure(e: Throwable) {
                Utils.showErrorSnackBar(binding.root, e)
            }
        });
    }

    private fun initListener() {
        // Tied to the view lifecycle, so it stops when the view is destroyed. Storing item.bid in
        // Prefs makes the next getBusiness, such as the one in onStart, load the same business.
        mainViewModel.businessLiveSheet.observe(viewLifecycleOwner) { item ->
            if (item == null) return@observe
            Utils.mmPrint("BusinessHomeFragment", "name " + item.name)
            mainViewModel.businessLive.value = item

            binding.lblBusiness.text = item.name

            Prefs.bid = item.bid
            businessHomeSupplierFragment.setBusiness(item)
            business = item
        }
        binding.boxBusiness.setOnClickListener {
            // When the sheet reports true, getBusiness is rerun, and it reads Prefs.bid to pick
            // the business to load.
            BusinessSelectSheet(false, object : MxListenerN<Boolean> {
                override fun onResult(result: Boolean?) {
                    if (result == true)
                        getBusiness()
                }
            }).show(childFragmentManager, tag)
        }
    }

    private fun updateViewBusiness(result: BusinessModel) {
        Utils.mmPrint("BusinessHomeFragment", "getupdated")

        business = result
        // postValue hands the business to the initListener observer on the main thread later, and
        // that observer updates the label and Prefs.bid. The field and businessLive are set before
        // that delivery.
        mainViewModel.businessLiveSheet.postValue(result)
        mainViewModel.businessLive.value = result
    }

    class LocalViewModel : ViewModel() {
        /**
         * Both calls start the repository request on Dispatchers.IO and return at once; the result
         * arrives only through the listener that was passed in.
         */
        fun getBusinessFirst(uid: String, mmcl: MxListenerCompleteN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().getBusinessFirst(uid, mmcl)
            }
        }

        fun getBusiness(bid: String, mmcl: MxListenerN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().getBusiness(bid, mmcl)
            }
        }
    }
}

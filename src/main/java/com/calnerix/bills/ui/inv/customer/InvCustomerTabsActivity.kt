/*
 * Shows one customer's screen, with an invoices tab, an info tab and header buttons to call,
 * message, add a phone number, edit or trash the customer. The customer id comes from the
 * launching intent's "icid" extra and is handed to both tab fragments. onStart passes it to the
 * repository's customerRegAdd, and onStop calls customerRegRemove. The repository's shared
 * customerLive feeds the customer field and redraws the header through updateView. All repository
 * calls go through the nested LocalViewModel on Dispatchers.IO, and callbacks are sent back to the
 * main thread before they touch views.
 */
package com.calnerix.bills.ui.inv.customer

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupMenu

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.databinding.InvCustomerTabsFragmentBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.AlertSheet
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.card.PhoneNumberEditSheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("PrivatePropertyName")
class InvCustomerTabsActivity : BaseActivity() {

    companion object{
        /**
         * FLAG_ACTIVITY_CLEAR_TOP means that if an instance is already in the task, the activities
         * above it are cleared rather than a new copy being stacked on top.
         */
        fun start(context: Context) {
            val intent = Intent(context, InvCustomerTabsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    lateinit var binding: InvCustomerTabsFragmentBinding
    /**
     * Set in onCreate from the "icid" extra. It becomes an empty string when the extra is absent.
     */
    private lateinit var icid: String
    private val viewModel: LocalViewModel by lazy { ViewModelProvider(this)[LocalViewModel::class.java] }
    /**
     * Replaced on every customerLive emission. The phone-number editor also changes it in place.
     */
    var customer = InvCustomerModel()

    /**
     * These instances are created together with the activity. After recreation, the
     * FragmentManager may restore other instances, so onCreate also gives icid to the fragments it
     * finds there.
     */
    private val tabsInvoicesFragment = InvCustomerTabsInvoicesFragment()
    private val tabsInfoFragment = InvCustomerTabsInfoFragment()
    private val tabFragments = listOf<Fragment>(
        tabsInvoicesFragment,
        tabsInfoFragment
    )

    /**
     * Declared as a field so it is registered before the activity starts, which
     * registerForActivityResult requires.
     */
    private val requestPermissionCallPhone = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            actionCallPhone()
        } else {
            AlertSheet(
                false,
                getString(R.string.str_sorry),
                getString(R.string.msg_call_phone_permission_denied),
            ).show(supportFragmentManager, "AlertSheet")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InvCustomerTabsFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        icid = intent.getStringExtra("icid") ?: ""
        // Covers fragments restored from saved state, which are not the field instances above.
        supportFragmentManager.fragments.forEach { f ->
            when (f) {
                is InvCustomerTabsInvoicesFragment -> f.icid = icid
                is InvCustomerTabsInfoFragment -> f.icid = icid
            }
        }

        initTabs()
        initListeners()
        loadData()
        // The observer is tied to this activity's lifecycle. Each emission, including null,
        // replaces customer and redraws the header.
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.customerLive.observe(this) {
            // A null emission falls back to an empty model, so the header shows no name and only
            // the add-phone button.
            customer = it ?: InvCustomerModel()
            Utils.mmPrint("customer name",customer.name)
            updateView()
        }
    }

    override fun onStart() {
        super.onStart()
        tabsInvoicesFragment.icid = icid
        tabsInfoFragment.icid = icid

        // Registration is repeated on every start because onStop always removes it.
        viewModel.customerRegAdd(icid)
    }

    override fun onStop() {
        // Runs before super.onStop, while the activity is still in its started state.
        viewModel.customerRegRemove()
        super.onStop()
    }

    private fun initTabs() {
        binding.viewpager2.adapter = Viewpager2Adapter(this, tabFragments)
        // The titles follow the order of tabFragments: position 0 is invoices, and any other
        // position is info.
        TabLayoutMediator(binding.tabLayout, binding.viewpager2) { tab, pos ->
            tab.text = if(pos == 0) getString(R.string.str_invoices) else getString(R.string.str_info)
        }.attach()
    }

    private fun actionCallPhone() {
        // With no number, this shows a warning instead of dialing.
        if(customer.phoneNumber.isEmpty()){
            AlertSheet(
                true,
                getString(R.string.str_warning),
                getString(R.string.please_enter_customer_s_phone_number),
            ).show(supportFragmentManager, "CustomerPhone")
        } else {
            // ACTION_CALL dials directly instead of opening the dialer, so it depends on
            // CALL_PHONE having been granted through requestPermissionCallPhone.
            val callIntent = Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse("tel:${customer.phoneNumber}")
            }
            startActivity(callIntent)
            AppValues.setNeedAppLock(false)
        }
    }

    private fun actionSendWhatsapp(view: View) {
        PdfHelper.actionViewWhatsapp(view.context, customer.phoneNumber)
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnMore.setOnClickListener { view -> actionShowPopup(view) }

        binding.btnMessage.setOnClickListener { view -> actionSendWhatsapp(view) }
        binding.btnCall.setOnClickListener {
            // The permission result decides the outcome: if granted, actionCallPhone runs; if
            // denied, an alert sheet is shown.
            requestPermissionCallPhone.launch(Manifest.permission.CALL_PHONE)
        }

        binding.btnAddPhone.setOnClickListener {
            val title = getString(R.string.customer_mobile_number)
            val hint = getString(R.string.mobile_number)
            val initialText = customer.phoneNumber
            val listener: MxListener<String> = object :
                MxListener<String> {
                override fun onResult(result: String) {
                    // If the sheet returns the same number, nothing happens and no repository call
                    // is made.
                    if (result != customer.phoneNumber) {
                        val oldOne = customer.phoneNumber
                        // The model is changed before the repository answers, and oldOne is kept
                        // so the change can be undone. The header visibility is not recomputed
                        // here; it changes only when updateView runs from customerLive.
                        customer.phoneNumber = result
                        viewModel.updateCustomerPhoneNumber(customer,object:
                            MxListenerN<Boolean> {
                            override fun onResult(ok: Boolean?) {
                                // Post UI updates to the main thread
                                val mainHandler = Handler(Looper.getMainLooper())
                                val myRunnable = Runnable {
                                    // A null result counts as a failure just like false. Both show
                                    // the already-added message and restore the previous number.
                                    if (ok != true) {
                                        Snackbar.make(binding.root,R.string.msg_customer_already_added,Snackbar.LENGTH_LONG).show()
                                        customer.phoneNumber = oldOne
                                    }
                                }
                                mainHandler.post(myRunnable)
                            }
                        })
                    }
                }
            }
            val businessCardEditTextSheet = PhoneNumberEditSheet(title, hint, initialText, listener)
            businessCardEditTextSheet.show(
                supportFragmentManager,
                "BusinessCardEditTextSheet"
            )
        }
    }

    private fun updateView() {
        binding.lblTitle.text = customer.name

        // The three buttons depend only on whether a phone number exists, so message and call
        // always appear together and add-phone appears alone.
        binding.btnMessage.isVisible = customer.phoneNumber.isNotEmpty()
        binding.btnCall.isVisible = customer.phoneNumber.isNotEmpty()
        binding.btnAddPhone.isVisible = customer.phoneNumber.isEmpty()

        // Example: with a number, message and call are visible and add-phone is hidden, so
        // divider1 shows and divider2 hides. With no number, only add-phone is visible and both
        // dividers hide.
        binding.divider1.isVisible =
            binding.btnMessage.isVisible && binding.btnCall.isVisible
        binding.divider2.isVisible =
            binding.btnCall.isVisible && binding.btnAddPhone.isVisible
    }

    private fun actionShowPopup(view: View) {
        val popup = PopupMenu(this, view).apply {
            // Returns true only for the delete and edit items, which marks them as handled. Any
            // other item returns false.
            setOnMenuItemClickListener{ menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_delete -> {
                        actionDelete()
                        return@setOnMenuItemClickListener true
                    }

                    R.id.menu_edit -> {
                        actionEdit()
                        return@setOnMenuItemClickListener true
                    }
                }
                false
            }
        }
        popup.inflate(R.menu.inv_customer_menu)
        popup.show()
    }

    private fun actionDelete() {
        // Only an explicit true from the sheet trashes the customer; null or false does nothing.
        // The activity finishes on the UI thread once the repository calls back.
        ConfirmSheet(
            false,
            getString(R.string.are_you_sure_want_to_delete_this_customer),
            getString(R.string.deleting_this_customer_may_change_your_balance),
            getString(R.string.str_confirm),
            getString(R.string.str_cancel)
        ) { result ->
            if (result == true) viewModel.trashCustomer(customer) { runOnUiThread { finish() } }
        }.show(supportFragmentManager, "ConfirmSheet")
    }

    private fun actionEdit() {
        // Edit opens with the same icid. Changes return to this screen only through customerLive.
        startActivity(Intent(this, InvCustomerEditActivity::class.java).putExtra("icid", icid))
    }

    private fun loadData() {



    }

    /**
     * Hands out the prebuilt fragment instances instead of creating new ones for each position, so
     * the page at each position is the matching entry in fragments.
     */
    class Viewpager2Adapter(
        fa: FragmentActivity,
        private val fragments: List<Fragment>
    ) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * customerLive is the repository singleton's shared LiveData, not state owned by this
     * ViewModel.
     */
    class LocalViewModel : ViewModel(){
        val customerLive = InvCustomersRepository.getInstance().customerLive

        // Registration calls run one after another, in the order they were made.
        private var regJob: Job? = null

        /**
         * Each new job joins the one before it. Example: a quick stop and start queues remove and
         * then add, and add waits until remove has finished, even though both run on the IO pool.
         */
        fun customerRegAdd(icid : String) {
            val prev = regJob
            regJob = viewModelScope.launch(Dispatchers.IO) {
                prev?.join()
                InvCustomersRepository.getInstance().customerRegAdd(icid)
            }
        }

        fun customerRegRemove() {
            val prev = regJob
            regJob = viewModelScope.launch(Dispatchers.IO) {
                prev?.join()
                InvCustomersRepository.getInstance().customerRegRemove()
            }
        }
        /**
         * This job is not chained to regJob, so it can overlap with registration calls. The
         * listener is called from inside the repository, off the main thread.
         */
        fun updateCustomerPhoneNumber(model: InvCustomerModel, listener: MxListenerN<Boolean>) {
            viewModelScope.launch(Dispatchers.IO) {
                InvCustomersRepository.getInstance().updateCustomerPhoneNumber(model, listener)
            }
        }
        /**
         * Launched in viewModelScope, so it is cancelled if the ViewModel is cleared before the
         * repository finishes.
         */
        fun trashCustomer(model: InvCustomerModel, listener: MMListenerVoid) {
            viewModelScope.launch(Dispatchers.IO) {
                InvCustomersRepository.getInstance().trashCustomer(model, listener)
            }
        }
    }
}

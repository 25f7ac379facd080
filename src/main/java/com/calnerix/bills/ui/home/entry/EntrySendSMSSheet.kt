/*
 * Shows a bottom sheet that builds a reminder message about one entry and the balance of the
 * current customer or supplier, then sends it by SMS, WhatsApp or the share sheet. The entry is
 * fetched by id through the inner view model on the IO dispatcher. The business and customer
 * arrive through repository LiveData, which is registered in onStart and unregistered in onStop.
 * Each arrival of entry, business or customer re-renders three text labels. The send actions then
 * read their message back from those labels, so what the user sees is exactly what gets sent.
 */
package com.calnerix.bills.ui.home.entry

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.data.repository.EntryRepository
import com.calnerix.bills.databinding.EntrySendSmsSheetBinding
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.ChooseWhatsappTypeSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * eid selects the entry to describe, and listener is told when the sheet finishes. The business
 * and customer are not chosen here but come from the ids stored in Prefs.
 */
class EntrySendSMSSheet(private val eid: String = "", val listener: MMListenerVoid?=null) : BottomSheetDialogFragment() {
    /**
     * This is assigned in onCreateView before any data callback is started, and updateView checks
     * it before touching views.
     */
    lateinit var binding: EntrySendSmsSheetBinding
    /**
     * Holds the coroutine scope and the repository LiveData that the sheet reads.
     */
    private val viewModel = LocalViewModel()

    /**
     * These start as empty models and are replaced as data arrives, so an early render may show
     * default values until all three sources have loaded.
     */
    private var business = BusinessModel()
    var customer = CustomerModel()
    private var entry = EntryModel()

    /**
     * The order matters: the binding must exist before loadData and the observers can call
     * updateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EntrySendSmsSheetBinding.inflate(inflater, container, false)
        loadData()
        initListener()
        initViewModel()
        return binding.root
    }

    fun loadData() {
        // The result is dropped when null, so a missing entry leaves the default EntryModel in
        // place.
        viewModel.getEntry(eid, object : MxListenerN<EntryModel?> {
            override fun onResult(result: EntryModel?) {
                if (result != null) {
                    entry = result
                    updateView()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // This posts to the main looper 300 ms after each start and is not tied to the view
        // lifecycle.
        Handler(Looper.getMainLooper()).postDelayed({
            AppValues.setNeedAppLock(true)
        }, 300)
        // Registration is paired with the removal calls in onStop, so the repositories only feed
        // this sheet while it is started.
        viewModel.businessRegAdd()
        viewModel.customerRegAdd()
    }

    override fun onStop() {
        viewModel.businessRegRemove()
        viewModel.customerRegRemove()
        super.onStop()
    }

    /**
     * This runs on every dismissal, including the ones triggered by the send and cancel buttons.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.onResult()
        super.onDismiss(dialog)
    }

    private fun initViewModel() {
        // A null value is ignored, so the last known business stays on screen.
        viewModel.businessLive.observe(viewLifecycleOwner) {
            if (it != null) {
                business = it
                updateView()
            }
        }

        viewModel.customerLive.observe(viewLifecycleOwner) {
            if (it != null) {
                // This skips a re-render when the incoming customer equals the one already held.
                if (customer != it) {
                    customer = it
                    updateView()
                }
            }
        }
    }

    private fun initListener() {
        binding.btnWhatsapp.setOnClickListener { view ->
            actionSendWhatsapp(view)
        }
        // Share joins the same three labels with newlines that SMS and WhatsApp use, but it needs
        // no phone number and leaves the sheet open.
        binding.btnShare.setOnClickListener { view ->
            PdfHelper.actionShareText(
                view.context,
                binding.lblSmsEntryContent.text.toString() + "\n" + binding.lblSmsTotalContent.text.toString() + "\n" +
                        binding.lblSmsHistory.text.toString()
            )
        }
        binding.btnSendSms.setOnClickListener { view ->
            actionSendSMS(view)
        }
        binding.btnCancel.setOnClickListener {
            super.dismiss()
        }
    }

    private fun actionSendSMS(view: View) {
        // Checks run in order: an empty number gets its own message before the format check, and
        // isCustomer picks the customer or supplier wording.
        if (customer.phoneNumber.isEmpty()) {
            Snackbar.make(
                view,
                getString(if (customer.isCustomer) R.string.sms_warn__customer_has_no_phone_number else R.string.sms_warn__supplier_has_no_phone_number),
                Snackbar.LENGTH_LONG
            ).show()
        } else if (!Utils.isValidPhoneNumber(customer.phoneNumber)) {
            Snackbar.make(
                view,
                getString(if (customer.isCustomer) R.string.sms_warn__customer_has_no_valid_phone_number else R.string.sms_warn__supplier_has_no_valid_phone_number),
                Snackbar.LENGTH_LONG
            ).show()
        } else {
            // The message is the entry line, then the total line, then the history line, each
            // separated by a newline.
            PdfHelper.actionSendSMS(
                view.context,
                customer.phoneNumber,
                binding.lblSmsEntryContent.text.toString() + "\n" + binding.lblSmsTotalContent.text.toString() + "\n" +
                        binding.lblSmsHistory.text.toString()
            )
            // This marks the entry in the repository in a background job without waiting for it to
            // finish, then the sheet notifies and closes.
            viewModel.updateEntryWhatsappSent(entry)
            listener?.onResult()
            super.dismiss()
        }
    }

    private fun actionSendWhatsapp(view: View) {
        // The app's own print helper logs the phone number before the chooser appears.
        Utils.mmPrint("customer.phoneNumber", customer.phoneNumber)

        // First show choose whatsapp type sheet
        ChooseWhatsappTypeSheet(object : MxListenerN<Int> {
            // The chooser returns the selected type, and a null result means nothing was picked,
            // so nothing happens.
            override fun onResult(result: Int?) {
                if (result != null) {
                    val whatsappType: Int = result

                    // Installation is checked before the phone number, so a missing app is
                    // reported even for a customer without a number. A type of 1 gets the plain
                    // WhatsApp install message and any other value gets the Business one.
                    if (!Utils.isWhatsappInstalled(view.context, whatsappType)) {
                        Snackbar.make(
                            view,
                            getString(
                                if (whatsappType == 1) R.string.please_install_whatsapp_first
                                else R.string.please_install_whatsapp_business_first
                            ),
                            Snackbar.LENGTH_LONG
                        ).show()
                    } else {
                        if (customer.phoneNumber.isEmpty()) {
                            Snackbar.make(
                                view,
                                getString(
                                    if (customer.isCustomer) R.string.whatsapp_warn__customer_has_no_phone_number
                                    else R.string.whatsapp_warn__supplier_has_no_phone_number
                                ),
                                Snackbar.LENGTH_LONG
                            ).show()
                        } else if (!Utils.isValidPhoneNumber(customer.phoneNumber)) {
                            Snackbar.make(
                                view,
                                getString(
                                    if (customer.isCustomer) R.string.whatsapp_warn__customer_has_no_valid_phone_number
                                    else R.string.whatsapp_warn__supplier_has_no_valid_phone_number
                                ),
                                Snackbar.LENGTH_LONG
                            ).show()
                        } else {
                            // The selected type is passed on so the helper can target the matching
                            // app, with str_reminder supplied as the extra text argument.
                            PdfHelper.actionSendWhatsapp(
                                view.context,
                                customer.phoneNumber, getString(R.string.str_reminder),
                                binding.lblSmsEntryContent.text.toString() + "\n" + binding.lblSmsTotalContent.text.toString() + "\n" +
                                        binding.lblSmsHistory.text.toString(),
                                whatsappType
                            )
                            listener?.onResult()
                            // dismiss is qualified because this code runs inside the anonymous
                            // listener object.
                            this@EntrySendSMSSheet.dismiss()
                        }
                    }
                }
            }
        }).show(childFragmentManager, "ChooseWhatsappTypeSheet")
    }

    private fun updateView() {
        if (!::binding.isInitialized) return   // prevents crash if called too early
        // A detached fragment has no context, so the render is skipped rather than failing in
        // getString.
        val context = this.context ?: return
        binding.btnWhatsapp.isEnabled = true
        binding.lblTitle.text = context.getString(R.string.send_free_sms_to_x, customer.name)

        // The customer and supplier string resources take their arguments in different orders. The
        // customer string takes currency, amount, business name, phone and detail, while the
        // supplier string takes business name, phone, currency and amount, with no detail. The
        // order of the arguments must stay in step with the placeholders in each resource.
        if (customer.isCustomer) {
            binding.lblSmsEntryContent.text = context.getString(
                if (entry.isGave) R.string.sms_entry_content_customer_gave else R.string.sms_entry_content_customer_got,
                Prefs.currencyCode,
                Extensions.getDoubleStr(entry.amount()),
                business.name,
                Prefs.phoneNumber,
                entry.detail)
            // The total is shown unsigned and its direction comes from the chosen gave or got
            // string. For example, an amountSumDiff of -250.0 is passed as 250.0.
            binding.lblSmsTotalContent.text = context.getString(
                if (customer.isGave) R.string.sms_entry_total_customer_gave else R.string.sms_entry_total_customer_got,
                Prefs.currencyCode,
                Extensions.getDoubleStr(abs(customer.amountSumDiff)))
        } else {
            binding.lblSmsEntryContent.text = context.getString(
                if (entry.isGave) R.string.sms_entry_content_supplier_gave else R.string.sms_entry_content_supplier_got,
                business.name,
                Prefs.phoneNumber,
                Prefs.currencyCode,
                Extensions.getDoubleStr(entry.amount())
            )
            binding.lblSmsTotalContent.text = context.getString(
                if (customer.isGave) R.string.sms_entry_total_supplier_gave else R.string.sms_entry_total_supplier_got,
                Prefs.currencyCode,
                Extensions.getDoubleStr(abs(customer.amountSumDiff))
            )
        }
        // This appends the customer's short history link, worded for either a customer or a
        // supplier.
        binding.lblSmsHistory.text = context.getString(
            if (customer.isCustomer) R.string.sms_entry_see_txn_history_param_customer
            else R.string.sms_entry_see_txn_history_param_supplier,
            customer.customerHistoryShortLink
        )
    }

    /**
     * Every operation launches on Dispatchers.IO in viewModelScope and returns immediately, so
     * results come back only through the LiveData fields or the listener.
     */
    class LocalViewModel() : ViewModel() {
        /**
         * These are the shared repository LiveData instances, not copies, so other registrations
         * on the same repository also update them.
         */
        val businessLive = BusinessRepository.getInstance().businessLive
        val customerLive = CustomerRepository.getInstance().customerLive

        fun businessRegAdd() {
            viewModelScope.launch(Dispatchers.IO) {
                // This registers for the business whose id is stored in Prefs.bid at the moment of
                // the call.
                BusinessRepository.getInstance().businessRegAdd(Prefs.bid)
            }
        }
        fun businessRegRemove() {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().businessRegRemove()
            }
        }
        fun customerRegAdd() {
            viewModelScope.launch(Dispatchers.IO) {
                // This uses Prefs.cid, so the customer shown is whichever one is current in Prefs
                // when the sheet starts.
                CustomerRepository.getInstance().customerRegAdd(Prefs.cid)
            }
        }
        fun customerRegRemove() {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().customerRegRemove()
            }
        }
        fun getEntry(
            eid: String,
            listener: MxListenerN<EntryModel?>
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                // The repository invokes the listener itself, and this method does not switch
                // threads before handing off.
                EntryRepository.getInstance().getEntry(eid, listener)
            }
        }
        fun updateEntryWhatsappSent(model: EntryModel) {
            viewModelScope.launch(Dispatchers.IO) {
                EntryRepository.getInstance().updateEntryWhatsappSent(model)
            }
        }
    }
}

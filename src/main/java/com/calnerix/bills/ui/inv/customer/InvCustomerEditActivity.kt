/*
 * Shows one customer's profile (avatar, name, phone number and address) and lets the user edit
 * each part or delete the customer. onCreate inflates the layout, wires the click handlers and
 * starts observing the repository's customer LiveData. onStart loads the business for Prefs.bid
 * and registers the "icid" customer; onStop unregisters it, so each visible period gets one add
 * and one remove. Edits go through the nested LocalViewModel, which runs each repository call in a
 * coroutine on Dispatchers.IO. Callbacks that touch views are posted to the main looper first. The
 * mutable customer field is the shared state: handlers change it, and updateView redraws every
 * label from it.
 */
package com.calnerix.bills.ui.inv.customer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.listener.MMListenerVoid
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.databinding.InvCustomerEditFragmentBinding
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.sheet.AlertSheet
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.card.MMEditTextSheet
import com.calnerix.bills.ui.home.business.card.PhoneNumberEditSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InvCustomerEditActivity: BaseActivity() {

    lateinit var binding: InvCustomerEditFragmentBinding
    /**
     * Built directly as a field, not through a ViewModelProvider, so each activity instance gets
     * its own LocalViewModel and it does not survive recreation.
     */
    val viewModel: LocalViewModel = LocalViewModel()

    private var business = BusinessModel()
    /**
     * Starts as an empty model until the observer or an update callback replaces it. The sheets
     * and the view model receive this same object, so the name and phone handlers mutate it in
     * place before saving.
     */
    var customer = InvCustomerModel()

    /**
     * binding must be assigned before initListener and initViewModel, because both use it; the
     * observer can fire at once if the LiveData already holds a value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InvCustomerEditFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListener()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        loadData()
    }

    /**
     * Runs on every onStart, so coming back from the image picker or another screen reloads the
     * business and registers the customer again.
     */
    private fun loadData() {
        viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel> {
            override fun onResult(business: BusinessModel?) {
                // The listener is invoked from a coroutine launched on Dispatchers.IO, so the
                // assignment and redraw are posted to the main thread; a null business falls back
                // to an empty model.
                Handler(Looper.getMainLooper()).post {
                    this@InvCustomerEditActivity.business = business ?: BusinessModel()
                    updateView()
                }
            }
        })
        // A missing "icid" extra is passed on as an empty id rather than skipping the call.
        viewModel.customerRegAdd(intent.getStringExtra("icid") ?: "")
    }

    override fun onStop() {
        // Called before super.onStop; the view model chains this removal after any add still
        // pending.
        viewModel.customerRegRemove()
        super.onStop()
    }

    private fun initViewModel() {
        viewModel.customerLive.observe(this) {
            // A null emission keeps the previous customer but still redraws the view.
            if (it != null) customer = it
            updateView()
        }
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.imgAvatar.setOnClickListener {
            // Reads the current connectivity value at click time; when offline, an alert sheet is
            // shown instead of the picker.
            if (!CommonRepository.getInstance().isOnlineLive.value!!) {
                AlertSheet(false,
                    getString(R.string.str_sorry),
                    getString(R.string.attach_image_is_not_available_in_offline_mode)).show(
                    supportFragmentManager, "NoInternetSheet"
                )
            } else {
                // Requests a 1:1 crop, compression to at most 256 KB and a result of at most
                // 512×512 pixels, saved under AppValues.externalDir; the picker intent goes to
                // startForProfileImageResult.
                ImagePicker.with(this)
                    .saveDir(AppValues.externalDir)
                    .crop(1f, 1f)
                    .compress(256)
                    .maxResultSize(512, 512)
                    .createIntent { intent ->
                        startForProfileImageResult.launch(intent)
                    }
                // The app lock is switched off while the picker is in front; the result launcher
                // switches it back on 300 ms after any result.
                AppValues.setNeedAppLock(false)
            }
        }

        binding.btnRemoveAvatar.setOnClickListener {
            ConfirmSheet(false,
                getString(R.string.str_remove),
                getString(R.string.are_you_sure_you_want_to_remove_this_photo),
                getString(R.string.str_remove),
                getString(R.string.str_cancel),
                object : MxListenerN<Boolean> {
                    override fun onResult(result: Boolean?) {
                        if (result == true) {
                            // On success the snackbar and redraw wait 300 ms; any exception while
                            // showing them is passed to Utils.mmError instead of propagating. A
                            // null customer shows nothing.
                            viewModel.updateCustomerPhotoRemove(customer, object : MxListenerCompleteN<InvCustomerModel> {
                                override fun onResult(customer: InvCustomerModel?) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        if (customer != null) {
                                            try {
                                                Snackbar.make(binding.root, getString(R.string.customer_edit__picture_updated), Snackbar.LENGTH_LONG).show()
                                                this@InvCustomerEditActivity.customer = customer
                                                updateView()
                                            } catch (e: Exception) { Utils.mmError(e) }
                                        }
                                    }, 300)
                                }
                                // Failures show the exception message, or a generic message if it
                                // has none, on a red snackbar with white text.
                                override fun onFailure(e: Throwable) {
                                    Handler(Looper.getMainLooper()).post {
                                        Snackbar.make(binding.root, e?.message ?: getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setBackgroundTint(
                                            ContextCompat.getColor(binding.root.context, R.color.red_primary)
                                        ).setTextColor(
                                            ContextCompat.getColor(binding.root.context, R.color.white)
                                        ).show()
                                    }
                                }
                            })
                        }
                    }
                }
            ).show(supportFragmentManager, "BusinessRemovePhotoConfirmSheet")
        }

        binding.btnName.setOnClickListener {
            MMEditTextSheet(
                getString(R.string.customer_name), getString(R.string.customer_name),
                customer.name,
                96, getString(R.string.msg_please_input_customer_name),
                object : MxListenerN<String> {
                    override fun onResult(result: String?) {
                        // A null or empty result leaves the name unchanged. updateCustomerName
                        // takes no callback, so the label only changes when customerLive emits
                        // again.
                        if (result != null && result.isNotEmpty()) {
                            customer.name = result
                            viewModel.updateCustomerName(customer)
                        }
                    }
                }
            ).show(supportFragmentManager, "BusinessCardEditTextSheet")
        }

        binding.btnPhoneNumber.setOnClickListener {
            PhoneNumberEditSheet(
                getString(R.string.customer_mobile_number), getString(R.string.mobile_number),
                customer.phoneNumber,
                object : MxListener<String> {
                    override fun onResult(result: String) {
                        // An unchanged number makes no repository call.
                        if (result != customer.phoneNumber) {
                            val curPhoneNumber = customer.phoneNumber // Current Phone number.
                            customer.phoneNumber = result
                            viewModel.updateCustomerPhoneNumber(customer, object : MxListenerN<Boolean> {
                                override fun onResult(result: Boolean?) {
                                    Handler(Looper.getMainLooper()).post {
                                        // Any result other than true, whether false or null, is
                                        // treated as a duplicate: the old number is put back on
                                        // the local customer. The label is not redrawn here.
                                        if (result != true) {
                                            Snackbar.make(binding.root, R.string.msg_customer_already_added, Snackbar.LENGTH_LONG).show()
                                            customer.phoneNumber = curPhoneNumber
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
            ).show(supportFragmentManager, "BusinessCardEditTextSheet")
        }

        binding.btnAddress.setOnClickListener {
            // The sheet gets the current customer; only a non-null result is saved, and the view
            // refreshes through customerLive.
            InvCustomerProfileAddressSheet(customer, object : MxListenerN<InvCustomerModel> {
                override fun onResult(result: InvCustomerModel?) {
                    if (result != null) {
                        viewModel.updateCustomer(result)
                    }
                }
            }).show(supportFragmentManager, "CustomerProfileAddressSheet")
        }

        binding.btnDelete.setOnClickListener {
            ConfirmSheet(
                false,
                getString(R.string.are_you_sure_want_to_delete_this_customer),
                getString(R.string.deleting_this_customer_may_change_your_balance), getString(R.string.str_confirm),
                getString(R.string.str_cancel),
                object : MxListenerN<Boolean> {
                    override fun onResult(result: Boolean?) {
                        if (result == true) {
                            // trashCustomer's listener calls back once deletion is reported; the
                            // snackbar and the one-second delayed navigation are both posted from
                            // that callback.
                            viewModel.trashCustomer(customer, object: MMListenerVoid {
                                override fun onResult() {
                                    Handler(Looper.getMainLooper()).post {
                                        Snackbar.make(binding.root, getString(R.string.customer_deleted_successfully), Snackbar.LENGTH_LONG).show()
                                    }
                                    // Waits one second so the confirmation snackbar can be seen,
                                    // then goes back past this screen and the customer's tabs.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        MainActivity.startActivityBack(this@InvCustomerEditActivity)
                                    }, 1000)
                                }
                            })
                        }
                    }
                }
            ).show(supportFragmentManager, "ConfirmSheet")
        }
    }

    /**
     * Returns early if binding has not been assigned yet. Otherwise it rebuilds every view from
     * customer, so calling it repeatedly is harmless.
     */
    fun updateView() {
        if (!this::binding.isInitialized) return

        binding.boxTitle.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.green_primary))
        binding.btnBack.setBackgroundResource(R.drawable.bg_btn_primary_circle)
        binding.lblSettings.text = getString(R.string.customer_settings)
        binding.btnDelete.text = getString(R.string.delete_customer)

        binding.lblTitle.text = getString(R.string.customer_profile)

        // The remove button is visible only when the customer has a photo, and that same check
        // chooses between loading the avatar and the default icon.
        binding.btnRemoveAvatar.visibility = if (customer.photo.isNotEmpty()) View.VISIBLE else View.GONE
        if (customer.photo.isNotEmpty()) {
            val photo = customer.photo
            // Passes the photo's temp path, local path and stored URL to loadAvatar, with
            // green_primary as the colour argument.
            loadAvatar(photo.tempPath, photo.localPath, photo.storeURL, "", binding.imgAvatar, R.color.green_primary)
        } else {
            binding.imgAvatar.setImageResource(R.drawable.ic_account_circle_white_24)
        }

        binding.lblName.text = customer.name

        // Formats the stored number using the country code saved in Prefs.
        binding.lblPhoneNumber.text = Utils.getFormattedPhoneNumber(customer.phoneNumber, Prefs.countryNameCode)

        // Fills the five placeholders of address_params_5 in order: building, landmark, city,
        // state, pin code. Empty parts still take their slot.
        binding.lblAddress.text = getString(
            R.string.address_params_5,
            customer.addressBuilding,
            customer.addressLandmark,
            customer.addressCity,
            customer.addressState,
            customer.addressPinCode
        )
    }

    /**
     * Registered in a property initializer, so it runs during construction, before the activity is
     * started, as registerForActivityResult requires.
     */
    val startForProfileImageResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val resultCode: Int = result.resultCode
        val data: Intent? = result.data

        // Runs for every result, whether success, error or cancel, and undoes the lock suspension
        // made when the picker was launched.
        Handler(Looper.getMainLooper()).postDelayed({ AppValues.setNeedAppLock(true) }, 300)

        if (resultCode == Activity.RESULT_OK) {
            // A missing Uri or path does nothing. Otherwise the file path becomes the photo's
            // tempPath and is saved; the returned customer replaces the field on the main thread.
            val fileUri: Uri? = data?.data
            fileUri?.path?.let {
                customer.photo.tempPath = it
                viewModel.updateCustomerPhotoSave(customer, object : MxListenerCompleteN<InvCustomerModel> {
                    override fun onResult(customer: InvCustomerModel?) {
                        if (customer != null) {
                            Handler(Looper.getMainLooper()).post {
                                this@InvCustomerEditActivity.customer = customer
                                updateView()
                            }
                        }
                    }
                    override fun onFailure(e: Throwable) {
                        Handler(Looper.getMainLooper()).post {
                            Snackbar.make(binding.root, e?.message ?: getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).setBackgroundTint(
                                ContextCompat.getColor(binding.root.context, R.color.red_primary)
                            ).setTextColor(
                                ContextCompat.getColor(binding.root.context, R.color.white)
                            ).show()
                        }
                    }
                })
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // A picker error shows ImagePicker's message for the returned data; a cancelled pick
            // shows nothing.
            Snackbar.make(binding.root, ImagePicker.getError(data), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Wraps each repository call in a viewModelScope coroutine on Dispatchers.IO; apart from the
     * registration calls, calls are not ordered against each other.
     */
    class LocalViewModel : ViewModel() {
    
        /**
         * The repository's own LiveData is exposed directly, so every screen observing it sees the
         * same emissions.
         */
        val customerLive = InvCustomersRepository.getInstance().customerLive
        
        fun getBusiness(bid: String, mmsl: MxListenerN<BusinessModel>) {
            // The listener is called from inside the repository callback, on whatever thread that
            // callback runs, not on the main thread.
            viewModelScope.launch(Dispatchers.IO) { BusinessRepository.getInstance().getBusiness(bid) { mmsl.onResult(it) } }
        }
        
        fun getCustomer(icid: String, listener: MxListenerCompleteN<InvCustomerModel>) {
            viewModelScope.launch(Dispatchers.IO) { InvCustomersRepository.getInstance().getCustomer(icid, listener) }
        }

        // Registration calls run one after another, in the order they were made.
        private var regJob: Job? = null

        /**
         * Each call captures the previous job and joins it before running. For example, if onStop
         * queues a remove and onStart quickly queues an add, the add waits for the remove to
         * finish, so the final state is registered.
         */
        fun customerRegAdd(cid: String) {
            val prev = regJob
            regJob = viewModelScope.launch(Dispatchers.IO) { prev?.join(); InvCustomersRepository.getInstance().customerRegAdd(cid) }
        }

        fun customerRegRemove() {
            val prev = regJob
            regJob = viewModelScope.launch(Dispatchers.IO) { prev?.join(); InvCustomersRepository.getInstance().customerRegRemove() }
        }

        fun updateCustomerPhotoRemove(model: InvCustomerModel, listener: MxListenerCompleteN<InvCustomerModel>) {
            viewModelScope.launch(Dispatchers.IO) { InvCustomersRepository.getInstance().updateCustomerPhotoRemove(model, listener) }
        }

        fun updateCustomerPhotoSave(model: InvCustomerModel, listener: MxListenerCompleteN<InvCustomerModel>) {
            viewModelScope.launch(Dispatchers.IO) { InvCustomersRepository.getInstance().updateCustomerPhotoSave(model, listener) }
        }

        fun updateCustomerName(model: InvCustomerModel) {
            viewModelScope.launch(Dispatchers.IO) { InvCustomersRepository.getInstance().updateCustomerName(model) }
        }

        fun updateCustomerPhoneNumber(model: InvCustomerModel, listener: MxListenerN<Boolean>) {
            viewModelScope.launch(Dispatchers.IO) { InvCustomersRepository.getInstance().updateCustomerPhoneNumber(model, listener) }
        }

        fun updateCustomer(model: InvCustomerModel) {
            viewModelScope.launch(Dispatchers.IO) { InvCustomersRepository.getInstance().updateCustomer(model) }
        }

        /**
         * A null model launches nothing, and the listener is then never called.
         */
        fun trashCustomer(model: InvCustomerModel?, mmsl: MMListenerVoid) {
            model?.let { viewModelScope.launch(Dispatchers.IO) { InvCustomersRepository.getInstance().trashCustomer(model, mmsl) } }
        }
    }
}

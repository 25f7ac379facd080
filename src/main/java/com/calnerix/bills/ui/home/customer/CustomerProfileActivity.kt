/*
 * Shows and edits one customer or supplier record, drawing the screen from the CustomerModel in
 * the customer field. Most buttons open a sheet, and its result goes through the nested
 * LocalViewModel to repository singletons. LocalViewModel starts every repository call in a
 * Dispatchers.IO coroutine, so the activity posts UI work from the callbacks to the main looper
 * before touching views. The customer reaches the screen through the customerLive observer and
 * through the photo callbacks, and both paths end in updateView. loadData runs on each onStart and
 * after the name, phone, address and type edits, and its customerRegAdd is paired with the
 * customerRegRemove call in onStop.
 */
package com.calnerix.bills.ui.home.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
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
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.databinding.CustomerProfileActivityBinding
import com.calnerix.bills.ui.MainActivity
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.sheet.AlertSheet
import com.calnerix.bills.ui.component.sheet.ChangeCustomerTypeConfirmSheet
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.card.MMEditTextSheet
import com.calnerix.bills.ui.home.business.card.PhoneNumberEditSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The displayed customer is a mutable field that several edit paths change in place before the
 * repository call, so a rejected update has to be undone by hand, as the phone and type paths do.
 */
class CustomerProfileActivity: BaseActivity() {
    lateinit var binding: CustomerProfileActivityBinding
    /**
     * Built directly as a field rather than through a ViewModel provider, so each activity
     * instance gets its own new LocalViewModel.
     */
    val viewModel = LocalViewModel()
    /**
     * Replaced on every getBusiness result; a null result falls back to an empty BusinessModel.
     */
    private var business = BusinessModel()
    /**
     * Starts as an empty model so updateView can draw before data arrives; later overwritten by
     * non-null customerLive values and by photo results.
     */
    var customer = CustomerModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListener()
        initViewModel()

        // Read once at creation, so the backup label does not follow connectivity changes while
        // the screen stays open; the !! throws if isOnlineLive has no value yet.
        val isOnline = CommonRepository.getInstance().isOnlineLive.value!!
        // Only the offline branch replaces the label text; the online branch keeps the layout's
        // text and only recolours it.
        if (!isOnline) {
            binding.imgBackupState.setColorFilter(ContextCompat.getColor(this, R.color.gray_a))
            binding.lblBackupState.setTextColor(ContextCompat.getColor(this, R.color.gray_a))
            binding.lblBackupState.text = getString(R.string.entry_is_not_backed_up)
        }
        else {
            binding.imgBackupState.setColorFilter(ContextCompat.getColor(this, R.color.green_secondary))
            binding.lblBackupState.setTextColor(ContextCompat.getColor(this, R.color.green_secondary))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the image picker or from another activity.
        loadData()
    }

    fun loadData() {
        // The result is posted to the main looper because getBusiness runs inside a Dispatchers.IO
        // coroutine, and its listener may be called on that thread.
        viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel?> {
            override fun onResult(result: BusinessModel?) {
                Handler(Looper.getMainLooper()).post {
                    business = result ?: BusinessModel()
                    updateView()
                }
            }
        })
        // No listener is passed here, so this screen's customer changes only through the
        // customerLive observer or the photo callbacks.
        viewModel.customerRegAdd(Prefs.cid)
    }

    override fun onStop() {
        // Undoes the customerRegAdd made in loadData; because onStart calls loadData again, each
        // started period has one add and one matching remove.
        viewModel.customerRegRemove()
        super.onStop()
    }

    private fun initViewModel() {
        // The activity is the lifecycle owner, so values reach this lambda only while it is at
        // least started. A null value keeps the current customer but still redraws.
        viewModel.customerLive.observe(this) {
            if (it != null) {
                customer = it
            }
            updateView()
        }
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.imgAvatar.setOnClickListener {
            // Same offline check as onCreate, but read at click time; offline shows an alert
            // instead of the picker.
            val isOnline = CommonRepository.getInstance().isOnlineLive.value!!
            if (!isOnline) {
                AlertSheet(
                    false,
                    getString(R.string.str_sorry),
                    getString(R.string.attach_image_is_not_available_in_offline_mode)
                ).show(supportFragmentManager, "NoInternetSheet")
            }
            else {
                // Crops to a 1:1 square, compresses to about 256 KB and caps the result at 512 by
                // 512 pixels. The built intent is handed to startForProfileImageResult instead of
                // being started here.
                ImagePicker.with(this)
                    .saveDir(AppValues.externalDir)
                    .crop(1f, 1f)
                    .compress(256)
                    .maxResultSize(512, 512)
                    .createIntent {
                        startForProfileImageResult.launch(it)
                    }
                // Cleared while the picker is open; the result callback sets it back to true 300
                // ms after any result code, so the two must stay paired.
                AppValues.needAppLock = false
            }
        }
        binding.btnRemoveAvatar.setOnClickListener {
            // Only an explicit true from the confirm sheet starts the removal; null or false does
            // nothing.
            ConfirmSheet(
                false,
                getString(R.string.str_remove), getString(R.string.are_you_sure_you_want_to_remove_this_photo),
                getString(R.string.str_remove), getString(R.string.str_cancel),
                object : MxListenerN<Boolean> {
                    override fun onResult(result: Boolean?) {
                        if (result == true) {
                            // Sends the current customer. On success the returned model replaces
                            // the local one; a null result leaves the screen unchanged and shows
                            // no message.
                            viewModel.updateCustomerPhotoRemove(customer, object : MxListenerCompleteN<CustomerModel> {
                                override fun onResult(result: CustomerModel?) {
                                    if (result != null) {
                                        val handler = Handler(Looper.getMainLooper())
                                        // After a 300 ms delay the snackbar wording is picked from
                                        // the old customer, before result is assigned; any
                                        // exception while showing or redrawing goes to
                                        // Utils.mmError instead of being thrown.
                                        handler.postDelayed({
                                            try {
                                                Snackbar.make(
                                                    binding.root,
                                                    getString(if (customer.isCustomer()) R.string.customer_edit__picture_updated else R.string.supplier_edit__picture_updated),
                                                    Snackbar.LENGTH_SHORT
                                                ).show()
                                                customer = result
                                                updateView()
                                            } catch (e: Exception) {
                                                Utils.mmError(e)
                                            }
                                        }, 300)
                                    }
                                }
                                // Failure shows only a generic message, ignores any exception
                                // while showing it, and leaves the local customer as it was.
                                override fun onFailure(e: Throwable) {
                                    Handler(Looper.getMainLooper()).post {
                                        try {
                                            Snackbar.make(
                                                binding.root,
                                                getString(R.string.something_went_wrong),
                                                Snackbar.LENGTH_SHORT
                                            ).show()
                                        } catch (e: Exception) {}
                                    }
                                }
                            })

                        }
                    }
                }
            ).show(supportFragmentManager, "BusinessRemovePhotoConfirmSheet")
        }
        binding.btnName.setOnClickListener {
            // Prefilled with the current name; both the title and the hint use the name label for
            // the current type.
            MMEditTextSheet(
                getString(if (customer.isCustomer()) R.string.customer_name else R.string.supplier_name),
                getString(if (customer.isCustomer()) R.string.customer_name else R.string.supplier_name),
                customer.name,
                96,
                getString(if (customer.isCustomer()) R.string.msg_please_input_customer_name else R.string.msg_please_input_supplier_name),
                object : MxListenerN<String> {
                    override fun onResult(result: String?) {
                        // Null or empty input is ignored, so the name can't be cleared here.
                        // Otherwise the shared model is changed first, and loadData runs at once
                        // without waiting for updateCustomerName's coroutine.
                        if (!result.isNullOrEmpty()) {
                            customer.name = result
                            viewModel.updateCustomerName(customer)
                            loadData()
                        }
                    }
                }
            ).show(supportFragmentManager,"BusinessCardEditTextSheet")
        }
        binding.btnPhoneNumber.setOnClickListener {
            // Phone edits are allowed only online. The sheet's result is compared with the current
            // number, so saving an unchanged number makes no call.
            val isOnline = CommonRepository.getInstance().isOnlineLive.value!!
            if (isOnline) {
                PhoneNumberEditSheet(
                    getString(if (customer.isCustomer()) R.string.customer_mobile_number else R.string.supplier_mobile_number),
                    getString(R.string.mobile_number),
                    customer.phoneNumber,
                    object : MxListener<String> {
                        override fun onResult(result: String) {
                            if (result != customer.phoneNumber) {
                                // Keep the previous number to restore it if the update is rejected
                                val phoneNumber = customer.phoneNumber
                                customer.phoneNumber = result
                                // Only true counts as accepted and reloads. Null or false shows
                                // the duplicate message for the current type and puts the kept
                                // number back without reloading.
                                viewModel.updateCustomerPhoneNumber(customer,
                                    MxListenerN<Boolean> {
                                        Handler(Looper.getMainLooper()).post {
                                            if (it != true) {
                                                Snackbar.make(
                                                    binding.root,
                                                    if (customer.isCustomer()) R.string.msg_customer_already_added else R.string.msg_supplier_already_added,
                                                    Snackbar.LENGTH_SHORT
                                                ).show()
                                                customer.phoneNumber = phoneNumber
                                            }
                                            else loadData()
                                        }
                                    }
                                )
                            }
                        }
                    }
                ).show(supportFragmentManager,"BusinessCardEditTextSheet")
            }
            else {
                AlertSheet(
                    false,
                    getString(R.string.str_sorry),
                    getString(R.string.cannot_edit_number_in_offline)
                ).show(supportFragmentManager,"NoInternetSheet")
            }
        }
        binding.btnAddress.setOnClickListener {
            // The sheet is given the live model. Only a non-null result is saved, and loadData
            // again runs without waiting for updateCustomer.
            CustomerProfileAddressSheet(customer, object : MxListenerN<CustomerModel> {
                override fun onResult(result: CustomerModel?) {
                    if (result != null) {
                        viewModel.updateCustomer(result)
                        loadData()
                    }
                }
            }).show(supportFragmentManager,"CustomerProfileAddressSheet")
        }
        binding.btnChange.setOnClickListener {
            // Type changes follow the same online-only rule as phone edits.
            val isOnline = CommonRepository.getInstance().isOnlineLive.value!!
            if (isOnline) {
                actionChangeCustomerType()
            }
            else {
                AlertSheet(
                    false,
                    getString(R.string.str_sorry),
                    getString(R.string.cannot_convert_number_in_offline)
                ).show(supportFragmentManager, "NoInternetSheet")
            }
        }
        binding.btnDelete.setOnClickListener {
            // Title and body depend on whether the record is a customer; only an explicit true
            // from the sheet deletes.
            ConfirmSheet(
                false,
                getString(if (customer.isCustomer()) R.string.are_you_sure_want_to_delete_this_customer else R.string.are_you_sure_want_to_delete_this_supplier),
                getString(if (customer.isCustomer()) R.string.deleting_this_customer_may_change_your_balance else R.string.deleting_this_supplier_may_change_your_balance),
                getString(R.string.str_confirm),
                getString(R.string.str_cancel),
                object : MxListenerN<Boolean> {
                    override fun onResult(result: Boolean?) {
                        if (result == true) {
                            // trashCustomer skips a null model without calling the listener, but
                            // customer here is a non-null type. On success the snackbar is posted
                            // at once and the move back to MainActivity one second later, so the
                            // message shows first; exceptions from that move are dropped.
                            viewModel.trashCustomer(customer, object : MMListenerVoid {
                                override fun onResult() {
                                    Handler(Looper.getMainLooper()).post {
                                        Snackbar.make(binding.root, getString(if (customer.isCustomer()) R.string.customer_deleted_successfully else R.string.supplier_deleted_successfully), Snackbar.LENGTH_SHORT).show()
                                    }

                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed({
                                        try {
                                            MainActivity.startActivityBack(this@CustomerProfileActivity)
                                        } catch (e: Exception) {

                                        }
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
     * Asks for confirmation, flips the type and sends the update. Success reloads, and failure
     * restores the kept type after showing the duplicate message.
     */
    private fun actionChangeCustomerType() {
        ChangeCustomerTypeConfirmSheet(customer, object : MxListenerN<Boolean> {
            override fun onResult(result: Boolean?) {
                if (result == true) {
                    // Toggles customerType between 0 and 1 on the shared model before the update
                    // call. The listener below then picks its message from the new type.
                    // Keep the previous type to restore it if the update is rejected
                    val customerType = customer.customerType
                    customer.customerType = if (customer.isCustomer()) 1 else 0
                    viewModel.updateCustomerChangeCustomerType(customer, object : MxListenerN<Boolean> {
                        override fun onResult(result: Boolean?) {
                            val handler = Handler(Looper.getMainLooper())
                            // Both outcomes run 300 ms later on the main looper. The failure
                            // message is chosen while customerType still holds the new value, so
                            // it names the type the record was being changed to, and only then is
                            // the old type put back.
                            handler.postDelayed({
                                if (result == true) {
                                    loadData()
                                }
                                else {
                                    Snackbar.make(
                                        binding.root,
                                        if (customer.isCustomer()) R.string.msg_customer_already_added else R.string.msg_supplier_already_added,
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                    customer.customerType = customerType
                                }
                            }, 300)
                        }
                    })
                }
            }
        }).show(supportFragmentManager, "ChangeCustomerTypeConfirmSheet")
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as the activity result API requires.
     */
    val startForProfileImageResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        val data = result.data
        Handler(Looper.getMainLooper()).postDelayed({
            AppValues.needAppLock = true
        }, 300)
        // Only RESULT_OK and the picker's error code are handled; a cancelled pick does nothing
        // beyond the delayed lock flag reset.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data?.data
                // A missing URI or path skips the save. The path is stored as tempPath on the
                // current photo, and on success the returned model replaces customer and redraws.
                fileUri?.path?.let { path ->
                    customer.photo.tempPath = path
                    viewModel.updateCustomerPhotoSave(customer, object : MxListenerCompleteN<CustomerModel> {
                        override fun onResult(result: CustomerModel?) {
                            if (result != null) {
                                Handler(Looper.getMainLooper()).post {
                                    customer = result
                                    updateView()
                                }
                            }
                        }
                        override fun onFailure(e: Throwable) {
                            Handler(Looper.getMainLooper()).post {
                                try {
                                    Snackbar.make(
                                        binding.root,
                                        getString(R.string.something_went_wrong),
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                } catch (e: Exception) {}
                            }
                        }
                    })
                }
            }
            // ImagePicker.getError reads the error message from the returned intent.
            ImagePicker.RESULT_ERROR -> Snackbar.make(binding.root, ImagePicker.getError(data), Snackbar.LENGTH_SHORT).show()
        }
    }

    fun updateView() {
        // Guards against callbacks that arrive before onCreate has set binding, since reading a
        // lateinit property too early throws.
        if (!this::binding.isInitialized) {
            return
        }

        // Both branches set the same title colour and back button background; only the settings
        // label and delete button text depend on the type.
        if (customer.isCustomer()) {
            binding.boxTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.green_primary))
            binding.btnBack.setBackgroundResource(R.drawable.bg_btn_primary_circle)

            binding.lblSettings.text = getString(R.string.customer_settings)
            binding.btnDelete.text = getString(R.string.delete_customer)
        }
        else {
            binding.boxTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.green_primary))
            binding.btnBack.setBackgroundResource(R.drawable.bg_btn_primary_circle)

            binding.lblSettings.text = getString(R.string.supplier_settings)
            binding.btnDelete.text = getString(R.string.delete_supplier)
        }

        binding.lblTitle.text = getString(if (customer.isCustomer()) R.string.customer_profile else R.string.supplier_profile)

        // The remove button shows only when a photo exists. loadAvatar gets the temp, local and
        // stored paths, an empty fourth value and green_primary as the colour argument.
        binding.btnRemoveAvatar.visibility = if (customer.photo.isNotEmpty()) View.VISIBLE else View.GONE
        if (customer.photo.isNotEmpty()) {
            loadAvatar(
                customer.photo.tempPath, customer.photo.localPath, customer.photo.storeURL, "",
                binding.imgAvatar, R.color.green_primary
            )
        }
        else {
            binding.imgAvatar.setImageResource(R.drawable.ic_account_circle_white_24)
        }

        binding.lblName.text = customer.name
        // Formatted with the country code saved in Prefs.
        binding.lblPhoneNumber.text = Utils.getFormattedPhoneNumber(customer.phoneNumber, Prefs.countryNameCode)
        // address_params_5 receives five values in this order: building, landmark, city, state and
        // pin code.
        binding.lblAddress.text = getString(R.string.address_params_5, customer.addressBuilding, customer.addressLandmark, customer.addressCity, customer.addressState, customer.addressPinCode)
        binding.lblChange.text = getString(if (customer.isCustomer()) R.string.change_to_supplier else R.string.change_to_customer)
    }

    /**
     * Every method launches one Dispatchers.IO coroutine in viewModelScope and passes its
     * arguments and listener straight to a repository singleton, so no method waits or returns a
     * result.
     */
    class LocalViewModel : ViewModel() {
        /**
         * Taken once from the repository singleton when the view model is built; the activity
         * observes this object in initViewModel.
         */
        val customerLive: MutableLiveData<CustomerModel?> = CustomerRepository.getInstance().customerLive

        fun getBusiness(bid: String, mmsl: MxListenerN<BusinessModel?>) {
            // The listener is passed through unchanged, so the activity sees it on whatever thread
            // the repository calls it, which is why every activity callback posts to the main
            // looper.
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().getBusiness(bid, mmsl)
            }
        }

        fun customerRegAdd(cid: String) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().customerRegAdd(cid)
            }
        }

        fun customerRegRemove() {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().customerRegRemove()
            }
        }

        fun updateCustomerPhotoRemove(
            model: CustomerModel,
            listener: MxListenerCompleteN<CustomerModel>
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance()
                    .updateCustomerPhotoRemove(model, listener)
            }
        }

        fun updateCustomerPhotoSave(
            model: CustomerModel,
            listener: MxListenerCompleteN<CustomerModel>
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance()
                    .updateCustomerPhotoSave(model, listener)
            }
        }

        fun updateCustomerName(model: CustomerModel) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().updateCustomerName(model)
            }
        }

        fun updateCustomerPhoneNumber(model: CustomerModel, listener: MxListenerN<Boolean>) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().updateCustomerPhoneNumber(model, listener)
            }
        }

        fun updateCustomerChangeCustomerType(model: CustomerModel, listener: MxListenerN<Boolean>) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().updateCustomerChangeCustomerType(model, listener)
            }
        }

        fun updateCustomer(model: CustomerModel) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().updateCustomer(model)
            }
        }

        /**
         * A null model returns at once, without launching a coroutine or calling the listener.
         */
        fun trashCustomer(model: CustomerModel?, mmsl: MMListenerVoid) {
            if (model == null) return
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().trashCustomer(model, mmsl)
            }
        }
    }
}

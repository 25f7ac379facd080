/*
 * Shows one customer's profile (avatar, name, phone number, address) and lets the user edit each
 * field or move the customer to trash. Before onStart, a caller must set icid. On start the
 * fragment loads the current business and registers that id with the customer repository, and on
 * stop it unregisters it. The repository pushes the customer into the shared customerLive, which
 * the fragment observes, copies into customer and renders through updateView. Every edit goes
 * through LocalViewModel, which runs the repository call on Dispatchers.IO. Listener callbacks are
 * posted back to the main looper before they touch views.
 */
package com.calnerix.bills.ui.inv.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.databinding.InvCustomerTabsInfoFragmentBinding
import com.calnerix.bills.ui.component.BaseFragment
import com.calnerix.bills.ui.component.sheet.AlertSheet
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import com.calnerix.bills.ui.home.business.card.MMEditTextSheet
import com.calnerix.bills.ui.home.business.card.PhoneNumberEditSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Customer details tab: shows the customer and sends each edit sheet's result to the repository.
 */
class InvCustomerTabsInfoFragment : BaseFragment() {

    lateinit var binding: InvCustomerTabsInfoFragmentBinding
    /**
     * Id of the customer to show. It is read in loadData on every onStart, so it must be set
     * before the fragment starts.
     */
    var icid = ""
    /**
     * Created together with the fragment rather than looked up from a provider, so each fragment
     * instance has its own view model and its own registration job chain.
     */
    val viewModel = LocalViewModel()

    /**
     * Replaced with the loaded business, or a default BusinessModel when the lookup gives null.
     */
    private var business = BusinessModel()
    /**
     * Working copy of the customer that the edit handlers change in place before sending it to the
     * view model. It is replaced by each non-null live update or save result.
     */
    var customer = InvCustomerModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InvCustomerTabsInfoFragmentBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    /**
     * Listeners and the observer are attached once per view. Data loading waits until onStart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Loading runs on every start, so the registration is added again each time the fragment
        // becomes visible after onStop removed it.
        loadData()
    }

    private fun loadData() {
        viewModel.getBusiness(Prefs.bid, object : MxListenerN<BusinessModel> {
            override fun onResult(result: BusinessModel?) {
                // The business callback may arrive on an IO thread, so the field update and redraw
                // are posted to the main thread.
                Handler(Looper.getMainLooper()).post {
                    business = result ?: BusinessModel()
                    updateView()
                }
            }
        })

        // Registers the id with the repository. The repository is then expected to publish that
        // customer through customerLive.
        viewModel.customerRegAdd(icid)
    }

    override fun onStop() {
        // Unregisters before super.onStop. The job chain makes this removal run after any add
        // still pending.
        viewModel.customerRegRemove()
        super.onStop()
    }

    private fun initViewModel() {
        // Observes with viewLifecycleOwner, so the observer stops when the view is destroyed even
        // if the fragment lives on.
        viewModel.customerLive.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                customer = model
            }
            updateView()
        }
    }

    private fun initListener() {

        // region Photo Edit
        binding.imgAvatar.setOnClickListener {
            // Reads the repository's current online flag. Picking an image is refused while it is
            // false.
            val isOnline = CommonRepository.getInstance().isOnlineLive.value!!
            if (!isOnline) {
                AlertSheet(
                    false,
                    getString(R.string.str_sorry),
                    getString(R.string.attach_image_is_not_available_in_offline_mode)
                )
                    .show(parentFragmentManager, "NoInternetSheet")
            } else {
                // The picker crops to a square, compresses to 256 and caps the result at 512 by
                // 512 pixels, saving into AppValues.externalDir. The intent is started through
                // startForProfileImageResult.
                ImagePicker.with(this)
                    .saveDir(AppValues.externalDir)
                    .crop(1f, 1f)
                    .compress(256)
                    .maxResultSize(512, 512)
                    .createIntent { intent -> startForProfileImageResult.launch(intent) }

                // Turns the app lock off while the picker activity is in front. The result
                // callback turns it back on.
                AppValues.needAppLock = false
            }
        }

        binding.btnRemoveAvatar.setOnClickListener {
            val l: MxListenerN<Boolean> = object : MxListenerN<Boolean> {
                override fun onResult(result: Boolean?) {
                    // Only an explicit true from the confirm sheet removes the photo. A null or
                    // false result does nothing.
                    if (result == true) {
                        viewModel.updateCustomerPhotoRemove(customer, object :
                            MxListenerCompleteN<InvCustomerModel> {
                            override fun onResult(model: InvCustomerModel?) {
                                if (model != null) {
                                    // On success the snackbar and redraw are delayed 300 ms. The
                                    // try block passes any exception raised there, for example
                                    // when the view is gone, to Utils.mmError.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        try {
                                            Snackbar.make(
                                                binding.getRoot(),
                                                getString(R.string.customer_edit__picture_updated),
                                                Snackbar.LENGTH_LONG
                                            ).show()

                                            // Takes the repository's returned model so the cleared
                                            // photo is what updateView draws.
                                            customer = model
                                            updateView()
                                        } catch (e: Exception) {
                                            Utils.mmError(e)
                                        }
                                    }, 300)
                                }
                            }

                            override fun onFailure(exception: Throwable) {
                                Handler(Looper.getMainLooper()).post {
                                    Snackbar.make(
                                        binding.getRoot(),
                                        exception?.message
                                            ?: getString(R.string.something_went_wrong),
                                        Snackbar.LENGTH_LONG
                                    ).setBackgroundTint(
                                        ContextCompat.getColor(
                                            binding.getRoot().context,
                                            R.color.red_primary
                                        )
                                    ).setTextColor(
                                        ContextCompat.getColor(
                                            binding.getRoot().context,
                                            R.color.white
                                        )
                                    )
                                        .show()
                                }
                            }

                        })
                    }
                }
            }

            // The confirm sheet is shown on the child fragment manager, and its result goes to
            // listener l.
            ConfirmSheet(
                false,
                getString(R.string.str_remove),
                getString(R.string.are_you_sure_you_want_to_remove_this_photo),
                getString(R.string.str_remove),
                getString(R.string.str_cancel),
                l
            )
                .show(
                    childFragmentManager,
                    "BusinessRemovePhotoConfirmSheet"
                )
        }
        // endregion

        // region Name
        binding.btnName.setOnClickListener {
            MMEditTextSheet(
                getString(R.string.customer_name),
                getString(R.string.customer_name),
                customer.name,
                InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                getString(R.string.msg_please_input_customer_name),
                object : MxListenerN<String> {
                    override fun onResult(result: String?) {
                        // A null or empty result is ignored. Otherwise the name is written into
                        // customer in place, and no local redraw is done, so the screen waits for
                        // the next customerLive update.
                        if (result != null) {
                            if (result.isNotEmpty()) {
                                customer.name = result
                                viewModel.updateCustomerName(customer)
                            }
                        }
                    }
                }
            ).show(childFragmentManager, "BusinessCardEditTextSheet")
        }
        // endregion

        // region Phone Number
        binding.btnPhoneNumber.setOnClickListener {
            PhoneNumberEditSheet(
                getString(R.string.customer_mobile_number),
                getString(R.string.mobile_number),
                customer.phoneNumber,
                object : MxListener<String> {
                    override fun onResult(input: String) {
                        // Calls the repository only when the number actually changed, so reopening
                        // the sheet and confirming the same number costs nothing.
                        if (input != customer.phoneNumber) {
                            // Keeps the old number so the in-place change can be undone if the
                            // repository refuses it.
                            val pn = customer.phoneNumber
                            customer.phoneNumber = input
                            viewModel.updateCustomerPhoneNumber(customer, object :
                                MxListenerN<Boolean> {
                                override fun onResult(result: Boolean?) {
                                    Handler(Looper.getMainLooper()).post {
                                        // Any result other than true, including null, is treated
                                        // as a duplicate. The message says the customer is already
                                        // added, and the old number is put back, for example a
                                        // change from one number to another that is already in use
                                        // returns customer.phoneNumber to the first.
                                        if (result != true) {
                                            Snackbar.make(
                                                binding.getRoot(),
                                                R.string.msg_customer_already_added,
                                                Snackbar.LENGTH_LONG
                                            ).show()

                                            customer.phoneNumber = pn
                                        }
                                    }
                                }
                            })
                        }
                    }

                }
            ).show(childFragmentManager, "BusinessCardEditTextSheet")
        }
        // endregion

        // region Address
        binding.btnAddress.setOnClickListener {
            // The address sheet gets the current customer and returns a model. Only a non-null
            // model is saved.
            InvCustomerProfileAddressSheet(
                customer,
                object : MxListenerN<InvCustomerModel> {
                    override fun onResult(model: InvCustomerModel?) {
                        if (model != null) {
                            // The redraw is left to customerLive, not to a local updateView.
                            viewModel.updateCustomer(model)
                        }
                    }
                }
            ).show(childFragmentManager, "CustomerProfileAddressSheet")
        }
        // endregion

        // region Delete
        binding.btnDelete.setOnClickListener {
            val l: MxListenerN<Boolean> = object : MxListenerN<Boolean> {
                override fun onResult(result: Boolean?) {
                    // Trashing starts only after the user confirms with true.
                    if (result == true) {
                        viewModel.trashCustomer(customer, object : MMListenerVoid {
                            override fun onResult() {
                                // The success message is posted straight away. Closing the screen
                                // is delayed 1000 ms so the message is visible first.
                                Handler(Looper.getMainLooper()).post {
                                    Snackbar.make(
                                        binding.getRoot(),
                                        getString(R.string.customer_deleted_successfully),
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }

                                Handler(Looper.getMainLooper()).postDelayed({
                                    try {
                                        // Leaves the customer screen through the activity's back
                                        // dispatcher. Any exception, for example after the
                                        // fragment is detached, is ignored.
                                        activity?.onBackPressedDispatcher?.onBackPressed()
                                    } catch (_: Exception) {
                                    }
                                }, 1000)
                            }

                        })
                    }
                }
            }
            // Deletion is confirmed through a sheet whose listener l runs the trash call.
            ConfirmSheet(
                false,
                getString(R.string.are_you_sure_want_to_delete_this_customer),
                getString(R.string.deleting_this_customer_may_change_your_balance),
                getString(R.string.str_confirm),
                getString(R.string.str_cancel),
                l
            )
                .show(childFragmentManager, "ConfirmSheet")
        }
        // endregion
    }

    /**
     * Redraws every field from customer. It is called from async callbacks that can run before
     * onCreateView, so it returns early until binding is set.
     */
    fun updateView() {
        if (!this::binding.isInitialized) {
            return
        }

        binding.lblSettings.setText(getString(R.string.customer_settings))
        binding.btnDelete.setText(getString(R.string.delete_customer))

        // region Photo
        binding.btnRemoveAvatar.visibility = if (customer.photo.isNotEmpty())
            View.VISIBLE else
            View.GONE

        if (customer.photo.isNotEmpty())
            // Passes the temp path, local path and store URL of the photo to loadAvatar, which
            // fills imgAvatar. With no photo the default account icon is shown.
            customer.photo.tempPath.loadAvatar(
                customer.photo.localPath,
                customer.photo.storeURL,
                "",
                binding.imgAvatar,
                R.color.green_primary
            ) else
            binding.imgAvatar.setImageResource(R.drawable.ic_account_circle_white_24)
        // endregion

        binding.lblName.setText(customer.name)
        // Formats the phone number for the country code stored in Prefs.
        binding.lblPhoneNumber.setText(
            Utils.getFormattedPhoneNumber(
                customer.phoneNumber,
                Prefs.countryNameCode
            )
        )

        // Fills the five-argument address string with building, landmark, city, state and pin code
        // in that order.
        binding.lblAddress.setText(
            getString(
                R.string.address_params_5,
                customer.addressBuilding,
                customer.addressLandmark,
                customer.addressCity,
                customer.addressState,
                customer.addressPinCode
            )
        )
    }

    /**
     * Thin wrapper around the repository singletons. Each call starts its own coroutine on
     * Dispatchers.IO in viewModelScope and returns at once, and results come back through the
     * given listeners.
     */
    class LocalViewModel : ViewModel() {
        /**
         * Points to the repository's own MutableLiveData, so this view model holds no customer
         * state and every screen watching it sees the same value.
         */
        val customerLive: MutableLiveData<InvCustomerModel?> = InvCustomersRepository.getInstance().customerLive

        fun getBusiness(bid: String, mmsl: MxListenerN<BusinessModel>) {
            viewModelScope.launch(Dispatchers.IO) {
                // The listener is called from the repository's callback thread, which is why the
                // fragment posts to the main looper.
                BusinessRepository.getInstance().getBusiness(bid) { mmsl.onResult(it) }
            }
        }

        // Registration calls run one after another, in the order they were made.
        private var regJob: Job? = null

        /**
         * Chains onto the previous job, so a quick stop and start runs remove and then add in that
         * order. Without the join, the add for the new start could finish before the older remove
         * and be undone by it.
         */
        fun customerRegAdd(icid: String) {
            val prev = regJob
            regJob = viewModelScope.launch(Dispatchers.IO) {
                // Waits for the earlier add or remove to finish. A null prev means this is the
                // first call.
                prev?.join()
                InvCustomersRepository.getInstance().customerRegAdd(icid)
            }
        }

        fun customerRegRemove() {
            // Same chaining as customerRegAdd: this removal waits for any pending add before
            // unregistering.
            val prev = regJob
            regJob = viewModelScope.launch(Dispatchers.IO) {
                prev?.join()
                InvCustomersRepository.getInstance().customerRegRemove()
            }
        }

        /**
         * Result or failure goes to the listener. The fragment handles both on the main thread.
         */
        fun updateCustomerPhotoRemove(model: InvCustomerModel, listener: MxListenerCompleteN<InvCustomerModel>) {
            viewModelScope.launch(Dispatchers.IO) {
                InvCustomersRepository.getInstance().updateCustomerPhotoRemove(model, listener)
            }
        }

        /**
         * Saves the photo whose tempPath was just set from the picker. The listener gets the
         * stored model or the failure.
         */
        fun updateCustomerPhotoSave(
            model: InvCustomerModel,
            listener: MxListenerCompleteN<InvCustomerModel>
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                InvCustomersRepository.getInstance().updateCustomerPhotoSave(model, listener)
            }
        }

        /**
         * Fire and forget. The change shows up through customerLive.
         */
        fun updateCustomerName(model: InvCustomerModel) {
            viewModelScope.launch(Dispatchers.IO) {
                InvCustomersRepository.getInstance().updateCustomerName(model)
            }
        }

        /**
         * The listener's Boolean tells the fragment whether the new number was accepted.
         */
        fun updateCustomerPhoneNumber(
            model: InvCustomerModel,
            listener: MxListenerN<Boolean>
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                InvCustomersRepository.getInstance().updateCustomerPhoneNumber(model, listener)
            }
        }

        /**
         * Saves the whole model, for example the edited address fields from the address sheet.
         */
        fun updateCustomer(model: InvCustomerModel) {
            viewModelScope.launch(Dispatchers.IO) {
                InvCustomersRepository.getInstance().updateCustomer(model)
            }
        }

        /**
         * A null model starts nothing, and the listener is never called.
         */
        fun trashCustomer(model: InvCustomerModel?, mmsl: MMListenerVoid) {
            if (model != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    InvCustomersRepository.getInstance().trashCustomer(model, mmsl)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    val startForProfileImageResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // Turns the app lock back on 300 ms after returning from the picker, undoing the false
            // set before launch.
            Handler(Looper.getMainLooper()).postDelayed({ AppValues.needAppLock = true }, 300)

            // RESULT_OK saves the picked image, ImagePicker.RESULT_ERROR shows the picker's error,
            // and any other code, such as a cancel, does nothing.
            if (resultCode == Activity.RESULT_OK) {
                val fileUri = data?.data

                if (fileUri != null) {
                    // A result whose Uri or path is null is dropped without a message.
                    val path = fileUri.path
                    if (path != null) {
                        // Stores the picked file path on the working customer before asking the
                        // repository to save it.
                        customer.photo.tempPath = path
                        viewModel.updateCustomerPhotoSave(
                            customer,
                            object : MxListenerCompleteN<InvCustomerModel> {
                                override fun onResult(model: InvCustomerModel?) {
                                    if (model != null) {
                                        Handler(Looper.getMainLooper()).post {
                                            // The saved model from the repository replaces the
                                            // working copy so the new photo is drawn.
                                            customer = model
                                            updateView()
                                        }
                                    }
                                }

                                override fun onFailure(exception: Throwable) {
                                    Handler(Looper.getMainLooper()).post {
                                        Snackbar.make(
                                            binding.getRoot(),
                                            exception?.message
                                                ?: getString(R.string.something_went_wrong),
                                            Snackbar.LENGTH_LONG
                                        ).setBackgroundTint(
                                            ContextCompat.getColor(
                                                binding.getRoot().context,
                                                R.color.red_primary
                                            )
                                        ).setTextColor(
                                            ContextCompat.getColor(
                                                binding.getRoot().context,
                                                R.color.white
                                            )
                                        )
                                            .show()
                                    }
                                }

                            }
                        )
                    }
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                // Shows the error text the picker put in the result data.
                Snackbar.make(
                    binding.getRoot(),
                    ImagePicker.getError(data),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        }

}

/*
 * Lets the user edit the current business's name, owner and photo. onCreate inflates the layout,
 * pairs the phone field with the country picker, attaches click handlers, then loads the business
 * whose id comes from Prefs. Loading, photo upload, photo removal and saving all go through
 * LocalViewModel, which runs each BusinessRepository call on Dispatchers.IO. Callbacks post to the
 * main looper before touching views. The `business` field is the shared state: edits are written
 * into it before saving, and loaded or photo-changed results replace it, after which updateView
 * copies it into the views.
 */
package com.calnerix.bills.ui.home.business

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.databinding.BusinessEditActivityBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.sheet.AlertSheet
import com.calnerix.bills.ui.component.sheet.ConfirmSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusinessEditActivity :
    BaseActivity() {
    private lateinit var binding: BusinessEditActivityBinding
    private val viewModel = LocalViewModel()
    /**
     * Starts as an empty BusinessModel until loadData delivers a result, so a click before then
     * acts on this empty model.
     */
    private var business: BusinessModel = BusinessModel()

    /**
     * Each method only launches a coroutine on Dispatchers.IO and hands the listener to the
     * repository, so results can arrive off the main thread; the activity's callbacks post to the
     * main looper before touching views.
     */
    class LocalViewModel :
        ViewModel() {
        fun getBusiness(bid: String, listener: MxListenerN<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().getBusiness(bid, listener)
            }
        }

        fun removeBusinessPhoto(
            model: BusinessModel,
            listener: MxListenerCompleteN<BusinessModel?>
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().updateBusinessPhotoRemove(model, listener)
            }
        }

        fun saveBusinessPhoto(
            model: BusinessModel,
            listener: MxListenerCompleteN<BusinessModel?>
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().updateBusinessPhotoSave(model, listener)
            }
        }

        fun updateBusiness(model: BusinessModel, listener: MxListener<BusinessModel?>) {
            viewModelScope.launch(Dispatchers.IO) {
                BusinessRepository.getInstance().updateBusiness(model, listener)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BusinessEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListener()
        loadData()
    }

    private fun loadData() {
        viewModel.getBusiness(Prefs.getBid(), object :
            MxListenerN<BusinessModel?> {
            override fun onResult(result: BusinessModel?) {
                // A null result keeps the current model and leaves the views as they are.
                if (result == null) return
                business = result
                updateView()
            }
        })
    }

    private fun initView() {
        val ccp = binding.ccp
        // Links the number field to the country picker so that setFullNumber in updateView can
        // fill both the country code and the local number.
        ccp.registerCarrierNumberEditText(binding.phoneNumber)
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener { v: View? -> onBackPressedDispatcher.onBackPressed() }

        binding.imgAvatar.setOnClickListener {
            // Photo upload needs a connection, so when offline an alert sheet is shown and the
            // picker is not opened.
            if (!CommonRepository.getInstance().isOnlineLive.value!!) {
                val sheet = AlertSheet(
                    false,
                    title = getString(R.string.str_sorry),
                    detail = getString(R.string.attach_image_is_not_available_in_offline_mode)
                )
                sheet.show(supportFragmentManager, "NoInternetSheet")
            } else {
                // The picked image is cropped to a square, compressed toward 256 KB and capped at
                // 512x512 pixels, and the resulting intent is launched through
                // startForProfileImageResult.
                ImagePicker.with(this)
                    .saveDir(AppValues.externalDir)
                    .crop(1f, 1f)
                    .compress(256)
                    .maxResultSize(512, 512)
                    .createIntent { intent: Intent ->
                        startForProfileImageResult.launch(intent)
                    }
                // Turns the app lock off while the user is in the picker; the result callback
                // turns it back on after a short delay.
                AppValues.setNeedAppLock(false)
            }
        }

        binding.btnRemoveAvatar.setOnClickListener {
            // Only an explicit true from the confirm sheet removes the photo; false or null does
            // nothing.
            val listener = object : MxListenerN<Boolean> {
                override fun onResult(result: Boolean?) {
                    if (result == true) {
                        viewModel.removeBusinessPhoto(business, object :
                            MxListenerCompleteN<BusinessModel?> {
                            override fun onFailure(e: Throwable) {
                                // Posted to the main looper because the repository may call back
                                // on a background thread; the try/catch logs failures such as the
                                // views being gone.
                                Handler(Looper.getMainLooper()).post {
                                    try {
                                        Snackbar.make(
                                            binding.root,
                                            getString(R.string.something_went_wrong),
                                            Snackbar.LENGTH_LONG
                                        )
                                            .show()
                                    } catch (e: Exception) {
                                        Utils.mmError(e)
                                    }
                                }
                            }

                            // A null result shows no message and keeps the current model.
                            override fun onResult(result: BusinessModel?) {
                                if (result != null) {
                                    Handler(Looper.getMainLooper()).post {
                                        try {
                                            Snackbar.make(
                                                binding.root,
                                                getString(R.string.business_edit__picture_updated),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                            business = result
                                            updateView()
                                        } catch (e: Exception) {
                                            Utils.mmError(e)
                                        }
                                    }
                                }
                            }
                        })
                    }
                }
            }
            val sheet = ConfirmSheet(
                false,
                title = getString(R.string.str_remove),
                detail = getString(R.string.are_you_sure_you_want_to_remove_this_photo),
                confirmLabel = getString(R.string.str_remove),
                cancelLabel = getString(R.string.str_cancel),
                listener = listener
            )
            sheet.show(supportFragmentManager, "BusinessRemovePhotoConfirmSheet")
        }

        binding.btnSave.setOnClickListener { v: View? ->
            val s = binding.txtBusinessName.text.toString()
            // Only an empty name is rejected; a name of spaces passes this check.
            if (s.isEmpty()) {
                // Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar.make(v!!, getString(R.string.msg_please_input_business_name), 0).show()
                return@setOnClickListener
            }

            // Edits go into the shared model, so updateBusiness sends the new name and owner along
            // with the photo and other fields already loaded.
            business.name = s
            business.owner = binding.txtOwnerName.text.toString()

            viewModel.updateBusiness(business, object : MxListener<BusinessModel?> {
                // Runs for any result, including null, so the success message and the close both
                // follow every callback.
                override fun onResult(result: BusinessModel?) {

                    Handler(Looper.getMainLooper()).post {
                        Snackbar.make(
                            binding.root, getString(R.string.business_edit__updated),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    // The 2000 ms delay lets the snackbar be seen before the screen closes; the
                    // empty catch ignores a failure if the activity is already finishing.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            try {
                                onBackPressedDispatcher.onBackPressed()
                            } catch (e: Exception) {
                            }
                        }, 2000
                    )
                }
            })
        }
    }

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires.
     */
    private val startForProfileImageResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            // Re-enable the app lock shortly after returning from the image picker
            val task = {
                AppValues.setNeedAppLock(true)
            }
            // Re-enables the app lock 300 ms after return for every result code, including cancel
            // and error.
            Handler(Looper.getMainLooper()).postDelayed(task, 300)
            if (resultCode == RESULT_OK) {
                val uri = data?.data
                if (uri != null)
                    uri.path?.let {
                        // The local file path of the picked image is stored as tempPath on the
                        // shared model, and saveBusinessPhoto receives that model.
                        business.photo.tempPath = it
                        viewModel.saveBusinessPhoto(business, object :
                            MxListenerCompleteN<BusinessModel?> {
                            override fun onFailure(e: Throwable) {
                                Handler(Looper.getMainLooper()).post {
                                    Snackbar.make(
                                        binding.root,
                                        getString(R.string.something_went_wrong),
                                        Snackbar.LENGTH_LONG
                                    )
                                        .show()
                                }
                            }

                            override fun onResult(result: BusinessModel?) {
                                if (result != null) {
                                    Handler(Looper.getMainLooper()).post {
                                        Snackbar.make(
                                            binding.root,
                                            getString(R.string.business_edit__picture_updated),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                        business = result
                                        updateView()
                                    }
                                }
                            }
                        })
                    }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                // Only ImagePicker's error code shows a message; a cancelled pick shows nothing.
                Snackbar.make(binding.root, ImagePicker.getError(data), 0).show()
            }
        }

    /**
     * Public and callable from any result callback, so it returns early when the binding has not
     * been inflated yet.
     */
    fun updateView() {
        if (!::binding.isInitialized) return


        // The remove button is visible only while the model has a photo, so removal cannot be
        // requested with no photo.
        binding.btnRemoveAvatar.setVisibility(if (business.photo.isNotEmpty()) View.VISIBLE else View.GONE)

        if (business.photo.isNotEmpty()) {
            val photo = business.photo
            val name = business.name
            // Passes the business name and a colour along with the photo to loadAvatar.
            loadAvatar(photo, name, binding.imgAvatar, R.color.green_primary)
        } else {
            // With no photo, the default account icon is shown instead.
            binding.imgAvatar.setImageResource(R.drawable.ic_account_circle_white_24)
        }

        binding.txtBusinessName.setText(business.name)
        binding.txtOwnerName.setText(business.owner)
        // The phone number is read from Prefs, not from the business model.
        binding.ccp.setFullNumber(Prefs.getPhoneNumber())

    }
}

/*
 * Lets the user add a customer or a supplier by name, with an optional phone number, and closes
 * the screen once the record is created. The intent's "isCustomer" extra picks the mode, which
 * sets the title, the hint, the snackbar text and the type code sent to the repository. The name
 * field drives updateView, which shows the phone box and enables Save only while a name is
 * present. Saving runs from actionAddCustomer through LocalViewModel.createCustomer on the IO
 * dispatcher. The listener's result is posted to the main thread into saveResult, and onSaveResult
 * reads it. The isSaving flag lives in the view model and guards both the Save button and that
 * result handler.
 */
package com.calnerix.bills.ui.home.customer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.repository.CustomerRepository
import com.calnerix.bills.databinding.CustomerNewActivityBinding
import com.calnerix.bills.ui.component.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomerNewActivity : BaseActivity() {
    private lateinit var binding: CustomerNewActivityBinding
    /**
     * Built lazily on first use. ViewModelProvider hands back the same instance across
     * configuration changes, so isSaving and saveResult outlive a rotation.
     */
    private val viewModel by lazy { ViewModelProvider(this)[LocalViewModel::class.java] }
    /**
     * Starts as true and is replaced in init by the intent extra before any view code reads it.
     */
    private var isCustomer = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerNewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The order is required: init sets isCustomer before initView calls updateView, and
        // updateView reads it.
        init()
        initView()
        initListener()
    }

    private fun init() {
        // When the extra is missing, the screen opens in customer mode.
        isCustomer = intent.getBooleanExtra("isCustomer", true)
        if (isCustomer) {
            binding.lblTitle.text = getString(R.string.add_new_customer)
            binding.txtName.hint = getString(R.string.enter_customer_name)
        } else {
            binding.lblTitle.text = getString(R.string.add_new_supplier)
            binding.txtName.hint = getString(R.string.enter_supplier_name)
        }
    }

    //******************************************************************************************************************
    //-------------------------------------------------- INITIALIZATION --------------------------------------------------
    //******************************************************************************************************************
    private fun initView() {
        // Tying the phone field to the country picker lets the picker check the number and build
        // the full international form used at save time.
        binding.ccp.registerCarrierNumberEditText(binding.phoneNumber)
        // The preselected country comes from the stored preference rather than the device.
        binding.ccp.setCountryForNameCode(Prefs.getCountryNameCode())
        updateView()
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.txtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                updateView()
            }
        })
        binding.btnSave.setOnClickListener { actionAddCustomer() }
        // Because the activity is the lifecycle owner, LiveData gives a newly attached observer
        // the last value, for example after a rotation. onSaveResult drops that value unless a
        // save is pending.
        viewModel.saveResult.observe(this) { onSaveResult(it) }
    }

    //******************************************************************************************************************
    //-------------------------------------------------- UPDATE VIEW --------------------------------------------------
    //******************************************************************************************************************
    private fun updateView() {
        // Returns early if it runs before onCreate has assigned binding.
        if (!this::binding.isInitialized) return
        if (isCustomer) {
            binding.boxTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.green_primary))
            binding.btnBack.setBackgroundResource(R.drawable.bg_btn_primary_circle)
        } else {
            binding.boxTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.green_primary))
            binding.btnBack.setBackgroundResource(R.drawable.bg_btn_primary_circle)
        }
        // With a name typed, the phone box shows and Save is enabled unless a save is in flight.
        // With an empty name, the phone box hides and Save stays off.
        if (binding.txtName.text.toString().isEmpty().not()) {
            binding.boxPhoneNumber.visibility = View.VISIBLE
            binding.btnSave.isEnabled = !viewModel.isSaving
        } else {
            binding.boxPhoneNumber.visibility = View.GONE
            binding.btnSave.isEnabled = false
        }
    }

    //******************************************************************************************************************
    //-------------------------------------------------- ADD CUSTOMER --------------------------------------------------
    //******************************************************************************************************************
    private fun actionAddCustomer() {
        // Only an empty name is rejected here, and the message depends on the mode.
        if (binding.txtName.text.toString().isEmpty()) {
            Snackbar.make(
                binding.root,
                getString(if (isCustomer) R.string.msg_please_input_customer_name else R.string.msg_please_input_supplier_name),
                Snackbar.LENGTH_LONG
            ).show()
            return
        }
        // The phone number is optional and is checked only when the field has text.
        if (binding.phoneNumber.text.isNotEmpty()) {
            if (binding.ccp.isValidFullNumber.not()) {
                Snackbar.make(
                    binding.root,
                    getString(R.string.please_input_a_valid_phone_number),
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }
        }
        // An empty string is sent when the picker reports no valid full number, which after the
        // check above happens only with an empty phone field.
        val customerPhoneNumber = if (binding.ccp.isValidFullNumber) binding.ccp.fullNumberWithPlus else ""
        if (binding.phoneNumber.text.toString().isNotEmpty()) {
            if (binding.ccp.isValidFullNumber.not()) {
                Snackbar.make(
                    binding.root,
                    getString(R.string.please_input_a_valid_phone_number),
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }
        }
        // Turning off the button and setting isSaving before the call blocks a second tap from
        // starting another save.
        binding.btnSave.isEnabled = false
        viewModel.isSaving = true
        val vm = viewModel
        // customer type: 0 for a customer, 1 for a supplier
        viewModel.createCustomer(Prefs.getUid(), Prefs.getBid(), binding.txtName.text.toString(), customerPhoneNumber, if (isCustomer) 0 else 1, object : MxListenerN<Boolean> {
            override fun onResult(it: Boolean?) {
                // The repository may call back on a background thread, since the call is launched
                // on Dispatchers.IO. Posting to the main looper lets the value be set with
                // setValue, which must run on the main thread.
                Handler(Looper.getMainLooper()).post {
                    vm.saveResult.value = it
                }
            }
        })
    }

    private fun onSaveResult(it: Boolean?) {
        // Results that arrive while no save is pending are ignored, including a replayed earlier
        // value.
        if (!viewModel.isSaving) return
        viewModel.isSaving = false
        try {
            binding.btnSave.isEnabled = true
            // true closes the screen. false or null keeps the user here with the "already added"
            // message for the current mode.
            if (it == true) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                Snackbar.make(binding.root, if (isCustomer) R.string.msg_customer_already_added else R.string.msg_supplier_already_added, Snackbar.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Utils.mmError(e)
        }
    }

    //region LocalViewModel class
    class LocalViewModel : ViewModel() {
        /**
         * Holds the latest save outcome and accepts null, which onSaveResult treats as a failure.
         */
        val saveResult = MutableLiveData<Boolean?>()
        var isSaving = false

        /**
         * The phone number goes through Utils.getExtractedPhoneNumber before it reaches the
         * repository. Running in viewModelScope cancels the launch once the view model is cleared.
         */
        fun createCustomer(uid: String, bid: String, name: String, phoneNumber: String, customerType: Int, listener: MxListenerN<Boolean>) {
            viewModelScope.launch(Dispatchers.IO) {
                CustomerRepository.getInstance().createCustomer(uid, bid, name, Utils.getExtractedPhoneNumber(phoneNumber, true), customerType, listener)
            }
        }
    }
    //endregion
}

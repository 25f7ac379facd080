/*
 * Screen for adding a customer from a required name and an optional phone number. Each edit of the
 * name runs updateView, which shows the phone box and enables Save only while the name has text.
 * Save runs actionAddCustomer: it checks the number through the country-code picker bound to the
 * phone field, disables Save, and calls LocalViewModel. LocalViewModel runs the repository call on
 * an IO coroutine. The listener's answer is posted to the main looper, where Save is enabled again
 * and the screen either goes back or shows the already-added message.
 */
package com.calnerix.bills.ui.inv.customer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.repository.InvCustomersRepository
import com.calnerix.bills.databinding.InvCustomerNewFragmentBinding
import com.calnerix.bills.ui.component.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvCustomerNewActivity : BaseActivity() {
    private val viewModel = LocalViewModel()
    private lateinit var binding: InvCustomerNewFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InvCustomerNewFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initView()
        initListener()
    }

    private fun init() {
        binding.lblTitle.text = getString(R.string.add_new_customer)
        binding.txtName.hint = getString(R.string.enter_customer_name)
    }

    private fun initView() {
        // Binding the phone field to the picker makes isValidFullNumber and fullNumberWithPlus
        // reflect the typed digits combined with the selected country.
        binding.ccp.registerCarrierNumberEditText(binding.phoneNumber)
        binding.ccp.setCountryForNameCode(Prefs.countryNameCode)
        // Runs once before any typing, so the screen opens with an empty name, a hidden phone box
        // and Save disabled.
        updateView()
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateView()
            }

        })
        binding.btnSave.setOnClickListener {
            actionAddCustomer()
        }
    }

    private fun updateView() {
        // The header colour and back-button background are reapplied on every call, whatever the
        // name holds.
        binding.boxTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.green_primary))
        binding.btnBack.setBackgroundResource(R.drawable.bg_btn_primary_circle)
        // Any text counts, including spaces only, so a name of " " shows the phone box and enables
        // Save.
        if (binding.txtName.text.toString().isNotEmpty()) {
            binding.boxPhoneNumber.visibility = View.VISIBLE
            binding.btnSave.isEnabled = true
        } else {
            binding.boxPhoneNumber.visibility = View.GONE
            binding.btnSave.isEnabled = false
        }
    }

    private fun actionAddCustomer() {
        // Save is already disabled for an empty name, so this guard only matters if the click
        // arrives in some other state.
        if (binding.txtName.text.toString().isEmpty()) {
            Snackbar.make(
                binding.root,
                getString(R.string.msg_please_input_customer_name),
                Snackbar.LENGTH_LONG
            ).show()
            return
        }
        // The phone is optional. An empty field skips validation, while a non-empty one must form
        // a valid full number with the chosen country.
        if (binding.phoneNumber.text?.isNotEmpty() == true) {
            if (!binding.ccp.isValidFullNumber) {
                Snackbar.make(
                    binding.root,
                    getString(R.string.please_input_a_valid_phone_number),
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }
        }
        // Stays empty unless the picker accepts the number, so a customer without a phone is sent
        // with an empty string.
        var phoneNumber = ""
        if (binding.ccp.isValidFullNumber) {
            phoneNumber = binding.ccp.fullNumberWithPlus
        }
        if (binding.phoneNumber.text.toString().isNotEmpty() && !binding.ccp.isValidFullNumber) {
            Snackbar.make(
                binding.root,
                getString(R.string.please_input_a_valid_phone_number),
                Snackbar.LENGTH_LONG
            ).show()
            return
        }
        // Stays disabled until the listener answers, so repeated taps cannot send a second create.
        binding.btnSave.isEnabled = false
        viewModel.createCustomer(
            Prefs.uid,
            Prefs.bid,
            binding.txtName.text.toString(),
            phoneNumber,
            object : MxListenerN<Boolean> {
                override fun onResult(isDone: Boolean?) {
                    // The request runs in an IO coroutine, so the result is posted to the main
                    // looper before any view is touched.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        try {
                            binding.btnSave.isEnabled = true
                            // Both false and null count as failure and show the already-added
                            // message.
                            if (isDone == true) {
                                // Back out to the list: the add screen below closed when this one
                                // opened
                                onBackPressedDispatcher.onBackPressed()
                            } else {
                                Snackbar.make(
                                    binding.root,
                                    R.string.msg_customer_already_added,
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        } catch (e: Exception) {
                            // An exception thrown while updating the views goes to Utils.mmError
                            // instead of escaping into the main looper.
                            Utils.mmError(e)
                        }
                    }
                }
            }
        )
    }

    class LocalViewModel : ViewModel() {
        fun createCustomer(
            uid: String,
            bid: String,
            name: String,
            phoneNumber: String,
            listener: MxListenerN<Boolean>
        ) {
            // The number, empty or not, is passed through Utils.getExtractedPhoneNumber with true
            // first. onAlreadyCustomerFound is left empty, so the outcome reaches the screen only
            // through the listener.
            viewModelScope.launch(Dispatchers.IO) {
                InvCustomersRepository.getInstance().createCustomer(
                    uid = uid,
                    bid = bid,
                    name = name,
                    phoneNumber = Utils.getExtractedPhoneNumber(phoneNumber, true),
                    onAlreadyCustomerFound = {},
                    listener = listener
                )
            }
        }
    }
}

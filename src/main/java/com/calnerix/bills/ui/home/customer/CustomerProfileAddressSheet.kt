/*
 * A bottom sheet for editing the five address fields of the CustomerModel passed to its
 * constructor. initView fills the inputs from that model and titles the sheet as a customer or
 * supplier address. Save writes the inputs back into the same model object, hands it to the
 * listener and closes the sheet. If the sheet is recreated from saved state, it closes at once.
 */
package com.calnerix.bills.ui.home.customer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.databinding.CustomerProfileAddressSheetBinding

class CustomerProfileAddressSheet(private val customer: CustomerModel = CustomerModel(), private val mmsl: MxListenerN<CustomerModel> = MxListenerN {}) : BottomSheetDialogFragment() {

    // Assigned in onCreateView, then read by initView and the Save handler after onViewCreated.
    private lateinit var binding: CustomerProfileAddressSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults give the no-argument constructor that a restore calls. A sheet rebuilt that
        // way has lost its caller's values and listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomerProfileAddressSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun initView() {
        // The title follows the model's own isCustomer(), not an argument from the caller.
        binding.lblTitle.text = getString(if (customer.isCustomer()) R.string.customer_address else R.string.supplier_address)
        binding.txtAddressBuilding.setText(customer.addressBuilding)
        binding.txtAddressLandmark.setText(customer.addressLandmark)
        binding.txtAddressPincode.setText(customer.addressPinCode)
        binding.txtAddressCity.setText(customer.addressCity)
        binding.txtAddressState.setText(customer.addressState)
    }

    private fun initListener() {
        binding.btnSave.setOnClickListener {
            // The fields are written into the caller's object before the listener runs, so the
            // listener gets the updated model. A cleared input is stored as an empty string.
            customer.addressBuilding = binding.txtAddressBuilding.text.toString()
            customer.addressLandmark = binding.txtAddressLandmark.text.toString()
            customer.addressPinCode = binding.txtAddressPincode.text.toString()
            customer.addressCity = binding.txtAddressCity.text.toString()
            customer.addressState = binding.txtAddressState.text.toString()
            mmsl.onResult(customer)
            // The sheet closes only after the listener has returned.
            dismiss()
        }
    }
}

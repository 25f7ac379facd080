/*
 * Bottom sheet that edits the five address fields of a customer model supplied by the caller.
 * initView copies the model's values into the text fields. On Save, the field contents are written
 * back into that same model instance, which is handed to mmsl before the sheet closes. Closing the
 * sheet any other way leaves the model as it was and calls no listener.
 */
package com.calnerix.bills.ui.inv.customer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.data.model.InvCustomerModel
import com.calnerix.bills.databinding.InvCustomerProfileAddressSheetBinding

class InvCustomerProfileAddressSheet(
    private val customer: InvCustomerModel = InvCustomerModel(),
    private val mmsl: MxListenerN<InvCustomerModel> = MxListenerN {}
) : BottomSheetDialogFragment() {
    private lateinit var binding: InvCustomerProfileAddressSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults give the no-argument constructor that a restore calls. A sheet rebuilt that
        // way has lost its caller's values and listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        binding = InvCustomerProfileAddressSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Fields are filled before the Save listener is set, so the listener always reads the
        // values shown.
        initView()
        initListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun initView() {
        binding.lblTitle.text = getString(R.string.customer_address)
        binding.txtAddressBuilding.setText(customer.addressBuilding)
        binding.txtAddressLandmark.setText(customer.addressLandmark)
        binding.txtAddressPincode.setText(customer.addressPinCode)
        binding.txtAddressCity.setText(customer.addressCity)
        binding.txtAddressState.setText(customer.addressState)
    }

    private fun initListener() {
        binding.btnSave.setOnClickListener {
            // Values are stored exactly as typed, empty strings included, with no validation of
            // the pincode or any other field.
            customer.addressBuilding = binding.txtAddressBuilding.text.toString()
            customer.addressLandmark = binding.txtAddressLandmark.text.toString()
            customer.addressPinCode = binding.txtAddressPincode.text.toString()
            customer.addressCity = binding.txtAddressCity.text.toString()
            customer.addressState = binding.txtAddressState.text.toString()
            // The listener receives the constructor's model object itself, now changed, so the
            // caller's reference already holds the new address.
            mmsl.onResult(customer)
            dismiss()
        }
    }
}

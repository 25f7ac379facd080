/*
 * Asks the user to confirm moving a customer to the supplier section, or a supplier to the
 * customer section, depending on customer.isCustomer. It shows the avatar, the name and the
 * formatted phone number. It reports through the listener: true when Change is tapped, and false
 * from onDismiss, which runs every time the sheet closes. The customer and listener come in
 * through the constructor, and the views are filled in onViewCreated after onCreateView has set
 * the binding.
 */
package com.calnerix.bills.ui.component.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.common.extension.loadAvatar
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.databinding.ChangeCustomerTypeConfirmSheetBinding

class ChangeCustomerTypeConfirmSheet(private val customer: CustomerModel = CustomerModel(), private val listener: MxListenerN<Boolean> = MxListenerN {}) : BottomSheetDialogFragment() {
    private lateinit var binding: ChangeCustomerTypeConfirmSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults give the no-argument constructor that a restore calls. A sheet rebuilt that
        // way has lost its caller's values and listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChangeCustomerTypeConfirmSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Back, swipe and outside taps all close the sheet through here, so each of them reports
        // false to the caller.
        listener.onResult(false)
    }

    private fun initView() {
        // All three photo locations are passed to loadAvatar, along with the name and the green
        // color.
        loadAvatar(customer.photo.tempPath, customer.photo.localPath, customer.photo.storeURL, customer.name, binding.avatar, R.color.green_primary)

        binding.lblName.text = customer.name
        // The number is formatted for the country code saved in Prefs, not for one stored on the
        // customer.
        binding.lblPhoneNumber.text = Utils.getFormattedPhoneNumber(customer.phoneNumber, Prefs.countryNameCode)

        // isCustomer picks the direction of the wording, and the customer's name fills the
        // placeholder in each string.
        if(customer.isCustomer) {
            binding.lblTitle.text = getString(R.string.change_customer1s_to_supplier_q, customer.name)
            binding.lblDescription.text = getString(R.string.all_entries_of_customer1s_will_be_safely_transferred_from_customer_to_supplier_section, customer.name)
        } else {
            binding.lblTitle.text = getString(R.string.change_supplier1s_to_customer_q, customer.name)
            binding.lblDescription.text = getString(R.string.all_entries_of_supplier1s_will_be_safely_transferred_from_supplier_to_customer_section, customer.name)
        }
    }

    private fun initListener() {
        binding.btnChange.setOnClickListener {
            // True is sent before dismiss(), so the caller gets the confirmation before the sheet
            // closes.
            listener.onResult(true)
            dismiss()
        }
    }
}

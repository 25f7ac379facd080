/*
 * Resolves the customer behind an invoice customer. A non-null customer handed to onResult is
 * passed straight to mmsl. A null result leads to building a customer from the invoice data,
 * merging it into the customer collection and recalculating the business totals before mmsl
 * receives it. Failures are forwarded unchanged through onFailure.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.InvCustomerModel
import java.util.Date

class CreateCustomerFromInvCallback(
    private val mmsl: MxListenerCompleteN<CustomerModel?>,
    private val invCustomer: InvCustomerModel,
    private val repository: CustomerRepository
) : MxListenerCompleteN<CustomerModel?> {
    override fun onResult(result: CustomerModel?) {
        if (result != null) {
            mmsl.onResult(result)
        } else {
            val newCustomer = CustomerModel()
            // cid and both timestamps are set after the copy, so they replace any values
            // copyInfoFromInvCustomer may have filled in.
            newCustomer.copyInfoFromInvCustomer(invCustomer)
            newCustomer.cid = Utils.uk
            newCustomer.updatedAt = Date()
            newCustomer.createdAt = newCustomer.updatedAt
            repository.customerCollection
                .document(newCustomer.cid)
                .set(newCustomer.toDoc(), SetOptions.merge())
            BusinessRepository.getInstance().calcSumBusiness(
                newCustomer.uid,
                newCustomer.bid,
                true,
                object : com.calnerix.bills.common.listener.MMListenerVoid {
                    override fun onResult() {
                        mmsl.onResult(newCustomer)
                    }
                })
            // The cid is saved and the event is logged without waiting for the recalculation to
            // call back.
            Prefs.setCid(newCustomer.cid)
            AppValues.facebookLogger.logEvent("Customer created")
        }
    }

    override fun onFailure(e: Throwable) {
        mmsl.onFailure(e)
    }
}

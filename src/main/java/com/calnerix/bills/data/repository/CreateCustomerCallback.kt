/*
 * Continues customer creation after a phone-number check. A true result leads to loading the
 * business card for bid, building a new customer from it and the constructor fields, and merging
 * that customer into the customer collection. The business totals are then recalculated with the
 * edit flag set, and mmsl receives true only when that recalculation reports back. A false or null
 * check result, or a missing business card, ends the flow with false and no write.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.firestore.SetOptions
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.BusinessCardModel
import com.calnerix.bills.data.model.CustomerModel
import java.util.Date

class CreateCustomerCallback(
    private val bid: String,
    private val mmsl: MxListenerN<Boolean>,
    private val uid: String,
    private val name: String,
    private val phoneNumber: String,
    private val customerType: Int,
    private val repository: CustomerRepository
) : MxListenerN<Boolean?> {
    override fun onResult(result: Boolean?) {
        Utils.mmPrint("CustomerRepository.createCustomer", "Phone check result: $result")
        // Only an explicit true goes ahead; a null check result is handled the same way as a
        // number that is already taken.
        if (result == true) {
            // Phone number ok proceed with creating customer
            BusinessCardRepository.getInstance()
                .getBusinessCard(bid, object : MxListenerN<BusinessCardModel?> {
                    override fun onResult(result: BusinessCardModel?) {
                        if (result != null) {
                            Utils.mmPrint(
                                "CustomerRepository.createCustomer", "Business card found: $result"
                            )
                            // Create customer
                            val newCustomer = CustomerModel()
                            newCustomer.uid = uid
                            newCustomer.bid = bid
                            newCustomer.cid = Utils.uk
                            // The business-card fields are copied before name, phone and type are
                            // set, so the caller's values replace anything
                            // copyParentInfoBusinessCard may have filled in.
                            newCustomer.copyParentInfoBusinessCard(result)
                            newCustomer.name = name
                            newCustomer.phoneNumber = phoneNumber
                            newCustomer.customerType = customerType
                            newCustomer.createdAt = Date()
                            // Both timestamps share one Date instance, so a new customer starts
                            // with equal created and updated times.
                            newCustomer.updatedAt = newCustomer.createdAt
                            repository.customerCollection
                                .document(newCustomer.cid)
                                .set(newCustomer.toDoc(), SetOptions.merge())
                            // The set call is not awaited: the recalculation starts at once, and
                            // its callback, not the write, decides when mmsl hears true.
                            BusinessRepository.getInstance().calcSumBusiness(
                                newCustomer.uid, newCustomer.bid, true,
                                object : com.calnerix.bills.common.listener.MMListenerVoid {
                                    override fun onResult() {
                                        Utils.mmPrint(
                                            "CustomerRepository.createCustomer",
                                            "Customer creation successful"
                                        )
                                        mmsl.onResult(true)
                                    }
                                })
                            // These run right after the recalculation is started, so the cid is
                            // saved and the "Customer created" event is logged whether or not that
                            // recalculation has finished.
                            Prefs.setCid(newCustomer.cid)
                            AppValues.facebookLogger.logEvent("Customer created")
                        } else {
                            Utils.mmPrint(
                                "CustomerRepository.createCustomer", "Business card not found"
                            )
                            mmsl.onResult(false)
                        }
                    }
                })
        } else {
            Utils.mmPrint("CustomerRepository.createCustomer", "Phone number already exists")
            mmsl.onResult(false)
        }
    }
}

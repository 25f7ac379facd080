package com.calnerix.bills.data.model

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.extension.Extensions.Companion.getBool
import com.calnerix.bills.common.extension.Extensions.Companion.getInt
import com.calnerix.bills.common.extension.Extensions.Companion.getRound2
import com.calnerix.bills.common.extension.Extensions.Companion.getString
import com.calnerix.bills.common.extension.getToDate
import com.calnerix.bills.common.extension.getToMap
import com.calnerix.bills.common.extension.timestamp
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Model for storing payment transaction information. Represents a single payment or receipt transaction.
 */
open class PaymentEntryModel : BaseInfo(), Serializable {
    var uid = ""  // User ID of the account holder
    var bid = ""  // Business ID where transaction occurred
    var cid = ""  // Customer ID associated with transaction
    var userPhoneNumber = ""  // User's phone number
    var userCountryNameCode = ""  // User's country name code
    var userCountryName = ""  // User's country name

    var businessName = ""  // Business name at time of transaction
    var businessOwner = ""  // Business owner name
    var businessCardName = ""  // Business card/profile name
    var businessCardOwner = ""  // Business card owner name
    var businessCardType = ""  // Business type
    var businessCardCategory = ""  // Business category
    var businessCardEmail = ""  // Business contact email
    var businessCardMobile = ""  // Business contact mobile

    var customerName = ""  // Customer name at time of transaction
    var customerPhoneNumber = ""  // Customer phone number
    var customerType = 0  // Customer type

    var eid = ""  // Entry ID (document ID)
    var pid = ""
    var detail = ""  // Transaction description/notes
    var currency = ""  // Currency code
    var paymentDate = Date()  // Date when transaction occurred
    var amountPay = 0.0  // Amount you paid to customer
    var amountApplicationFee = 0.0  // Application fee
    var amountReceived = 0.0  // Amount you received from customer
    var changedByServer = false  // Flag: transaction was modified by server
    var status = ""  // Transaction status

    /**
     * Returns true if money was received (amountReceived > 0).
     */
    fun isGave() = (amountReceived > 0)

    /**
     * Initializes from Firestore document, including document ID as eid.
     */
    open fun fromDoc(doc: DocumentSnapshot): PaymentEntryModel {
        // fromMap runs first so the document ID set next replaces any "eid" value stored inside
        // the data.
        fromMap(doc.data)
        eid = doc.id
        return this
    }

    /**
     * Converts to Firestore document map.
     */
    fun toDoc(): Map<String, Any> {
        // The document form leaves out eid because the document ID carries it, and fromDoc
        // restores it from there.
        return toMap(doc = true)
    }

    /**
     * Initializes from map, extracting all transaction fields.
     * @param map The map to read from
     * @return This instance
     */
    fun fromMap(map: Any?): PaymentEntryModel {
        // A null map leaves every field at its current value, so reusing an instance can keep old
        // data.
        map?.getToMap()?.also {
            eid = it["eid"].getString()
            uid = it["uid"].getString()
            bid = it["bid"].getString()
            cid = it["cid"].getString()

            userPhoneNumber = it["userPhoneNumber"].getString()
            userCountryName = it["userCountryName"].getString()
            userCountryNameCode = it["userCountryNameCode"].getString()

            businessName = it["businessName"].getString()
            businessOwner = it["businessOwner"].getString()
            businessCardName = it["businessCardName"].getString()
            businessCardOwner = it["businessCardOwner"].getString()
            businessCardType = it["businessCardType"].getString()
            businessCardCategory = it["businessCardCategory"].getString()
            businessCardEmail = it["businessCardEmail"].getString()
            businessCardMobile = it["businessCardMobile"].getString()

            customerName = it["customerName"].getString()
            customerPhoneNumber = it["customerPhoneNumber"].getString()
            customerType = it["customerType"].getInt()

            detail = it["detail"].getString()
            pid = it["pid"].getString()
            // A missing or unreadable date becomes the current time, not an empty value.
            paymentDate = it["paymentDate"].getToDate() ?: Date()

            currency = it["currency"].getString()
            amountPay = it["amountPay"].getRound2()
            amountApplicationFee = it["amountApplicationFee"].getRound2()
            amountReceived = it["amountReceived"].getRound2()
            changedByServer = it["changedByServer"].getBool()
            status = it["status"].getString()
        }
        return this
    }

    /**
     * Converts to map including all transaction information.
     * @param doc If true, builds a document map (no eid, document form of dates)
     */
    fun toMap(doc: Boolean = false): Map<String, Any> {
        // Insertion order is kept, so the map lists fields in the order written below.
        val map = LinkedHashMap<String, Any>()
        // eid goes only into the plain map, such as the one toJsonStr uses. Document maps rely on
        // the document ID instead.
        if (!doc) {
            map["eid"] = eid
        }
        map["uid"] = uid
        map["bid"] = bid
        map["cid"] = cid
        map["userPhoneNumber"] = userPhoneNumber
        map["userCountryName"] = userCountryName
        map["userCountryNameCode"] = userCountryNameCode
        map["businessName"] = businessName
        map["businessOwner"] = businessOwner
        map["businessCardName"] = businessCardName
        map["businessCardOwner"] = businessCardOwner
        map["businessCardType"] = businessCardType
        map["businessCardCategory"] = businessCardCategory
        map["businessCardEmail"] = businessCardEmail
        map["businessCardMobile"] = businessCardMobile

        map["customerName"] = customerName
        map["customerPhoneNumber"] = customerPhoneNumber
        map["customerType"] = customerType
        map["detail"] = detail
        map["pid"] = pid
        // The date's form depends on doc, so plain and document maps may hold different types
        // here. fromMap reads both through getToDate.
        map["paymentDate"] = paymentDate.timestamp(doc)
        map["currency"] = currency
        map["amountPay"] = amountPay
        map["amountApplicationFee"] = amountApplicationFee
        map["amountReceived"] = amountReceived
        map["changedByServer"] = changedByServer
        map["status"] = status

        return map
    }
    /**
     * Converts to JSON string.
     */
    fun toJsonStr(): String = JSONObject(this.toMap()).toString()
    /**
     * Checks if all parent/customer info fields are equal. Used to detect if transaction data changed.
     */
    fun isEqualParentInfoCustomer(customer: CustomerModel): Boolean {
        // Compares the same fields that copyParentInfoCustomer sets, so it returns true right
        // after a copy. A field added to one method must be added to the other. The customer's
        // name and phoneNumber match customerName and customerPhoneNumber here.
        return this.uid == customer.uid &&
                this.bid == customer.bid &&
                this.cid == customer.cid &&

                this.userPhoneNumber == customer.userPhoneNumber &&
                this.userCountryNameCode == customer.userCountryNameCode &&
                this.userCountryName == customer.userCountryName &&

                this.businessName == customer.businessName &&
                this.businessOwner == customer.businessOwner &&
                this.businessCardName == customer.businessCardName &&
                this.businessCardOwner == customer.businessCardOwner &&
                this.businessCardType == customer.businessCardType &&
                this.businessCardCategory == customer.businessCardCategory &&
                this.businessCardMobile == customer.businessCardMobile &&
                this.businessCardEmail == customer.businessCardEmail &&

                this.customerName == customer.name &&
                this.customerPhoneNumber == customer.phoneNumber &&
                this.customerType == customer.customerType

    }
    /**
     * Copies parent/customer information from customer model to this transaction.
     */
    fun copyParentInfoCustomer(customer: CustomerModel): PaymentEntryModel {
        // Only party and business fields change. eid, amounts, date, currency and status keep
        // their values. This instance is changed and returned.
        this.uid = customer.uid
        this.bid = customer.bid
        this.cid = customer.cid

        this.userPhoneNumber = customer.userPhoneNumber
        this.userCountryNameCode = customer.userCountryNameCode
        this.userCountryName = customer.userCountryName

        this.businessName = customer.businessName
        this.businessOwner = customer.businessOwner
        this.businessCardName = customer.businessCardName
        this.businessCardOwner = customer.businessCardOwner
        this.businessCardType = customer.businessCardType
        this.businessCardCategory = customer.businessCardCategory
        this.businessCardMobile = customer.businessCardMobile
        this.businessCardEmail = customer.businessCardEmail

        this.customerName = customer.name
        this.customerPhoneNumber = customer.phoneNumber
        this.customerType = customer.customerType

        return this

    }

    companion object {
        /**
         * Creates list of PaymentEntryModel from Firestore QuerySnapshot.
         */
        fun fromDocs(qs: QuerySnapshot): List<PaymentEntryModel> {
            // The result follows the snapshot's document order.
            return qs.documents.map {
                // Each document needs its own instance because fromDoc fills and returns the
                // receiver. One shared instance would make every list entry the same object.
                val pe = PaymentEntryModel()
                return@map pe.fromDoc(it)
            }
        }
    }
}

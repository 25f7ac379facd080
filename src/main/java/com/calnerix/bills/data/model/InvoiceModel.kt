package com.calnerix.bills.data.model

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.extension.Extensions.Companion.getArray
import com.calnerix.bills.common.extension.Extensions.Companion.getBool
import com.calnerix.bills.common.extension.Extensions.Companion.getDouble
import com.calnerix.bills.common.extension.Extensions.Companion.getInt
import com.calnerix.bills.common.extension.Extensions.Companion.getString
import com.calnerix.bills.common.extension.getToDate
import com.calnerix.bills.common.extension.getToInt
import com.calnerix.bills.common.extension.getToList
import com.calnerix.bills.common.extension.getToMap
import com.calnerix.bills.common.extension.timestamp
import com.calnerix.bills.common.extension.toArrayList
import com.calnerix.bills.common.helper.DiscountHelper
import org.json.JSONObject
import java.io.Serializable
import java.util.Date

/**
 * Every field has a default (empty string, zero, false, empty list or the current time), so a
 * freshly built instance is a blank invoice that fromMap or fromDoc can fill in place. deletedAt
 * overrides the one declared by BaseInfo.
 */
open class InvoiceModel(
    // Main Info
    var uid: String = "",
    var bid: String = "",
    var icid: String = "",
    var cid: String = "",
    var eid: String = "",
    var iid: String = "",
    var photos: ArrayList<InvPhotoModel> = arrayListOf(),

    // User Info
    var userPhoneNumber: String = "",
    var userCountryNameCode: String = "",
    var userCountryName: String = "",

    // Business Info
    var businessName: String = "",
    var businessOwner: String = "",
    var businessCardName: String = "",
    var businessCardOwner: String = "",
    var businessCardType: String = "",
    var businessCardCategory: String = "",
    var businessCardMobile: String = "",
    var businessCardEmail: String = "",

    // Customer Info
    var customerName: String = "",
    var customerPhoneNumber: String = "",
    var customerEmail: String = "",

    var name: String = "",
    var invoiceDate: Date = Date(),

    // Items Info
    var items: ArrayList<InvoiceItemModel> = arrayListOf(),

    // Payment Info
    var subTotal: Double = 0.0,
    var discountType: String? = null,
    var discountValue: Double = 0.0,
    var discountAmount: Double = 0.0,
    var total: Double = 0.0,
    var paidAmount: Double = 0.0,
    var dueAmount: Double = 0.0,
    var dueDays: Int = 0,
    var dueDate: Date = Date(),
    var paymentInstructions: String = "",

    // Comment Info
    var comments: String = "",

    // Transaction Info
    var transactions: ArrayList<InvoiceTransactionModel> = arrayListOf(),

    // Other Info
    var isPaid: Boolean = false,
    var isSent: Boolean = false,
    var signDeclaration: String = "",
    var signBusiness: InvSignatureModel = InvSignatureModel(),
    var signCustomer: InvSignatureModel = InvSignatureModel(),
    var attachFile: InvoiceAttachModel = InvoiceAttachModel(),
    var isDeletedOwn: Boolean = false,
    var createdAt: Date = Date(),
    var updatedAt: Date = Date(),
    override var deletedAt: Date? = null,
    var isDeleted: Boolean = false,
    var invoiceSize: Int = 0,
) : BaseInfo(), Serializable {
    // Other names callers use for isPaid and isSent.
    @set:JvmName("paidTo") var paid by this::isPaid
    // Both delegates read and write the same backing property as isPaid and isSent. The JvmName on
    // each setter is needed because paid's default JVM setter, setPaid, would clash with isPaid's
    // own setter, and the same holds for sent and isSent.
    @set:JvmName("sentTo") var sent by this::isSent

    open fun fromDoc(doc: DocumentSnapshot): InvoiceModel {
        fromMap(doc.data)
        iid = doc.id
        return this
    }

    // doc = true drops iid from the map, because in Firestore the document ID carries it.
    fun toDoc(): Map<String, Any?> {
        return toMap(true)
    }

    // If frm is null, or getToMap yields null, no field is touched and the same object comes back
    // unchanged. Otherwise every field below is overwritten from its key, with the exceptions
    // noted on discountType and the dates.
    fun fromMap(frm: Any?): InvoiceModel {
        frm?.getToMap()?.let {
            iid = it["iid"].getString()
            uid = it["uid"].getString()
            bid = it["bid"].getString()
            icid = it["icid"].getString()
            cid = it["cid"].getString()
            eid = it["eid"].getString()
            invoiceSize = it["invoiceSize"].getToInt()
            // Each entry becomes a new InvPhotoModel through its own fromMap, so the previous
            // photos list is replaced, not merged.
            photos = it["photos"].getArray()
                .map { item: Any? -> InvPhotoModel().fromMap(item) }.toArrayList()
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
            customerEmail = it["customerEmail"].getString()
            name = it["name"].getString()
            // A missing or unreadable date falls back to the current time, as do dueDate,
            // createdAt and updatedAt.
            invoiceDate = it["invoiceDate"].getToDate() ?: Date()
            items = it["items"].getToList()
                .map { item: Any? -> InvoiceItemModel().fromMap(item) }.toArrayList()
            subTotal = it["subTotal"].getDouble()
            // discountType is the only field guarded by a null check. When the key is absent or
            // null, the current value is kept (null on a fresh model) instead of being
            // overwritten.
            if (it["discountType"] != null) discountType = it["discountType"].getString()
            discountValue = it["discountValue"].getDouble()
            discountAmount = it["discountAmount"].getDouble()
            dueAmount = it["dueAmount"].getDouble()
            total = it["total"].getDouble()
            paidAmount = it["paidAmount"].getDouble()
            dueDays = it["dueDays"].getInt()
            dueDate = it["dueDate"].getToDate() ?: Date()
            paymentInstructions = it["paymentInstructions"].getString()
            comments = it["comments"].getString()
            transactions = it["transactions"].getToList()
                .map { item: Any? -> InvoiceTransactionModel().fromMap(item) }.toArrayList()
            isPaid = it["isPaid"].getBool()
            isSent = it["isSent"].getBool()
            signDeclaration = it["signDeclaration"].getString()
            signBusiness = InvSignatureModel().fromMap(it["signBusiness"])
            signCustomer = InvSignatureModel().fromMap(it["signCustomer"])
            attachFile = InvoiceAttachModel().fromMap(it["attachFile"])
            isDeletedOwn = it["isDeletedOwn"].getBool()
            createdAt = it["createdAt"].getToDate() ?: Date()
            updatedAt = it["updatedAt"].getToDate() ?: Date()
            // Unlike the other dates there is no fallback, so an absent value leaves deletedAt
            // null.
            deletedAt = it["deletedAt"].getToDate()
            isDeleted = it["isDeleted"].getBool()
        }

        return this
    }

    // LinkedHashMap keeps insertion order, so toJsonStr emits keys in the order written here. doc
    // = false keeps iid; doc = true omits it and makes timestamp and the nested models build their
    // document form.
    fun toMap(doc: Boolean = false): Map<String, Any?> {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        if (!doc) {
            map["iid"] = iid
        }
        map["uid"] = uid
        map["bid"] = bid
        map["icid"] = icid
        map["cid"] = cid
        map["eid"] = eid
        map["photos"] = photos.map { it1: InvPhotoModel -> it1.toMap(doc) }
        map["invoiceSize"] = invoiceSize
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
        map["customerEmail"] = customerEmail
        map["name"] = name
        map["invoiceDate"] = timestamp(invoiceDate, doc)
        // Items are converted without the doc flag, so their map follows InvoiceItemModel.toMap's
        // default in both modes.
        map["items"] = items.map { it1: InvoiceItemModel -> it1.toMap() }
        map["subTotal"] = subTotal
        // discountType may be null and is then stored as an explicit null entry.
        map["discountType"] = discountType
        map["discountValue"] = discountValue
        map["discountAmount"] = discountAmount
        map["total"] = total
        map["paidAmount"] = paidAmount
        map["dueAmount"] = dueAmount
        map["dueDays"] = dueDays
        map["dueDate"] = timestamp(dueDate, doc)
        map["paymentInstructions"] = paymentInstructions
        map["comments"] = comments
        map["transactions"] = transactions.map { it1: InvoiceTransactionModel -> it1.toMap(doc) }
        map["isPaid"] = isPaid
        map["isSent"] = isSent
        map["signDeclaration"] = signDeclaration
        map["signBusiness"] = signBusiness.toMap(doc)
        map["signCustomer"] = signCustomer.toMap(doc)
        map["attachFile"] = attachFile.toMap(doc)
        map["isDeletedOwn"] = isDeletedOwn
        map["createdAt"] = timestamp(createdAt, doc)
        map["updatedAt"] = timestamp(updatedAt, doc)
        map["deletedAt"] = timestamp(deletedAt, doc)
        map["isDeleted"] = isDeleted

        return map
    }

    // Uses toMap() with doc = false, so the JSON includes iid and the non-document date form from
    // timestamp.
    fun toJsonStr(): String {
        return JSONObject(toMap()).toString()
    }

    // Compares exactly the 17 fields that copyParentInfoCustomer writes, so it returns true right
    // after that copy. The customer's name, phoneNumber and email are matched against
    // customerName, customerPhoneNumber and customerEmail. cid is not compared.
    fun isEqualParentInfoCustomer(customer: InvCustomerModel): Boolean {
        return (
            this.icid == customer.icid &&
                this.uid == customer.uid &&
                this.bid == customer.bid &&
                // User Info
                this.userPhoneNumber == customer.userPhoneNumber &&
                this.userCountryNameCode == customer.userCountryNameCode &&
                this.userCountryName == customer.userCountryName &&
                // Business Info
                this.businessName == customer.businessName &&
                this.businessOwner == customer.businessOwner &&
                this.businessCardName == customer.businessCardName &&
                this.businessCardOwner == customer.businessCardOwner &&
                this.businessCardType == customer.businessCardType &&
                this.businessCardCategory == customer.businessCardCategory &&
                this.businessCardMobile == customer.businessCardMobile &&
                this.businessCardEmail == customer.businessCardEmail &&
                // Customer Info
                this.customerName == customer.name &&
                this.customerPhoneNumber == customer.phoneNumber &&
                this.customerEmail == customer.email
        )
    }

    // Mutates this invoice in place and returns it. cid, items and amounts are not touched.
    fun copyParentInfoCustomer(customer: InvCustomerModel): InvoiceModel {
        icid = customer.icid
        uid = customer.uid
        bid = customer.bid
        // User Info
        userPhoneNumber = customer.userPhoneNumber
        userCountryNameCode = customer.userCountryNameCode
        userCountryName = customer.userCountryName

        // Business Info
        businessName = customer.businessName
        businessOwner = customer.businessOwner
        businessCardName = customer.businessCardName
        businessCardOwner = customer.businessCardOwner
        businessCardType = customer.businessCardType
        businessCardCategory = customer.businessCardCategory
        businessCardMobile = customer.businessCardMobile
        businessCardEmail = customer.businessCardEmail

        // Customer Info
        customerName = customer.name
        customerPhoneNumber = customer.phoneNumber
        customerEmail = customer.email

        return this
    }

    // Matches attachments by aid so a new model keeps the storeURL of an attachment that already
    // existed in prevInvoice. Photos are compared pairwise, every old against every new. If
    // several old photos share an aid, the last one in prevInvoice's list sets the URL. New photos
    // with no match keep their own storeURL.
    fun copyStoreURLs(prevInvoice: InvoiceModel) {
        prevInvoice.photos.onEach { oldPhoto ->
            photos.onEach { newPhoto ->
                if (oldPhoto.aid == newPhoto.aid) newPhoto.storeURL = oldPhoto.storeURL
            }
        }

        // Each signature takes the old URL only when its aid equals the previous one. attachFile
        // is left as it is.
        if (prevInvoice.signBusiness.aid == signBusiness.aid) signBusiness.storeURL =
            prevInvoice.signBusiness.storeURL
        if (prevInvoice.signCustomer.aid == signCustomer.aid) signCustomer.storeURL =
            prevInvoice.signCustomer.storeURL
    }

    // Converts the millisecond gap to whole days with Long division, which truncates toward zero.
    // A due date 36 hours ahead gives 129600000 / 1000 = 129600 s, which is 36 h, so 1 day. One 12
    // hours past gives 0, and 36 hours past gives -1.
    val remainDueDays: Int
        get() {
            val epochNow = System.currentTimeMillis()
            val diff = (dueDate.time - epochNow) / 1000
            val diffDays = diff / 60 / 60 / 24
            return diffDays.getInt()
        }

    // Item totals feed the invoice subtotal, so item discounts apply before the invoice-level
    // discount. Example: items 10 × 3 and 20 × 1 with no item discount give subTotal 50. A
    // calculated invoice discount of 5 makes total 45, and transactions of 20 and 10 give
    // paidAmount 30 and dueAmount 15.
    fun calcAmount() {
        // Both accumulators are reset before summing, so repeated calls give the same result
        // instead of adding up.
        subTotal = 0.0
        items.onEach { item ->
            item.subTotal = item.price * item.qty
            item.discountAmount = DiscountHelper.calcDiscountAmount(
                item.subTotal,
                item.discountType,
                item.discountValue
            )
            // item.discountAmount comes from DiscountHelper using the item's own discountType and
            // discountValue.
            item.total = item.subTotal - item.discountAmount
            subTotal += item.total
        }

        discountAmount = DiscountHelper.calcDiscountAmount(subTotal, discountType, discountValue)
        total = subTotal - discountAmount

        paidAmount = 0.0
        transactions.onEach { trans ->
            paidAmount += trans.amount
        }

        // There is no clamp, so transactions summing above total leave a negative dueAmount.
        // isPaid is not updated here.
        dueAmount = total - paidAmount
    }

    // Short Links
    val invoiceShortLink: String
        get() = "https://share.example/#/invoices/$iid"

    companion object {
        /**
         * Builds one new model per document in snapshot order through fromDoc, so each gets its
         * iid from its document ID. An empty snapshot gives an empty list.
         */
        fun fromDocs(qs: QuerySnapshot): List<InvoiceModel> {
            return qs.documents.map { doc -> InvoiceModel().fromDoc(doc) }
        }
    }
}

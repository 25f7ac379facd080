package com.calnerix.bills.data.room.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.extension.Extensions.Companion.getArray
import com.calnerix.bills.common.extension.Extensions.Companion.getBool
import com.calnerix.bills.common.extension.Extensions.Companion.getInt
import com.calnerix.bills.common.extension.Extensions.Companion.getJson
import com.calnerix.bills.common.extension.Extensions.Companion.getRound2
import com.calnerix.bills.common.extension.Extensions.Companion.getString
import com.calnerix.bills.common.extension.getToMap
import com.calnerix.bills.common.extension.getToDate
import com.calnerix.bills.common.extension.timestamp
import com.calnerix.bills.data.model.CustomerModel
import com.calnerix.bills.data.model.EntryModel
import com.calnerix.bills.data.model.PhotoModel
import java.util.Date
import org.json.JSONObject

/**
 * There are three indices: cid alone, entryDate alone, and a composite (cid, isDeleted,
 * entryDate). SQLite can use the composite for equality on the first two columns plus a range or
 * sort on the third, so its column order matters.
 */
@Entity(
    tableName = "entry_table",
    indices = [Index("cid"), Index("entryDate"), Index("cid", "isDeleted", "entryDate")]
)
data class EntryEntity @JvmOverloads constructor(
    @PrimaryKey var eid: String = "",
    var uid: String = "",
    var bid: String = "",
    var cid: String = "",
    var icid: String = "",
    var iid: String = "",
    var invoiceName: String = "",
    var userPhoneNumber: String = "",
    var userCountryNameCode: String = "",
    var userCountryName: String = "",
    var businessName: String = "",
    var businessOwner: String = "",
    var businessCardName: String = "",
    var businessCardOwner: String = "",
    var businessCardType: String = "",
    var businessCardCategory: String = "",
    var businessCardMobile: String = "",
    var businessCardEmail: String = "",
    var customerName: String = "",
    var customerPhoneNumber: String = "",
    var customerType: Int = 0,
    var detail: String = "",
    var pid: String = "",
    var attachAIDs: ArrayList<String> = ArrayList(),
    var paymentType: String = "",
    var paymentStatus: Int = 0,
    var entryDate: Date = Date(),
    var isSMSSent: Boolean = false,
    var smsSentAt: Date? = null,
    var amountBalGave: Double = 0.0,
    var amountBalGot: Double = 0.0,
    var amountGave: Double = 0.0,
    var amountGot: Double = 0.0,
    var amountSumGave: Double = 0.0,
    var amountSumGot: Double = 0.0,
    var amountSumDiff: Double = 0.0,
    var isDeletedOwn: Boolean = false,
    var changedByServer: Boolean = false,
    var isOnlinePayment: Boolean = false,

    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var deletedAt: Date? = null,

    var isDeleted: Boolean = false,
    var isBacked: Boolean = false,
    var isModified: Boolean = false,
    var deletedAIDs: ArrayList<String> = ArrayList(),
    var needSync: Boolean = false,

    var photos: ArrayList<PhotoModel> = ArrayList(),

    // Running balance the report flows put on their copies; not a column. Last, so the 48 column
    // arguments keep their order for the generated code.
    @Ignore var balanceCorrect: Double = 0.0,
){
    // The test is strict, so an entry with amountGave 0.0 counts as not gave even if amountGot is
    // also 0.0.
    val isGave get() = amountGave > 0.0

    // Returns the larger side. With gave 30.0 and got 50.0, takeIf fails and 50.0 comes back. On a
    // tie, amountGave is returned.
    fun amount() = amountGave.takeIf { it >= amountGot } ?: amountGot

    // This is got minus gave on the balance fields. For example, balGave 120.0 and balGot 80.0
    // give -40.0. It is computed on each read and written to maps, but no reader takes it back in.
    val amountBalDiff get() = -amountBalGave + amountBalGot

    // Received minus given for this entry, with the same sign as amountBalDiff: positive when
    // more was got.
    val amountDiff get() = -amountGave + amountGot

    // fromMap runs first, and the two lines after it then overwrite anything it set for isBacked
    // and eid. If doc.data is null, fromMap changes nothing, but eid and isBacked are still filled
    // from the snapshot.
    fun fromDoc(doc: DocumentSnapshot): EntryEntity {
        fromMap(doc.data)
        // backed up once the document has no writes waiting for the server
        isBacked = !doc.metadata.hasPendingWrites()
        eid = doc.id
        return this
    }

    // Passing true drops eid, and the flag also goes to every photo's toMap and to timestamp for
    // all five date fields.
    fun toDoc(): Map<String, Any?> = toMap(true)

    fun toEntryModel(): EntryModel = EntryModel().fromEntryEntity(this)

    // Accepts anything that getToMap can turn into a map. For null input, or a null result, the
    // instance is left unchanged and still returned. Keys that are read overwrite their fields.
    // Fields with no key here keep their prior values: the three Diff values, isBacked,
    // isModified, deletedAIDs, needSync and balanceCorrect.
    fun fromMap(any: Any?): EntryEntity {
        val map = any?.getToMap()
        if (map != null) {
            eid = map["eid"].getString()
            uid = map["uid"].getString()
            bid = map["bid"].getString()
            cid = map["cid"].getString()
            icid = map["icid"].getString()
            iid = map["iid"].getString()
            invoiceName = map["invoiceName"].getString()

            // The list is cleared and refilled rather than replaced, so the same ArrayList object
            // stays on the entity. Without the clear, reading twice into one instance would double
            // the photos.
            photos.clear()
            photos.addAll(map["photos"].getArray().map { PhotoModel().fromMap(it.getJson()) })

            userPhoneNumber = map["userPhoneNumber"].getString()
            userCountryName = map["userCountryName"].getString()
            userCountryNameCode = map["userCountryNameCode"].getString()
            businessName = map["businessName"].getString()
            businessOwner = map["businessOwner"].getString()

            businessCardName = map["businessCardName"].getString()
            businessCardOwner = map["businessCardOwner"].getString()
            businessCardType = map["businessCardType"].getString()
            businessCardCategory = map["businessCardCategory"].getString()
            businessCardEmail = map["businessCardEmail"].getString()
            businessCardMobile = map["businessCardMobile"].getString()

            customerName = map["customerName"].getString()
            customerPhoneNumber = map["customerPhoneNumber"].getString()
            customerType = map["customerType"].getInt()

            detail = map["detail"].getString()
            pid = map["pid"].getString()
            paymentType = map["paymentType"].getString()
            paymentStatus = map["paymentStatus"].getInt()
            // A missing or unreadable entryDate becomes the current time. smsSentAt and deletedAt,
            // a few lines below, stay null in the same case.
            entryDate = map["entryDate"].getToDate()?: Date()

            isSMSSent = map["isSMSSent"].getBool()
            smsSentAt = map["smsSentAt"].getToDate()

            amountBalGave = map["amountBalGave"].getRound2()
            amountBalGot = map["amountBalGot"].getRound2()

            amountGave = map["amountGave"].getRound2()
            amountGot = map["amountGot"].getRound2()

            amountSumGave = map["amountSumGave"].getRound2()
            amountSumGot = map["amountSumGot"].getRound2()

            // This uses the same clear-then-add pattern as photos, so attachAIDs keeps its
            // identity and cannot gain duplicates from a second read.
            attachAIDs.clear()
            attachAIDs.addAll(map["attachAIDs"].getArray().map { it.getString() })

            isDeletedOwn = map["isDeletedOwn"].getBool()
            changedByServer = map["changedByServer"].getBool()
            isOnlinePayment = map["isOnlinePayment"].getBool()

            // createdAt and updatedAt fall back to the current time, so after a read they are
            // non-null even though the fields are nullable. deletedAt has no fallback.
            createdAt = map["createdAt"].getToDate() ?: Date()
            updatedAt = map["updatedAt"].getToDate() ?: Date()
            deletedAt = map["deletedAt"].getToDate()
            isDeleted = map["isDeleted"].getBool()
        }
        return this
    }

    // This reads the same keys, in the same way, as fromMap, line for line. A key added to or
    // changed in one of the two must be changed in the other, or JSON and map reads will diverge.
    // Unlike fromDoc, this does not set isBacked or take eid from anywhere but the map.
    fun fromJson(any: Any?): EntryEntity {
        val map = any?.getToMap()
        if (map != null) {
            eid = map["eid"].getString()
            uid = map["uid"].getString()
            bid = map["bid"].getString()
            cid = map["cid"].getString()
            icid = map["icid"].getString()
            iid = map["iid"].getString()
            invoiceName = map["invoiceName"].getString()

            photos.clear()
            photos.addAll(map["photos"].getArray().map { PhotoModel().fromMap(it.getJson()) })


            userPhoneNumber = map["userPhoneNumber"].getString()
            userCountryName = map["userCountryName"].getString()
            userCountryNameCode = map["userCountryNameCode"].getString()
            businessName = map["businessName"].getString()
            businessOwner = map["businessOwner"].getString()

            businessCardName = map["businessCardName"].getString()
            businessCardOwner = map["businessCardOwner"].getString()
            businessCardType = map["businessCardType"].getString()
            businessCardCategory = map["businessCardCategory"].getString()
            businessCardEmail = map["businessCardEmail"].getString()
            businessCardMobile = map["businessCardMobile"].getString()

            customerName = map["customerName"].getString()
            customerPhoneNumber = map["customerPhoneNumber"].getString()
            customerType = map["customerType"].getInt()

            detail = map["detail"].getString()
            pid = map["pid"].getString()
            paymentType = map["paymentType"].getString()
            paymentStatus = map["paymentStatus"].getInt()
            entryDate = map["entryDate"].getToDate()?: Date()

            isSMSSent = map["isSMSSent"].getBool()
            smsSentAt = map["smsSentAt"].getToDate()

            amountBalGave = map["amountBalGave"].getRound2()
            amountBalGot = map["amountBalGot"].getRound2()

            amountGave = map["amountGave"].getRound2()
            amountGot = map["amountGot"].getRound2()

            amountSumGave = map["amountSumGave"].getRound2()
            amountSumGot = map["amountSumGot"].getRound2()

            attachAIDs.clear()
            attachAIDs.addAll(map["attachAIDs"].getArray().map { it.getString() })

            isDeletedOwn = map["isDeletedOwn"].getBool()
            changedByServer = map["changedByServer"].getBool()
            isOnlinePayment = map["isOnlinePayment"].getBool()

            createdAt = map["createdAt"].getToDate() ?: Date()
            updatedAt = map["updatedAt"].getToDate() ?: Date()
            deletedAt = map["deletedAt"].getToDate()
            isDeleted = map["isDeleted"].getBool()
        }
        return this
    }


    // Builds a new map on each call. With doc false the map includes eid. amountBalDiff and
    // amountDiff are computed at the time of writing, while amountSumDiff is the stored field,
    // which no reader ever sets.
    fun toMap(doc: Boolean = false): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        if (!doc) map["eid"] = eid
        map["uid"] = uid
        map["bid"] = bid
        map["cid"] = cid

        map["iid"] = iid
        map["invoiceName"] = invoiceName
        map["icid"] = icid

        // Each photo is serialised with the same doc flag, so the nested maps match the shape of
        // the outer map.
        map["photos"] = photos.map { it.toMap(doc) }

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
        map["paymentType"] = paymentType
        map["paymentStatus"] = paymentStatus
        // Each nullable date is passed to timestamp as well. What null turns into depends on
        // timestamp.
        map["entryDate"] = entryDate.timestamp(doc)

        map["isSMSSent"] = isSMSSent
        map["smsSentAt"] = smsSentAt.timestamp(doc)

        map["amountBalGave"] = amountBalGave
        map["amountBalGot"] = amountBalGot
        map["amountBalDiff"] = amountBalDiff

        map["amountGave"] = amountGave
        map["amountGot"] = amountGot
        map["amountDiff"] = amountDiff

        map["amountSumGave"] = amountSumGave
        map["amountSumGot"] = amountSumGot
        map["amountSumDiff"] = amountSumDiff

        // The entity's own list object is put into the map, not a new list, so changing attachAIDs
        // afterwards is visible through a map that is still held.
        map["attachAIDs"] = attachAIDs

        map["isDeletedOwn"] = isDeletedOwn
        map["changedByServer"] = changedByServer
        map["isOnlinePayment"] = isOnlinePayment
        map["createdAt"] = createdAt.timestamp(doc)
        map["updatedAt"] = updatedAt.timestamp(doc)
        map["deletedAt"] = deletedAt.timestamp(doc)
        map["isDeleted"] = isDeleted

        return map
    }

    // Uses the local shape, including eid, so the text can carry the id back to fromJson.
    fun toJsonStr(): String = JSONObject(toMap(false)).toString()

    // Checks the same 17 fields that copyParentInfoCustomer writes. Right after
    // copyParentInfoCustomer(c), this returns true for the same c. Note that customer.name and
    // customer.phoneNumber pair with customerName and customerPhoneNumber here.
    fun isEqualParentInfoCustomer(customer: CustomerModel): Boolean = (
            uid == customer.uid && bid == customer.bid && cid == customer.cid
                    && userPhoneNumber == customer.userPhoneNumber
                    && userCountryNameCode == customer.userCountryNameCode
                    && userCountryName == customer.userCountryName
                    && businessName == customer.businessName
                    && businessOwner == customer.businessOwner
                    && businessCardName == customer.businessCardName
                    && businessCardOwner == customer.businessCardOwner
                    && businessCardType == customer.businessCardType
                    && businessCardCategory == customer.businessCardCategory
                    && businessCardMobile == customer.businessCardMobile
                    && businessCardEmail == customer.businessCardEmail
                    && customerName == customer.name
                    && customerPhoneNumber == customer.phoneNumber
                    && customerType == customer.customerType)

    // Overwrites only the owner, business, card and customer fields, and returns this for
    // chaining. Amounts, dates, deletion and sync flags are left for the caller to set.
    fun copyParentInfoCustomer(customer: CustomerModel): EntryEntity {
        uid = customer.uid
        bid = customer.bid
        cid = customer.cid

        userPhoneNumber = customer.userPhoneNumber
        userCountryNameCode = customer.userCountryNameCode
        userCountryName = customer.userCountryName

        businessName = customer.businessName
        businessOwner = customer.businessOwner

        businessCardName = customer.businessCardName
        businessCardOwner = customer.businessCardOwner
        businessCardType = customer.businessCardType
        businessCardCategory = customer.businessCardCategory
        businessCardMobile = customer.businessCardMobile
        businessCardEmail = customer.businessCardEmail

        customerName = customer.name
        customerPhoneNumber = customer.phoneNumber
        customerType = customer.customerType
        return this
    }


    companion object {
        /**
         * Makes one new entity per document, in the order the snapshot lists them, and each one
         * gets its eid and isBacked through fromDoc. An empty snapshot gives an empty list.
         */
        fun fromDocs(qs: QuerySnapshot) = qs.documents.map{ EntryEntity().fromDoc(it)}
    }
}

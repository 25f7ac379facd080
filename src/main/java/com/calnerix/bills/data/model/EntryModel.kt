package com.calnerix.bills.data.model

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.calnerix.bills.common.extension.Extensions.Companion.getArray
import com.calnerix.bills.common.extension.Extensions.Companion.getBool
import com.calnerix.bills.common.extension.Extensions.Companion.getInt
import com.calnerix.bills.common.extension.Extensions.Companion.getJson
import com.calnerix.bills.common.extension.Extensions.Companion.getRound2
import com.calnerix.bills.common.extension.Extensions.Companion.getString
import com.calnerix.bills.common.extension.getToDate
import com.calnerix.bills.common.extension.getToMap
import com.calnerix.bills.common.extension.timestamp
import com.calnerix.bills.data.room.model.EntryEntity
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Every field starts as an empty string, zero, false, an empty list or the current time, so a bare
 * EntryModel() is a valid target for fromDoc and fromMap.
 */
open class EntryModel : BaseInfo, Serializable {
    var uid = ""
    var bid = ""
    var cid = ""
    /**
     * In Firestore documents eid is not stored as a field; fromDoc takes it from the document id
     * instead.
     */
    var eid = ""
    var icid = ""
    var iid = ""
    var invoiceName = ""
    /**
     * The readers clear and refill this same list rather than replacing it, so any other holder of
     * the list sees the new photos.
     */
    var photos = arrayListOf<PhotoModel>()

    var userPhoneNumber = ""
    var userCountryNameCode = ""
    var userCountryName = ""

    var businessName = ""
    var businessOwner = ""

    var businessCardName = ""
    var businessCardOwner = ""
    var businessCardType = ""
    var businessCardCategory = ""
    var businessCardMobile = ""
    var businessCardEmail = ""

    var customerName = ""
    var customerPhoneNumber = ""
    var customerType = 0

    var detail = ""
    var pid = ""
    var paymentType = ""
    var paymentStatus = 0
    var attachAIDs = arrayListOf<String>()

    /**
     * A reader falls back to the current time when getToDate yields null for entryDate, so this
     * field is never null.
     */
    var entryDate = Date()
    var isSMSSent = false
    /**
     * Unlike entryDate, this stays null when the source has no value.
     */
    var smsSentAt: Date? = null

    var amountBalGave = 0.0
    var amountBalGot = 0.0
    /**
     * Always recomputed as got minus gave: with 150.0 gave and 100.0 got it reads -50.0. It is
     * written by toMap but never read back.
     */
    val amountBalDiff get() = -amountBalGave + amountBalGot

    var amountGave = 0.0
    var amountGot = 0.0
    /**
     * Same sign rule as amountBalDiff: gave 0.0 and got 250.0 yields 250.0.
     */
    val amountDiff get() = -amountGave + amountGot

    // The larger of the given and received amounts
    fun amount(): Double {
        val gave = amountGave
        val got = amountGot
        // With gave 120.0 and got 80.0 this returns 120.0; an entry with both at 0.0 returns 0.0.
        return if (gave >= got) gave else got
    }

    var amountSumGave = 0.0
    var amountSumGot = 0.0
    /**
     * The getter ignores the backing field, so reads always derive from the two sums (40.0 gave
     * and 100.0 got reads 60.0). A value assigned, as the full constructor and the setter do, is
     * stored but never returned.
     */
    var amountSumDiff = 0.0
        get() = -amountSumGave + amountSumGot

    var isDeletedOwn = false

    var changedByServer = false
    var isOnlinePayment = false

    var createdAt = Date()
    var updatedAt = Date()
    override var deletedAt: Date? = null
    var isDeleted = false
    // Another name callers use for isDeleted.
    @set:JvmName("deletedTo") var deleted by this::isDeleted

    /**
     * fromDoc sets this from Firestore metadata. fromMap and fromJson leave it, isModified and
     * deletedAIDs as they were, and toMap does not write any of the three.
     */
    var isBacked = false
    var isModified = false

    var deletedAIDs = arrayListOf<String>()
    // functions

    constructor()

    /**
     * Assigns every field exactly as passed; lists are stored by reference, not copied. The
     * parameter order differs from EntryEntity's (photos comes before invoiceName here, and
     * attachAIDs comes after paymentStatus), so each positional call must follow its own
     * signature.
     */
    constructor(
        eid: String,
        uid: String,
        bid: String,
        cid: String,
        icid: String,
        iid: String,
        photos: ArrayList<PhotoModel>,
        invoiceName: String,
        userPhoneNumber: String,
        userCountryNameCode: String,
        userCountryName: String,
        businessName: String,
        businessOwner: String,
        businessCardName: String,
        businessCardOwner: String,
        businessCardType: String,
        businessCardCategory: String,
        businessCardMobile: String,
        businessCardEmail: String,
        customerName: String,
        customerPhoneNumber: String,
        customerType: Int,
        detail: String,
        pid: String,
        paymentType: String,
        paymentStatus: Int,
        attachAIDs: ArrayList<String>,
        entryDate: Date,
        isSMSSent: Boolean,
        smsSentAt: Date? = null,

        amountBalGave: Double,
        amountBalGot: Double,
        amountGave: Double,
        amountGot: Double,
        amountSumGave: Double,
        amountSumGot: Double,
        amountSumDiff: Double,
        isDeletedOwn: Boolean,
        changedByServer: Boolean,
        isOnlinePayment: Boolean,
        createdAt: Date = Date(),
        updatedAt: Date,
        deletedAt: Date? = null,
        isDeleted: Boolean,
        // BackUp
        isBacked: Boolean,
        isModified: Boolean,
        deletedAIDs: ArrayList<String>

    ) : this() {
        this.eid = eid
        this.uid = uid
        this.bid = bid
        this.cid = cid
        this.icid = icid
        this.iid = iid
        this.photos = photos
        this.invoiceName = invoiceName

        this.userPhoneNumber = userPhoneNumber
        this.userCountryNameCode = userCountryNameCode
        this.userCountryName = userCountryName

        this.businessName = businessName
        this.businessOwner = businessOwner

        this.businessCardName = businessCardName
        this.businessCardOwner = businessCardOwner
        this.businessCardType = businessCardType
        this.businessCardCategory = businessCardCategory
        this.businessCardMobile = businessCardMobile
        this.businessCardEmail = businessCardEmail

        this.customerName = customerName
        this.customerPhoneNumber = customerPhoneNumber
        this.customerType = customerType

        this.detail = detail
        this.pid = pid
        this.paymentType = paymentType
        this.paymentStatus = paymentStatus
        this.attachAIDs = attachAIDs

        this.entryDate = entryDate
        this.isSMSSent = isSMSSent
        this.smsSentAt = smsSentAt

        this.amountBalGave = amountBalGave
        this.amountBalGot = amountBalGot
        this.amountGave = amountGave
        this.amountGot = amountGot
        this.amountSumGave = amountSumGave
        this.amountSumGot = amountSumGot
        // This only reaches the backing field; reads of amountSumDiff still recompute from the
        // sums.
        this.amountSumDiff = amountSumDiff

        this.isDeletedOwn = isDeletedOwn
        this.changedByServer = changedByServer
        this.isOnlinePayment = isOnlinePayment
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.deletedAt = deletedAt
        this.isDeleted = isDeleted

        this.isBacked = isBacked
        this.isModified = isModified
        this.deletedAIDs = deletedAIDs
    }

    open fun fromDoc(doc: DocumentSnapshot): EntryModel {
        fromMap(doc.data)
        isBacked = !doc.metadata.hasPendingWrites()
        eid = doc.id
        return this
    }

    /**
     * Ignores the receiver and returns a fresh model. The !! on createdAt and updatedAt throws if
     * either is null on the entity, so stored entities must carry both dates.
     */
    fun fromEntryEntity(entity: EntryEntity): EntryModel {
        return EntryModel(
            entity.eid,
            entity.uid,
            entity.bid,
            entity.cid,
            entity.icid,
            entity.iid,
            entity.photos,
            entity.invoiceName,
            entity.userPhoneNumber,
            entity.userCountryNameCode,
            entity.userCountryName,
            entity.businessName,
            entity.businessOwner,
            entity.businessCardName,
            entity.businessCardOwner,
            entity.businessCardType,
            entity.businessCardCategory,
            entity.businessCardMobile,
            entity.businessCardEmail,
            entity.customerName,
            entity.customerPhoneNumber,
            entity.customerType,
            entity.detail,
            entity.pid,
            entity.paymentType,
            entity.paymentStatus,
            entity.attachAIDs,
            entity.entryDate,
            entity.isSMSSent,
            entity.smsSentAt,

            entity.amountBalGave,
            entity.amountBalGot,
            entity.amountGave,
            entity.amountGot,
            entity.amountSumGave,
            entity.amountSumGot,
            entity.amountSumDiff,
            entity.isDeletedOwn,
            entity.changedByServer,
            entity.isOnlinePayment,
            entity.createdAt!!,
            entity.updatedAt!!,
            entity.deletedAt,
            entity.isDeleted,
            // BackUp
            entity.isBacked,
            entity.isModified,
            entity.deletedAIDs
        )
    }

    /**
     * Shorthand for toMap(true): eid is omitted and photos and dates are written with the document
     * flag.
     */
    fun toDoc(): Map<String, Any?> {
        return toMap(true)
    }

    /**
     * Fills this instance and returns it; if getToMap yields null for the input, nothing changes.
     * The derived diff keys written by toMap are not read back, since the getters recompute them.
     * Missing entryDate, createdAt and updatedAt become the current time, while smsSentAt and
     * deletedAt stay nullable.
     */
    fun fromMap(any: Any?): EntryModel {
        any?.getToMap()?.let { map ->
            eid = map["eid"].getString()
            uid = map["uid"].getString()
            bid = map["bid"].getString()
            cid = map["cid"].getString()
            icid = map["icid"].getString()
            iid = map["iid"].getString()
            invoiceName = map["invoiceName"].getString()
            // Clears in place before adding, so reading twice does not duplicate photos.
            photos.clear()
            photos.addAll(
                getArray(map["photos"]).map { el ->
                    PhotoModel().fromMap(el.getJson())
                })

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

            entryDate = map["entryDate"].getToDate() ?: Date()
            isSMSSent = map["isSMSSent"].getBool()
            smsSentAt = map["smsSentAt"].getToDate()

            amountBalGave = map["amountBalGave"].getRound2()
            amountBalGot = map["amountBalGot"].getRound2()
            amountGave = map["amountGave"].getRound2()
            amountGot = map["amountGot"].getRound2()
            amountSumGave = map["amountSumGave"].getRound2()
            amountSumGot = map["amountSumGot"].getRound2()

            // Unlike photos, attachAIDs is replaced with a new list on each read.
            attachAIDs = ArrayList(getArray(map["attachAIDs"]).map { el -> el.getString() })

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

    /**
     * The body matches fromMap key for key; a key renamed or added in one must be changed in the
     * other, or JSON and map input will diverge.
     */
    fun fromJson(any: Any?): EntryModel {
        any?.getToMap()?.let { map ->
            eid = map["eid"].getString()
            uid = map["uid"].getString()
            bid = map["bid"].getString()
            cid = map["cid"].getString()
            icid = map["icid"].getString()
            iid = map["iid"].getString()
            invoiceName = map["invoiceName"].getString()
            photos.clear()
            photos.addAll(
                getArray(map["photos"]).map { el ->
                    PhotoModel().fromMap(el.getJson())
                }
            )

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

            entryDate = map["entryDate"].getToDate() ?: Date()
            isSMSSent = map["isSMSSent"].getBool()
            smsSentAt = map["smsSentAt"].getToDate()

            amountBalGave = map["amountBalGave"].getRound2()
            amountBalGot = map["amountBalGot"].getRound2()
            amountGave = map["amountGave"].getRound2()
            amountGot = map["amountGot"].getRound2()
            amountSumGave = map["amountSumGave"].getRound2()
            amountSumGot = map["amountSumGot"].getRound2()

            attachAIDs = ArrayList(getArray(map["attachAIDs"]).map { el -> el.getString() })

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

    /**
     * The doc flag is passed down to every photo's toMap and to each timestamp call, so a single
     * call produces either a Firestore-bound map or a JSON-bound one.
     */
    fun toMap(doc: Boolean = false): MutableMap<String, Any?> {
        val jsonMap: MutableMap<String, Any?> = mutableMapOf()
        // Only the non-document form carries eid, because in Firestore the document id holds it.
        if (!doc) jsonMap["eid"] = eid
        jsonMap["uid"] = uid
        jsonMap["bid"] = bid
        jsonMap["cid"] = cid
        jsonMap["iid"] = iid
        jsonMap["invoiceName"] = invoiceName
        jsonMap["icid"] = icid
        jsonMap["photos"] = photos.map { it.toMap(doc) }

        jsonMap["userPhoneNumber"] = userPhoneNumber
        jsonMap["userCountryName"] = userCountryName
        jsonMap["userCountryNameCode"] = userCountryNameCode

        jsonMap["businessName"] = businessName
        jsonMap["businessOwner"] = businessOwner

        jsonMap["businessCardName"] = businessCardName
        jsonMap["businessCardOwner"] = businessCardOwner
        jsonMap["businessCardType"] = businessCardType
        jsonMap["businessCardCategory"] = businessCardCategory
        jsonMap["businessCardEmail"] = businessCardEmail
        jsonMap["businessCardMobile"] = businessCardMobile

        jsonMap["customerName"] = customerName
        jsonMap["customerPhoneNumber"] = customerPhoneNumber
        jsonMap["customerType"] = customerType

        jsonMap["detail"] = detail
        jsonMap["pid"] = pid
        jsonMap["paymentType"] = paymentType
        jsonMap["paymentStatus"] = paymentStatus

        // Every date, including the nullable smsSentAt and deletedAt, goes through timestamp with
        // the same doc flag.
        jsonMap["entryDate"] = timestamp(entryDate, doc)
        jsonMap["isSMSSent"] = isSMSSent
        jsonMap["smsSentAt"] = timestamp(smsSentAt, doc)

        jsonMap["amountBalGave"] = amountBalGave
        jsonMap["amountBalGot"] = amountBalGot
        // The three diff values are written for consumers of the map even though the readers never
        // parse them.
        jsonMap["amountBalDiff"] = amountBalDiff
        jsonMap["amountGave"] = amountGave
        jsonMap["amountGot"] = amountGot
        jsonMap["amountDiff"] = amountDiff
        jsonMap["amountSumGave"] = amountSumGave
        jsonMap["amountSumGot"] = amountSumGot
        jsonMap["amountSumDiff"] = amountSumDiff

        // The list itself is placed in the map, so later changes to attachAIDs show up in a map
        // still held elsewhere.
        jsonMap["attachAIDs"] = attachAIDs

        jsonMap["isDeletedOwn"] = isDeletedOwn
        jsonMap["changedByServer"] = changedByServer

        jsonMap["isOnlinePayment"] = isOnlinePayment

        jsonMap["createdAt"] = timestamp(createdAt, doc)
        jsonMap["updatedAt"] = timestamp(updatedAt, doc)
        jsonMap["deletedAt"] = timestamp(deletedAt, doc)
        jsonMap["isDeleted"] = isDeleted
        return jsonMap
    }

    /**
     * Uses toMap() with doc false, so eid is included and the string can be read back by fromJson.
     */
    fun toJsonStr(): String {
        return JSONObject(toMap()).toString()
    }

    /**
     * True only for a positive given amount; an entry with 0.0 on both sides counts as not given.
     */
    val isGave get() = amountGave > 0

    /**
     * Compares the same seventeen fields that copyParentInfoCustomer writes, with name and
     * phoneNumber on the customer mapped to customerName and customerPhoneNumber here. Right after
     * a copy from the same customer, this returns true.
     */
    fun isEqualParentInfoCustomer(customer: CustomerModel): Boolean {
        return uid == customer.uid &&
                bid == customer.bid &&
                cid == customer.cid &&
                userPhoneNumber == customer.userPhoneNumber &&
                userCountryNameCode == customer.userCountryNameCode &&
                userCountryName == customer.userCountryName &&
                businessName == customer.businessName &&
                businessOwner == customer.businessOwner &&
                businessCardName == customer.businessCardName &&
                businessCardOwner == customer.businessCardOwner &&
                businessCardType == customer.businessCardType &&
                businessCardCategory == customer.businessCardCategory &&
                businessCardMobile == customer.businessCardMobile &&
                businessCardEmail == customer.businessCardEmail &&
                customerName == customer.name &&
                customerPhoneNumber == customer.phoneNumber &&
                customerType == customer.customerType
    }

    /**
     * Mutates this entry and returns it for chaining. icid, iid, amounts, dates and flags are
     * untouched, so only the customer-derived snapshot is refreshed.
     */
    fun copyParentInfoCustomer(customer: CustomerModel): EntryModel {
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

    /**
     * photos is passed by name because its place in EntryEntity differs from this class's
     * constructor. Lists go over by reference, so the entity and this model share them until one
     * side replaces a list.
     */
    fun toEntryEntity(): EntryEntity {

        return EntryEntity(
            eid,
            uid,
            bid,
            cid,
            icid,
            iid,
            invoiceName,
            userPhoneNumber,
            userCountryNameCode,
            userCountryName,
            businessName,
            businessOwner,
            businessCardName,
            businessCardOwner,
            businessCardType,
            businessCardCategory,
            businessCardMobile,
            businessCardEmail,
            customerName,
            customerPhoneNumber,
            customerType,
            detail,
            pid,
            attachAIDs,
            paymentType,
            paymentStatus,
            entryDate,
            isSMSSent,
            smsSentAt,

            amountBalGave,
            amountBalGot,
            amountGave,
            amountGot,
            amountSumGave,
            amountSumGot,
            amountSumDiff,

            isDeletedOwn,
            changedByServer,
            isOnlinePayment,
            createdAt,
            updatedAt,
            deletedAt,
            isDeleted,
            // BackUp
            isBacked,
            isModified,
            deletedAIDs,
            // Object
            photos = photos
        )
    }

    companion object {
        /**
         * Builds one new model per document, in the snapshot's order; each model gets its eid and
         * isBacked from its own document.
         */
        fun fromDocs(qs: QuerySnapshot): List<EntryModel> {
            return qs.documents.map { doc ->
                EntryModel().fromDoc(doc)
            }
        }
    }

}

package com.calnerix.bills.data.room.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.firebase.firestore.DocumentSnapshot
import com.calnerix.bills.common.extension.Extensions.Companion.array
import com.calnerix.bills.common.extension.Extensions.Companion.bool
import com.calnerix.bills.common.extension.Extensions.Companion.json
import com.calnerix.bills.common.extension.Extensions.Companion.round2
import com.calnerix.bills.common.extension.Extensions.Companion.string
import com.calnerix.bills.common.extension.timestamp
import com.calnerix.bills.common.extension.toDate
import com.calnerix.bills.common.extension.toMap
import com.calnerix.bills.data.model.PhotoModel
import com.calnerix.bills.data.model.UserModel
import org.json.JSONObject
import java.io.Serializable
import java.util.Date
import java.util.LinkedHashMap

/**
 * eid is the primary key, so the document id assigned in fromDoc also becomes the row key.
 * isModified and deletedAIDs are never written by toMap or read by fromMap.
 */
@Entity(tableName = "cash_entries")
data class CashEntryEntity(
    @PrimaryKey var eid: String = "",

    var uid: String = "",

    var photos: ArrayList<PhotoModel> = ArrayList(),

    var userPhoneNumber: String = "",

    var userCountryNameCode: String = "",

    var userCountryName: String = "",

    var detail: String = "",

    var attachAIDs: ArrayList<String> = ArrayList(),

    var entryDate: Date = Date(),

    var payMode: String = "Cash",

    var amountBalGave: Double = 0.0,

    var amountBalGot: Double = 0.0,

    var amountGave: Double = 0.0,

    var amountGot: Double = 0.0,

    var amountSumGave: Double = 0.0,

    var amountSumGot: Double = 0.0,

    var createdAt: Date = Date(),

    var updatedAt: Date = Date(),

    var deletedAt: Date? = null,

    var isDeleted: Boolean = false,

    var isModified: Boolean = false,

    var deletedAIDs: ArrayList<String> = ArrayList(),

    var amountSumDiff: Double = 0.0,

    // true once the document has no pending local writes; not a column
    @Ignore var isBacked: Boolean = false
): Serializable {
    // Another name callers use for isDeleted.
    @set:JvmName("deletedTo") var deleted by this::isDeleted


    /**
     * This is got minus gave, so a positive value means more was got: gave 30 and got 50 gives 20.
     * Like amountDiff, it is written out by toMap but never read back by fromMap.
     */
    val amountBalDiff: Double get() = -amountBalGave + amountBalGot

    val amountDiff: Double get() = -amountGave + amountGot

    /**
     * This is false when both amounts are zero, so an all-zero entry is not treated as gave.
     */
    val isGave: Boolean get() = amountGave > 0

    // the larger of the two amounts
    fun amount(): Double = if (amountGave >= amountGot) amountGave else amountGot

    /**
     * fromMap runs before eid is assigned, so the snapshot id overrides any eid field stored in
     * the data. When the snapshot has no data, only isBacked and eid change.
     */
    fun fromDoc(doc: DocumentSnapshot): CashEntryEntity {
        fromMap(doc.data)
        this.isBacked = !doc.metadata.hasPendingWrites()
        this.eid = doc.id

        return this
    }

    /**
     * eid is left out because the document id carries it. Passing true makes dates and photos use
     * their document form.
     */
    fun toDoc(): Map<String, Any?> = toMap(true)

    /**
     * A null or non-map input returns the entity unchanged. Missing createdAt, updatedAt and
     * entryDate fall back to the current time, while a missing deletedAt stays null.
     */
    fun fromMap(any: Any?): CashEntryEntity {
        val item = any?.toMap ?: return this

        eid = item["eid"].string
        uid = item["uid"].string

        // The list is cleared first so refilling the same instance replaces its contents instead
        // of appending to them.
        photos.clear()
        photos.addAll(item["photos"].array.map { PhotoModel().fromMap(it.json) })

        userPhoneNumber = item["userPhoneNumber"].string
        userCountryName = item["userCountryName"].string
        userCountryNameCode = item["userCountryNameCode"].string
        detail = item["detail"].string
        entryDate = item["entryDate"].toDate ?: Date()
        payMode = item["payMode"].string
        amountBalGave = item["amountBalGave"].round2
        amountBalGot = item["amountBalGot"].round2
        amountGave = item["amountGave"].round2
        amountGot = item["amountGot"].round2
        amountSumGave = item["amountSumGave"].round2
        amountSumGot = item["amountSumGot"].round2
        // The value is recomputed rather than read, so it always matches the two sums: 100 gave
        // and 40 got give -60.
        amountSumDiff = -amountSumGave + amountSumGot

        attachAIDs.clear()
        attachAIDs.addAll(item["attachAIDs"].array.map { it.string })

        createdAt = item["createdAt"].toDate ?: Date()
        updatedAt = item["updatedAt"].toDate ?: Date()
        deletedAt = item["deletedAt"].toDate
        isDeleted = item["isDeleted"].bool

        return this
    }

    fun toMap(doc: Boolean = false): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        if (!doc) this["eid"] = eid

        this["uid"] = uid
        this["photos"] = photos.map { it.toMap(doc) }
        this["userPhoneNumber"] = userPhoneNumber
        this["userCountryName"] = userCountryName
        this["userCountryNameCode"] = userCountryNameCode
        this["detail"] = detail
        this["entryDate"] = entryDate.timestamp(doc)
        this["payMode"] = payMode
        this["amountBalGave"] = amountBalGave
        this["amountBalGot"] = amountBalGot
        this["amountBalDiff"] = amountBalDiff
        this["amountGave"] = amountGave
        this["amountGot"] = amountGot
        this["amountDiff"] = amountDiff
        this["amountSumGave"] = amountSumGave
        this["amountSumGot"] = amountSumGot
        this["amountSumDiff"] = amountSumDiff
        this["attachAIDs"] = attachAIDs
        this["createdAt"] = createdAt.timestamp(doc)
        this["updatedAt"] = updatedAt.timestamp(doc)
        this["deletedAt"] = deletedAt?.timestamp(doc)
        this["isDeleted"] = isDeleted
    }

    /**
     * This uses the non-document form, so eid is included in the JSON.
     */
    fun toJsonStr(): String = JSONObject(toMap()).toString()

    /**
     * It compares the same four owner fields that copyParentInfoUser sets, so right after a copy
     * this returns true for that user.
     */
    fun isEqualParentInfoUser(user: UserModel): Boolean =
        uid == user.uid
            && userPhoneNumber == user.phoneNumber
            && userCountryName == user.countryName
            && userCountryNameCode == user.countryNameCode

    /**
     * It returns the same instance for chaining and leaves amounts, dates and photos as they were.
     */
    fun copyParentInfoUser(user: UserModel): CashEntryEntity = apply {
        uid = user.uid
        userPhoneNumber = user.phoneNumber
        userCountryNameCode = user.countryNameCode
        userCountryName = user.countryName
    }

}

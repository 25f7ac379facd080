/*
 * Holds one cash ledger entry: what was given and got, running balances and sums, the owning
 * user's phone and country, photos, attachments and timestamps. It converts the entry to and from
 * a Firestore document or a plain map, and to a JSON string. fromDoc fills the fields through
 * fromMap, then takes eid from the document id and isBacked from the snapshot's pending-write
 * state. toMap writes the stored amounts plus three derived differences, and drops eid in document
 * form. copyParentInfoUser and isEqualParentInfoUser keep the user fields in step with a
 * UserModel.
 */
package com.calnerix.bills.data.model

import com.google.firebase.firestore.DocumentSnapshot
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.toDate
import com.calnerix.bills.common.extension.toMap
import com.calnerix.bills.common.extension.timestamp
import org.json.JSONObject
import java.io.Serializable
import java.util.Date

open class CashEntryModel : BaseInfo(), Serializable {
	var uid: String = ""
	var eid: String = ""

	var photos = ArrayList<PhotoModel>()
	var userPhoneNumber: String = ""
	var userCountryNameCode: String = ""
	var userCountryName: String = ""

	var detail: String = ""
	var attachAIDs = ArrayList<String>()
	var amountBalGave: Double = 0.0
	var amountBalGot: Double = 0.0
	var amountGave: Double = 0.0
	var amountGot: Double = 0.0
	var amountSumGave: Double = 0.0
	var amountSumGot: Double = 0.0
	/**
	 * Got minus gave, so it is negative when more was given: balance gave 50 and got 20 gives -30.
	 */
	val amountBalDiff: Double
		get() = -amountBalGave + amountBalGot
	val amountDiff: Double
		get() = -amountGave + amountGot
	var amountSumDiff: Double = 0.0
		get() = -amountSumGave + amountSumGot
	var entryDate: Date = Date()
	var payMode: String = "Cash"
	var createdAt: Date = Date()
	var updatedAt: Date = Date()
	override var deletedAt: Date? = null
	var isDeleted: Boolean = false
	var deletedAIDs: ArrayList<String> = arrayListOf()
	var isBacked: Boolean = false
	var isModified: Boolean = false
	
	/**
	 * Only a strictly positive given amount counts, so an entry with both amounts at zero is not
	 * treated as given.
	 */
	val isGave: Boolean get() = this.amountGave > 0.0
	/**
	 * Returns the larger side, and gave on a tie: gave 0 and got 75 returns 75.
	 */
	fun amount(): Double = if(this.amountGave >= this.amountGot) this.amountGave else this.amountGot
	
	open fun fromDoc(doc: DocumentSnapshot): CashEntryModel {
		this.fromMap(doc.data)
		// False while the snapshot still carries local writes the server has not yet confirmed.
		this.isBacked = !doc.metadata.hasPendingWrites()
		// Set after fromMap, so the document id replaces any eid stored in the data.
		this.eid=doc.id
		return this
	}
	
	fun toDoc(): Map<String, Any?> {
		// Passes true, so eid is left out; on read it comes back from the document id.
		return toMap(true)
	}
	
	/**
	 * Null or non-map input leaves every field as it was. The two lists are cleared before
	 * refilling, so repeated calls don't pile up entries. The three difference values that toMap
	 * writes are not read back; they are recomputed from gave and got.
	 */
	fun fromMap(v: Any?): CashEntryModel {
		if (v != null) {
			val m = v.toMap
			if (m != null) {
				this.eid = Extensions.getString(m["eid"])
				this.uid = Extensions.getString(m["uid"])
				this.photos.clear()
				this.photos.addAll(Extensions.getArray(m["photos"]).map {
					PhotoModel().fromMap(Extensions.getJson(it))
				})
				this.userPhoneNumber = Extensions.getString(m["userPhoneNumber"])
				this.userCountryName = Extensions.getString(m["userCountryName"])
				this.userCountryNameCode = Extensions.getString(m["userCountryNameCode"])
				this.detail = Extensions.getString(m["detail"])
				// When toDate yields null, the entry date becomes the current time, and the same
				// holds for createdAt and updatedAt.
				this.entryDate = m["entryDate"].toDate ?: Date()
				this.payMode = Extensions.getString(m["payMode"])
				this.amountBalGave = Extensions.getRound2(m["amountBalGave"])
				this.amountBalGot = Extensions.getRound2(m["amountBalGot"])
				this.amountGave = Extensions.getRound2(m["amountGave"])
				this.amountGot = Extensions.getRound2(m["amountGot"])
				this.amountSumGave = Extensions.getRound2(m["amountSumGave"])
				this.amountSumGot = Extensions.getRound2(m["amountSumGot"])
				this.attachAIDs.clear()
				this.attachAIDs.addAll(Extensions.getArray(m["attachAIDs"]).map {
					Extensions.getString(it)
				})
				this.createdAt = m["createdAt"].toDate ?: Date()
				this.updatedAt = m["updatedAt"].toDate ?: Date()
				// No fallback here, so a missing value keeps the entry undeleted by date.
				this.deletedAt = m["deletedAt"].toDate
				// deletedAIDs, isBacked and isModified are not read from the map.
				this.isDeleted = Extensions.getBool(m["isDeleted"])
			}
		}
		return this
	}
	
	/**
	 * A null pair stands for the eid entry when doc is true, and filterNotNull removes it before
	 * the list becomes a map.
	 */
	fun toMap(doc: Boolean = false): Map<String, Any?> {
		return listOf<Pair<String, Any?>?>(
			if (!doc) "eid" to this.eid else null,
			"uid" to this.uid,
			"photos" to this.photos.map { it.toMap(doc) },
			"userPhoneNumber" to this.userPhoneNumber,
			"userCountryName" to this.userCountryName,
			"userCountryNameCode" to this.userCountryNameCode,
			"detail" to this.detail,
			"entryDate" to this.entryDate.timestamp(doc),
			"payMode" to this.payMode,
			"amountBalGave" to this.amountBalGave,
			"amountBalGot" to this.amountBalGot,
			"amountBalDiff" to this.amountBalDiff,
			"amountGave" to this.amountGave,
			"amountGot" to this.amountGot,
			"amountDiff" to this.amountDiff,
			"amountSumGave" to this.amountSumGave,
			"amountSumGot" to this.amountSumGot,
			"amountSumDiff" to this.amountSumDiff,
			"attachAIDs" to this.attachAIDs,
			"createdAt" to this.createdAt.timestamp(doc),
			"updatedAt" to this.updatedAt.timestamp(doc),
			"deletedAt" to this.deletedAt.timestamp(doc),
			"isDeleted" to this.isDeleted
			
		).filterNotNull()
			.toMap()
	}
	
	/**
	 * Uses the non-document form, so eid is included.
	 */
	fun toJsonStr(): String {
		return JSONObject(toMap(false)).toString()
	}
	
	/**
	 * All four fields must match for the result to be true.
	 */
	fun isEqualParentInfoUser(user: UserModel): Boolean {
		return this.uid == user.uid
				&& this.userPhoneNumber == user.phoneNumber
				&& this.userCountryName == user.countryName
				&& this.userCountryNameCode == user.countryNameCode
	}
	
	fun copyParentInfoUser(user: UserModel): CashEntryModel {
		this.uid = user.uid
		this.userPhoneNumber = user.phoneNumber
		this.userCountryNameCode = user.countryNameCode
		this.userCountryName = user.countryName
		return this
	}
	
	
}

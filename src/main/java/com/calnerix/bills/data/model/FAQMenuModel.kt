/*
 * Describes one FAQ menu entry with an id, order, icon, and title and detail text in English and
 * Arabic. It is built from a Firestore document or map. The L getters pick the text for the
 * current Prefs.lang, then fall back to English, then to an empty string.
 */
package com.calnerix.bills.data.model

import com.google.firebase.firestore.DocumentSnapshot
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.toMap
import com.calnerix.bills.common.utils.Prefs
import java.io.Serializable

open class FAQMenuModel : Serializable {
	var id: String = ""
	var order: Int = 0
	var icon: String = ""
	var title: Map<String, String> = mapOf()
		
	var detail: Map<String, String> = mapOf()
	
	/**
	 * With lang ar and only an English title such as "Help", this returns "Help"; any language
	 * other than en or ar also ends up on English.
	 */
	val titleL: String get() = title[Prefs.lang] ?: title["en"] ?: ""
	val detailL: String get() = detail[Prefs.lang] ?: detail["en"] ?: ""
	
	fun fromDoc(doc: DocumentSnapshot): FAQMenuModel {
		this.fromMap(doc.data)
		// Set after fromMap, so the document id replaces any id field read from the data.
		this.id=doc.id
		return this
	}
	
	open fun fromMap(v: Any?): FAQMenuModel {
		if (v != null) {
			val m = v.toMap
			if (m != null) {
				this.id = Extensions.getString(m["id"])
				this.order = Extensions.getInt(m["order"])
				this.icon = Extensions.getString(m["icon"])
				
				val titleMap = Extensions.getJson(m["title"])
				// Only en and ar are kept, and a missing or empty translation is left out so the
				// getters fall back to English.
				this.title = mapOf("en" to Extensions.getString(titleMap["en"]), "ar" to Extensions.getString(titleMap["ar"])).filterValues { it.isNotEmpty() }
				
				val detailMap = Extensions.getJson(m["detail"])
				this.detail = mapOf("en" to Extensions.getString(detailMap["en"]), "ar" to Extensions.getString(detailMap["ar"])).filterValues { it.isNotEmpty() }
			}
		}
		return this
	}
	
	
}

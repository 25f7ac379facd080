/*
 * Describes one FAQ sub-entry with an id, order, and title and content text in English and Arabic,
 * built from a Firestore document or map. titleL and contentL return the current Prefs.lang text,
 * or fall back to English.
 */
package com.calnerix.bills.data.model

import com.google.firebase.firestore.DocumentSnapshot
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.extension.toMap
import com.calnerix.bills.common.utils.Prefs
import java.io.Serializable

open class FAQSubMenuModel : Serializable {
	var id: String = ""
	var order: Int = 0
	var title: Map<String, String> = mapOf()
		
	var content: Map<String, String> = mapOf()
	
	val titleL: String get() = title[Prefs.lang] ?: title["en"] ?: ""
	val contentL: String get() = content[Prefs.lang] ?: content["en"] ?: ""
	
	fun fromDoc(doc: DocumentSnapshot): FAQSubMenuModel {
		this.fromMap(doc.data)
		this.id=doc.id
		return this
	}
	
	open fun fromMap(v: Any?): FAQSubMenuModel {
		if (v != null) {
			val m = v.toMap
			if (m != null) {
				this.id = Extensions.getString(m["id"])
				this.order = Extensions.getInt(m["order"])
				
				val titleMap = Extensions.getJson(m["title"])
				// Unlike FAQMenuModel, only an empty ar entry is removed. The en key always stays,
				// even when it is empty, so with lang en and no English title, titleL returns "".
				this.title = mapOf("en" to Extensions.getString(titleMap["en"]), "ar" to Extensions.getString(titleMap["ar"])).filterNot { it.key == "ar" && it.value.isEmpty() }
				
				val contentMap = Extensions.getJson(m["content"])
				this.content = mapOf("en" to Extensions.getString(contentMap["en"]), "ar" to Extensions.getString(contentMap["ar"])).filterNot { it.key == "ar" && it.value.isEmpty() }
			}
		}
		return this
	}
	
	
}

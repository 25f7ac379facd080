/*
 * Lenient conversions for loosely typed values such as parsed JSON, returning defaults on null or
 * unparseable input. The collection converters accept existing collections or org.json objects and
 * text, and they log failures through Utils.mmError.
 */
package com.calnerix.bills.common.extension

import com.calnerix.bills.common.utils.Utils
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.pow

/**
 * 99 stays "99", while 100 and above become "99+".
 */
val Int.toBadgeStr get() = if (this < 100) this.toString() else "99+"
val Int?.safe get() = this ?: 0
val Boolean?.safe get() = this ?: false
val String?.safe get() = this ?: ""
val Double?.safe get() = this ?: 0.0
val <T> List<T>?.safe get() = this ?: listOf()

val Any?.toList: List<*>
    get() = kotlin.runCatching {
        when (this) {
            is List<*> -> this
            is String -> JSONArray(this).toList
            is JSONArray -> (0 until length()).map { get(it).toString() }
            else -> listOf()
        }
    }.onFailure { Utils.mmError(it) }.getOrDefault(listOf<String>())

val Any?.toMap: Map<*, *>
    get() = kotlin.runCatching {
        when (this) {
            is Map<*, *> -> this
            is JSONObject -> this.toMap
            is String -> JSONObject(this).toMap
            else -> mapOf<String, Any>()
        }
    }.onFailure { Utils.mmError(it) }.getOrDefault(mapOf<String, Any>())

// The getter forms callers use (`x.getToMap()`); the JVM names keep them apart from the getters.
@JvmName("toMapOf") fun Any?.getToMap() = toMap
@JvmName("toListOf") fun Any?.getToList() = toList
@JvmName("toIntOf") fun Any?.getToInt() = toInt

val Any?.toInt get() = toInt(0)
/**
 * Long values are narrowed, and other values are parsed from their text: "12" gives 12, while 3.7
 * fails to parse and yields defaultValue.
 */
fun Any?.toInt(defaultValue: Int): Int {
    return when (this) {
        null -> defaultValue
        is Int -> this
        is Long -> this.toInt()
        else -> try {
            this.toString().toInt()
        } catch (e: Exception) {
            defaultValue
        }
    }
}

/**
 * Text that isn't a number, such as "abc", yields 0.0.
 */
val Any?.toDouble
    get() = when (this) {
        null -> 0.0
        is Double -> this
        else -> try {
            this.toString().toDouble()
        } catch (e: Exception) {
            0.0
        }
    }
/**
 * 5.0 gives "5", 3.456 gives "3.46", and 3.4 stays "3.4".
 */
val Double.priceStr get() = this.round(2).let { if (it.toString().endsWith(".0")) it.toString().dropLast(2) else it.toString() }

val Any?.toBoolean get() = toBoolean(false)
/**
 * Numbers are true when non-zero, and other values must read "true" in any case, so the string "1"
 * is false.
 */
fun Any?.toBoolean(defaultValue: Boolean): Boolean = when (this) {
    null -> defaultValue
    is Boolean -> this
    is Number -> this.toDouble() != 0.0
    else -> this.toString().lowercase() == "true"
}

val Any?.toStr
    get() = when (this) {
        null -> ""
        is String -> this
        is Map<*, *> -> JSONObject(this).toString()
        is List<*> -> JSONArray(this).toString()
        else -> this.toString()
    }



fun Double.round(rn: Int): Double {
    val d = 10.0.pow(rn).toDouble()
    // Math.rint rounds halves to even, so 0.125 at two places scales to 12.5 and comes back as
    // 0.12.
    return Math.rint(this * d) / d
}

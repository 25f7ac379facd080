/*
 * Turns loosely typed values, such as those read from a parsed JSON map, into Kotlin types and
 * formats amounts as text. Every conversion falls back to an empty or zero value instead of
 * throwing, so callers can chain reads like `x.json["k"].double` on missing or mistyped data. The
 * number formatters build on `double`, which strips commas, and then format with US number rules.
 * The blank-on-zero results come from `doubleStr` and the `hideZero` flags. The getter and
 * JVM-named wrappers at the end expose the same conversions as plain calls.
 */
package com.calnerix.bills.common.extension

import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToLong

class Extensions {

    companion object {
        val Any?.json: Map<*, *>
            get() {
                // A value that is not a Map, null included, gives a new empty map, so lookups on
                // it just return null.
                return this as? Map<*, *> ?: mapOf<Any, Any>()
            }

        val Any?.bool: Boolean
            get() {
                this ?: return false
                if (this is Boolean) return this
                // Only the text "true", in any letter case, gives true, so the Int 1 or the String
                // "1" gives false.
                return try { this.toString().toBoolean() } catch (e: Exception) { false }
            }

        val Any?.string: String
            get() {
                return when(this) {
                    // Null becomes "" rather than "null", unlike calling toString on it directly.
                    null -> ""
                    is String -> this
                    else -> this.toString()
                }
            }

        val Any?.int: Int
            get() {
                this ?: return 0
                if (this is Int) return this
                // Double, Float and Long are cut toward zero, so 2.9 gives 2 and -2.9 gives -2.
                if (this is Double) return this.toInt()
                if (this is Float) return this.toInt()
                if (this is Long) return this.toInt()
                // Other values must print as a plain integer: the String "12.5" fails to parse and
                // gives 0.
                return try { this.toString().toInt() } catch (e: Exception) { 0 }
            }

        val Any?.long: Long
            get() {
                this ?: return 0
                if (this is Long) return this
                // Anything but a Long is parsed from its text, so an Int 5 gives 5, but a Double
                // 5.0 prints as "5.0", which does not parse, and gives 0.
                return try { this.toString().toLong() } catch (e: Exception) { 0 }
            }

        val Any?.float: Float
            get() {
                if (this is Float) return this
                // Null prints as "null", which does not parse, so it gives 0F like any other
                // unparseable value.
                return this.toString().toFloatOrNull() ?: 0F
            }

        val Any?.double: Double
            get() {
                if (this is Double) return this
                // Commas are removed first, so "1,234.5" gives 1234.5; null and unparseable text
                // give 0.0.
                return this.toString().replace(",","").toDoubleOrNull() ?: 0.0
            }

        val Any?.round2 : Double
            get() = (this.double * 100).roundToLong() / 100.0

        val Any?.roundStr: String
            get() {
                // Math.rint rounds ties to the even neighbour, so 2.5 gives "2" and 3.5 gives "4",
                // and a result of 0 gives "" through doubleStr.
                return Math.rint(this.double).doubleStr
            }

        val Any?.round2Str: String
            get() {
                val roundConst = 10.0.pow(2)
                // roundToLong keeps large amounts, so values above about 21.4 million keep
                // their real value here.
                return ((this.double * roundConst).roundToLong() / roundConst).doubleStr
            }

        val Any?.doubleStr: String
            get() {
                // The US number format groups thousands with commas and keeps at most three
                // decimals, so 1234.5678 gives "1,234.568".
                var result = NumberFormat.getNumberInstance(Locale.US).format(this.double)
                // Zero, and any value small enough to format as "0" such as 0.0001, comes out
                // blank.
                if (result == "0") result = ""
                return result
            }

        /**
         * The default currency code is read from Prefs on each call. An unknown code makes
         * Currency.getInstance throw; the error is logged and US dollars are used instead.
         */
        fun Any?.doubleWithCurrencySymbol(currencyCode: String = Prefs.currencyCode): String {
            val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
            try {
                format.currency = Currency.getInstance(currencyCode)
            } catch (e: Exception) {
                Utils.mmError(e)
                format.currency = Currency.getInstance("USD")
            }
            return format.format(this.double)
        }

        val Double.currencyAmount: String
            get() {
                // Unlike the defaults, zero is shown, so 0.0 gives Prefs.currencyCode followed by
                // " 0".
                return this.doubleStr(true, false, true)
            }

        fun Any?.doubleStr(format: Boolean = true, hideZero: Boolean = true, showCurrencyCode: Boolean = false): String {
            val value = this.double
            if (hideZero && value == 0.0) return ""
            // The unformatted branch uses Double.toString, which switches to exponent form at ten
            // million (1.0E7), and that text does not end in ".0".
            var result = if (format) NumberFormat.getNumberInstance(Locale.US).format(value) else value.string
            // Removes a trailing ".0" so 1500.0 unformatted shows as "1500"; formatted text
            // already drops it and gives "1,500".
            if (result.endsWith(".0")) result = result.substring(0, result.length - 2)
            if (showCurrencyCode) result = Prefs.currencyCode + " " + result
            return result
        }

        fun Any?.roundStr(format: Boolean = true, rn: Int, hideZero: Boolean = true): String {
            val value = this.double
            val roundConst = 10.0.pow(rn)
            // Rounds to rn decimals: with rn = 2, 3.14159 becomes 314.159, rounds to 314 and gives
            // 3.14.
            val value2 = (value * roundConst).roundToLong() / roundConst
            // The zero test runs after rounding, so 0.004 with rn = 2 comes out blank.
            if (hideZero && value2 == 0.0) return ""
            var result = if (format) NumberFormat.getNumberInstance(Locale.US).format(value2) else value2.string
            if (result.endsWith(".0")) result = result.substring(0, result.length - 2)
            return result
        }

        val Any?.array: List<*>
            get() {
                // Anything that is not a List gives a new empty list.
                return this as? List<*> ?: listOf<Any>()
            }

        // The getter forms callers use, `Extensions.getString(x)` and `x.getString()`, and the
        // plain forms of the functions above; the JVM names keep them apart from the getters.
        @JvmName("stringOf") fun getString(v: Any?) = v.string
        @JvmName("stringOfThis") fun Any?.getString() = string
        @JvmName("boolOf") fun getBool(v: Any?) = v.bool
        @JvmName("boolOfThis") fun Any?.getBool() = bool
        @JvmName("intOf") fun getInt(v: Any?) = v.int
        @JvmName("intOfThis") fun Any?.getInt() = int
        @JvmName("longOf") fun getLong(v: Any?) = v.long
        @JvmName("longOfThis") fun Any?.getLong() = long
        @JvmName("doubleOf") fun getDouble(v: Any?) = v.double
        @JvmName("doubleOfThis") fun Any?.getDouble() = double
        @JvmName("round2Of") fun getRound2(v: Any?) = v.round2
        @JvmName("round2OfThis") fun Any?.getRound2() = round2
        @JvmName("doubleStrOf") fun getDoubleStr(v: Any?) = v.doubleStr
        @JvmName("doubleStrOfThis") fun Any?.getDoubleStr() = doubleStr
        @JvmName("jsonOf") fun getJson(v: Any?) = v.json
        @JvmName("jsonOfThis") fun Any?.getJson() = json
        @JvmName("arrayOf") fun getArray(v: Any?) = v.array
        @JvmName("arrayOfThis") fun Any?.getArray() = array
        @JvmName("currencyAmountOf") fun getCurrencyAmount(v: Double) = v.currencyAmount
        @JvmName("currencyAmountOfThis") fun Double.getCurrencyAmount() = currencyAmount
        @JvmName("doubleStrOf") fun doubleStr(v: Any?, format: Boolean = true, hideZero: Boolean = true, showCurrencyCode: Boolean = false) =
            v.doubleStr(format, hideZero, showCurrencyCode)
        /**
         * `rn` has no default and sits between parameters that do, so Kotlin callers that leave
         * out `format` must pass `rn` by name.
         */
        @JvmName("roundStrOf") fun roundStr(v: Any?, format: Boolean = true, rn: Int, hideZero: Boolean = true) = v.roundStr(format, rn, hideZero)
        @JvmName("doubleWithCurrencySymbolOf") fun doubleWithCurrencySymbol(v: Any?, currencyCode: String = Prefs.currencyCode) =
            v.doubleWithCurrencySymbol(currencyCode)
    }

}

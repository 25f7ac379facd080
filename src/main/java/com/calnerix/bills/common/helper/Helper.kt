/*
 * Converts dates to and from the app's UTC timestamp text and several local display formats, and
 * checks phone numbers and email addresses. Parsing methods return null or "" on bad input instead
 * of throwing. The phone methods share one lateinit PhoneNumberUtil, which initPhoneNumberUtil
 * must set first; until then each phone call catches the error and returns false or "".
 */
package com.calnerix.bills.common.helper

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import com.calnerix.bills.common.utils.Utils
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

class Helper {

    companion object {
        /**
         * The 'Z' is literal text, so no zone is read from it; every formatter using this pattern
         * sets the UTC zone itself.
         */
        const val UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        private lateinit var phoneNumberUtil: PhoneNumberUtil

        fun convertDateToLocalTime(date: Date?): String {
            if (date == null) return ""

            // 12-hour clock with the AM/PM marker placed before the hour, in the device's time
            // zone.
            val format = SimpleDateFormat("MM/dd/yyyy a hh:mm", Locale.getDefault())
            return format.format(date) ?: ""
        }

        fun convertUTCtoDate(utc: String?): Date? {

            var date: Date? = null

            // Null, empty or unparseable text all give null, because parse errors are swallowed.
            if (utc != null && utc.isNotEmpty()) {
                try {
                    val format = SimpleDateFormat(UTC_FORMAT, Locale.getDefault())
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    date = format.parse(utc)
                } catch (e: Exception) {
                }
            }
            return date
        }

        fun convertDateToUTC (date: Date?): String? {
            if (date == null) return null

            var currentTimeUTC: String? = null
            try {
                val format = SimpleDateFormat(UTC_FORMAT, Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("UTC")
                currentTimeUTC = format.format(date)
            } catch (e: Exception) {
            }

            return currentTimeUTC
        }

        fun convertUTCtoYMD(utc: String): List<Int> {
            val date = convertUTCtoDate(utc)
            // An unparseable timestamp falls back to the current time. The parts are read in the
            // device zone, and the month counts from 0.
            val dt = date ?: Date()
            val c = Calendar.getInstance()
            c.timeInMillis = dt.time
            return listOf(
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DATE)
            )
        }

        fun convertYMDtoUTC(ymd: List<Int>): String {
            val c = Calendar.getInstance().apply {
                set(ymd.get(0), ymd.get(1), ymd.get(2), ymd.get(3), ymd.get(4), ymd.get(5).toInt())
            }
            val date = Date()
            date.time = c.timeInMillis
            val format = SimpleDateFormat(UTC_FORMAT, Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.format(date)
        }

        fun addDate(date: Date?, y: Int, m: Int, d: Int): Date? {
            return if (date != null)(Calendar.getInstance().apply {
                timeInMillis = date.time
                add(Calendar.YEAR, y)
                add(Calendar.MONTH, m)
                add(Calendar.DATE, d)
            }.time).let { date.time = it.time; date } else null
        }

        fun convertDateToSD(date: Date?): String {
            val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            return if(date != null) format.format(date) ?: "" else ""
        }

        fun convertDateToString(date: Date?, format: String): String {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault())
            return if(date != null) dateFormat.format(date) ?: "" else ""
        }

        fun convertDateToSDT(date: Date?): String {
            try {
                // 24-hour local time without a zone, for example "yyyy-MM-dd 14:05:00".
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                return date?.let { format.format(it) } ?: ""
            } catch (e: Exception){
                Utils.mmError(e)
            }
            return ""
        }

        fun convertUTCtoStrDate(utc: String): String {
            val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            return try {
                val fmtInner = SimpleDateFormat(UTC_FORMAT, Locale.getDefault())
                fmtInner.timeZone = TimeZone.getTimeZone("UTC")
                val dateOut = fmtInner.parse(utc)
                format.format(dateOut)
            } catch (e: Exception) { "" }
        }

        fun getTimezoneOffsetStr(): String {
            val tmz = TimeZone.getDefault()
            // rawOffset ignores daylight saving. Minutes are not zero-padded, so an offset of 330
            // minutes gives "+5:30".
            val offset = tmz.rawOffset / 1000 / 60
            // sign is prepended separately, so hours and minutes are taken as absolute values
            return (if (offset > 0) "+" else "-") + abs(offset) / 60 + ":" + abs(offset) % 60
        }

        fun getCurDateParam(): String {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return format.format(Date())
        }

        fun getCurDTParamUTC(): String {
            val cTime = System.currentTimeMillis()
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            // DateFormat.format accepts the Long milliseconds as a Number.
            return format.format(cTime)
        }

        fun getDateStr(param: String): String {
            return try {
                val fmt = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                val c = Calendar.getInstance()
                // Only the text before 'T' is used, split as year-month-day and set on a local
                // Calendar. Fewer than three parts, or non-numeric parts, end in "".
                param.substringBefore("T").split("-").let {
                    c.set(Calendar.YEAR, it[0].toInt())
                    // Calendar months are zero-based
                    c.set(Calendar.MONTH, it[1].toInt() - 1)
                    c.set(Calendar.DATE, it[2].toInt())
                }
                fmt.format(Date(c.timeInMillis))
            } catch (e: Exception) { "" }
        }

        fun initPhoneNumberUtil(context: Context) {
            phoneNumberUtil = PhoneNumberUtil.createInstance(context)
        }

        fun isValidPhoneNumber(n: String): Boolean {
            try {
                // A "+" is added so the digits are read as a full international number. The empty
                // region means numbers without a country code fail to parse and give false.
                val phoneNumber = phoneNumberUtil.parse( if (n.startsWith("+")) n else "+$n", "")
                val isValid = phoneNumberUtil.isValidNumber(phoneNumber)
                Utils.mmPrint("$n ${phoneNumber.countryCode} ${phoneNumber.nationalNumber} $isValid")

                val formatted = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                Utils.mmPrint(formatted)
                return isValid
            } catch (e: Exception) { }
            return false
        }

        fun getFormattedPhoneNumber(n: String): String {
            try {
                val phoneNumber = phoneNumberUtil.parse( if (n.startsWith("+")) n else "+$n", "")
                val isValid = phoneNumberUtil.isValidNumber(phoneNumber)
                Utils.mmPrint("$n ${phoneNumber.countryCode} ${phoneNumber.nationalNumber} $isValid")

                val formatted = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                Utils.mmPrint(formatted)
                // Returns the international form whenever the text parses, even if isValidNumber
                // was false; only parse failures give "".
                return phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            } catch (e: Exception) { }
            return ""
        }

        fun isValidEmail(email: String): Boolean {
            // Empty text is rejected before the Android email pattern is tried.
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

    }

}

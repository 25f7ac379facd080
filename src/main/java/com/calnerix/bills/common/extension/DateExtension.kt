/*
 * Converts between Date, Firebase Timestamp, UTC strings and loose values such as numbers,
 * Calendars and JSON fields, leaving string formatting and parsing to Helper. The toDate and
 * timestamp properties accept Any? and try type cases in order, returning null when none match.
 * timestamp(doc) picks between the Timestamp form and the UTC string form.
 */
package com.calnerix.bills.common.extension

import com.google.firebase.Timestamp
import com.calnerix.bills.common.helper.Helper

import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date

import org.json.JSONObject

    val java.util.Date?.toStrUTC : String?
        get() {
            return Helper.convertDateToUTC(this)
        }

    val java.util.Date?.toStrSD : String
        get() {
            return Helper.convertDateToSD(this)
        }
    val java.util.Date?.toStrSDT : String
        get() {
            return Helper.convertDateToSDT(this)
        }


    fun java.util.Date?.timestamp(doc : Boolean) : Any?{
        return if(doc)
            // When doc is true the result is the Timestamp form, and a null date gives null; when
            // doc is false it is the UTC string from Helper.
            this.timestamp
        else
            this.toStrUTC
    }

    // A date that is there gives a value that is there; and the plain form callers use, timestamp(date, doc).
    @JvmName("timestampOf") fun java.util.Date.timestamp(doc : Boolean) : Any = (this as java.util.Date?).timestamp(doc)!!
    @JvmName("timestampOfDate") fun timestamp(date : java.util.Date?, doc : Boolean) : Any? = date.timestamp(doc)

    val Any?.toDate : java.util.Date?
        get() {
            if(this == null)
                return null
            if(this is java.util.Date)
                return this
            // Long and Int are read as milliseconds since the epoch, so 1000 becomes one second
            // past it.
            if(this is Long)
                return java.util.Date(this)
            if(this is Int)
                return java.util.Date(this.toLong())
            if(this is Timestamp){
                return this.toDate()
            }
            // Other values go through toString: first Helper's UTC parse, then the default
            // locale's short date-time format; a string neither accepts gives null.
            val dateString = this.toString()
            Helper.convertUTCtoDate(this.toString())?.let {
                return it
            }
            try {
                val date = DateFormat.getInstance().parse(dateString)
                date?.let {
                    return it
                }
            }catch (ignore: ParseException){}

            return null
        }

    // The getter form callers use (`x.getToDate()`).
    @JvmName("toDateOf") fun Any?.getToDate() = toDate

    fun Calendar.set(year: Int, month: Int, date: Int, hourOfDay: Int, minute: Int, second: Int, milliSecond: Int){
        this.set(Calendar.YEAR, year)
        // Calendar.MONTH is zero-based, so pass 0 for January.
        this.set(Calendar.MONTH, month)
        this.set(Calendar.DATE, date)
        this.set(Calendar.HOUR_OF_DAY, hourOfDay)
        this.set(Calendar.MINUTE, minute)
        this.set(Calendar.SECOND, second)
        this.set(Calendar.MILLISECOND, milliSecond)
    }

    fun JSONObject?.toDate(key : String) : java.util.Date?{
        // A null receiver, a missing key or a value that fails to parse all give null.
        if(this?.has(key) == true){
            try {
                return Helper.convertUTCtoDate(this.getString(key))
            }catch (ignore : Exception){}
        }
        return null
    }

    val Any?.timestamp : Timestamp?
        get() {
            if(this == null)
                return null
            if(this is Timestamp)
                return this
            if(this is java.util.Date){
                return Timestamp(this)
            }
            if(this is Calendar){
                // Only whole seconds carry over: 1500 ms gives Timestamp(1, 0), dropping the 500
                // ms.
                return Timestamp(this.timeInMillis/1000, 0)
            }
            return null
        }

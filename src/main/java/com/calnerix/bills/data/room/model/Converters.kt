/*
 * Maps the app's list and Date values to column types Room can store, and back again. Each from*
 * method and dateToTimestamp return null for null input. List text is parsed with Gson through a
 * TypeToken, so the element type survives erasure.
 */
package com.calnerix.bills.data.room.model

import androidx.room.TypeConverter
import com.calnerix.bills.data.model.PhotoModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Room column conversions: lists as JSON text, dates as epoch milliseconds. A null text reads
 * back as an empty list.
 */
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromPhotoList(list: ArrayList<PhotoModel>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toPhotoList(value: String?): ArrayList<PhotoModel> =
        value?.let { gson.fromJson<ArrayList<PhotoModel>>(it, object : TypeToken<ArrayList<PhotoModel>>() {}.type) } ?: ArrayList()

    @TypeConverter
    fun fromArrayList(list: ArrayList<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toArrayList(value: String?): ArrayList<String> =
        value?.let { gson.fromJson<ArrayList<String>>(it, object : TypeToken<ArrayList<String>>() {}.type) } ?: ArrayList()

    @TypeConverter
    fun fromStringList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    /**
     * Reuses toArrayList, so a List<String> column reads back with the same null-to-empty rule.
     */
    @TypeConverter
    fun toStringList(value: String?): List<String> = toArrayList(value)

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    /**
     * Example: 1000 stored in the column reads back as Date(1000).
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }
}

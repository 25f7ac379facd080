/*
 * Reads typed values out of possibly null JSONObjects by key, returning a default instead of
 * throwing when the receiver is null, the key is absent or the value has the wrong type. Numbers
 * and booleans are retried through their string form before the default is used. toMap turns a
 * whole object into nested Kotlin maps and lists.
 */
package com.calnerix.bills.common.extension

import org.json.JSONArray
import org.json.JSONObject

/**
 * A value that is present but not an object also gives a fresh empty object.
 */
fun JSONObject?.toJsonObject(key : String) : JSONObject{
    if(this?.has(key) == true){
        val value = this.get(key)
        if(value is JSONObject)
            return value
    }
    return JSONObject()
}

// Converts nested JSON objects to maps and JSON arrays to lists
val JSONObject.toMap : Map<String, *>
    get() {
        return this.keys().asSequence().associateWith {
            return@associateWith when (val value = this[it]) {
                is JSONArray -> {
                    // Each array is keyed by index and run through toMap, so nested arrays and
                    // objects convert too; [1, {"a":2}] becomes {"0":1, "1":{"a":2}} and then the
                    // list [1, {a=2}].
                    val array = (0 until value.length()).associate { Pair(it.toString(), value[it]) }
                    JSONObject(array).toMap.values.toList()
                }
                is JSONObject -> value.toMap
                JSONObject.NULL -> null
                else -> value
            }
        }
    }

fun JSONObject?.toList(key : String) : List<JSONObject>{
    val array = this.toJsonArray(key)
    val list = ArrayList<JSONObject>()
    for(i in 0 until array.length())
        // getJSONObject throws if any element is not an object.
        list.add(array.getJSONObject(i))
    return list.toList()
}

fun JSONObject?.toJsonArray(key : String) : JSONArray{
    return toJsonArray(key, JSONArray())
}

fun JSONObject?.toJsonArray(key : String, defaultValue : JSONArray) : JSONArray{
    if(this?.has(key) == true){
        val array = this.get(key)
        if(array is JSONArray)
            return array
    }
    return defaultValue
}


fun JSONObject?.toInt(key : String) : Int{
    return toInt(key, 0)
}
fun JSONObject?.toInt(key : String, defaultValue : Int) : Int{
    if(this?.has(key) == true){
        try {
            return this.getInt(key)
        }catch (ignore : Exception){
            try {
                val value = this.getString(key)
                return value.toInt()
            }catch (ignore : Exception){
                // Unparsable values fall back to 0
                return 0
            }
        }
    }
    return defaultValue
}


fun JSONObject?.toBoolean(key : String) : Boolean{
    return toBoolean(key, false)
}
fun JSONObject?.toBoolean(key : String, defaultValue : Boolean) : Boolean{
    if(this?.has(key) == true){
        try {
            // Tried in turn: a boolean, then a number where any nonzero value is true, then the
            // string compared case-insensitively with true; 1 gives true and "yes" gives false.
            return this.getBoolean(key)
        }catch (ignore : Exception){}
        try{
            return this.getInt(key)!=0
        }catch (ignore : Exception){}
        return this.getString(key).lowercase() == "true"
    }
    return defaultValue
}

fun JSONObject?.toDouble(key : String, rn : Int?) : Double{
    return toDouble(key, rn, 0.0)
}

fun JSONObject?.toDouble(key : String) : Double{
    return toDouble(key, null, 0.0)
}

fun JSONObject?.toDouble(key : String, rn : Int?, defaultValue : Double) : Double{
    var value = defaultValue
    if(this?.has(key) == true){
        try {
            value = this.getDouble(key)
        }catch (ignore : Exception){
            try{
                value = this.getString(key).toDouble()
            }catch (ignore : Exception){}
        }
    }
    // Rounding through round(rn) also applies to the default when the key is missing.
    if(rn != null)
        value = value.round(rn)
    return value
}

/*
 * Adds Calendar helpers that change the receiver in place. `clear` unsets the given fields and
 * returns the same Calendar for chaining, while `clearTime` moves it to midnight of its current
 * day.
 */
@file:JvmName("ExtensionsKt")

package com.calnerix.bills.common.extension

import java.util.Calendar

fun Calendar.clear(fields: List<Int>) : Calendar {
    fields.forEach {
        clear(it)
    }
    return this
}

/**
 * Sets the time fields rather than clearing them, so the day stays fixed and only the time drops
 * to 00:00:00.000.
 */
fun Calendar.clearTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/*
 * Copies any List into a new ArrayList; the elements themselves are shared with the source.
 */
@file:JvmName("ListExtensionKt")

package com.calnerix.bills.common.extension

fun <T> List<T>.toArrayList(): ArrayList<T> {
    val list = ArrayList<T>()
    list.addAll(this)
    return list
}

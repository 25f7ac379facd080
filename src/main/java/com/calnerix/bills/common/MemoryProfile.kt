package com.calnerix.bills.common

import com.calnerix.bills.common.utils.Utils

/** Logs the heap in use and the heap limit of this process, under the given tag. */
fun logCurrentMemoryProfile(tag: String) {
    val runtime = Runtime.getRuntime()
    val usedMb = (runtime.totalMemory() - runtime.freeMemory()) / 1048576
    Utils.mmPrint(tag, "memory used ${usedMb}MB of ${runtime.maxMemory() / 1048576}MB")
}

package com.calnerix.bills.data.enums

/**
 * Holds four string constants; because they are const, each use is inlined where it appears.
 */
class BuildType {

    companion object {
        const val debug = "debug"
        const val debugUseEmulator = "debugUseEmulator"
        const val release = "release"
        const val releaseDemo = "releaseDemo"
    }
}

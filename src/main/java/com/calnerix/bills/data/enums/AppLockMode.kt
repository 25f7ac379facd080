package com.calnerix.bills.data.enums

/**
 * Four modes of the app lock flow: unlock, create, change and remove.
 */
enum class AppLockMode {
    UNLOCK,
    CREATE,
    CHANGE,
    REMOVE
}

package com.calnerix.bills.data.enums

/**
 * Six step states, with wrong-entry variants for entering and for confirming.
 */
enum class AppLockStep {
    ENTER,
    ENTER_WRONG,
    WRONG,
    NEW,
    CONFIRM,
    CONFIRM_WRONG
}

package com.calnerix.bills.data.enums

/**
 * Integer codes telling customer (0) from supplier (1), rather than a Kotlin enum.
 */
class CustomerType {

    companion object {
        const val Customer = 0
        const val Supplier = 1
    }
}

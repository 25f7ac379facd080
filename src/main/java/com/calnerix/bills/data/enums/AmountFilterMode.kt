/*
 * Four filter choices; EnumHelper maps each one to its display text.
 */
package com.calnerix.bills.data.enums

enum class AmountFilterMode {
    All,
    Gave,
    Got,
    Settled
}

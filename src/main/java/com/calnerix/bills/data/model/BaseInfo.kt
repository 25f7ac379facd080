/*
 * Serializable base type with an open nullable deletedAt that subclasses can override.
 */
package com.calnerix.bills.data.model

import java.io.Serializable
import java.util.Date

open class BaseInfo : Serializable {
    open var deletedAt: Date? = null
}

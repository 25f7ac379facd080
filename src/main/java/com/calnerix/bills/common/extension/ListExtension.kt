/*
 * Declares a class with no members; the list helper is the top-level function in ListExtensionKt.
 */
package com.calnerix.bills.common.extension

class ListExtension {

}

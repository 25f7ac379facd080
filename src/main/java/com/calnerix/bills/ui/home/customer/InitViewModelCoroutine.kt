/*
 * Declares a private CoroutineScope extension whose body is empty.
 */
package com.calnerix.bills.ui.home.customer

import kotlinx.coroutines.CoroutineScope

private fun CoroutineScope.initViewModelCoroutine() {
}

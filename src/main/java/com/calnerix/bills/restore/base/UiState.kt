/*
 * Loading, result or error-message states; covariance lets Loading and Error stand in for any
 * UiState<T>.
 */
package com.calnerix.bills.restore.base

sealed interface UiState<out T> {
    object Loading: UiState<Nothing>
    data class Success<T>(val data: T): UiState<T>
    data class Error(val message: String): UiState<Nothing>
}

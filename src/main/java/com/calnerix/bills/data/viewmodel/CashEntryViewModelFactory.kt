/*
 * Lets a ViewModelProvider build CashEntryViewModel with a given LocalCashEntryRepository passed
 * to its constructor.
 */
package com.calnerix.bills.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnerix.bills.data.localrepository.LocalCashEntryRepository

/**
 * Creates CashEntryViewModel with its Room-backed repository.
 */
class CashEntryViewModelFactory(
    private val repository: LocalCashEntryRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel; any unrelated class falls
        // through to the exception.
        if (modelClass.isAssignableFrom(CashEntryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CashEntryViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

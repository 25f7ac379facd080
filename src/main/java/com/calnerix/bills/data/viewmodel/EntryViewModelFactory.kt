/*
 * Lets a ViewModelProvider build EntryViewModel with a given LocalEntryRepository passed to its
 * constructor.
 */
package com.calnerix.bills.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnerix.bills.data.localrepository.LocalEntryRepository

/**
 * Creates EntryViewModel with its Room-backed repository.
 */
class EntryViewModelFactory(
    private val repository: LocalEntryRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a supertype such as ViewModel; any other class reaches the
        // exception below.
        if (modelClass.isAssignableFrom(EntryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EntryViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

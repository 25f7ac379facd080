/*
 * Supplies ViewModelProvider with a PrefetchDataViewModel built around the uid given at
 * construction.
 */
package com.calnerix.bills.restore.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnerix.bills.restore.viewmodel.PrefetchDataViewModel

/**
 * Creates PrefetchDataViewModel for the given user.
 */
class PrefetchDataViewModelFactory(
    private val uid: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for PrefetchDataViewModel or any supertype gets one, which makes the cast to T
        // sound; any other class throws.
        if (modelClass.isAssignableFrom(PrefetchDataViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PrefetchDataViewModel(uid) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * Supplies a ViewModelProvider with an AdsConfigViewModel that shares the two repositories given
 * to this factory.
 */
package com.calnerix.bills.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calnerix.bills.data.repository.AdsConfigRepository
import com.calnerix.bills.data.repository.UserQuotaRepository

/**
 * AdsConfigViewModel Factory
 * 用于正确创建 AdsConfigViewModel 实例
 */
class AdsConfigViewModelFactory(
    private val repository: AdsConfigRepository,
    private val userQuotaRepository: UserQuotaRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This matches when the requested class is AdsConfigViewModel or one of its supertypes,
        // such as ViewModel itself.
        if (modelClass.isAssignableFrom(AdsConfigViewModel::class.java)) {
            return AdsConfigViewModel(repository, userQuotaRepository) as T
        }
        // Any other requested class fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

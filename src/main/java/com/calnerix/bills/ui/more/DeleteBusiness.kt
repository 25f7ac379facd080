package com.calnerix.bills.ui.more

import com.calnerix.bills.data.model.BusinessModel
import com.calnerix.bills.data.repository.BusinessRepository
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by LocalViewModel.deleteBusiness.
internal fun deleteBusinessBlock(model: BusinessModel): suspend CoroutineScope.() -> Unit = {
    BusinessRepository.getInstance().deleteBusiness(model)
}

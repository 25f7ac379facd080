package com.calnerix.bills.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.MultiDeviceRepository
import com.calnerix.bills.data.repository.UserRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MultipleDeviceViewModel : ViewModel() {
    val repo = MultiDeviceRepository.getInstance()


    /**
     * Ends the subscription through the common repository.
     */
    fun userRegRemove() {

        viewModelScope.launch(Dispatchers.IO) {
            CommonRepository.getInstance().subscriptionEnd()
        }
    }

    private val _timer = MutableStateFlow(0)
    val timer: StateFlow<Int> = _timer


    private val startSeconds = 60

    private var timerJob: Job? = null

    /**
     * Counts the timer down from [totalSeconds] to 0, one step per second.
     */
    fun startTimer(totalSeconds: Int = startSeconds) {
        // Each call stops any running countdown before starting its own. With 60, it emits 61
        // values, 60 down to 0, over about 60 seconds. A negative total emits nothing.
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.IO) {
            for (sec in totalSeconds downTo 0) {
                _timer.value = sec
                delay(1000)
            }
        }
    }

    fun declineRequestAutomatically(userId: String, deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.declineRequestAutomatically(userId, deviceId)
        }
    }

    /**
     * Counts the timer down from [totalSeconds] to 0 while waiting, one step per second.
     */
    fun startTimerForWait(totalSeconds: Int = startSeconds) {
        // Writes the same _timer as startTimer, so any running countdown is stopped first.
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.IO) {
            for (sec in totalSeconds downTo 0) {
                _timer.value = sec
                delay(1000)
            }
        }
    }

    fun sendLoginRequest(userId: String, deviceId: String, deviceInfo: String) {
        // Not in viewModelScope: the sheet that sends the request closes right after the tap, and
        // clearing its ViewModel would cancel the request.
        CoroutineScope(Dispatchers.IO).launch {
            MultiDeviceRepository.getInstance().sendLoginRequest(userId, deviceId, deviceInfo)
        }
    }

    /**
     * null means the check has not finished yet; true or false appears only after isAlreadyLogin
     * completes.
     */
    private val _isUserLoginOnOtherDevice = MutableLiveData<Boolean?>(null)
    val isUserLoginOnOtherDevice: LiveData<Boolean?>
        get() = _isUserLoginOnOtherDevice

    /**
     * Checks whether the current user is logged in on a device other than [deviceId]
     * and publishes the result.
     */
    fun isAlreadyLogin(deviceId: String) {
        // Runs on viewModelScope's default main dispatcher, which setting LiveData.value below
        // requires; on Dispatchers.IO this would need postValue.
        viewModelScope.launch {
            val uid = Prefs.uid
            val isLoginFromOtherDevice =
                UserRepository.getInstance().checkIfUserIsLoggedInOnOtherDevice(
                    uid,
                    deviceId
                )
            _isUserLoginOnOtherDevice.value = isLoginFromOtherDevice
        }

    }


    /**
     * Listen for request approval
     */
    fun listenerForRequestApproval(
        userId: String,
        deviceId: String,
        sameDevice: (Boolean) -> Unit
    ) {
        // Not tied to viewModelScope, so it keeps running after the ViewModel is cleared until
        // removeListener is called.
        repo.listenForRequestApproval(userId, deviceId) { sameDevice(it) }
    }

    /**
     * The default reads Prefs.uid at each call.
     */
    fun approveRequest(userId: String = Prefs.uid) {
        // Not in viewModelScope, for the same reason as sendLoginRequest.
        CoroutineScope(Dispatchers.IO).launch {
            repo.approveRequest(userId)
        }
    }

    /**
     * Runs on the caller's thread, unlike approveRequest.
     */
    fun declineRequest(userId: String = Prefs.uid) {
        repo.declineRequest(userId)
    }

    fun removeListener() {
        repo.removeListener()
    }



}

/*
 * Process-wide countdown that exposes whole seconds remaining through timeLeft and
 * timeLeftLiveData. startTimer is ignored while a run is active, so a new duration needs stopTimer
 * or resetTimer first. onFinish clears isRunning itself.
 */
package com.calnerix.bills.common.utils

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object TimerManager {
    private var timer: CountDownTimer? = null
    private var isRunning = false

    var timeLeft: Long = 0
        private set

    private val _timeLeftLiveData = MutableLiveData<Long>()
    val timeLeftLiveData: LiveData<Long> get() = _timeLeftLiveData

    // Start timer and update LiveData every second
    fun startTimer(initialTimeInSeconds: Long) {
        if (isRunning) return

        isRunning = true
        timeLeft = initialTimeInSeconds
        // Ticks every 1000 ms over initialTimeInSeconds × 1000 ms. Integer division truncates, so
        // 59999 ms left reports 59.
        timer = object : CountDownTimer(initialTimeInSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeft = millisUntilFinished / 1000
                _timeLeftLiveData.postValue(timeLeft) // Update LiveData
            }

            override fun onFinish() {
                isRunning = false
                timeLeft = 0
                _timeLeftLiveData.postValue(0) // Timer finished
            }
        }.start()
    }

    // Stop timer
    fun stopTimer() {
        // Cancelling leaves timeLeft and the LiveData at their last tick; only resetTimer zeroes
        // them.
        timer?.cancel()
        isRunning = false
    }

    // Reset timer
    fun resetTimer() {
        stopTimer()
        timeLeft = 0
        _timeLeftLiveData.postValue(0)
    }

    // Check if the timer is running
    fun isTimerRunning(): Boolean = isRunning
}

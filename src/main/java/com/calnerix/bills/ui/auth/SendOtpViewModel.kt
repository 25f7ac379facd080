/*
 * Drives a phone-number OTP screen by calling the shared RetrofitClientOtp service on the IO
 * dispatcher and publishing results, error text, countdown seconds and the resend-button state as
 * LiveData. A successful send, message or resend starts the countdown timer, which disables the
 * resend button until it finishes. The shared resendAttempts counter ties resendOtp and the
 * timer's onFinish together: both compare it with maxResendAttempts. Send and message reset the
 * counter, resend increments it, and non-2xx replies from any call are routed through
 * handleErrorResponse.
 */
package com.calnerix.bills.ui.auth

import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.data.db.OtpParams
import com.calnerix.bills.data.model.VerifyTokenResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class SendOtpViewModel : ViewModel() {
    private val _verifyOtpResponse = MutableLiveData<VerifyOtpResponseModel>()
    private val _verifyTokenResponse = MutableLiveData<VerifyTokenResponse>()

    private val _error = MutableLiveData<String>()

    private val _timeLeft = MutableLiveData<Long>()

    private val _isResendButtonEnabled = MutableLiveData<Boolean>()

    private var countDownTimer: CountDownTimer? = null
    /**
     * Counts successful resends since the last successful sendOtp, sendMessage or
     * resetResendAttempts call.
     */
    private var resendAttempts = 0
    private val maxResendAttempts = 4

    /**
     * Uses setValue so the values are in place synchronously: the first observer already sees an
     * enabled button and zero seconds left before any timer runs.
     */
    init {
        _isResendButtonEnabled.value = true
        _timeLeft.value = 0L
    }

    val verifyOtpResponse: LiveData<VerifyOtpResponseModel> = _verifyOtpResponse
    val verifyTokenResponse: LiveData<VerifyTokenResponse> = _verifyTokenResponse
    val error: LiveData<String> = _error
    val timeLeft: LiveData<Long> = _timeLeft
    val isResendButtonEnabled: LiveData<Boolean> = _isResendButtonEnabled

    /**
     * Cancels any running timer first so only one countdown posts to timeLeft at a time, then
     * keeps the button disabled until onFinish.
     */
    fun startOtpTimer() {
        countDownTimer?.cancel()
        _isResendButtonEnabled.postValue(false)
        countDownTimer = object : CountDownTimer(AppConstants.PHONE_VERIFY_TIMEOUT_SEC * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so 59,400 ms left is shown as 59.
                _timeLeft.postValue(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                _timeLeft.postValue(0L)
                // With the limit of 4, the fourth successful resend leaves resendAttempts at 4, so
                // when that countdown ends the button stays disabled and the limit error is posted
                // instead.
                if (resendAttempts < maxResendAttempts) {
                    _isResendButtonEnabled.postValue(true)
                } else {
                    _isResendButtonEnabled.postValue(false)
                    _error.postValue("Limit reached for resending OTP")
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * The request runs on Dispatchers.IO, and the result is handled back in viewModelScope.
     * Success restarts the countdown and clears the resend count; non-2xx replies post their error
     * body, and thrown exceptions post their message.
     */
    fun sendOtp(phone: String,deviceId:String,signature:String,timestamp: String) {
        viewModelScope.launch {
            try {
                val params = OtpParams(deviceId,signature,timestamp)
                Log.d("TAG", "sendOtp: $deviceId,$signature,$timestamp")
                val response = withContext(Dispatchers.IO) {
                    RetrofitClientOtp.instance.sendOtp(phone, params)
                }
                if (response.isSuccessful) {
                    startOtpTimer()
                    resendAttempts = 0
                    println("OTP sent successfully")
                } else {
                    handleErrorResponse(response)
                }
            } catch (e: Exception) {
                _error.postValue("Error occurred: ${e.message}")
            }
        }
    }
    /**
     * Follows the same flow as sendOtp against the service's sendMessage endpoint, including the
     * timer restart and the resend-count reset.
     */
    fun sendMessage(phone: String,deviceId:String,signature:String,timestamp: String) {
        viewModelScope.launch {
            try {
                val params = OtpParams(deviceId,signature,timestamp)
                val response = withContext(Dispatchers.IO) {
                    RetrofitClientOtp.instance.sendMessage(phone, params)
                }
                if (response.isSuccessful) {
                    startOtpTimer()
                    resendAttempts = 0
                    println("OTP sent successfully")
                } else {
                    handleErrorResponse(response)
                }
            } catch (e: Exception) {
                _error.postValue("Error occurred: ${e.message}")
            }
        }
    }

    fun verifyOtp(phone: String, otp: String,deviceId:String,signature:String,timestamp: String) {
        viewModelScope.launch {
            try {
                val params = OtpParams(deviceId,signature,timestamp)
                val response = withContext(Dispatchers.IO) {
                    RetrofitClientOtp.instance.verifyOtp(phone, otp, params)
                }

                if (response.isSuccessful) {

                    // Retrofit's body() can be null even on success, and that null is posted as
                    // is.
                    _verifyOtpResponse.postValue(response.body())
                    Log.i("TAG", "verifyOtp Body: ${response.body()}")
                } else {
                    handleErrorResponse(response)
                }
                Log.i("TAG", "verifyOtp: $response")
            } catch (e: Exception) {
                _error.postValue("Error occurred: ${e.message}")
            }
        }
    }

    /**
     * Needs only the phone number, with no OtpParams, and publishes the parsed body to
     * verifyTokenResponse.
     */
    fun verifyToken(phone: String) {
        viewModelScope.launch {
            try {

                val response = withContext(Dispatchers.IO) {
                    RetrofitClientOtp.instance.verifyTokenResponse(phone)
                }

                if (response.isSuccessful) {

                    _verifyTokenResponse.postValue(response.body())
                    Log.i("TAG", "verifyOtp Body: ${response.body()}")
                } else {
                    handleErrorResponse(response)
                }
                Log.i("TAG", "verifyOtp: $response")
            } catch (e: Exception) {
                _error.postValue("Error occurred: ${e.message}")
            }
        }
    }

    fun resendOtp(phone: String, deviceId: String,signature: String,timestamp: String) {
        // The check runs before launching, so at the limit no request is made at all.
        if (resendAttempts >= maxResendAttempts) {
            _error.postValue("Limit reached for resending OTP")
            return
        }
        viewModelScope.launch {
            try {
                val params = OtpParams(deviceId, signature, timestamp)

                val response = withContext(Dispatchers.IO) {
                    RetrofitClientOtp.instance.resendOtp(phone, params)
                }

                if (response.isSuccessful) {
                    // Incremented before startOtpTimer so that this countdown's onFinish compares
                    // the updated count.
                    resendAttempts++
                    startOtpTimer()
                    println("OTP resent successfully")
                } else {
                    handleErrorResponse(response)
                }
            } catch (e: Exception) {
                _error.postValue("Error occurred: ${e.message}")
            }
        }
    }

    /**
     * Reads the error body as a string, which consumes it, and posts that raw text, or a fallback
     * when there is no body, to the shared error LiveData.
     */
    private fun <T> handleErrorResponse(response: Response<T>) {
        val errorMessage = response.errorBody()?.string() ?: "Unknown error occurred"
        Log.d("TAG", "handleErrorResponse: $errorMessage")
        _error.postValue(errorMessage)
    }

    /**
     * Re-enables the button at once, even while a countdown is still running.
     */
    fun resetResendAttempts() {
        resendAttempts = 0
        _isResendButtonEnabled.postValue(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so that no ticks or finish callbacks post after the ViewModel is
        // cleared.
        countDownTimer?.cancel()
    }
}

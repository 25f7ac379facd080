/*
 * Runs one process-wide countdown for phone verification and publishes the seconds left through
 * sentSeconds. startTimer cancels any running count, resets the value to the timeout and starts
 * again. Each tick posts one less, and onFinish or endTimer stops it.
 */
package com.calnerix.bills.data.repository

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.utils.Utils

class AuthPhoneRepository {

    companion object {

        @Volatile
        private var instanceObj: AuthPhoneRepository? = null

        fun getInstance(): AuthPhoneRepository {
            return instanceObj ?: synchronized(this) {
                instanceObj ?: AuthPhoneRepository().also { instanceObj = it }
            }
        }
    }

    val sentSeconds: MutableLiveData<Int> =
        MutableLiveData(0)

    private val timer = object : CountDownTimer(
        AppConstants.PHONE_VERIFY_TIMEOUT_SEC * 1000L,
        1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // The count comes from the LiveData value, not from millisUntilFinished, so it depends
            // on each tick arriving.
            sentSeconds.postValue((sentSeconds.value!! -1))
            if (sentSeconds.value!! <= 0) {
                this.cancel()
            }
        }

        override fun onFinish() {
            // Forcing 0 here lets observers end at zero however many ticks ran.
            sentSeconds.postValue(0)
        }
    }

    fun startTimer() {
        Utils.mmPrint("AuthPhoneRepository.startTimer")
        timer.cancel()
        // With a timeout of T, observers see T first, then T-1 on the next tick.
        sentSeconds.postValue(AppConstants.PHONE_VERIFY_TIMEOUT_SEC)
        timer.start()
    }

    fun endTimer() {
        Utils.mmPrint("AuthPhoneRepository.endTimer")
        timer.cancel()
    }
}

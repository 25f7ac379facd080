package com.calnerix.bills.common.retrofit

import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.ui.auth.ApiServiceSendOtp
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The functions server's getUserBusinesses call, through the OTP service's interface that declares
 * it.
 */
object RetroFitEntriesData {
    private val BASE_URL = AppConstants.SERVER_URL + "/"

    /**
     * Built on first access and reused afterwards.
     */
    private val service: ApiServiceSendOtp by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiServiceSendOtp::class.java)
    }

    fun getInstance(): ApiServiceSendOtp = service
}

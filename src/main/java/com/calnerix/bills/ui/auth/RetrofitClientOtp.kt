/*
 * Provides a single, lazily built Retrofit client for the OTP API that converts JSON with Gson.
 */
package com.calnerix.bills.ui.auth

import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.utils.Prefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClientOtp {
    private val STAGING_URL = AppConstants.SERVER_URL + "/"
    private val LIVE_URL    = AppConstants.SERVER_URL + "/"

    /**
     * This is read once when the object first loads, so later changes to Prefs.isStaging do not
     * affect it.
     */
    val BASE_URL: String = if (Prefs.isStaging) STAGING_URL else LIVE_URL

    val instance: ApiServiceSendOtp by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiServiceSendOtp::class.java)
    }
}

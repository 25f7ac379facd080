/*
 * Declares Retrofit endpoints, relative to the base URL, for sending, resending and checking a
 * one-time code by phone and for fetching a user's businesses.
 */
package com.calnerix.bills.ui.auth

import com.calnerix.bills.data.db.OtpParams
import com.calnerix.bills.data.model.VerifyTokenResponse

interface ApiServiceSendOtp {

    /**
     * The phone goes in the query string and OtpParams in the body; Response<Unit> drops the body,
     * so callers check isSuccessful or the status code.
     */
    @retrofit2.http.POST("message")
    suspend fun sendMessage(
        @retrofit2.http.Query("phone") phone: String,
        @retrofit2.http.Body otpParams: OtpParams
    ): retrofit2.Response<Unit>


    @retrofit2.http.POST("send-otp")
    suspend fun sendOtp(
        @retrofit2.http.Query("phone") phone: String,
        @retrofit2.http.Body otpParams: OtpParams
    ): retrofit2.Response<Unit>

    @retrofit2.http.POST("resend-otp")
    suspend fun resendOtp(
        @retrofit2.http.Query("phone") phone: String,
        @retrofit2.http.Body otpParams: OtpParams
    ): retrofit2.Response<Unit>

    /**
     * The code travels as a second query parameter, and the reply is parsed into
     * VerifyOtpResponseModel.
     */
    @retrofit2.http.POST("verify-otp")
    suspend fun verifyOtp(
        @retrofit2.http.Query("phone") phone: String,
        @retrofit2.http.Query("otp") otp: String,
        @retrofit2.http.Body otpParams: OtpParams
    ): retrofit2.Response<VerifyOtpResponseModel>


    @retrofit2.http.POST("verify")
    suspend fun verifyTokenResponse(
        @retrofit2.http.Query("phone") phone: String
    ): retrofit2.Response<VerifyTokenResponse>

    /**
     * Not suspend: the returned Call only runs when the caller invokes execute or enqueue.
     */
    @retrofit2.http.GET("getUserBusinesses")
    fun getUserBusinesses(@retrofit2.http.Query("uid") uid: String): retrofit2.Call<com.calnerix.bills.data.model.DataDownloadResponse>
}

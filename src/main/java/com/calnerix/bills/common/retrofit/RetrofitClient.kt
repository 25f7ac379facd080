package com.calnerix.bills.common.retrofit

import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.data.db.SaveEntryRequestData
import com.calnerix.bills.data.db.SaveEntryResponseDataClass
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface SaveEntryApi {
    /**
     * Asks the server to recalculate the customer's running balances and sums after a save. A
     * Response is returned, so HTTP errors do not throw and callers check isSuccessful.
     */
    @POST("saveEntry")
    suspend fun sendData(@Body data: SaveEntryRequestData): Response<SaveEntryResponseDataClass>
}

object RetrofitClient {
    private val BASE_URL = AppConstants.SERVER_URL + "/"

    /**
     * Built on first access and reused afterwards.
     */
    private val service: SaveEntryApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SaveEntryApi::class.java)
    }

    fun getInstance(): SaveEntryApi = service
}

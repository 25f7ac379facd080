/*
 * Builds one Retrofit instance on first request and caches it, with a Gson converter, four-minute
 * connect, read and write timeouts, and a base URL picked by Prefs.isStaging.
 */
package com.calnerix.bills.restore.api

import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.restore.utils.ProgressListener
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {

    private val LIVE_URL = AppConstants.SERVER_URL + "/"
    private val STAGING_URL = AppConstants.SERVER_URL + "/"

    /**
     * Evaluated once when the object is initialized, so later changes to Prefs.isStaging do not
     * alter BASE_URL.
     */
    private val BASE_URL = if (Prefs.isStaging) STAGING_URL else LIVE_URL

    private var retrofit: Retrofit? = null

    fun getRetrofitInstance(progressListener: ProgressListener): Retrofit {

        val client = OkHttpClient.Builder()
            .connectTimeout(4, TimeUnit.MINUTES)
            .readTimeout(4, TimeUnit.MINUTES)
            .writeTimeout(4, TimeUnit.MINUTES)
            .build()

        // The first call builds and stores the instance; every later call returns that same cached
        // instance.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!
    }
}

/*
 * Retrofit interface for two GET endpoints whose bodies are returned unparsed; the paths start
 * with a slash, so they resolve against the host root rather than any path in the base URL.
 */
package com.calnerix.bills.restore.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FirebaseFunctionsApi {

    @GET("/prefetchData")
    suspend fun getPrefetchData(
        @Query("uid") uid: String,
        @Query("pageSize") pageSize: Int,
        @Query("lastVisibleId") nextPageToken: String
    ): Response<ResponseBody>

    @GET("/getUserBusinesses")
    suspend fun getEntriesUrl(
        @Query("uid") uid: String
    ): Response<ResponseBody>
}

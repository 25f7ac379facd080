/*
 * Declares two suspending restore calls, each returning the raw HTTP response body for a user.
 */
package com.calnerix.bills.restore.api

import okhttp3.ResponseBody
import retrofit2.Response

interface ApiHelper {
    suspend fun getMoreData(uid: String, pageSize: Int, tokenForNextPage: String): Response<ResponseBody>
    suspend fun getFileUrl(uid: String): Response<ResponseBody>
}

/*
 * Implements ApiHelper by forwarding each call unchanged to FirebaseFunctionsApi: getMoreData goes
 * to getPrefetchData, whose token is sent as lastVisibleId, and getFileUrl goes to getEntriesUrl.
 */
package com.calnerix.bills.restore.api

import okhttp3.ResponseBody
import retrofit2.Response

class ApiHelperImpl(private val apiService: FirebaseFunctionsApi) : ApiHelper {

    override suspend fun getMoreData(uid: String, pageSize: Int, tokenForNextPage: String): Response<ResponseBody> =
        apiService.getPrefetchData(uid, pageSize, tokenForNextPage)

    override suspend fun getFileUrl(uid: String): Response<ResponseBody> =
        apiService.getEntriesUrl(uid)
}

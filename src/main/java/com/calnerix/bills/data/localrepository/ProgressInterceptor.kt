/*
 * An OkHttp interceptor that passes each request on unchanged. It rebuilds the response with its
 * body wrapped in a ProgressResponseBody, which is given the repository's progressListener as it
 * stands when the response arrives.
 */
package com.calnerix.bills.data.localrepository

import com.calnerix.bills.restore.utils.ProgressResponseBody
import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private val repository: LocalEntryRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(
                ProgressResponseBody(
                    originalResponse.body!!,
                    repository.progressListener
                )
            )
            .build()
    }
}

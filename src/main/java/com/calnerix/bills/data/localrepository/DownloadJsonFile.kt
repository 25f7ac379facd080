package com.calnerix.bills.data.localrepository

import android.util.JsonReader
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Downloads JSON from the provided URL and parses it.
 *
 * @param fileUrl The URL from which the JSON file should be downloaded
 * @return The parsed JSONObject, or null on error
 */
internal suspend fun LocalEntryRepository.downloadJsonFile(fileUrl: String): JSONObject? {
    Log.d("UserRepository", "Starting file download from URL: $fileUrl")

    val normalClient = OkHttpClient.Builder()
    // A new client is built on every call, each with a ProgressInterceptor bound to this
    // repository.
    val client = normalClient.addInterceptor(ProgressInterceptor(this)).build()
    val request = Request.Builder()
        .url(fileUrl)
        .build()

    // use closes the response on every path, including the early null returns and parse failures.
    return FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
        if (!response.isSuccessful) {
            Log.e("UserRepository", "Failed to download file: ${response.message}")
            return@use null
        }

        val inputStream = response.body ?: run {
            Log.e("UserRepository", "Response body is null")
            return@use null
        }

        // Parse errors are logged and turned into null, the same result as a failed HTTP status.
        try {
            val readerStream = inputStream.charStream()
            val reader = JsonReader(readerStream)
            // Use the parseJsonStream function to process the stream
            parseJsonStream(reader)
        } catch (e: Exception) {
            Log.e("UserRepository", "Error parsing JSON: ${e.localizedMessage}")
            null
        }
    }
}

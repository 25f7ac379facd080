/*
 * Runs an HTTP request synchronously and streams the response body into a JSON object. It then
 * hands that object, and a user model built from its text, to onComplete.
 */
package com.calnerix.bills.data.repository

import android.util.JsonReader
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.calnerix.bills.data.model.UserModel
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

fun UserRepository.downloadFileBody(
    client: OkHttpClient,
    request: Request,
    onComplete: (UserModel?, JSONObject?) -> Unit
) {
    // execute blocks the calling thread, so this must not run on the main thread; use closes the
    // response on every path.
    FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
        if (!response.isSuccessful) {
            Log.e("UserRepository", "Failed to download file: ${response.message}")
            onComplete(null, null)
            return
        }

        val body = response.body
        if (body == null) {
            Log.e("UserRepository", "Response body is null")
            onComplete(null, null)
            return
        }

        var jsonObject: JSONObject? = null
        try {
            val reader = JsonReader(body.charStream())
            jsonObject = parseJsonStream(reader) // ✅ Streaming JSON Parsing
        } catch (e: Exception) {
            Log.e("UserRepository", "Error parsing JSON: ${e.localizedMessage}")
        }
        val user = jsonObject?.toString()?.let {
            parseJsonToUserModel(it)
        }
        onComplete(user, jsonObject)
    }
}

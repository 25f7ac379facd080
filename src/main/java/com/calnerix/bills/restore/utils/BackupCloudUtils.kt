/*
 * Fetches backup data over HTTP and from Firestore bundles, and builds a blocking progress dialog.
 * getBundleStream and getResponse run on the IO dispatcher through the Firebase Performance
 * wrapper so calls are traced, and both log exceptions instead of throwing. fetchFromBundle
 * decodes a Base64 bundle from a JSON reply, loads it into local Firestore, then reads a named
 * query from cache, which works only once the load finishes.
 */
package com.calnerix.bills.restore.utils

import android.content.Context
import android.util.Base64
import android.util.Log
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.calnerix.bills.common.AppConstants

import java.net.URL
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

val TAG = "BundleTest"
/**
 * Only builds the non-cancelable spinner dialog; the caller must show and dismiss it.
 */
fun showLoadingDialog(context: Context): AlertDialog {
    val progressBar = ProgressBar(context).apply {
        isIndeterminate = true
    }

    return AlertDialog.Builder(context)
        .setView(progressBar)
        .setCancelable(false)
        .create()
}

/**
 * Returns the body text, or an empty string on any failure, including a null URL, because the !!
 * throws inside the try.
 */
suspend fun getBundleStream(urlString: String?): String = withContext(Dispatchers.IO) {
    return@withContext try {
        val request = Request.Builder()
            .url(urlString!!)
            .build()

        // The long read timeout lets a slow server stream a large body; a new client is built on
        // each call.
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.SECONDS)
            .build()

        FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
            if (!response.isSuccessful) throw Exception("HTTP error ${response.code}")
            return@withContext response.body?.string() ?: throw Exception("Empty response body")
        }

    } catch (e: Exception) {

        Log.e("getBundleStream", "Network error: ${e.localizedMessage}", e)
        return@withContext ""
    }
}

/**
 * Returns the response unread, with default timeouts, and the caller must close it; a non-2xx
 * status still returns it, while a null URL or a network error gives null.
 */
suspend fun getResponse(urlString: String?): Response? = withContext(Dispatchers.IO) {
    return@withContext try {
        val request = Request.Builder()
            .url(urlString!!)
            .build()

        val client = OkHttpClient()

        FirebasePerfOkHttpClient.execute(client.newCall(request))

    } catch (e: Exception) {

        Log.e("getBundleStream", "Network error: ${e.localizedMessage}", e)
        return@withContext null
    }
}

// Loads a page of the user's data as a Firestore bundle and logs the documents of its named query.
suspend fun fetchFromBundle(uid: String,
                            startAfterId: String? = null,
                            pageSize: Int = 1){
    val db = FirebaseFirestore.getInstance()
    Log.i(TAG, "bundle stream starting" )
   // startAfterId is sent only when it is non-null.
   val url = startAfterId?.let { URL("${AppConstants.SERVER_URL}/createAndServeBundle?uid=$uid&startAfterId=$startAfterId&pageSize=$pageSize") } ?: URL("${AppConstants.SERVER_URL}/createAndServeBundle?uid=$uid&pageSize=$pageSize")
    val response = url.readText()
    val json = JSONObject(response)
    val bundleBase64 = json.getString("bundle")
    val byteBuffer = ByteBuffer.wrap(Base64.decode(bundleBase64, Base64.DEFAULT))
    val bundle = db.loadBundle(byteBuffer)

    // getResult rethrows a failed step, so errors reach the else branch; the listener runs after
    // this function has returned.
    bundle.continueWithTask { task ->
        task.getResult(Exception::class.java)
        db.getNamedQuery("entryPageQuery")
    }.continueWithTask { task ->
        task.getResult(Exception::class.java)!!.get(Source.CACHE)
    }.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            task.result.let {
                for (document in it) {
                    Log.i(TAG, "customers : ${document.data}")
                }
            }
        } else {
            Log.w(TAG, "entryPageQuery", task.exception)
        }
    }
}

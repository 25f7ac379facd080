/*
 * Retrofit callback for the data-download request used when restoring a user. A successful
 * response yields a download URL, and the file at that URL is fetched and parsed. If both the user
 * and the JSON parse, checkUserJson runs on an IO coroutine with a RestoreListener that later
 * completes login with the downloaded user. Error responses, parse failures and network failures
 * are only logged, along with the time elapsed since startTime.
 */
package com.calnerix.bills.data.repository

import android.util.Log
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.data.model.DataDownloadResponse
import com.calnerix.bills.data.model.UserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserBusinessesCallback(
    private val startTime: Long,
    private val repository: UserRepository,
    private val localUser: UserModel?,
    private val serverNewUser: UserModel,
    private val msgRestore: String,
    private val listener: MxListener<UserModel>
) : Callback<DataDownloadResponse> {
    override fun onResponse(
        call: Call<DataDownloadResponse?>,
        response: Response<DataDownloadResponse?>
    ) {
        val endTime = System.currentTimeMillis()
        Log.d("UserRepository", "API call completed in ${endTime - startTime}ms")
        var downloadUrl: String? = null

        if (response.isSuccessful) {
            downloadUrl = response.body()?.downloadUrl
            Log.d("UserRepository", "Download URL received: $downloadUrl")

            repository.downloadFile(downloadUrl.orEmpty()) { user, jsonObject ->
                if (user != null && jsonObject != null) {
                    Log.d("UserRepository", "Successfully downloaded user JSON file")
                    // A new CoroutineScope is created for each response, so the launched job is
                    // not tied to any caller's lifecycle.
                    CoroutineScope(Dispatchers.IO).launch {
                        repository.checkUserJson(
                            localUser,
                            serverNewUser,
                            msgRestore,
                            jsonObject,
                            RestoreListener(repository, user, listener)
                        )
                    }
                } else {
                    Log.e("UserRepository", "Failed to parse UserModel from JSON")
                }
            }
        } else {
            val errorBody = response.errorBody()?.string()
            Log.e("UserRepository", "API call failed: ${errorBody ?: downloadUrl}")
        }
    }

    /**
     * Only logs; the elapsed time uses the same startTime as onResponse.
     */
    override fun onFailure(call: Call<DataDownloadResponse?>, t: Throwable) {
        val endTime = System.currentTimeMillis()
        Log.e("UserRepository", "Network Error: ${t.message}")
        Log.e("UserRepository", "API call failed in ${endTime - startTime}ms")
    }
}

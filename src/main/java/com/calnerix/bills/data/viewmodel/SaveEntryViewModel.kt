package com.calnerix.bills.data.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnerix.bills.common.retrofit.RetrofitClient
import com.calnerix.bills.data.db.SaveEntryRequestData
import com.calnerix.bills.data.db.SaveEntryRequestDetails
import com.calnerix.bills.data.db.SaveEntryResponseDataClass
import kotlinx.coroutines.launch
import retrofit2.Response
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SaveEntryViewModel : ViewModel() {

    /**
     * Sends an API request to save or update an entry.
     *
     * @param cid The client ID.
     * @param entryAddStatus The status indicating if entries were added.
     * @param date The date of the entry.
     * @param onResult Callback function to handle the response or null if request fails.
     */
    fun sendApiRequest(
        cid: String,
        entryAddStatus: Int,
        date: String,
        onResult: (Response<SaveEntryResponseDataClass>?) -> Unit
    ) {
        Log.i(
            "API_FLOW",
            "sendApiRequest initiated - cid: $cid, entryAddStatus: $entryAddStatus, date: $date"
        )
        // The coroutine is tied to this ViewModel, so it is cancelled and onResult may never run
        // once the ViewModel is cleared.
        viewModelScope.launch {
            try {
                Log.i("API_FLOW", "Attempting to convert date: $date to ISO 8601 format")
                val formattedDate = convertToISO8601JavaTime(date)
                // An unparseable date ends the flow here with onResult(null) and no request is
                // sent.
                if (formattedDate == null) {
                    Log.e("API_ERROR", "Failed to convert date: $date to ISO 8601 format")
                    onResult(null)
                    return@launch
                }
                Log.i("API_FLOW", "Date successfully converted to ISO 8601 format: $formattedDate")

                val params = SaveEntryRequestData(
                    SaveEntryRequestDetails(cid, entryAddStatus, formattedDate)
                )
                Log.i("API_FLOW", "Sending API request with params: $params")
                val response = RetrofitClient.getInstance().sendData(params)
                if (response.isSuccessful) {
                    Log.d("API_SUCCESS", "API call successful. Response: ${response.body()?.status}")
                } else {
                    Log.e("API_ERROR", "API call failed. Error: ${response.errorBody()?.string()}")
                }
                // Non-2xx responses are passed on too, so the caller must check isSuccessful. Null
                // means no response: a bad date or a thrown exception.
                onResult(response)
            } catch (e: Exception) {
                Log.e("API_FAILURE", "API request failed due to exception: ${e.message}")
                e.printStackTrace()
                onResult(null)
            }
        }
    }

    /**
     * Converts a date string to ISO 8601 format using the new java.time package.
     *
     * @param dateString The date string to be converted.
     * @return The date string in ISO 8601 format or null if conversion fails.
     */
    fun convertToISO8601JavaTime(dateString: String): String? {
        Log.i("API_FLOW", "convertToISO8601JavaTime called with input: $dateString")
        return try {
            // Locale.ENGLISH lets day and month names like "Tue" and "Mar" parse whatever the
            // device locale is. The pattern matches java.util.Date.toString() output.
            val inputFormatter =
                DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss z yyyy", java.util.Locale.ENGLISH)
            val zdt = ZonedDateTime.parse(dateString, inputFormatter)
            // The zone is folded into a UTC instant. For example, 14:30 at +05:30 becomes 09:00Z.
            val instant = zdt.toInstant()
            val isoDateString =
                instant.toString() // ISO 8601 format: yyyy-MM-dd'T'HH:mm:ss'Z'
            Log.i("API_FLOW", "Successfully converted date: $dateString to ISO 8601 format: $isoDateString")
            isoDateString
        } catch (e: Exception) {
            Log.e("API_ERROR", "Failed to convert date: $dateString to ISO 8601 format. Error: ${e.message}")
            e.printStackTrace()
            null
        }
    }
}

/*
 * Holds a download URL that Gson reads from the downloadUrl key.
 */
package com.calnerix.bills.data.model

import com.google.gson.annotations.SerializedName

data class DataDownloadResponse(
	@SerializedName("downloadUrl")
	val downloadUrl: String
)

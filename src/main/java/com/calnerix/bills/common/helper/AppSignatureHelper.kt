/*
 * Hashes the app's package name and logs a short Base64 form of the hash at debug level. A missing
 * digest algorithm is logged as an error and nothing else happens.
 */
package com.calnerix.bills.common.helper

import android.content.Context
import android.util.Base64
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignatureHelper {
    private const val TAG = "AppSignatureHelper"

    fun printAppSignature(context: Context) {
        try {
            val packageName = context.packageName
            // "SHA" names SHA-1 in the standard providers, which gives a 20-byte digest.
            val messageDigest = MessageDigest.getInstance("SHA")
            messageDigest.update(packageName.toByteArray())
            val hash = messageDigest.digest()
            // Nine bytes encode to exactly 12 Base64 characters with no padding.
            val truncatedHash = hash.copyOf(9)
            val appSignature = Base64.encodeToString(truncatedHash, Base64.NO_WRAP)
            Log.d(TAG, "App Signature Hash: $appSignature")
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "Error generating hash: ", e)
        }
    }
}

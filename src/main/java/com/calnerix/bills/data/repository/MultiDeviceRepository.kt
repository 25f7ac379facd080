/*
 * Coordinates handing a user's login from one device to another through a single Firestore session
 * document per user, keyed by user id. A new device writes a pending_login_request map. The device
 * currently named in device_id listens for that request and shows a prompt. Approving copies the
 * requester's id and info into device_id and device_info and deletes the request; declining only
 * deletes it. The requesting device listens separately and is told whether the session still
 * belongs to it.
 */
package com.calnerix.bills.data.repository

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.ListenerRegistration
import com.calnerix.bills.common.utils.Utils.Companion.mmPrint
import kotlinx.coroutines.tasks.await
import java.util.Date

class MultiDeviceRepository : BaseRepository() {

    companion object {
        @Volatile
        private var instanceObj: MultiDeviceRepository? = null

        fun getInstance(): MultiDeviceRepository = instanceObj ?: synchronized(this) {
            instanceObj ?: MultiDeviceRepository().also { instanceObj = it }
        }
    }

    /**
     * Holds the registration from listenForRequestApproval so removeListener can detach it.
     */
    var listenerForRequest : ListenerRegistration? = null

    /**
     * Any earlier registration is removed before a new one is stored, so repeated calls keep only
     * one live listener.
     */
    private var loginRequestListener : ListenerRegistration? = null

    /**
     * update fails on a missing document, and await rethrows that failure to the caller.
     */
    suspend fun sendLoginRequest(userId: String, deviceId: String, deviceInfo: String) {
        val docRef = getUserSessionCollection().document(userId)
        val snapshot = docRef.get().await()

        // Avoid overwriting if an existing request is active
        if (snapshot.contains("pending_login_request")) {
            return
        }

        // Add new login request
        docRef.update(
            "pending_login_request",
            mapOf(
                "from_device_id" to deviceId,
                "device_info" to deviceInfo,
                "timestamp" to Timestamp.now()
            )
        ).await()
    }

    /**
     * Not awaited, so this returns before the write finishes. It deletes the request whichever
     * device made it.
     */
    fun declineRequest(userId: String) {
        val docRef = getUserSessionCollection().document(userId)
        docRef.update("pending_login_request", FieldValue.delete())
    }

    suspend fun declineRequestAutomatically(userId: String , deviceId : String) {
        val docRef = getUserSessionCollection().document(userId)
        val snapshot = docRef.get().await()
        // Deletes only when the stored request came from deviceId, so a request from another
        // device is left in place.
        val pending = snapshot.get("pending_login_request") as? Map<*, *> ?: return
        if (pending["from_device_id"] == deviceId) {
            docRef.update("pending_login_request", FieldValue.delete())
        }
    }

    suspend fun approveRequest(userId: String) {
        val docRef = getUserSessionCollection().document(userId)
        val snapshot = docRef.get().await()
        val pending = snapshot.get("pending_login_request") as? Map<*, *> ?: return

        // One update switches the device and clears the request together. A missing from_device_id
        // is written as null.
        docRef.update(
            mapOf(
                "device_id" to pending["from_device_id"],
                "device_info" to pending["device_info"],
                "last_login" to Timestamp.now(),
                "pending_login_request" to FieldValue.delete()
            )
        ).await()
    }


    fun listenForLoginRequest(
        userId: String,
        deviceId: String,
        showBottomSheet: (deviceInfo: String, fromPhoneId: String, timestamp: Date) -> Unit
    ) {
        if (userId.isEmpty()) {
            return
        }
        mmPrint("MultiDeviceRepository","newDevice1 $deviceId")
        val docRef = getUserSessionCollection().document(userId)
        loginRequestListener?.remove()
        loginRequestListener = docRef.addSnapshotListener { snapshot, _ ->
            mmPrint("MultiDeviceRepository","newDevice2 $deviceId")
            // Only the device recorded as the current session owner reacts; every other device
            // ignores the document.
            if (snapshot?.get("device_id") == deviceId) {
                mmPrint("MultiDeviceRepository","newDevice3 $deviceId")
                val pending =
                    snapshot.get("pending_login_request") as? Map<*, *>
                        ?: return@addSnapshotListener
                mmPrint("MultiDeviceRepository","newDevice3.5 $deviceId")

                val deviceInfo = pending["device_info"] as? String ?: return@addSnapshotListener
                mmPrint("MultiDeviceRepository","newDevice4 $deviceId")
                val fromPhoneId = pending["from_device_id"] as? String ?: return@addSnapshotListener
                mmPrint("MultiDeviceRepository","newDevice5 $deviceId")
                // A missing or wrongly typed field in the request skips the prompt rather than
                // failing.
                val timestamp = pending["timestamp"] as? Timestamp ?: return@addSnapshotListener
                showBottomSheet(deviceInfo, fromPhoneId, timestamp.toDate())
                mmPrint("MultiDeviceRepository","newDevice6 $deviceId")
            }
        }
    }

    fun removeListener(){
        listenerForRequest?.remove()
    }

    fun listenForRequestApproval(userId : String, deviceId : String, sameDevice : (Boolean)-> Unit){
        val docRef = getUserSessionCollection().document(userId)
        listenerForRequest = docRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                println("Listen failed: ${e.message}")
                return@addSnapshotListener
            }
            if (snapshot != null && snapshot.exists()) {
                // Check if the device_id has changed (indicating a new login)
                val currentDeviceId = snapshot.getString("device_id")
                mmPrint("deviceId", "$currentDeviceId current $deviceId")
                // Example: stored "B", own "A" with no pending request reports false. If a request
                // is still pending, nothing is reported. A stored id that is null or equal to
                // deviceId reports true.
                if (currentDeviceId != null && currentDeviceId != deviceId) {
                    println("User is logged in on another device.")
                    val pending = snapshot.get("pending_login_request")
                    if(pending !is Map<*, *>){
                        sameDevice(false)
                    }
                } else {
                    // No device recorded or the session still belongs to this device
                    sameDevice(true)
                }
            } else {
                println("No session document found.")
            }
        }
    }

}

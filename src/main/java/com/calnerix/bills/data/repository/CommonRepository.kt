/*
 * Lazily created singleton that tracks server reachability with a Firestore snapshot listener and
 * starts or stops the live subscriptions of the user, entry and payment repositories. It also
 * moves attachment files between Firebase Storage and local disk. Online state is published as
 * LiveData, and each online snapshot starts an attachment backup. The storage methods answer
 * through their callbacks, while the local file helpers return a Boolean at once.
 */
package com.calnerix.bills.data.repository

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.listener.MMListenerVoidComplete
import com.calnerix.bills.common.listener.MxListenerCompleteN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.AttachModel
import com.calnerix.bills.data.room.AppExecutors
import java.io.File

open class CommonRepository : BaseRepository() {

    /**
     * Starts as false, so the app counts as offline until the first snapshot arrives.
     */
    val isOnlineLive: MutableLiveData<Boolean?> = MutableLiveData(false)
    /**
     * A property whose name begins with "is" keeps that name for its JVM getter, so this function
     * needs a different JVM name to avoid a clash.
     */
    @JvmName("isOnlineLiveCall")
    fun isOnlineLive() = isOnlineLive

    private var isOnlineReg: ListenerRegistration? = null
    /** The bid whose data was last confirmed written to the server. */
    val dataSyncedLive = MutableLiveData<String>()
    /**
     * postValue can be called from any thread. If several values are posted before the main thread
     * runs, observers may only see the last one.
     */
    fun notifyDataSyncedWithServer(bid: String) = dataSyncedLive.postValue(bid)

    fun isOnlineRegAdd() {
        Utils.mmPrint("BaseRepository.isOnlineRegAdd")
        // Dropping any earlier registration first means repeated calls leave exactly one active
        // listener.
        isOnlineRegRemove()
        // With MetadataChanges.INCLUDE, the listener also fires when only the metadata changes,
        // such as a switch between cache and server. The one-document query on "_info" serves only
        // to probe connectivity.
        isOnlineReg = firestore.collection("_info").limit(1)
            .addSnapshotListener(MetadataChanges.INCLUDE) { value, error ->
                val online: Boolean
                if (error != null) {
                    Utils.mmError(error)
                    online = false
                } else {
                    // A snapshot counts as online only when it exists and came from the server
                    // rather than the local cache.
                    online = value != null && !value.metadata.isFromCache
                }
                Utils.mmPrint("isOnline", online)

                // Set before the backup starts, which reads it (snapshots arrive on the main thread).
                isOnlineLive.value = online

                // This runs on every online snapshot, so a backup can be started more than once
                // while the app stays online.
                if (online) SyncRepository.getInstance().backupAttach(Prefs.getUid())
            }
    }

    fun isOnlineRegRemove() {
        Utils.mmPrint("BaseRepository.isOnlineRegRemove")
        isOnlineReg?.remove()
        isOnlineReg = null
    }

    /**
     * Registers the same three listeners that subscriptionEnd removes.
     */
    fun subscriptionStart(uid: String) {
        UserRepository.getInstance().userRegAdd(uid)
        EntryRepository.getInstance().serverChangeEntriesRegAdd()
        PaymentEntryRepository.getInstance().serverChangeRegAdd()
    }

    fun subscriptionEnd() {
        UserRepository.getInstance().userRegRemove()
        EntryRepository.getInstance().serverChangeEntriesRegRemove()
        PaymentEntryRepository.getInstance().serverChangeRegRemove()
    }

    /**
     * Takes two asynchronous steps. It uploads to the path, which replaces any object already
     * there, then fetches the download URL and reports it as a string. A failure at either step
     * goes to onFailure.
     */
    fun uploadStorageFileReplace(uri: Uri?, path: String, mmcl: MxListenerCompleteN<String?>) {
        Utils.mmPrint("BaseRepository.uploadStorageFileReplace", "uri:" + uri + ", path:" + path)

        if (uri == null) {
            mmcl.onFailure(Exception("File does not exist!"))
            return
        }

        val storageReference = FirebaseStorage.getInstance().reference
        val pRef = storageReference.child(path)
        pRef.putFile(uri)
            .addOnSuccessListener { taskSnapshot: UploadTask.TaskSnapshot? ->
                pRef.downloadUrl
                    .addOnSuccessListener { downloadUri: Uri? ->
                        mmcl.onResult(downloadUri.toString())
                    }
                    .addOnFailureListener { e: Exception ->
                        Utils.mmError(e)
                        mmcl.onFailure(e)
                    }
            }
            .addOnFailureListener { e: Exception ->
                Utils.mmError(e)
                mmcl.onFailure(e)
            }
    }

    /**
     * Treats a local file at the image directory path as a cache hit and returns its path without
     * contacting Storage.
     */
    fun downloadStorageFile(attach: AttachModel, mmcl: MxListenerCompleteN<String>) {
        Utils.mmPrint("BaseRepository.downloadStorageFile", "attach:" + attach.aid)

        val sourceName = attach.uid + "/" + attach.fileName
        val path = AppValues.appDirImages(attach.uid).toString() + "/" + attach.fileName
        val localFile = File(path)
        if (localFile.exists()) {
            mmcl.onResult(path)
        } else {
            // The empty file is the download target. It is deleted on failure so that a later call
            // does not find it and report it as a cached hit.
            localFile.createNewFile()

            val storageReference: StorageReference = FirebaseStorage.getInstance().reference
            val pRef = storageReference.child(sourceName)
            pRef.getFile(localFile)
                .addOnSuccessListener {
                    mmcl.onResult(path)
                }.addOnFailureListener { err ->
                    Utils.mmError(err)
                    localFile.delete()
                    mmcl.onFailure(err)
                }
        }
    }

    /**
     * The listener may be null, in which case the delete runs without any report back.
     */
    fun deleteStorageFile(attach: AttachModel, listener: MMListenerVoidComplete?) {
        Utils.mmPrint("BaseRepository.deleteStorageFile", "attach:" + attach.aid)

        val storageReference: StorageReference = FirebaseStorage.getInstance().reference
        val pRef = storageReference.child(attach.uid + "/" + attach.fileName)
        pRef.delete()
            .addOnSuccessListener {
                listener?.onResult()
            }
            .addOnFailureListener { err ->
                Utils.mmError(err)
                listener?.onFailure(err)
            }
    }

    /**
     * Returns false when nothing exists at the path, when the path is a directory, or when the
     * delete fails.
     */
    fun deleteLocalFile(path: String): Boolean {
        Utils.mmPrint("BaseRepository.deleteLocalFile", "path:" + path)

        var res = false
        val f: File = File(path)
        if (f.exists() && f.isFile) {
            res = f.delete()
        }
        return res
    }

    fun saveLocalFile(fromPath: String, toFile: File): Boolean {
        Utils.mmPrint("BaseRepository.saveLocalFile", "fromPath:" + fromPath + ", toFile:" + toFile)

        // An empty source path is rejected before any existing target is touched.
        if (fromPath.isEmpty()) return false

        var res = false
        try {
            // copyTo without overwrite throws if the target exists, so any old file is removed
            // first. Any exception is logged and turns into a false return.
            if (toFile.exists()) toFile.delete()
            File(fromPath).copyTo(toFile)
            res = true
        } catch (e: Exception) {
            Utils.mmError(e)
        }
        return res
    }

    companion object {
        /**
         * This must be assigned before it is first read; otherwise Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mAppExecutors: AppExecutors

        @Volatile
        private var instance: CommonRepository? = null

        fun getInstance(): CommonRepository {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = CommonRepository()
                    }
                }
            }
            return instance!!
        }
    }
}

// Stand-in for Cloud Storage for Firebase: objects are files under <app files dir>/firebase-storage/
// (the application is taken from ActivityThread.currentApplication(), so no init call is needed).
// putFile copies the Uri's content there, downloadUrl is the stored file's file:// Uri, getFile
// copies it out, delete removes it. Tasks complete synchronously.
package com.google.firebase.storage

import android.app.ActivityThread
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.ForwardingTask
import java.io.File
import java.io.FileInputStream

class FirebaseStorage private constructor() {
    val reference: StorageReference get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}

class StorageException internal constructor(message: String) : FirebaseException(message)

class StorageReference internal constructor(val path: String) {
    fun child(pathString: String) = StorageReference("$path/$pathString".split('/').filter { it.isNotEmpty() }.joinToString("/"))

    private val app get() = ActivityThread.currentApplication() ?: error("No application to keep storage objects in")

    private val file: File get() = File(File(app.filesDir, "firebase-storage"), path)

    private fun stored(): File = file.takeIf { path.isNotEmpty() && it.isFile }
        ?: throw StorageException("Object does not exist at location: $path")

    private inline fun <T> task(block: () -> T): Task<T> =
        try { Tasks.forResult(block()) } catch (e: Exception) { Tasks.forException(e) }

    fun putFile(uri: Uri): UploadTask = UploadTask(task {
        require(path.isNotEmpty()) { "Cannot upload to the root reference" }
        val target = file.apply { parentFile?.mkdirs() }
        val temp = File(target.path + ".part")
        val input = if (uri.scheme == null || uri.scheme == "file") FileInputStream(uri.path!!) else app.contentResolver.openInputStream(uri)
        (input ?: error("Cannot open $uri")).use { inp -> temp.outputStream().use { inp.copyTo(it) } }
        check(temp.renameTo(target)) { "Cannot store $path" }
        UploadTask.TaskSnapshot()
    })

    val downloadUrl: Task<Uri> get() = task { Uri.fromFile(stored()) }

    fun getFile(destinationFile: File): FileDownloadTask = FileDownloadTask(task {
        stored().copyTo(destinationFile, overwrite = true)
        FileDownloadTask.TaskSnapshot()
    })

    fun delete(): Task<Void> =
        try { check(stored().delete()) { "Cannot delete $path" }; Tasks.forResult<Void>(null) } catch (e: Exception) { Tasks.forException(e) }
}

class UploadTask internal constructor(task: Task<TaskSnapshot>) : ForwardingTask<UploadTask.TaskSnapshot>(task) {
    /**
     * Carries no data, whereas the SDK's upload snapshot reports bytes transferred, total byte
     * count and the stored object's metadata.
     */
    class TaskSnapshot internal constructor()
}

class FileDownloadTask internal constructor(task: Task<TaskSnapshot>) : ForwardingTask<FileDownloadTask.TaskSnapshot>(task) {
    /**
     * Also empty, whereas the SDK's download snapshot reports bytes transferred and total byte
     * count.
     */
    class TaskSnapshot internal constructor()
}

// Stand-in for the dhaval2404 ImagePicker FileUriUtils: a readable file path for a Uri - the path
// of a file:// Uri, the MediaStore file behind a content:// Uri when it is readable, else a copy of
// the content in the app's cache dir. Null if the content cannot be read.
package com.github.dhaval2404.imagepicker.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

object FileUriUtils {
    @JvmStatic
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        fun column(name: String) = runCatching {
            resolver.query(uri, arrayOf(name), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull()
        column(MediaStore.MediaColumns.DATA)?.takeIf { File(it).canRead() }?.let { return it }
        return runCatching {
            val name = column(OpenableColumns.DISPLAY_NAME)?.substringAfterLast('/') ?: "file_${System.currentTimeMillis()}"
            val out = File(File(context.cacheDir, "picked"), name).apply { parentFile?.mkdirs() }
            (resolver.openInputStream(uri) ?: return null).use { input -> out.outputStream().use { input.copyTo(it) } }
            out.path
        }.getOrNull()
    }
}

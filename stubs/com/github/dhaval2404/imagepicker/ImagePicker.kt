// Stand-in for the dhaval2404 ImagePicker library: createIntent() gives an intent for
// ImagePickerActivity, which hands the choice to the system picker (ACTION_GET_CONTENT, image/*),
// then writes the picked image into saveDir (default: the app's external files dir) - centre-
// cropped to the crop(x, y) ratio, scaled down to maxResultSize and re-compressed to under
// compress(kB) when asked - and returns that file's file:// Uri as the result intent's data, as the
// library does. Errors come back as RESULT_ERROR with ImagePicker.getError(data).
// The app's manifest must declare:
//   <activity android:name="com.github.dhaval2404.imagepicker.ImagePickerActivity" />
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File

class ImagePicker {
    companion object {
        const val RESULT_ERROR = 64
        internal const val EXTRA_ERROR = "extra.error"
        internal const val EXTRA_SAVE_DIR = "extra.save_directory"
        internal const val EXTRA_CROP_X = "extra.crop_x"
        internal const val EXTRA_CROP_Y = "extra.crop_y"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        internal const val EXTRA_MAX_SIZE = "extra.max_size"

        @JvmStatic
        fun with(activity: Activity) = Builder { activity }

        @JvmStatic
        fun with(fragment: Fragment) = Builder { fragment.requireActivity() }

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder internal constructor(private val activity: () -> Activity) {
        private var saveDir: String? = null
        private var cropX = 0f
        private var cropY = 0f
        private var maxWidth = 0
        private var maxHeight = 0
        private var maxSizeKb = 0

        fun saveDir(path: String) = apply { saveDir = path }

        /** Free crop: the system picker has no crop screen, so the image is kept whole. */
        fun crop() = apply { cropX = 0f; cropY = 0f }
        /**
         * Here save() centre-crops the bitmap to x:y with no user input; the library instead opens
         * a crop screen where the user moves the frame.
         */
        fun crop(x: Float, y: Float) = apply { cropX = x; cropY = y }
        fun compress(maxSize: Int) = apply { maxSizeKb = maxSize }
        fun maxResultSize(width: Int, height: Int) = apply { maxWidth = width; maxHeight = height }

        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(Intent(activity(), ImagePickerActivity::class.java)
                .putExtra(EXTRA_SAVE_DIR, saveDir).putExtra(EXTRA_CROP_X, cropX).putExtra(EXTRA_CROP_Y, cropY)
                .putExtra(EXTRA_MAX_WIDTH, maxWidth).putExtra(EXTRA_MAX_HEIGHT, maxHeight).putExtra(EXTRA_MAX_SIZE, maxSizeKb))
        }
    }
}

class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        try {
            // Only the system content picker is opened here; the library by default first lets the
            // user choose between camera and gallery.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), 1)
        } catch (e: Exception) {
            fail(e)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED)
            finish()
        } else try {
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(save(uri))))
            finish()
        } catch (e: Exception) {
            fail(e)
        }
    }

    private fun fail(e: Exception) {
        setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message ?: e.toString()))
        finish()
    }

    private fun save(uri: Uri): File {
        val dir = intent.getStringExtra(ImagePicker.EXTRA_SAVE_DIR)?.let(::File) ?: getExternalFilesDir(null) ?: filesDir
        val bytes = (contentResolver.openInputStream(uri) ?: error("Cannot open $uri")).use { it.readBytes() }
        val ratio = intent.getFloatExtra(ImagePicker.EXTRA_CROP_X, 0f) / intent.getFloatExtra(ImagePicker.EXTRA_CROP_Y, 0f)
        val maxW = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxH = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        val maxBytes = intent.getIntExtra(ImagePicker.EXTRA_MAX_SIZE, 0) * 1024
        var bitmap = if (ratio > 0 || maxW > 0 || maxBytes > 0) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null
        val name = "IMG_${System.currentTimeMillis()}."
        dir.mkdirs()
        if (bitmap == null) { // nothing to do, or not decodable: keep the picked file as it is
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri)) ?: "jpg"
            return File(dir, name + ext).apply { writeBytes(bytes) }
        }
        if (ratio > 0 && ratio.isFinite()) {
            val w = minOf(bitmap.width, (bitmap.height * ratio).toInt()).coerceAtLeast(1)
            val h = minOf(bitmap.height, (bitmap.width / ratio).toInt()).coerceAtLeast(1)
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
        }
        if (maxW > 0 && maxH > 0 && (bitmap.width > maxW || bitmap.height > maxH)) {
            val scale = minOf(maxW.toFloat() / bitmap.width, maxH.toFloat() / bitmap.height)
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        }
        val out = ByteArrayOutputStream()
        var quality = 95
        do {
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (maxBytes > 0 && out.size() > maxBytes && quality > 5)
        return File(dir, name + "jpg").apply { writeBytes(out.toByteArray()) }
    }
}

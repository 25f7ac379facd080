/*
 * Loads photos and avatars into image views and bitmaps, converts dp to pixels, hides the soft
 * keyboard and shows a simple alert dialog. The avatar and image loaders pick one source in a
 * fixed order among a temporary file, a local file and a remote store URL. Remote URLs go to
 * Picasso and local files go to setImageURI. The PhotoModel overloads unpack its three path fields
 * and delegate to the string-based loaders, so the order rules live in the six-argument loadAvatar
 * and the path-based loadImage. Online state for photo loading comes from the shared
 * CommonRepository instance.
 */
package com.calnerix.bills.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.calnerix.bills.R
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.PhotoModel
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.ui.component.avatar.AvatarGenerator
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import java.io.File
import java.net.URL

fun View.toPixel(dp : Float) : Float {
    return toPixel(this.context, dp)
}

// The receiver form callers use on a context, e.g. activity.toPixel(10f).
@JvmName("toPixelOf") fun Context.toPixel(dp : Float) : Float = toPixel(this, dp)

/**
 * applyDimension multiplies dp by the display density from the context's metrics, so 10f on a
 * density 2.0 screen gives 20f; the View and Context forms both end here.
 */
fun toPixel(context: Context, dp : Float) : Float{
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics)
}

fun FragmentActivity.dismissKeyboard(){
    // Nothing happens when no view has focus, since the window token comes from the focused view.
    currentFocus?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun loadAvatar(path : String?, name : String?, imageView: ImageView, colorResId : Int){
    // Passes path as the store URL with no temp or local path, so this form shows the URL through
    // Picasso or, when path is null or empty, the generated text avatar.
    loadAvatar(null, null, path, name, imageView, colorResId)
}

fun loadAvatar(photo : PhotoModel, name: String?, imageView: ImageView, colorResId: Int){
    // The PhotoModel fields map in order to temp path, local path and store URL.
    loadAvatar(photo.tempPath, photo.localPath, photo.storeURL, name, imageView, colorResId)
}

// The receiver form callers use, tempPath.loadAvatar(localPath, storeURL, name, imageView, colorResId).
@JvmName("loadAvatarOf") fun String?.loadAvatar(localPath : String?, storeURL : String?, name : String?, imageView: ImageView, colorResId : Int) =
    loadAvatar(this, localPath, storeURL, name, imageView, colorResId)

fun loadAvatar(tempPath : String?, localPath : String?, storeURL : String?, name : String?, imageView: ImageView, colorResId : Int){
    try{
        val ctx = imageView.context
        // A layout width of zero or below, such as MATCH_PARENT (-1) or WRAP_CONTENT (-2), is not
        // a pixel size, so the measured width is used instead; before layout that can still be 0.
        var size = imageView.layoutParams.width
        if(size <=0)
            size = imageView.measuredWidth
        //Temp path
        if(tempPath != null && tempPath.isNotEmpty() && File(tempPath).exists()){
            // Each file is checked for existence first, so a stale temp path falls through to the
            // local path, then the store URL, then the text avatar.
            imageView.setImageURI(Uri.fromFile(File(tempPath)))
        }

        //Local path
        else if(localPath != null && localPath.isNotEmpty() && File(localPath).exists()){
            imageView.setImageURI(Uri.fromFile(File(localPath)))
        }

        //Store URL
        else if(storeURL != null && storeURL.isNotEmpty()){
            // The account icon shows while the download runs and stays if it fails.
            Picasso.get().load(storeURL)
                .error(R.drawable.ic_account_circle_24)
                .placeholder(R.drawable.ic_account_circle_24)
                .into(imageView)
        }

        //Text avatar
        else{
            // Reached when neither file exists and the URL is null or empty; the drawable is built
            // from the computed size, the name and the color resolved from colorResId.
            val drawable = AvatarGenerator().avatarImage(
                ctx,
                size,
                name,
                ContextCompat.getColor(ctx, colorResId)
            )
            imageView.setImageDrawable(drawable)
        }
    }catch (ignore : Exception){
        // Any exception, such as null layout params or a bad color resource, leaves the default
        // account icon.
        imageView.setImageResource(R.drawable.ic_account_circle_24)
    }
}

fun loadBitmap(photo : PhotoModel) : Bitmap?{
    try{
        // Only emptiness is checked here: the first non-empty field is used even if its file is
        // gone, and decodeFile then returns null rather than trying the next field.
        if(photo.tempPath.isNotEmpty())
            return BitmapFactory.decodeFile(photo.tempPath)
        else if(photo.localPath.isNotEmpty())
            return BitmapFactory.decodeFile(photo.localPath)
        else if(photo.storeURL.isNotEmpty())
            // This is a blocking network read on the calling thread; use closes the stream, and
            // any failure is logged through Utils.mmError and yields null.
            return URL(photo.storeURL).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
    }catch (ex: Exception){Utils.mmError(ex)}
    return null
}

// The receiver form callers use, photo.loadImage(imageView).
@JvmName("loadImageOf") fun PhotoModel.loadImage(imageView: ImageView) = loadImage(this, imageView)

fun loadImage(photo : PhotoModel, imageView: ImageView){
    // The live online flag must already hold a value, since !! throws on null.
    val isOnline = CommonRepository.getInstance().isOnlineLive.value!!
    // Offline, the broken image icon is shown even when a local file exists. Online, the store URL
    // takes priority over the files, which is the reverse of loadAvatar.
    if(isOnline){
        if(photo.storeURL.isNotEmpty()){
            // Prioritize loading from the remote store URL
            Log.i("TAG", "Loading image from URL: ${photo.storeURL}")
            Picasso.get().load(photo.storeURL).into(imageView)
        } else if(photo.tempPath.isNotEmpty() && File(photo.tempPath).exists()){
            // Load from temp path if the store URL is not available
            Log.i("TAG", "Loading image from tempPath: ${photo.tempPath}")
            imageView.setImageURI(Uri.fromFile(File(photo.tempPath)))
        } else if(photo.localPath.isNotEmpty() && File(photo.localPath).exists()){
            // Load from local path as a fallback
            Log.i("TAG", "Loading image from localPath: ${photo.localPath}")
            imageView.setImageURI(Uri.fromFile(File(photo.localPath)))
        } else {
            // If no valid image is found, show default placeholder
            Log.i("TAG", "No valid image found, showing default placeholder")
            imageView.setImageResource(R.drawable.image_broken_icon)
        }
    } else {
        // If offline, show broken image icon
        imageView.setImageResource(R.drawable.image_broken_icon)
    }
}



/**
 * Uses the same order as loadAvatar but has no text avatar: when no file exists and storeURL is
 * null or empty, the view keeps whatever it already showed.
 */
fun loadImage(tempPath : String?, localPath : String?, storeURL : String?, imageView: ImageView){
    try{
        //Temp path
        if(tempPath != null && tempPath.isNotEmpty() && File(tempPath).exists()){
            imageView.setImageURI(Uri.fromFile(File(tempPath)))
        }

        //Local path
        else if(localPath != null && localPath.isNotEmpty() && File(localPath).exists()){
            imageView.setImageURI(Uri.fromFile(File(localPath)))
        }

        //Store URL
        else if(storeURL != null && storeURL.isNotEmpty()){
            Picasso.get().load(storeURL)
                .error(R.drawable.ic_account_circle_24)
                .placeholder(R.drawable.ic_account_circle_24)
                .into(imageView)
        }
    }catch (ignore : Exception){
        imageView.setImageResource(R.drawable.ic_account_circle_24)
    }
}

fun Picasso.loadOrNull(path : String?, placeHolder : Int) : RequestCreator {
    return try {
        // Picasso accepts a null path and shows the placeholder, but rejects an empty one; that
        // exception is caught and the placeholder resource is loaded directly.
        this.load(path)
            .error(placeHolder)
            .placeholder(placeHolder)
    }catch (ex : Exception){
        this.load(placeHolder)
    }
}

fun Picasso.loadOrNull(path : String?) : RequestCreator {
    return loadOrNull(path, R.drawable.ic_image_24)
}


fun AppCompatActivity.showAlertDialog(title: String, message: String) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setCancelable(true)

    // The only button closes the dialog with no further action, and setCancelable(true) also lets
    // the back key close it.
    builder.setNegativeButton(getString(R.string.str_ok)) { dialog, _ ->
        // User clicked "OK", do nothing (close the dialog)
    }

    builder.show()
}

package com.calnerix.bills.ui.home.entry

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowView

/**
 * Robolectric's legacy ImageDecoder reads no file through a content resolver, so ImageView.setImageURI
 * on a picked photo fails; tests that show picked photos use this shadow, which reads the file itself.
 */
@Implements(ImageView::class)
class ShadowPickedImageView : ShadowView() {
    @Implementation
    protected fun getDrawableFromUri(uri: Uri): Drawable? =
        BitmapFactory.decodeFile(uri.path)?.let { BitmapDrawable(Resources.getSystem(), it) }
}

package com.calnerix.bills.common

import com.facebook.appevents.AppEventsLogger
import java.io.File

/**
 * Values the Application sets once at start and the screens read: the app's folders, the app-event
 * logger, and whether the app lock should be asked for when a screen comes back.
 */
class AppValues {
    companion object {
        lateinit var facebookLogger: AppEventsLogger

        /** Folder for pictures the user picks or takes (external files dir, else internal). */
        lateinit var externalDir: String

        /** Folder for generated files shared through the FileProvider (PDFs, images). */
        lateinit var cacheDir: String

        /** Root of the per-user image folders, see [appDirImages]. */
        lateinit var imagesRoot: String

        @JvmField
        var needAppLock = false

        fun setNeedAppLock(value: Boolean) {
            needAppLock = value
        }

        /** The folder holding one user's attachment images; made when missing. */
        fun appDirImages(uid: String): File = File(imagesRoot, uid).also { it.mkdirs() }
    }
}

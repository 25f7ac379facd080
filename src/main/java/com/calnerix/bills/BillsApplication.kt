/*
 * Prepares process-wide state once, before any screen opens: preferences, the shared Room
 * database, Firebase and the Facebook SDK with its event logger, the app's working folders, one
 * executor set shared by two repositories, phone-number utilities and the restore notification
 * channel. Screens and repositories then read these through static fields such as AppValues and
 * EntryDatabase.appContext. A lifecycle callback counts started activities and asks for the app
 * lock each time the app comes back from the background.
 */
package com.calnerix.bills

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.helper.Helper
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.local.roomdb.EntryDatabase
import com.calnerix.bills.data.repository.BaseRepository
import com.calnerix.bills.data.repository.CommonRepository
import com.calnerix.bills.data.repository.ContactRepository
import com.calnerix.bills.data.room.AppExecutors
import com.calnerix.bills.restore.utils.NotificationUtils
import com.calnerix.bills.ui.more.lock.AppLockActivity
import com.chibatching.kotpref.Kotpref
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.facebook.appevents.AppEventsLogger
import java.io.File

/** Sets up what every screen and repository expects before the first screen opens. */
class BillsApplication : Application() {

    /**
     * Order matters here: Kotpref is ready before anything reads preferences, and appContext is
     * set before getDatabase, so the database is built on the application context.
     */
    override fun onCreate() {
        super.onCreate()
        Kotpref.init(this)
        EntryDatabase.appContext = this
        ContactRepository.appDatabase = EntryDatabase.getDatabase(this)

        // Both read their app ids from the resources (strings.xml) and the manifest.
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        AppValues.facebookLogger = AppEventsLogger.newLogger(this)

        // getExternalFilesDir returns null when external storage is unavailable, so pictures fall
        // back to internal storage; imagesRoot itself is not created here.
        AppValues.externalDir = File(getExternalFilesDir(null) ?: filesDir, "pictures").apply { mkdirs() }.path
        AppValues.cacheDir = File(cacheDir, "shared").apply { mkdirs() }.path
        AppValues.imagesRoot = File(filesDir, "images").path

        val executors = AppExecutors()
        BaseRepository.mAppExecutors = executors
        CommonRepository.mAppExecutors = executors

        Utils.initPhoneNumberUtil(this)
        Helper.initPhoneNumberUtil(this)
        NotificationUtils.createRestoreNotificationChannel(this)

        CommonRepository.getInstance().isOnlineRegAdd()

        // The app lock is asked again when the app comes back to the foreground. Screens that
        // hand over to another app (pickers, share, viewers) clear AppValues.needAppLock first.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Counts activities between onStart and onStop. On rotation, started goes from 1 to 0
            // with changingConfigurations true, then back to 1 on the new instance, so no lock is
            // shown. Pressing Home stores false, so the next start from 0 asks for the lock.
            private var started = 0
            private var changingConfigurations = false
            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0 && !changingConfigurations && activity !is AppLockActivity) Utils.startAppLock(activity)
            }
            override fun onActivityStopped(activity: Activity) {
                changingConfigurations = activity.isChangingConfigurations
                started--
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}

/*
 * Creates a low-importance notification channel and builds ongoing progress notifications for it;
 * on Android 8.0 and later the channel must exist before a notification is posted to it.
 */
package com.calnerix.bills.restore.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import com.calnerix.bills.R

object NotificationUtils {
    private const val CHANNEL_ID = "restore_channel"

    fun createRestoreNotificationChannel(context: Context) {
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Data Restore",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "Used for background restore progress"
                setShowBadge(false)
            }

            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun buildProgressNotification(
        context: Context,
        completed: Int,
        total: Int
    ): Notification {
        // The integer percent is truncated, so 3 of 7 gives 300/7 = 42, and a zero total gives 0
        // instead of dividing by zero.
        val progress = if (total > 0) (completed * 100 / total) else 0

        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_book_icon)
            .setContentText(context.getString(R.string.progress, "$completed", "$total"))
            .setProgress(100, progress, false)
            .setOngoing(true)
            .build()
    }
}

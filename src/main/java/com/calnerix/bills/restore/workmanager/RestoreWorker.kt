package com.calnerix.bills.restore.workmanager

import android.app.NotificationManager
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.calnerix.bills.restore.utils.NotificationUtils

class RestoreWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    /**
     * Only the presence of "uid" is checked. A missing key fails the work, and any present value
     * succeeds.
     */
    override suspend fun doWork(): Result {
        // A restore cannot run without the user id
        inputData.getString("uid") ?: return Result.failure()

        return Result.success()
    }

    /**
     * Uses id 1001, the same id updateNotification posts to, so progress updates replace the
     * foreground notification instead of adding a second one.
     */
    private fun createForegroundInfo(completed: Int, total: Int): ForegroundInfo {
        val notification = NotificationUtils.buildProgressNotification(context, completed, total)
        return ForegroundInfo(1001, notification)
    }

    private fun updateNotification(completed: Int, total: Int) {
        val notification = NotificationUtils.buildProgressNotification(context, completed, total)
        // Posting again under 1001 replaces the notification shown by createForegroundInfo.
        context.getSystemService(NotificationManager::class.java).notify(1001, notification)
    }
}

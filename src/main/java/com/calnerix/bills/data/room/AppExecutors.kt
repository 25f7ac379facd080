package com.calnerix.bills.data.room

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Global executor pools for the whole application.
 *
 *
 * Grouping tasks like this avoids the effects of task starvation (e.g. disk reads don't wait behind
 * webservice requests).
 */
class AppExecutors private constructor(private val mDiskIO: Executor,
                                        private val mNetworkIO: Executor,
                                        private val mMainThread: Executor
) {
    // runs on a separate thread
    fun diskIO(): Executor {
        return mDiskIO
    }

    // runs on a separate thread
    fun networkIO(): Executor {
        return mNetworkIO
    }

    // runs on UI thread
    fun mainThread(): Executor {
        return mMainThread
    }

    /**
     * Disk work runs on one thread, so queued tasks run in submit order. Network work gets three
     * threads.
     */
    constructor() : this(
        Executors.newSingleThreadExecutor(),
        Executors.newFixedThreadPool(3),
        MainThreadExecutor()
    )

    /**
     * Posts to the main looper, so the command always runs later, even when execute is called from
     * the main thread.
     */
    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}

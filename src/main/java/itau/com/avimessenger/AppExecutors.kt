/*
 * Holds three executors so callers can route disk, network and UI work to fitting threads. The
 * primary constructor lets callers or tests inject their own executors.
 */
package itau.com.avimessenger

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Global executor pools for the whole application.
 */
open class AppExecutors(
        private val diskIO: Executor,
        private val networkIO: Executor,
        private val mainThread: Executor) {
    /**
     * Disk work runs serially on one thread, and network work runs on up to three threads.
     */
    constructor() : this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), MainThreadExecutor())

    fun diskIO(): Executor {
        return diskIO
    }

    fun networkIO(): Executor {
        return networkIO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // The command is queued on the main looper, so it runs later and not inline.
            mainThreadHandler.post(command)
        }
    }
}

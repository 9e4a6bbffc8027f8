/*
 * Runs tasks one after another on one shared worker thread named EventThread, which is created on
 * demand and shut down when no task is pending. enqueue counts the task under the class lock and
 * builds a single-thread executor if none exists. Each wrapped task decrements the count in its
 * finally block. When the count reaches zero, the executor is shut down and cleared, so the next
 * enqueue builds a new one. The factory stores the created thread in current, which lets
 * runOnEventThread run the action inline when the caller is already on that thread.
 */
package dop

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.logging.Level
import java.util.logging.Logger

class EventThread private constructor(action: Runnable?) : Thread(action) {
    companion object {
        private val logger: Logger = Logger.getLogger(EventThread::class.java.getName())

        private var executor: ExecutorService? = null
        private var current: EventThread? = null
        private val factory: ThreadFactory = object : ThreadFactory {
            override fun newThread(r: Runnable): Thread {
                current = EventThread(r)
                current!!.name = "EventThread"
                // The worker takes its daemon status from the thread whose enqueue call created
                // it.
                current!!.isDaemon = Thread.currentThread().isDaemon
                return current!!
            }
        }
        private var taskCount = 0

        /**
         * Runs on the background EventThread.
         */
        @JvmStatic
        fun runOnEventThread(action: Runnable) {
            if (Thread.currentThread() == current) {
                action.run()
                return
            }
            enqueue(action)
        }

        @JvmStatic
        fun enqueue(action: Runnable) {
            var exec: ExecutorService?
            synchronized(EventThread::class.java) {
                taskCount++
                if (executor == null) executor = Executors.newSingleThreadExecutor(factory)
                exec = executor
            }
            exec!!.execute(object : Runnable {
                override fun run() {
                    try {
                        action.run()
                    } catch (ex: Throwable) {
                        logger.log(Level.SEVERE, "Task threw exception", ex)
                        // The exception is rethrown after logging, but the finally block still
                        // runs, so a failing task is uncounted too. For example, with two queued
                        // tasks the count goes 2, 1, 0, and only then does the shutdown happen.
                        throw ex
                    } finally {
                        synchronized(EventThread::class.java) {
                            taskCount--
                            if (taskCount == 0) {
                                executor!!.shutdown()
                                executor = null
                                current = null
                            }
                        }
                    }
                }
            })
        }
    }
}

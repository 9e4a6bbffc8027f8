package crypto

import java.util.ArrayDeque
import java.util.Queue

class PausableTaskQueue {

    // this is temporarily set to true for the duration of executing the tasks
    private var draining = false
    internal var paused = true
        get() {
            return field
        }
        set(value) {
            field = value
        }
    private val queue: Queue<Runnable> = ArrayDeque()


    fun resume() {
        if (!paused) {
            return
        }
        check(!finished) { "Cannot resume a finished dispatcher" }
        paused = false
        drain()
    }

    fun drain() {
        if (draining) return
        try {
            draining = true
            while (
                queue.isNotEmpty() &&
                (finished || !paused)
            ) {
                queue.poll()?.run()
            }
        } finally {
            draining = false
        }
    }

    /**
     * Once this is set, the queue cannot be resumed.
     */
    internal var finished = false
}

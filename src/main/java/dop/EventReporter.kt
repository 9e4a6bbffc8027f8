/*
 * Writes a debug log under the tag Tracking: the message, a space, then the arguments joined by
 * commas.
 */
package dop

import android.util.Log

/** Logs the tracking calls: a message with its arguments. */
object EventReporter {
    @JvmStatic
    fun report(message: String, arguments: Array<Any?>) {
        Log.d("Tracking", "$message ${arguments.joinToString()}")
    }
}

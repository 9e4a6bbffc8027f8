/*
 * Writes an error-level logcat entry with the throwable's stack trace, using source.name as the
 * tag.
 */
package dop

import android.util.Log

/** Logs an integration's failure to logcat under the integration's tag. */
object ErrorLogger {
    @JvmStatic
    fun logError(message: String, error: Throwable, source: LogSource) {
        Log.e(source.name, message, error)
    }
}

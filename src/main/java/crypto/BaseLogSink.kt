/*
 * Writes one device-log entry per call: the category in brackets, then the message (empty when
 * null), then any stack trace on its own line.
 */
package crypto

import android.util.Log

/** Writes a log line of a category to the device log; subclasses send it further. */
open class BaseLogSink {
    open fun log(tag: String, level: Int, message: String?, throwable: Throwable?, category: ErrorCategory) {
        val text = "[${category.name}] ${message.orEmpty()}"
        Log.println(level, tag, if (throwable != null) text + '\n' + Log.getStackTraceString(throwable) else text)
    }
}

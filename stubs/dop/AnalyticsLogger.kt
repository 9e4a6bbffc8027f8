// Stand-in for the logger of the maker's analytics SDK, which no registry serves: the SDK's copies
// (SdkParameterConverter) log through it; it writes to logcat.
package dop

import android.util.Log

object AnalyticsLogger {
    @JvmField
    val logger = Logger()

    @JvmStatic
    fun tag(): String = "AnalyticsLogger"

    class Logger {
        fun log(tag: String, priority: Int, message: String, throwable: Throwable?, category: LogCategory) {
            Log.println(priority, tag, "[${category.name}] $message" + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
        }
    }
}

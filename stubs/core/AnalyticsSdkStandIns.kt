// Stand-ins for internals of the maker's analytics SDK (not served) that its screen-name helper
// (AnalyticsHelper) calls: the screen-name formatter and the SDK's validation and error loggers,
// which write to logcat.
package core

import android.util.Log

// The integration a validation message is about is the one the SDK's log lines name.
typealias AnalyticsProvider = dop.LogSource

class CornerHelper

object ScreenNameFormatter {
    /** Trims the screen name and collapses the spaces in it. */
    @JvmStatic
    fun format(screenName: String): String = screenName.trim().replace(Regex("\\s+"), " ")
}

object ValidationLogger {
    @JvmStatic
    fun warn(message: String, source: AnalyticsProvider) {
        Log.w(source.name, message)
    }
}

object SdkLogger {
    @JvmStatic
    fun error(message: String, error: Any) {
        Log.e("SdkLogger", "$message: $error")
    }
}

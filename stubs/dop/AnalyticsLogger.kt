// Stand-in for the logger of the maker's analytics SDK, which no registry serves: the SDK's copies
// (SdkParameterConverter, CreditSubscriptionResponse) log through it; it writes to logcat.
package dop

import android.os.Bundle
import android.util.Log

object AnalyticsLogger {
    @JvmField
    val logger = Logger()

    @JvmStatic
    fun tag(): String = "AnalyticsLogger"

    @JvmStatic
    fun setUserProperty(key: String, value: String) = Log.d(tag(), "$key=$value")

    @JvmStatic
    fun trackEvent(name: String) = Log.d(tag(), name)

    @JvmStatic
    fun trackBundle(bundle: Bundle) = Log.d(tag(), bundle.toString())

    @JvmStatic
    fun track(name: String, bundle: Bundle) = Log.d(tag(), "$name $bundle")

    class Logger {
        fun log(tag: String, priority: Int, message: String, throwable: Throwable?, category: LogCategory) {
            Log.println(priority, tag, "[${category.name}] $message" + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
        }
    }
}

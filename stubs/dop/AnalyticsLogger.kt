// Stand-in for the logger of the maker's analytics SDK, which no registry serves: the SDK's copies
// (SdkParameterConverter, CreditSubscriptionResponse) log through it; it writes to logcat, and hands
// the events it is given to the app's hub (EventDispatcher), as the SDK tracker's stand-in does.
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
    fun trackEvent(name: String) = EventDispatcher.dispatch(name, Bundle())

    @JvmStatic
    fun trackBundle(bundle: Bundle) = EventDispatcher.dispatch(bundle.keySet().associateWith { bundle.get(it) })

    @JvmStatic
    fun track(name: String, bundle: Bundle) = EventDispatcher.dispatch(name, bundle)

    class Logger {
        fun log(tag: String, priority: Int, message: String, throwable: Throwable?, category: LogCategory) {
            Log.println(priority, tag, "[${category.name}] $message" + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
        }
    }
}

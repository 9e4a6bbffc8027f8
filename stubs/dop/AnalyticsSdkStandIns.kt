// Stand-ins for internals of the maker's analytics SDK (not served) that its copies in dop call:
// bundle helpers, the event attribute builder, the tracker registry and the SDK's logger. Nothing
// leaves the device; the logger writes to logcat.
package dop

import android.os.Bundle
import android.util.Log

object BundleHelper {
    /** Drops the entries of [source] that have no value and copies the others into [target]. */
    @JvmStatic
    fun prepareParams(target: Bundle, source: Bundle) {
        source.keySet().filter { source.get(it) == null }.forEach { source.remove(it) }
        if (target !== source) target.putAll(source)
    }

    @JvmStatic
    fun mergeParams(target: Bundle, source: Bundle) = target.putAll(source)

    @JvmStatic
    fun toLoggable(bundle: Bundle): Map<String, Any?> = bundle.keySet().associateWith { bundle.get(it) }
}

class AnalyticsEventBuilder {
    @JvmField val attributes = HashMap<String, Any?>()
    private val bundle = Bundle()

    fun withBundle(extras: Bundle): AnalyticsEventBuilder = apply { bundle.putAll(extras) }

    fun toHashMap(): HashMap<String, Any?> = HashMap(attributes).also { map -> bundle.keySet().forEach { map[it] = bundle.get(it) } }
}

/** The SDK's tracker registry: no SDK tracker runs in this build. */
object TrackerRegistry {
    @JvmStatic
    fun getTracker(): Any? = null
}

object SdkLogger {
    @JvmStatic
    fun log(message: String, category: LogCategory) {
        Log.d(category.name, message)
    }
}

/** Tells the SDK which parameter spelling the app's tracking uses. */
interface TrackingListener {
    fun isEnabled(): Boolean
}

/** The listener the SDK falls back to when the app gives none: the legacy spelling. */
class DefaultTrackingListener : TrackingListener {
    override fun isEnabled(): Boolean = false
}

object AppContextProvider {
    @JvmStatic
    fun context(): Any = crypto.AppHolder.application()

    /** The SDK's activity tracking is not in this build: no activity is known to it. */
    @JvmStatic
    fun currentActivity(): android.app.Activity? = null
}

class NetworkHelper {
    companion object {
        @JvmStatic
        fun getConnectivityManager(context: android.content.Context): android.net.ConnectivityManager? =
            context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
    }
}

enum class IntegrationType { ENGAGEMENT, FIREBASE }

/** The integrations the SDK has started, by type. */
class IntegrationRegistry {
    val integrations = HashMap<IntegrationType, Any>()
}

class EngagementIntegration(val handler: Handler) {
    fun interface Handler {
        fun handleBundle(bundle: Bundle)
    }
}

class FirebaseIntegration

fun interface FirebaseConsumer {
    fun accept(integration: FirebaseIntegration)
}

/** A handler of the SDK's messages that needs the app's context. */
interface SdkMessageHandler {
    fun attach(context: android.content.Context): SdkMessageHandler
    fun handle(message: Any)
}

/** Tells the messages that carry an opened deep link, a Uri, from the others. */
class DeeplinkEventFilter {
    companion object {
        @JvmStatic
        fun isDeeplinkEvent(message: Any): Boolean = message is android.net.Uri
    }
}

/**
 * Where the SDK's log lines go, by level; [log] writes a tagged line to logcat. The SDK's default
 * sink, `LogSink()`, writes each level to logcat.
 */
interface LogSink {
    fun verbose(message: String?, vararg args: Any?)
    fun debug(message: String?, vararg args: Any?)
    fun info(message: String?, vararg args: Any?)
    fun warn(message: String?, vararg args: Any?)
    fun error(t: Throwable, message: String?, vararg args: Any?)
    fun wtf(message: String?, vararg args: Any?)
    fun wtf(t: Throwable, message: String?, vararg args: Any?)
    fun error(t: Throwable)
    fun info(ex: Throwable)

    fun log(tag: String, level: Int, message: String, throwable: Throwable?, entry: LogEntry) {
        Log.println(level, tag, if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
    }

    companion object {
        operator fun invoke(): LogSink = LogDispatcher.tag("")
    }
}

/** The SDK's log lines under one tag, each level to logcat. */
class LogDispatcher private constructor(private val tag: String) : LogSink {
    override fun verbose(message: String?, vararg args: Any?) = write(Log.VERBOSE, null, message, args)
    override fun debug(message: String?, vararg args: Any?) = write(Log.DEBUG, null, message, args)
    override fun info(message: String?, vararg args: Any?) = write(Log.INFO, null, message, args)
    override fun warn(message: String?, vararg args: Any?) = write(Log.WARN, null, message, args)
    override fun error(t: Throwable, message: String?, vararg args: Any?) = write(Log.ERROR, t, message, args)
    override fun wtf(message: String?, vararg args: Any?) = write(Log.ASSERT, null, message, args)
    override fun wtf(t: Throwable, message: String?, vararg args: Any?) = write(Log.ASSERT, t, message, args)
    override fun error(t: Throwable) = write(Log.ERROR, t, null, emptyArray())
    override fun info(ex: Throwable) = write(Log.INFO, ex, null, emptyArray())

    private fun write(level: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
        val text = if (message == null || args.isEmpty()) message.orEmpty() else String.format(message, *args)
        Log.println(level, tag, if (t == null) text else text + '\n' + Log.getStackTraceString(t))
    }

    companion object {
        fun tag(tag: String): LogSink = LogDispatcher(tag)
    }
}

class LogFormatter
class LogEntry

// Stand-ins for internals of the maker's analytics SDK (not served) that its copies in crypto call:
// the SDK's file log sink, error wrapper, loggers and crash reporting (handed to the app's own),
// the event builder bases and the debug record of sent events (kept in memory).
package crypto

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/** The SDK's log sink for its file log; in this build its lines go to logcat. */
class FileLogSink : BaseLogSink()

object ErrorWrapper {
    @JvmStatic
    fun wrap(message: String, cause: Throwable): CryptoException = CryptoException(message, cause)
}

/** The SDK's log lines under a tag, to logcat. */
object LogFactory {
    fun forTag(tag: String): TaggedLog = TaggedLog(tag)

    class TaggedLog(private val tag: String) {
        fun log(level: Int, message: String) {
            Log.println(level, tag, message)
        }

        fun log(level: Int, t: Throwable, message: String) {
            Log.println(level, tag, message + '\n' + Log.getStackTraceString(t))
        }

        fun wtf(t: Throwable, message: String) {
            Log.wtf(tag, message, t)
        }
    }
}

/** The SDK's logger of its allow list and ad trackers: lines go to the SDK's log sink. */
object AnalyticsLog {
    @JvmField val printer: BaseLogSink = CryptoLogSink()

    @JvmStatic
    fun tag(): String = dop.TaggedLogger.tag()

    @JvmStatic
    fun log(message: String) {
        printer.log(tag(), Log.INFO, message, null, ErrorCategory.SDK_ANALYTICS)
    }
}

/** Reports a failure of the SDK to the app's crash reporting ([dop.ErrorReporter]). */
object CrashReporter {
    @JvmStatic
    fun report(message: String, exception: Throwable, includeParameters: String?) =
        dop.ErrorReporter.report(message, exception, technicalMessage = includeParameters)
}

/** Builds an event's bundle and sends it on. */
interface EventBuilder {
    fun setSuppressInternal(value: Boolean): EventBuilder
    fun setAnonymous(value: Boolean): EventBuilder
    fun setEventName(name: String): EventBuilder
    fun process(o: Any)
    val isEnabled: Boolean
}

/** The SDK's base of event builders. */
open class BaseEventBuilder

/** An event that builds the bundle that a builder sends. */
fun interface EventSource {
    fun createBundle(params: Bundle, eventName: String, builder: EventBuilder): Bundle?
}

object Analytics {
    @JvmStatic
    fun firebase(): FirebaseAnalytics = FirebaseAnalytics.getInstance(AppHolder.application())
}

/** The events that the SDK sent, kept in memory for its debug view. */
class EventRecord {
    val events = ArrayList<Pair<String, Bundle>>()

    fun record(name: String, bundle: Bundle) {
        events.add(name to bundle)
    }
}

object LogSinks {
    @JvmField val debug = EventRecord()
}

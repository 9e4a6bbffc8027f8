// Stand-ins for internals of the maker's analytics SDK (not served) that its copies in dop call: the
// SDK's tracker facade (its events go to the app's hub, EventDispatcher), the registry of the
// integrations it runs (none in this build), the Adjust event cache, bundle cleaning and key helpers,
// and its logcat logger.
package dop

import android.os.Bundle
import android.util.Log
import com.google.gson.internal.Primitives

enum class TrackerType { ADJUST, FIREBASE }

/** The SDK's Adjust integration. */
class AdjustTracker

/** The context that tracked actions are attached to. */
class TrackingContext

/** An action to track under its event name, with its parameters. */
class TrackingAction(val eventName: String) {
    var params: Bundle? = null
    var context: TrackingContext? = null
        private set

    fun attach(context: TrackingContext): TrackingAction = apply { this.context = context }
}

/** The SDK's tracker: actions go to the app's hub; [registry] holds the integrations that run. */
class SdkTracker {
    class Registry {
        val trackers = HashMap<TrackerType, Any>()
    }

    val registry = Registry()

    fun track(action: TrackingAction) {
        EventDispatcher.dispatch(action.eventName, action.params ?: Bundle())
    }
}

/** The SDK's facade: its tracker and tracking context. */
class AnalyticsHelper {
    private val tracker = SdkTracker()
    private val context = TrackingContext()

    fun tracker(): SdkTracker = tracker

    fun trackingContext(): TrackingContext = context
}

/** The Adjust event tokens last sent, by slot. */
object AdjustEventCache {
    private val events = HashMap<Int, String>()

    @JvmStatic
    fun lastEvents(): MutableMap<Int, String> = events
}

object AppLog {
    @JvmStatic
    fun log(message: String, source: LogSource) {
        Log.d(source.name, message)
    }
}

typealias TrackingLogger = AppLog

/** A key of the SDK's event cache. */
class CacheKey

/** A layout resource of the SDK's views. */
interface LayoutResource

/** A class's boxed form (Gson's). */
object PrimitiveTypes {
    @JvmStatic
    fun <T> wrap(type: Class<T>): Class<T> = Primitives.wrap(type)
}

typealias BindAnim = PrimitiveTypes

/** Drops a bundle's null and empty entries. */
object BundleCleaner {
    @JvmStatic
    fun clean(bundle: Bundle) {
        BundleSanitizer().removeInvalidEntries(bundle)
    }
}

/** Prepares a bundle for the SDK: its screen name normalised, its keys through [sanitizer]. */
class BundlePreprocessor {
    val sanitizer = BundleSanitizer()

    companion object {
        @JvmStatic
        fun prepare(bundle: Bundle) = core.AnalyticsHelper.sanitizeBundle(bundle)
    }
}

/** A parameter key as Firebase takes it: 40 characters at most. */
object KeyFormatter {
    @JvmStatic
    fun format(key: String): String = key.take(40)
}

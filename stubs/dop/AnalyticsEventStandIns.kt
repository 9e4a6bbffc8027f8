// Stand-ins for the event types of the maker's analytics SDK (not served) that its interaction
// event copy (InteractionAnalyticsEvent) builds on.
package dop

import android.os.Bundle

interface AnalyticsEvent {
    fun setBroadcastSuppressed(suppress: Boolean): AnalyticsEvent
    fun withExtras(extras: Bundle): AnalyticsEvent
    fun isScreenView(): Boolean
    fun track(o: Any)
}

interface InteractionEvent

/** Builds the bundle an event is logged with from its extras. */
interface EventBundleBuilder {
    fun buildEventBundle(extras: Bundle, eventName: String, screenClass: String?): Bundle?
}

abstract class BaseAnalyticsEvent : AnalyticsEvent {
    protected fun normalizePath(path: String): String = PathNormalizer.normalize(path)

    /** Turns backslashes into slashes. */
    protected fun encodeSlashes(path: String): String = path.replace('\\', '/')
}

/** Event names whose values the SDK hides: each is its own name. */
object EventNames {
    object Interaction {
        const val NAME = "NAME"
    }
}

object PathNormalizer {
    /** Collapses repeated slashes and drops a trailing one. */
    @JvmStatic
    fun normalize(path: String): String = path.replace(Regex("/{2,}"), "/").trimEnd('/')
}

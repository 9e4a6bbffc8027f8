/*
 * Every analytics form funnels through dispatchTracked, which names the event by its runtime
 * class's simple name and sends it to EventDispatcher's shared instance; only the counting methods
 * are abstract. The named-event trackEvent overload sends only the label and drops category and
 * value.
 */
package dop

/**
 * The app's event tracking. The analytics forms ([send], [track], [trackEvent], [trackAction])
 * hand an event, under its class's name, and its parameters to the app's hub ([EventDispatcher]);
 * the count forms ([onEvent], [checkEvent], [recordEvent]) are [EventCountTracker]'s.
 */
interface EventTracker {
    fun send(event: Any, params: Map<String, Any?>) = dispatchTracked(event, params)

    fun track(event: Any, params: Map<String, Any?> = emptyMap()) = dispatchTracked(event, params)

    fun trackEvent(event: Any, params: Map<String, Any?>) = dispatchTracked(event, params)

    fun trackAction(action: Any, params: Map<String, Any?>) = dispatchTracked(action, params)

    /** A named event with its label (the web banners' clicks), handed to the hub under its name. */
    fun trackEvent(name: String, label: String?, category: Any?, value: Any?) =
        EventDispatcher.getInstance().dispatch(name, mapOf("label" to label))

    fun onEvent(eventName: String)

    fun checkEvent(eventName: String, currentDeltas: IntArray): Boolean

    fun recordEvent(eventName: String, currentDeltas: IntArray)

    /** What an ad's renderer reports the ad's events to. */
    interface Callback

    /** The tracking forms that [ItemListModel] calls with its tracker. */
    companion object {
        /**
         * A null params map becomes an empty one, and the generic trackEvent then dispatches under
         * the event's class name.
         */
        fun trackEvent(tracker: EventTracker, event: Any, params: Map<String, Any?>?) =
            tracker.trackEvent(event, params.orEmpty())

        /**
         * The category entry comes first, so a params entry keyed category overrides it; a null
         * params map acts as empty.
         */
        fun trackAction(tracker: EventTracker, category: String, action: Any, params: Map<String, Any?>?) =
            tracker.trackAction(action, mapOf("category" to category) + params.orEmpty())
    }
}

/** The tracking interface under the name that `TrackerViewModel` takes it by. */
typealias Analytics = EventTracker

/**
 * getSimpleName is empty for anonymous classes, so such events go out under an empty name.
 */
private fun dispatchTracked(event: Any, params: Map<String, Any?>) =
    EventDispatcher.getInstance().dispatch(event.javaClass.simpleName, params)

/** How many times each named event happened. */
interface EventStore {
    fun indexOf(eventName: String, defaultValue: Int): Int
    fun insert(eventName: String, value: Int)
}

/** Whether [EventCountTracker]'s checks may pass. */
fun interface EventPolicy {
    fun isEnabled(): Boolean
}

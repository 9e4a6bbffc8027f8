/*
 * Fans each event out to every registered listener. The companion's static forms all use the one
 * instance that getInstance returns. The Bundle and attribute-map overloads first turn their input
 * into a name and a property map, while the LiveData overload never reaches the listeners.
 */
package dop

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's analytics event hub: trackers, loggers and screens dispatch their named events with
 * parameters, and their UI events, here; each listener hears every one. The SDK's loggers reach it
 * through the static forms, the app's trackers through [getInstance].
 */
class EventDispatcher {

    fun interface Listener {
        fun onEvent(name: String, properties: Map<String, Any?>)
    }

    /**
     * Copy-on-write, so a listener added or removed during a dispatch does not disturb the
     * iteration in progress.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    /** The id of this run of the app, sent with every tracked event. */
    val sessionValue: String = UUID.randomUUID().toString()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun dispatch(name: String, properties: Map<String, Any?>) {
        listeners.forEach { it.onEvent(name, properties) }
    }

    /** A UI event (a click, a state change) goes out under its own name, without parameters. */
    fun dispatch(event: Any) {
        dispatch(event.toString(), emptyMap())
    }

    companion object {
        private val instance = EventDispatcher()

        @JvmStatic
        fun getInstance(): EventDispatcher = instance

        @JvmStatic
        fun dispatch(name: String, bundle: Bundle) {
            // Copies the Bundle into a map with one entry per key before dispatching under name.
            instance.dispatch(name, bundle.keySet().associateWith { bundle.get(it) })
        }

        /** A map of event attributes goes out under its "type" attribute. */
        @JvmStatic
        fun dispatch(attributes: Map<String, Any?>) {
            // A missing or null type attribute dispatches under the empty name; for example,
            // {"id": 5} goes out as "".
            instance.dispatch(attributes["type"]?.toString().orEmpty(), attributes)
        }

        /** A screen's one-shot event fires: its observers are called once, with no value. */
        @JvmStatic
        fun <T> dispatch(event: MutableLiveData<T>) {
            // setValue must run on the main thread; observers receive null, and no listener hears
            // it.
            event.value = null
        }

        fun dispatch(event: Any) {
            instance.dispatch(event)
        }
    }
}

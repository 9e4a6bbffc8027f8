/*
 * Implementers handle the SDK forms; the screen forms are default methods that all end in hub.
 */
package crypto

/**
 * The tracking of crypto's screens and SDK. The screen forms ([sendScreen], [sendEvent], ...) hand
 * an event and its parameters to the app's hub ([dop.EventDispatcher]); the SDK forms ([track],
 * [updateContext]) are the SDK tracker's ([CryptoHelper]).
 */
interface EventTracker {
    fun track(event: TrackEvent)

    fun track(event: InAppEvent)

    fun track(event: ApiEvent)

    fun updateContext(value: String)

    /**
     * The screen's simple class name becomes the event name, so renaming the class renames the
     * tracked screen.
     */
    fun sendScreen(screen: Any) = hub(screen.javaClass.simpleName, emptyMap())

    fun sendScreenWithParams(screen: Any, params: Map<String, Any>) = hub(screen.javaClass.simpleName, params)

    /**
     * The category joins params under the key category, and since plus lets its right side win, it
     * replaces any category already in params.
     */
    fun sendEvent(category: String, action: String, params: Map<String, Any>) = hub(action, params + ("category" to category))

    fun sendAction(action: String, params: Map<String, Any>) = hub(action, params)

    fun sendPage(page: String) = hub(page, emptyMap())

    fun sendCustomEvent(event: String, params: Map<String, Any>) = hub(event, params)
}

private fun hub(name: String, params: Map<String, Any?>) = dop.EventDispatcher.getInstance().dispatch(name, params)

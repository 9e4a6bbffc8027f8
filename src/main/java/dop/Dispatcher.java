/*
 * The default track names the event after the runtime class of content, so subclasses are tracked
 * under their own simple names; only that name and params reach the hub.
 */
package dop;

/** Dispatches the app's tasks; the actions that run them keep a reference to it. */
public interface Dispatcher {
    /** Tracks a content with its parameters on the app's analytics hub, under the content's class name. */
    default void track(Object content, java.util.Map<String, Object> params, Object extra) {
        EventDispatcher.getInstance().dispatch(content.getClass().getSimpleName(), params);
    }
}

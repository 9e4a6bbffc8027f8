/*
 * Delivers posted events synchronously to the listeners registered under the event's exact runtime
 * class; listeners registered for a superclass or interface are not called. Registration and
 * lookup lock the registry, while post iterates over a copy, so a listener may register during
 * delivery without deadlock.
 */
package dop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Hands each posted event to the listeners registered for its class. */
public final class EventBus {

    public interface Listener {
        void onEvent(Object event);
    }

    public static final class Registry {
        private final Map<Class<?>, List<Listener>> listeners = new HashMap<>();

        public synchronized void register(Class<?> eventClass, Listener listener) {
            List<Listener> list = listeners.get(eventClass);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(eventClass, list);
            }
            list.add(listener);
        }

        synchronized List<Listener> listenersOf(Class<?> eventClass) {
            List<Listener> list = listeners.get(eventClass);
            // Returns a fresh copy, or an empty list for a class with no listeners, so callers
            // never see or change the shared list.
            return list == null ? new ArrayList<Listener>() : new ArrayList<>(list);
        }
    }

    public final Registry registry = new Registry();
    /** The same registry, under the name some listeners use. */
    public final Registry bus = registry;

    public void post(Object event) {
        for (Listener listener : registry.listenersOf(event.getClass())) {
            listener.onEvent(event);
        }
    }
}

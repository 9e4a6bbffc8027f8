/*
 * Keeps listeners per integer event in sets of weak references, so registering a listener does not
 * keep it alive.
 */
package dop;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public class WeakListenerRegistry {

    public interface Listener {}

    // listeners <event>: <slot(weak-ref)>
    private HashMap<Integer, HashSet<WeakReference<Listener>>> listeners;
    private SparseIntArray counts;

    public WeakListenerRegistry() {
        counts = new SparseIntArray();
        listeners = new HashMap<>();
    }

    public final void register(int event, Listener listener) {
        HashSet<WeakReference<Listener>> slots = listeners.get(event);
        if (slots == null) {
            slots = new HashSet<>();
            listeners.put(event, slots);
        }
        // Each call adds a new WeakReference, and WeakReference compares by identity, so
        // registering the same listener twice stores two entries.
        slots.add(new WeakReference<>(listener));
    }

}

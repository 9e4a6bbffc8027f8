/*
 * Shared holder for a listener set and a context. The CopyOnWriteArraySet ignores duplicates and
 * lets threads iterate while others add or remove.
 */
package dop;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    public final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Volatile, so a newly assigned context is visible to other threads without locking.
     */
    public volatile Context context;
}

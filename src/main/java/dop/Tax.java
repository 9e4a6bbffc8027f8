/*
 * Keeps one SessionEventsState per AccessTokenAppIdPair in a map guarded by the instance's own
 * lock, so every read and write happens inside a synchronized block. getOrCreate builds a missing
 * state from the application context. keySet returns a copy of the keys, and getEventCount sums
 * the accumulated counts across all states.
 */
package dop;

import android.content.Context;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.SessionEventsState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

final class Tax {
    private final HashMap<AccessTokenAppIdPair, SessionEventsState> entries = new HashMap<>();

    public Tax() {}

    public final Set<AccessTokenAppIdPair> keySet() {
        Set<AccessTokenAppIdPair> keySet;
        synchronized (this) {
            // Returns a copy, so callers can iterate without holding the lock and do not see later
            // changes.
            keySet = new HashSet<>(this.entries.keySet());
        }
        return keySet;
    }

    public final SessionEventsState get(AccessTokenAppIdPair key) {
        SessionEventsState holder;
        synchronized (this) {
            // Returns null for a key with no state; getOrCreate is the path that fills one in.
            holder = this.entries.get(key);
        }
        return holder;
    }

    public final int getEventCount() {
        int count;
        synchronized (this) {
            // An empty map gives 0.
            count = 0;
            for (SessionEventsState holder : this.entries.values()) {
                count += holder.getAccumulatedEventCount();
            }
        }
        return count;
    }

    final SessionEventsState getOrCreate(AccessTokenAppIdPair key) {
        SessionEventsState holder;
        synchronized (this) {
            holder = this.entries.get(key);
            if (holder == null) {
                Context context = Modality.getApplicationContext();
                // A new state takes the attribution value and the anonymous device id for the
                // application context.
                holder = new SessionEventsState(AttributionProvider.get(context), AppEventsLogger.getAnonymousAppDeviceGUID(context));
            }
            this.entries.put(key, holder);
        }
        return holder;
    }
}

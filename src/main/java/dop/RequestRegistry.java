/*
 * Tracks Glide requests in two sets, and on removal clears a request only if either set held it.
 */
package dop;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestRegistry {

    public boolean isPaused;
    /**
     * Weakly keyed, so this set alone does not keep a request reachable; pendingRequests holds
     * strong references.
     */
    public final Set<com.bumptech.glide.request.Request> requests = Collections.newSetFromMap(new WeakHashMap<>());
    public final Set<com.bumptech.glide.request.Request> pendingRequests = new HashSet<>();

    public final boolean removeRequest(com.bumptech.glide.request.Request request) {
        boolean removed;
        // A null request is reported as removed.
        if (request == null) {
            removed = true;
        } else {
            removed = this.requests.remove(request);
            // Both removes always run, so the request leaves both sets before the result is
            // chosen.
            if (!(this.pendingRequests.remove(request) || removed)) {
                removed = false;
            } else {
                removed = true;
                request.clear();
            }
        }
        return removed;
    }

    @Override
    public final String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }
}

package dop;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestRegistry {

    public boolean isPaused;
    public final Set<TrackedRequest> requests = Collections.newSetFromMap(new WeakHashMap<>());
    public final Set<TrackedRequest> pendingRequests = new HashSet<>();

    public final boolean removeRequest(TrackedRequest request) {
        boolean removed;
        if (request == null) {
            removed = true;
        } else {
            removed = this.requests.remove(request);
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

/*
 * Coordinates two image requests for one target: a primary in onMessageChannelReady and a fallback
 * in extraCallback. Control goes from begin to the primary alone. A primary failure reaches
 * onRequestFailed, which starts the fallback, and only a fallback failure is passed on to the
 * parent. Both state fields are read and written only while holding the lock. Both request fields
 * must be assigned before begin.
 */
package dop;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

// Runs the primary request and switches to the second one once the primary has failed.
public final class helpFaqsLoaded implements RequestCoordinator, Request {
    private final Object lock;
    /**
     * May be null, in which case this coordinator is its own root and every permission check below
     * passes.
     */
    private final RequestCoordinator parent;
    /**
     * Public and set from outside after construction; most methods dereference both request fields
     * without null checks, so both must be assigned before use.
     */
    public volatile Request onMessageChannelReady;
    public volatile Request extraCallback;
    /**
     * Both states start CLEARED, so isCleared is true on a fresh instance and clear only touches
     * the fallback after it has been started.
     */
    private RequestCoordinator.RequestState primaryState = RequestCoordinator.RequestState.CLEARED;
    private RequestCoordinator.RequestState secondaryState = RequestCoordinator.RequestState.CLEARED;

    public helpFaqsLoaded(Object lock, RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    public final void begin() {
        synchronized (this.lock) {
            // Only the primary is started here; calling begin again while it runs does nothing,
            // and PAUSED or FAILED primaries are restarted because they are not RUNNING.
            if (this.primaryState != RequestCoordinator.RequestState.RUNNING) {
                this.primaryState = RequestCoordinator.RequestState.RUNNING;
                this.onMessageChannelReady.begin();
            }
        }
    }

    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            // Success of either request counts, so a fallback success after a primary failure
            // still makes this complete.
            z = this.primaryState == RequestCoordinator.RequestState.SUCCESS || this.secondaryState == RequestCoordinator.RequestState.SUCCESS;
        }
        return z;
    }

    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == RequestCoordinator.RequestState.CLEARED && this.secondaryState == RequestCoordinator.RequestState.CLEARED;
        }
        return z;
    }

    public final RequestCoordinator getRoot() {
        synchronized (this.lock) {
            if (this.parent != null) {
                // Walks up the parent chain until a coordinator with no parent is reached.
                return this.parent.getRoot();
            }
            return this;
        }
    }

    public final boolean isEquivalentTo(Request other) {
        // Not synchronized; compares primaries pairwise and fallbacks pairwise, so two
        // coordinators match only if both pairs are equivalent.
        if (!(other instanceof helpFaqsLoaded)) {
            return false;
        }
        helpFaqsLoaded that = (helpFaqsLoaded) other;
        if (!this.onMessageChannelReady.isEquivalentTo(that.onMessageChannelReady) || !this.extraCallback.isEquivalentTo(that.extraCallback)) {
            return false;
        }
        return true;
    }

    public final boolean canSetImage(Request request) {
        boolean z;
        synchronized (this.lock) {
            // The request argument is ignored; the parent is asked on behalf of this coordinator
            // as a whole.
            z = this.parent == null || this.parent.canSetImage(this);
        }
        return z;
    }

    public final boolean canNotifyStatusChanged(Request request) {
        boolean z;
        synchronized (this.lock) {
            // Before the primary fails, only the primary may report status. Afterwards only the
            // fallback may, and only once it has finished: primary FAILED, fallback RUNNING gives
            // false; fallback SUCCESS or FAILED gives true.
            z = (this.parent == null || this.parent.canNotifyStatusChanged(this)) && (this.primaryState != RequestCoordinator.RequestState.FAILED ? request.equals(this.onMessageChannelReady) : request.equals(this.extraCallback) && (this.secondaryState == RequestCoordinator.RequestState.SUCCESS || this.secondaryState == RequestCoordinator.RequestState.FAILED));
        }
        return z;
    }

    public final boolean canNotifyCleared(Request request) {
        boolean z;
        synchronized (this.lock) {
            // Only the primary may report being cleared; the fallback is never allowed to.
            z = (this.parent == null || this.parent.canNotifyCleared(this)) && request.equals(this.onMessageChannelReady);
        }
        return z;
    }

    public final void clear() {
        synchronized (this.lock) {
            this.primaryState = RequestCoordinator.RequestState.CLEARED;
            // The primary is always cleared, but the fallback only if it was started, so a
            // fallback that never began is not touched.
            this.onMessageChannelReady.clear();
            if (this.secondaryState != RequestCoordinator.RequestState.CLEARED) {
                this.secondaryState = RequestCoordinator.RequestState.CLEARED;
                this.extraCallback.clear();
            }
        }
    }

    public final void pause() {
        synchronized (this.lock) {
            // Only running requests are paused, and their state becomes PAUSED so a later begin
            // restarts the primary.
            if (this.primaryState == RequestCoordinator.RequestState.RUNNING) {
                this.primaryState = RequestCoordinator.RequestState.PAUSED;
                this.onMessageChannelReady.pause();
            }
            if (this.secondaryState == RequestCoordinator.RequestState.RUNNING) {
                this.secondaryState = RequestCoordinator.RequestState.PAUSED;
                this.extraCallback.pause();
            }
        }
    }

    public final boolean isAnyResourceSet() {
        boolean z;
        synchronized (this.lock) {
            // Asks the requests themselves rather than the tracked states.
            z = this.onMessageChannelReady.isAnyResourceSet() || this.extraCallback.isAnyResourceSet();
        }
        return z;
    }

    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == RequestCoordinator.RequestState.RUNNING || this.secondaryState == RequestCoordinator.RequestState.RUNNING;
        }
        return z;
    }

    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            if (request.equals(this.onMessageChannelReady)) {
                this.primaryState = RequestCoordinator.RequestState.SUCCESS;
            } else if (request.equals(this.extraCallback)) {
                this.secondaryState = RequestCoordinator.RequestState.SUCCESS;
            }
            if (this.parent != null) {
                this.parent.onRequestSuccess(this);
            }
        }
    }

    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Any request other than the fallback is treated as the primary here.
            if (request.equals(this.extraCallback)) {
                this.secondaryState = RequestCoordinator.RequestState.FAILED;
                if (this.parent != null) {
                    // Only a fallback failure propagates upward; a primary failure is absorbed by
                    // starting the fallback.
                    this.parent.onRequestFailed(this);
                }
            } else {
                this.primaryState = RequestCoordinator.RequestState.FAILED;
                // A fallback already running is not started twice.
                if (this.secondaryState != RequestCoordinator.RequestState.RUNNING) {
                    this.secondaryState = RequestCoordinator.RequestState.RUNNING;
                    this.extraCallback.begin();
                }
            }
        }
    }
}

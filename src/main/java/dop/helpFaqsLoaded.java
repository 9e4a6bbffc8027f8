package dop;

// Runs the primary request and switches to the second one once the primary has failed.
public final class helpFaqsLoaded implements showStep, changeTitle {
    /**
     * Every state read and write happens under this lock, and it is held during calls into the
     * parent and children, so each transition is seen as one step.
     */
    private final Object lock;
    private final showStep parent;
    /**
     * Neither callback field is null-checked, so both must be set before any other method is
     * called.
     */
    public volatile changeTitle onMessageChannelReady;
    public volatile changeTitle extraCallback;
    private showStep.ICustomTabsCallback primaryState = ICustomTabsCallback.CLEARED;
    private showStep.ICustomTabsCallback secondaryState = ICustomTabsCallback.CLEARED;

    public helpFaqsLoaded(Object lock, showStep parent) {
        this.lock = lock;
        this.parent = parent;
    }

    /**
     * Starts only the primary, and a repeat call while it is running does nothing. The second
     * request starts only from the failure path.
     */
    public final void ICustomTabsCallback() {
        synchronized (this.lock) {
            if (this.primaryState != showStep.ICustomTabsCallback.RUNNING) {
                this.primaryState = showStep.ICustomTabsCallback.RUNNING;
                this.onMessageChannelReady.ICustomTabsCallback();
            }
        }
    }

    public final boolean ICustomTabsCallback$Stub() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == showStep.ICustomTabsCallback.SUCCESS || this.secondaryState == showStep.ICustomTabsCallback.SUCCESS;
        }
        return z;
    }

    /**
     * Reports cleared only when both sides are cleared. A primary that was cleared while the
     * second request is still active does not count.
     */
    public final boolean onNavigationEvent() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == showStep.ICustomTabsCallback.CLEARED && this.secondaryState == showStep.ICustomTabsCallback.CLEARED;
        }
        return z;
    }

    /**
     * Walks up the parent chain and returns the topmost coordinator, or this one when there is no
     * parent.
     */
    public final showStep extraCallbackWithResult() {
        synchronized (this.lock) {
            if (this.parent != null) {
                return this.parent.extraCallbackWithResult();
            }
            return this;
        }
    }

    /**
     * Equivalence compares the two children pairwise and ignores the parent and both states.
     */
    public final boolean extraCallbackWithResult(changeTitle other) {
        if (!(other instanceof helpFaqsLoaded)) {
            return false;
        }
        helpFaqsLoaded that = (helpFaqsLoaded) other;
        if (!this.onMessageChannelReady.extraCallbackWithResult(that.onMessageChannelReady) || !this.extraCallback.extraCallbackWithResult(that.extraCallback)) {
            return false;
        }
        return true;
    }

    public final boolean onMessageChannelReady(changeTitle request) {
        boolean z;
        synchronized (this.lock) {
            z = this.parent == null || this.parent.onMessageChannelReady(this);
        }
        return z;
    }

    /**
     * Until the primary has failed, only the primary qualifies. After that, only the second
     * request qualifies, and only once it has succeeded or failed.
     */
    public final boolean onNavigationEvent(changeTitle request) {
        boolean z;
        synchronized (this.lock) {
            z = (this.parent == null || this.parent.onNavigationEvent(this)) && (this.primaryState != ICustomTabsCallback.FAILED ? request.equals(this.onMessageChannelReady) : request.equals(this.extraCallback) && (this.secondaryState == ICustomTabsCallback.SUCCESS || this.secondaryState == ICustomTabsCallback.FAILED));
        }
        return z;
    }

    public final boolean extraCallback(changeTitle request) {
        boolean z;
        synchronized (this.lock) {
            z = (this.parent == null || this.parent.extraCallback(this)) && request.equals(this.onMessageChannelReady);
        }
        return z;
    }

    /**
     * The primary is always reset. The second request is reset only if it was used, so an unused
     * one is never cleared.
     */
    public final void extraCallback() {
        synchronized (this.lock) {
            this.primaryState = ICustomTabsCallback.CLEARED;
            this.onMessageChannelReady.extraCallback();
            if (this.secondaryState != ICustomTabsCallback.CLEARED) {
                this.secondaryState = ICustomTabsCallback.CLEARED;
                this.extraCallback.extraCallback();
            }
        }
    }

    /**
     * Only running children are paused. Finished or cleared ones keep their state.
     */
    public final void onRelationshipValidationResult() {
        synchronized (this.lock) {
            if (this.primaryState == ICustomTabsCallback.RUNNING) {
                this.primaryState = ICustomTabsCallback.PAUSED;
                this.onMessageChannelReady.onRelationshipValidationResult();
            }
            if (this.secondaryState == ICustomTabsCallback.RUNNING) {
                this.secondaryState = ICustomTabsCallback.PAUSED;
                this.extraCallback.onRelationshipValidationResult();
            }
        }
    }

    public final boolean onMessageChannelReady() {
        boolean z;
        synchronized (this.lock) {
            z = this.onMessageChannelReady.onMessageChannelReady() || this.extraCallback.onMessageChannelReady();
        }
        return z;
    }

    public final boolean asBinder() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == ICustomTabsCallback.RUNNING || this.secondaryState == ICustomTabsCallback.RUNNING;
        }
        return z;
    }

    /**
     * A request matching neither child changes no state, but the parent is still notified.
     */
    public final void onRelationshipValidationResult(changeTitle request) {
        synchronized (this.lock) {
            if (request.equals(this.onMessageChannelReady)) {
                this.primaryState = ICustomTabsCallback.SUCCESS;
            } else if (request.equals(this.extraCallback)) {
                this.secondaryState = ICustomTabsCallback.SUCCESS;
            }
            if (this.parent != null) {
                this.parent.onRelationshipValidationResult(this);
            }
        }
    }

    /**
     * Any request other than the second one counts as a primary failure, including an unknown
     * request. The parent hears only about a failure of the second request, because a primary
     * failure is handled by starting the second one.
     */
    public final void ICustomTabsCallback(changeTitle request) {
        synchronized (this.lock) {
            if (request.equals(this.extraCallback)) {
                this.secondaryState = ICustomTabsCallback.FAILED;
                if (this.parent != null) {
                    this.parent.ICustomTabsCallback(this);
                }
            } else {
                this.primaryState = ICustomTabsCallback.FAILED;
                if (this.secondaryState != ICustomTabsCallback.RUNNING) {
                    this.secondaryState = ICustomTabsCallback.RUNNING;
                    this.extraCallback.ICustomTabsCallback();
                }
            }
        }
    }
}

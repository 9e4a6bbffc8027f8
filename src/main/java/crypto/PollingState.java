/*
 * Mutable polling bookkeeping tied to an event bus: a fixed 60000 ms timeout, a last event time
 * that starts at -1, and a retry count that starts at zero.
 */
package crypto;

import dop.EventBus;

public final class PollingState {
    public final int timeoutMs;
    public long lastEventTime;
    public final EventBus eventBus;
    public int retryCount;


    public PollingState(EventBus eventBus) {
        this.eventBus     = eventBus;
        this.timeoutMs    = 60000;
        this.lastEventTime= -1L;
        this.retryCount   = 0;
    }
}

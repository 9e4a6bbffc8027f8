/*
 * Handles two bus events for a pair of sessions. A key replication event stops both sessions and
 * closes their writers, and an app key change clears both caches and resets both sessions. The
 * constructor subscribes the object, so it starts listening as soon as it exists.
 */
package crypto;

import android.util.Log;

import dop.EventBus;
import dop.ReceivablesApiProvider;

public final class SessionResetListener implements EventBus.Listener {

    final ReceivablesApiProvider apiProvider;
    public final Session session;
    public final Session outbound;

    public SessionResetListener(Session session, Session outbound, EventBus eventBus, ReceivablesApiProvider apiProvider) {
        this.session      = session;
        this.outbound     = outbound;
        this.apiProvider  = apiProvider;
        eventBus.bus.register(ReplicateKeyEvent.class, this);
        eventBus.bus.register(AppKeyChangedEvent.class, this);
    }

    @Override
    public final void onEvent(Object anyEvent)
    {
        // Both sessions are stopped before their stream writers are closed.
        if (anyEvent instanceof ReplicateKeyEvent) {
            this.session.stop();
            this.outbound.stop();
            this.session.stream.writer.close();
            this.outbound.stream.writer.close();
            return;
        }

        if (anyEvent instanceof AppKeyChangedEvent) {
            // The message is logged only when the configured log level is 2 or lower.
            if (2 >= LogConfig.logLevel) {
               Log.i("AppDynamics", "App key has changed, dropping older beacons.");
            }
           this.session.cache.clear();
           this.session.reset();
           this.outbound.cache.clear();
           this.outbound.reset();
        }
    }
}

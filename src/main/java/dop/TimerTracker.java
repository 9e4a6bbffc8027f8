/*
 * Keeps pending timers by name, fed by TimerMessage events from the event bus it registers with on
 * construction. A non-cancel message stores or replaces its timer, with a cap on distinct names. A
 * cancel message removes the stored timer. When one was stored, it posts a TimerExpired with both
 * the stored timer and the message's timer.
 */
package dop;

import java.util.HashMap;
import java.util.Map;

import dop.agent.Logger;

public final class TimerTracker implements EventBus.Listener {
    private final Map<String, Timer> timers = new HashMap<>();
    private final EventBus bus;
    /**
     * The public constructor sets this cap on distinct stored names to 50.
     */
    private final int maxPending;

    public TimerTracker(EventBus bus) {
        this(bus, 50);
    }

    private TimerTracker(EventBus bus, int maxPending) {
        this.bus = bus;
        this.maxPending = maxPending;
        bus.registry.register(TimerMessage.class, this);
    }

    @Override
    public final void onEvent(Object event) {
        if (event instanceof TimerMessage) {
            TimerMessage message = (TimerMessage) event;
            if (!message.cancel) {
                String timerName = message.name;
                Timer runner = message.timer;
                // Replacing an existing name is always allowed. A new name is stored only while
                // fewer than maxPending are held, so with 50 stored a 51st name is dropped.
                if (this.timers.containsKey(timerName) || this.timers.size() < this.maxPending) {
                    this.timers.put(timerName, runner);
                    return;
                } else if (2 >= Logger.level) {
                    Logger.log(2, "Reached maximum number of #%d pending timers. Dropping %s",
                            timers.size(), timerName);
                    return;
                } else {
                    return;
                }
            }
            String timerName = message.name;
            Timer runner = message.timer;

            // Removing the entry means a second cancel for the same name finds nothing and posts
            // no event.
            Timer savedRunner = timers.remove(timerName);
            if (savedRunner != null) {
                bus.post(new TimerExpired(timerName, savedRunner, runner));
            }
        }
    }
}

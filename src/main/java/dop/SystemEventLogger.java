/*
 * Logger registered under the name system-event with a new default LogConfig; its writeEvent
 * records one field, event, with the value Agent Init.
 */
package dop;

import crypto.LogConfig;

public class SystemEventLogger extends BaseLogger {
    private SystemEventLogger(LogConfig cfg) {
        super("system-event", cfg);
    }

    public SystemEventLogger() {
        this(new LogConfig());
    }

    @Override
    public final void writeEvent(LogEvent event) {
        event.name("event").value("Agent Init");
    }
}

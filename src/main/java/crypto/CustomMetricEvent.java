package crypto;

import crypto.agent.Event;
import crypto.agent.EventBuilder;
import crypto.agent.EventContext;

// This class is used for custom metrics.
public class CustomMetricEvent extends Event {

    private String metricName;
    private long value;

    // Constructor
    public CustomMetricEvent(String _metricName, long _value, EventContext _config) {
        // The type tag passed to Event for every custom metric.
        super("custom-metric-event", _config);
        metricName = _metricName;
        value = _value;
    }

    // Populate method required by the Event class
    @Override
    public final void populate(EventBuilder eventBuilder) {
        // Keys "metricName" and "val" name the emitted fields; renaming either changes the event
        // output.
        eventBuilder.param("metricName").setString(this.metricName);
        eventBuilder.param("val").setLong(this.value);
    }


}

/*
 * Tracked event that writes a fragment's name, an event name and the fragment's UUID into a metric
 * payload as three named fields.
 */
package dop;

import java.util.UUID;

public class UserDataEvent extends TrackedEvent {

    private String fragmentName;
    private String eventName;
    private UUID fragmentUuid;

    public UserDataEvent(String fragmentName, String eventName, UUID fragmentUuid, EventParameter revenuesBillingPeriodRange, EventParameter revenuesBillingPeriodCreatedRange) {
        // The base class receives an empty string plus both event parameters unchanged.
        super("", revenuesBillingPeriodRange, revenuesBillingPeriodCreatedRange);
        this.fragmentName = fragmentName;
        this.eventName = eventName;
        this.fragmentUuid = fragmentUuid;
    }

    @Override
    public final void writeTo(MetricPayload metricToSend) {
        metricToSend.field("event").setValue(eventName);
        metricToSend.field("fragmentName").setValue(this.fragmentName);
        // The UUID is written lowercased; a null fragmentUuid throws NullPointerException here
        // rather than in the constructor.
        metricToSend.field("fragmentUuid").setValue(this.fragmentUuid.toString().toLowerCase());
    }
}

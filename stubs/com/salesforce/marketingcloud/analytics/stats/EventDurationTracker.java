// Stand-in for the duration recorder type of the Marketing Cloud SDK (marketingcloudsdk), which no registry
// serves; only the member that AnalyticsEvent calls.
package com.salesforce.marketingcloud.analytics.stats;

import org.json.JSONException;

public interface EventDurationTracker {
    void setDuration(int duration) throws JSONException;
}

// Stand-in for the log tag holder of the Marketing Cloud SDK's analytics stats (marketingcloudsdk), which no
// registry serves; only the tag that AnalyticsEvent logs under.
package com.salesforce.marketingcloud.analytics.stats;

import com.salesforce.marketingcloud.Logger;

final class LogTags {
    static final String TAG = Logger.createTag("AnalyticsEvent");

    private LogTags() {
    }
}

// Stand-in for AdjustAttribution of the Adjust attribution SDK (not served): where an install was attributed.
package com.adjust.sdk;

/**
 * Keeps four fields; the SDK's class also has network, adgroup, creative and clickLabel.
 */
public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String campaign;
    public String adid;
}

// Stand-in for AdjustEventFailure of the Adjust attribution SDK (not served): the failure of a tracked event.
package com.adjust.sdk;

public class AdjustEventFailure {
    public String message;
    public String adid;
    public String eventToken;
}

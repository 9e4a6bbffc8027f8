// Stand-in for AdjustEventSuccess of the Adjust attribution SDK (not served): the response to a tracked event.
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String message;
    public String adid;
    public String eventToken;
}

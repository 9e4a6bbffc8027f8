// Stand-in for OnEventTrackingSucceededListener of the Adjust attribution SDK (not served).
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onFinishedEventTrackingSucceeded(AdjustEventSuccess value);
}

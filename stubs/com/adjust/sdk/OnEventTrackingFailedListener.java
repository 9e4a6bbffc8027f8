// Stand-in for OnEventTrackingFailedListener of the Adjust attribution SDK (not served).
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onFinishedEventTrackingFailed(AdjustEventFailure value);
}

// Stand-in for OnAttributionChangedListener of the Adjust attribution SDK (not served).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution value);
}

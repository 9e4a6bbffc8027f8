// Stand-in for the ad-click listener interface com.google.android.gms.ads.internal.client.zza of Google Mobile Ads (not served).
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}

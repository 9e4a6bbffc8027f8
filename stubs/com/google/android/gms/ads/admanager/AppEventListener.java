// Stand-in for AppEventListener of Google Mobile Ads (play-services-ads is not served).
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}

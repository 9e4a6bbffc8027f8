// Stand-in for MobileAds of Google Mobile Ads (play-services-ads is not served): initialising loads no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = context != null;
    }
}

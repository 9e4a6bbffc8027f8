// Stand-in for Adjust of the Adjust attribution SDK (not served): nothing is sent; tracked events wait in memory as the SDK's queue does while offline.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Only keeps the URL; the Adjust SDK would read the link's deep-link parameters and report the
 * click.
 */
public final class Adjust {
    private static final List<AdjustEvent> pendingEvents = new ArrayList<>();
    private static boolean paused = true;
    private static String referrer;
    private static Uri openedUrl;

    private Adjust() {
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (event != null && event.eventToken != null) {
            pendingEvents.add(event);
        }
    }

    public static synchronized void onResume() {
        paused = false;
    }

    public static synchronized void onPause() {
        paused = true;
    }

    public static synchronized void setReferrer(String value, Context context) {
        referrer = value;
    }

    public static synchronized void appWillOpenUrl(Uri url, Context context) {
        openedUrl = url;
    }
}

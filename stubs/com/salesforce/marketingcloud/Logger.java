// Stand-in for com.salesforce.marketingcloud.Logger of the Marketing Cloud SDK (marketingcloudsdk), which no
// registry serves; only the members that the project's files in com.salesforce call. Writes to android.util.Log.
package com.salesforce.marketingcloud;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    private Logger() {
    }

    public static String createTag(String name) {
        return "~$" + name;
    }

    public static void d(String tag, String message, Object... args) {
        Log.d(tag, String.format(Locale.ENGLISH, message, args));
    }

    public static void error(String tag, Throwable throwable, String message, Object... args) {
        Log.e(tag, String.format(Locale.ENGLISH, message, args), throwable);
    }
}

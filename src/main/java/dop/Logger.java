/*
 * Prints log lines through android.util.Log only when Modality enables the given LogBehavior.
 * Before printing, it adds the tag prefix and replaces each string registered by
 * markAccessTokenRemoved. The shared replacements map is read and written only under the
 * Logger.class lock.
 */
package dop;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Logger {
    private static final HashMap<String, String> replacements = new HashMap<>();
    public StringBuilder contents;
    public int priority;
    public final LogBehavior behavior;
    public final String tag;

    public Logger(LogBehavior logBehavior, String str) {
        // Default priority 3 equals Log.DEBUG.
        this.priority = 3;
        ArgumentValidator.checkArgument(str, "tag");
        this.behavior = logBehavior;
        this.tag = "FacebookSDK." + str;
        this.contents = new StringBuilder();
    }

    public static void markAccessTokenRemoved(String str) {
        synchronized (Logger.class) {
            // When access-token logging is enabled, nothing is registered, so the token appears
            // unchanged in later messages.
            if (!Modality.isBehaviorEnabled(LogBehavior.INCLUDE_ACCESS_TOKENS)) {
                replacements.put(str, "ACCESS_TOKEN_REMOVED");
            }
        }
    }

    public static void log(LogBehavior logBehavior, String str, String str2) {
        log(logBehavior, 3, str, str2);
    }

    public static void log(LogBehavior logBehavior, String str, String str2, Object... objArr) {
        if (Modality.isBehaviorEnabled(logBehavior)) {
            // String.format runs only after the enabled check, so disabled behaviors skip
            // formatting entirely.
            log(logBehavior, 3, str, String.format(str2, objArr));
        }
    }

    public static void warn(LogBehavior logBehavior, String str, String str2, Object... objArr) {
        if (Modality.isBehaviorEnabled(logBehavior)) {
            log(logBehavior, 5, str, String.format(str2, objArr));
        }
    }

    public static void log(LogBehavior logBehavior, int i, String str, String str2) {
        if (Modality.isBehaviorEnabled(logBehavior)) {
            String replaceMappedStrings = replaceMappedStrings(str2);
            // Adds the prefix only when it is missing, so tags already built by the constructor
            // are not doubled.
            if (!str.startsWith("FacebookSDK.")) {
                str = "FacebookSDK." + str;
            }
            Log.println(i, str, replaceMappedStrings);
            if (logBehavior == LogBehavior.DEVELOPER_ERRORS) {
                // Prints a stack trace to show where the developer error was logged; the exception
                // is never thrown.
                new Exception().printStackTrace();
            }
        }
    }

    /** A plain message at debug priority (the form that MenuItemsBase calls). */
    public static void log(String message) {
        // Skips the behavior check and the replacement scrubbing that the other log methods apply.
        Log.d("Logger", message);
    }

    private static String replaceMappedStrings(String str) {
        synchronized (Logger.class) {
            for (Map.Entry<String, String> entry : replacements.entrySet()) {
                str = str.replace(entry.getKey(), entry.getValue());
            }
        }
        return str;
    }
}

/*
 * A logcat logger with a level floor. get lazily makes one shared instance at DEBUG level, and the
 * static helpers route through it. write drops anything below the floor and appends the first
 * throwable's stack trace. tagFor keeps tags within logcat's 23-character limit. Static and
 * instance paths both end in write, the only place that calls Log.println.
 */
package dop;

import android.util.Log;

/** Logs to logcat at or above a minimum level, under tags that carry the library's prefix. */
public class AppLogger {
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    private static AppLogger logger;
    private final int minimumLevel;

    public AppLogger(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    /**
     * synchronized so that two threads calling at first use cannot create two loggers.
     */
    public static synchronized AppLogger get() {
        if (logger == null) {
            logger = new AppLogger(Log.DEBUG);
        }
        return logger;
    }

    /** The analytics SDK's log sink, and the tag of its lines. */
    public static crypto.BaseLogSink sink = new crypto.CryptoLogSink();

    /** Logs a message of the web components under the app's tag. */
    public static void logFormat(String message) {
        getLogger().log(tag(), message);
    }

    public static void log(String message) {
        logFormat(message);
    }

    public static String tag() {
        return TaggedLogger.tag();
    }

    public static AppLogger getLogger() {
        return get();
    }

    public static String tagFor(String tag) {
        StringBuilder sb = new StringBuilder(MAX_TAG_LENGTH).append(TAG_PREFIX);
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        // The room is 23 - 3 = 20. A 30-character tag keeps its first 20 characters after the
        // prefix, so the result is exactly 23 long. Shorter tags pass whole.
        return sb.append(tag.length() >= room ? tag.substring(0, room) : tag).toString();
    }

    public static String createTag(String tag) {
        return tagFor(tag);
    }

    public void debug(String tag, String message, Throwable... throwables) {
        write(Log.DEBUG, tag, message, throwables);
    }

    public void log(String tag, String message, Throwable... throwables) {
        write(Log.INFO, tag, message, throwables);
    }

    /** The error logging that the error converters ask of their logger (DefaultErrorConverter). */
    public static final class Defaults {
        public static void logError(AppLogger logger, Throwable error, String message, String tag) {
            // A null tag falls back to tag(), and String.valueOf turns a null message into the
            // text null.
            logger.write(Log.ERROR, tag != null ? tag : tag(), String.valueOf(message), new Throwable[]{error});
        }
    }

    private void write(int level, String tag, String message, Throwable[] throwables) {
        // With the default DEBUG floor, VERBOSE lines are dropped while DEBUG, INFO and ERROR
        // pass, since Log levels rise in that order.
        if (level < minimumLevel) {
            return;
        }
        // Only the first throwable's stack trace is printed.
        if (throwables != null && throwables.length > 0) {
            Log.println(level, tag, message + '\n' + Log.getStackTraceString(throwables[0]));
        } else {
            Log.println(level, tag, message);
        }
    }
}

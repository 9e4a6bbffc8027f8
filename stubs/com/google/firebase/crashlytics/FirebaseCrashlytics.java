// Stand-in for FirebaseCrashlytics (firebase-crashlytics is not served): keys, log lines and recorded exceptions stay in memory, nothing is uploaded.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, Object> customKeys = new LinkedHashMap<>();
    private final List<String> logLines = new ArrayList<>();
    private final List<Throwable> recorded = new ArrayList<>();
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        // Keeps every key and value whole; Crashlytics keeps at most 64 keys and cuts each value
        // at 1 kB.
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, boolean value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, int value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, long value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, double value) {
        customKeys.put(key, value);
    }

    public synchronized void log(String message) {
        // Lines pile up without limit; Crashlytics keeps only the last 64 kB of log.
        logLines.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            recorded.add(throwable);
        }
    }
}

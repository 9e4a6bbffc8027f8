/*
 * Package-private settings holder. Five flags start true, while cached, sendingEnabled and logging
 * start false, and the executor starts as one cached thread pool shared by every instance.
 */
package dop;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TypeMarker$ConnectionSettings {
    SubsessionSettings subsessionSettings;
    TimerSettings timerSettings;
    List<Referrer> referrers;
    boolean cached;
    boolean sendingEnabled;
    boolean logging;

    /**
     * Static, so all instances share the same pool; a cached pool creates threads on demand and
     * reuses idle ones.
     */
    private static final ExecutorService DEFAULT_EXECUTOR =
            Executors.newCachedThreadPool();

    boolean sendEnabled = true;

    boolean retryEnabled = true;
    boolean backgroundEnabled = true;
    boolean foregroundEnabled = true;
    boolean debugEnabled = true;
    ExecutorService executor = DEFAULT_EXECUTOR;

    TypeMarker$ConnectionSettings() {}
}

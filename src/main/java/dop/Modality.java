/*
 * Static SDK settings: a shared thread-pool executor, the application Context, a set of enabled
 * log behaviours and a fixed progress threshold. getContext and getApplicationContext both return
 * the same Context, looked up in Koin. asBinder returns AsyncTask's shared pool, and onTransact
 * returns the threshold.
 */
package dop;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;

import org.koin.java.KoinJavaComponent;

/** The SDK's settings: its executor, the application context, log behaviors, progress step. */
public final class Modality {
    private static final long PROGRESS_THRESHOLD = 65536;
    /**
     * Starts with only DEVELOPER_ERRORS, and nothing in this class adds or removes entries; the
     * synchronized wrapper lets contains run from several threads.
     */
    private static final Set<LogBehavior> behaviors =
            Collections.synchronizedSet(EnumSet.of(LogBehavior.DEVELOPER_ERRORS));

    private Modality() {
    }

    public static Executor asBinder() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static Context getApplicationContext() {
        // Looks the Context up in Koin on every call, so Koin must be started before the first
        // call or the lookup fails.
        return KoinJavaComponent.get(Context.class);
    }

    public static Context getContext() {
        return getApplicationContext();
    }

    public static boolean isBehaviorEnabled(LogBehavior behavior) {
        return behaviors.contains(behavior);
    }

    public static long getProgressThreshold() {
        return PROGRESS_THRESHOLD;
    }

    public static long onTransact() {
        return getProgressThreshold();
    }
}

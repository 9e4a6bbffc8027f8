/*
 * Exposes a main executor and a background executor, plus a method that takes a Runnable to run in
 * the background.
 */
package dop;

import java.util.concurrent.Executor;

/** Runs work on the main thread or, one task at a time, in the background. */
public interface TaskExecutor {
    Executor getMainExecutor();

    void runInBackground(Runnable runnable);

    Executor getBackgroundExecutor();
}

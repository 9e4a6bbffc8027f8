/*
 * Supplies two executors: one posts work to the main thread's Handler, and the other runs
 * background work through a SerialExecutor that wraps the executor passed in. runInBackground
 * hands tasks to that same serial wrapper, which getBackgroundExecutor exposes.
 */
package dop;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements TaskExecutor {
    private final SerialExecutor delegate;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            // Tasks are queued on the main looper and run later, even when execute is called from
            // the main thread.
            MainThreadExecutor.this.mainHandler.post(runnable);
        }
    };

    public MainThreadExecutor(Executor executor) {
        this.delegate = new SerialExecutor(executor);
    }

    @Override // dop.TaskExecutor
    public final Executor getMainExecutor() {
        return this.mainExecutor;
    }

    @Override // dop.TaskExecutor
    public final void runInBackground(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // dop.TaskExecutor
    public final SerialExecutor getBackgroundExecutor() {
        return this.delegate;
    }
}

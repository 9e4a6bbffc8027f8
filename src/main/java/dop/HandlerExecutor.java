/*
 * Adapts an Android Handler to WorkManager's RunnableScheduler: delayed runnables are posted to
 * the handler and cancelled by removing its callbacks. The no-argument constructor uses an
 * asynchronous handler on the main looper.
 */
package dop;

import android.os.Handler;
import android.os.Looper;
import androidx.work.RunnableScheduler;

public final class HandlerExecutor implements RunnableScheduler {
    private final Handler handler;

    public HandlerExecutor() {
        this.handler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
    }

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override // androidx.work.RunnableScheduler
    public final void scheduleWithDelay(long j, Runnable runnable) {
        // j is the delay in milliseconds, as postDelayed expects.
        this.handler.postDelayed(runnable, j);
    }

    @Override // androidx.work.RunnableScheduler
    public final void cancel(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }
}

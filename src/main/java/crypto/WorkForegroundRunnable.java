/*
 * Moves a long-running work request into foreground mode when needed and reports completion
 * through the public future. run completes that future at once unless the work spec is expedited
 * and the platform is older than S. In that case it fetches the worker's ForegroundInfo on the
 * serial task executor, then starts foreground mode through the ForegroundUpdater once the info
 * arrives. Any failure along the way reaches the future as an exception.
 */
package crypto;

import android.content.Context;
import androidx.core.os.BuildCompat;
import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * A {@link Runnable} to foreground a long-running WorkRequest.
 */
public final class WorkForegroundRunnable implements Runnable {
    static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");

    /**
     * Completed by run, either with null directly or by chaining it to the updater's future;
     * callers wait on it to know that foreground setup has finished.
     */
    public final SettableFuture<Void> future = SettableFuture.create();

    final Context context;
    final WorkSpec workSpec;
    final WorkerRequest workerRequest;
    final ForegroundUpdater foregroundNotifier;
    final TaskExecutor taskExecutor;

    public WorkForegroundRunnable(
            Context context,
            WorkSpec workSpec,
            WorkerRequest workerRequest,
            ForegroundUpdater foregroundNotifier,
            TaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.workerRequest = workerRequest;
        this.foregroundNotifier = foregroundNotifier;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void run() {

        // Only expedited work on releases before S needs foreground info here; every other case is
        // done immediately.
        if (!workSpec.expedited || BuildCompat.isAtLeastS()) {
            future.set(null);
        } else {
            final SettableFuture<ForegroundInfo> workFuture = SettableFuture.create();

            taskExecutor
                    .getSerialTaskExecutor()
                    .execute(new Runnable() {
                        @Override
                        public void run() {
                            // setFuture makes workFuture finish with whatever
                            // getForegroundInfoAsync produces, including its failure.
                            workFuture.setFuture(workerRequest.getForegroundInfoAsync());
                        }
                    });

            // The listener runs on the same serial executor once workFuture is done, so get does
            // not block here, and a failed fetch rethrows into the catch below.
            workFuture.addListener(new Runnable() {
                @Override
                public void run() {
                    try {
                        ForegroundInfo foregroundInfo = workFuture.get();
                        // A null info from a worker flagged expedited is turned into an exception,
                        // which fails the public future instead of starting foreground mode.
                        if (foregroundInfo == null) {
                            throw new IllegalStateException(
                                    String.format(
                                            "Worker was marked important (%s) but did not provide "
                                                    + "ForegroundInfo",
                                            workSpec.workerClassName));
                        }
                        Logger.get().debug(
                                TAG, String.format("Updating notification for %s",
                                        workSpec.workerClassName));
                        // Mark the WorkRequest as running in foreground mode.
                        workerRequest.setRunInForeground(true);
                        // Ask the foreground notifier to start foreground mode.
                        future.setFuture(
                                foregroundNotifier.setForegroundAsync(context,
                                        workerRequest.getId(),
                                        foregroundInfo));
                    } catch (Throwable throwable) {
                        // Errors from the fetch, the null check or the updater call all fail the
                        // public future rather than escaping onto the executor thread.
                        future.setException(throwable);
                    }
                }
            }, taskExecutor.getSerialTaskExecutor());
        }
    }
}

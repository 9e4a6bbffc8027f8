package crypto;

import android.content.Context;

/**
 * A {@link Runnable} to foreground a long-running WorkRequest.
 */
public final class WorkForegroundRunnable implements Runnable {
    static final String TAG = AppLogger.tagFor("WorkForegroundRunnable");

    public final SettableFuture<Void> future = SettableFuture.create();

    final Context context;
    final WorkSpec workSpec;
    final WorkerRequest workerRequest;
    final ForegroundNotifier foregroundNotifier;
    final TaskExecutor taskExecutor;

    public WorkForegroundRunnable(
            Context context,
            WorkSpec workSpec,
            WorkerRequest workerRequest,
            ForegroundNotifier foregroundNotifier,
            TaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.workerRequest = workerRequest;
        this.foregroundNotifier = foregroundNotifier;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void run() {

        if (!workSpec.important || WorkerUtils.isStopped()) {
            future.set(null);
        } else {
            final SettableFuture<ForegroundInfo> workFuture = SettableFuture.create();

            taskExecutor
                    .getBackgroundExecutor()
                    .execute(new Runnable() {
                        @Override
                        public void run() {
                            workFuture.setFuture(workerRequest.getForegroundInfoAsync());
                        }
                    });

            workFuture.addListener(new Runnable() {
                @Override
                public void run() {
                    try {
                        ForegroundInfo foregroundInfo = workFuture.get();
                        if (foregroundInfo == null) {
                            throw new IllegalStateException(
                                    String.format(
                                            "Worker was marked important (%s) but did not provide "
                                                    + "ForegroundInfo",
                                            workSpec.description));
                        }
                        AppLogger.getLogger().debug(
                                TAG, String.format("Updating notification for %s",
                                        workSpec.description));
                        // Mark the WorkRequest as running in foreground mode.
                        workerRequest.setRunInForeground(true);
                        // Ask the foreground notifier to start foreground mode.
                        future.setFuture(
                                foregroundNotifier.createNotification(context,
                                        workerRequest.getId(),
                                        foregroundInfo));
                    } catch (Throwable throwable) {
                        future.setException(throwable);
                    }
                }
            }, taskExecutor.getBackgroundExecutor());
        }
    }
}

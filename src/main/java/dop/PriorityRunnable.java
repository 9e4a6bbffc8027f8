/*
 * Wraps a task so that the thread running it sets its own Android priority to 10 before running
 * the task.
 */
package dop;

final class PriorityRunnable implements Runnable {
    final BackgroundThreadFactory factory;
    final Runnable delegate;

    PriorityRunnable(BackgroundThreadFactory backgroundThreadFactory, Runnable runnable) {
        this.factory = backgroundThreadFactory;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // The one-argument form changes the calling thread, so this has to run inside the new
        // thread rather than in the factory.
        android.os.Process.setThreadPriority(10);
        this.delegate.run();
    }
}

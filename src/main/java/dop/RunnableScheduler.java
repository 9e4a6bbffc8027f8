package dop;

/** Schedules runnables to run after a delay, and cancels them. */
public interface RunnableScheduler {
    void scheduleWithDelay(long delayMillis, Runnable runnable);

    void cancel(Runnable runnable);
}

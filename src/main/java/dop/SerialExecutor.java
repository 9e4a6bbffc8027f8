/*
 * Queues each command after earlier ones and passes only one at a time to the delegate. The queue
 * and the active task are shared state guarded by the instance lock.
 */
package dop;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one at a time, in order, on the delegate executor.
final class SerialExecutor implements Executor {
    private Runnable active;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor delegate;

    SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(final Runnable command) {
        synchronized(this) {
            // The wrapper starts the next task in finally, even when the command throws, so one
            // failure does not stall the queue.
            tasks.offer(new Runnable() {
                @Override
                public final void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });

            // Scheduling starts here only when idle. Otherwise the running task's finally picks up
            // this command later.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    final void scheduleNext() {
        synchronized(this) {
            // active becomes null when the queue is empty, which lets the next execute restart the
            // chain.
            if ((active = tasks.poll()) != null) {
                this.delegate.execute(active);
            }
        }
    }
}

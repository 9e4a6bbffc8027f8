/*
 * Runs callables off or onto particular threads. runWithTimeout submits one to an executor and
 * blocks for its result up to a limit. ResultPoster runs one on whatever thread calls run and
 * posts the result to a Handler. PriorityThreadFactory makes threads that set an Android thread
 * priority on themselves before running their task.
 */
package dop;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class TaskRunner {
    static <T> T runWithTimeout(ExecutorService executorService, Callable<T> callable, int timeoutMillis) {
        try {
            Future<T> future = executorService.submit(callable);
            try {
                // A timeout surfaces as InterruptedException("timeout"), and a failure inside the
                // callable as a RuntimeException wrapping the ExecutionException.
                return future.get((long) timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (ExecutionException e) {
                throw new RuntimeException(e);
            } catch (InterruptedException interrupted) {
                throw interrupted;
            } catch (TimeoutException timedOut) {
                throw new InterruptedException("timeout");
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, so a checked InterruptedException reaches callers even though
            // none is declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class ResultPoster<T> implements Runnable {
        private Callable<T> callable;
        private TaskCallback<T> callback;
        private Handler handler;

        ResultPoster(Handler handler, Callable<T> callable, TaskCallback<T> taskCallback) {
            this.callable = callable;
            this.callback = taskCallback;
            this.handler = handler;
        }

        @Override
        public final void run() {
            T result = null;
            try {
                result = this.callable.call();
            } catch (Exception e) {
                // a failed call is delivered as a null result
            }
            final TaskCallback<T> taskCallback = this.callback;
            final T value = result;
            // onComplete runs on the handler's thread, not the thread that ran call. The locals
            // are captured as finals for the anonymous Runnable.
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    taskCallback.onComplete(value);
                }
            });
        }
    }

    static final class PriorityThreadFactory implements ThreadFactory {
        private String name;
        private int priority;

        static final class PriorityThread extends Thread {
            private final int priority;

            PriorityThread(Runnable runnable, String str, int i) {
                super(runnable, str);
                this.priority = i;
            }

            @Override
            public final void run() {
                // Set from inside the new thread, because setThreadPriority with one argument
                // applies to the calling thread.
                android.os.Process.setThreadPriority(this.priority);
                super.run();
            }
        }

        PriorityThreadFactory(String str) {
            this.name = str;
            // 10 is Process.THREAD_PRIORITY_BACKGROUND.
            this.priority = 10;
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            // Every thread from one factory gets the same name and priority.
            return new PriorityThread(runnable, this.name, this.priority);
        }
    }
}
